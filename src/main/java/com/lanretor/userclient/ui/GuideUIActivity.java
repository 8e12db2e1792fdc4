/*
 * Shows the guide layout. The start button opens MainActivity and then finishes this screen, so
 * going back from the main screen does not return to the guide.
 */
package com.lanretor.userclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.BaseActivity;

/**
 * The guide shown at the first start; its button opens the main screen.
 */
public class GuideUIActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideUIActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
