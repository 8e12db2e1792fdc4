/*
 * Callback through which the presenter delivers the register or password-reset result to the
 * screen.
 */
package com.lanretor.userclient.ui.login.resetpas;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.login.LoginBean;

/**
 * 数据显示接口
 */
public interface ResetPasView extends BaseView {
    void setRegister(LoginBean data);
}
