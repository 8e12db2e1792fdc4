/*
 * View contract that adds a callback receiving a successful login response.
 */
package com.lanretor.userclient.ui.login;

import com.lanretor.userclient.base.view.BaseView;

/**
 * 登录的v层
 */

public interface LoginView extends BaseView {
    void getUserInfo(LoginBean bean);
}
