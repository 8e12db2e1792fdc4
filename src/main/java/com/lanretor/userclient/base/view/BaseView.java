package com.lanretor.userclient.base.view;

/**
 * What every presenter can ask of its screen.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMgs(String msg);
}
