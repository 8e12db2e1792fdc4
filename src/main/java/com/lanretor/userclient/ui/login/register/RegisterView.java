/*
 * Callbacks a registration screen implements to receive the registration result and the phone
 * verification-code result.
 */
package com.lanretor.userclient.ui.login.register;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.login.LoginBean;

/**
 * 数据显示接口
 */
public interface RegisterView extends BaseView {
    void getRegisterOk(LoginBean data);

    void sendPhoneCode(LoginBean data);
}
