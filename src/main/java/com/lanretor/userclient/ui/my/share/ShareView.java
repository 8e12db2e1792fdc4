/*
 * Callbacks SharePresenter invokes with code-200 responses; the loading and message methods it
 * also calls come from BaseView.
 */
package com.lanretor.userclient.ui.my.share;

import com.lanretor.userclient.base.view.BaseView;

public interface ShareView extends BaseView {
    void getInvitationMoney(ShareMoneyBean shareMoneyBean);
    void getShare(ShareBean shareBean);
    void getShareMore(ShareBean shareBean);
    void getSharaImage(ShareMoneyBean shareMoneyBean,String plat);
    void getSharaXiaoChenXu(ShareMoneyBean shareMoneyBean);
    void getSharaERWEIMA(ShareMoneyBean shareMoneyBean);
}
