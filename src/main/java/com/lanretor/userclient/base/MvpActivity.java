/*
 * Creates the presenter before calling super.onCreate, so a subclass can use mvpPresenter in its
 * own onCreate after calling super. onDestroy detaches the presenter, which cancels its pending
 * requests.
 */
package com.lanretor.userclient.base;

import android.os.Bundle;

import com.lanretor.userclient.base.presenter.BasePresenter;

/**
 * A screen with a presenter, created before the screen's own onCreate runs.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) mvpPresenter.detachView();
    }
}
