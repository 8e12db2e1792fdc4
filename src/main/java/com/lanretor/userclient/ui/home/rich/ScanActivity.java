/*
 * Screen that inflates the scan layout, binds its container and back button with ButterKnife, and
 * closes when the back area is tapped.
 */
package com.lanretor.userclient.ui.home.rich;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.BaseActivity;

public class ScanActivity extends BaseActivity {
    
    @BindView(R.id.fl_zxing_container)
    FrameLayout flZxingContainer;
    @BindView(R.id.backLayout)
    RelativeLayout backLayout;

    private static final int REQUEST_CODE_QRCODE = 100;
    
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binding searches the window's views and
        // throws if a required id is missing.
        setContentView(R.layout.activity_sacn);
        ButterKnife.bind(this);
    }
    
    
    /**
     * Bound to backLayout through ScanActivity_ViewBinding, which wraps the click in a debouncing
     * listener.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        finish();
    }
}
