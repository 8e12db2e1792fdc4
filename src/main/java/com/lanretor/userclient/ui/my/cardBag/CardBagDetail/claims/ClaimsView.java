/*
 * Callbacks that ClaimsPresenter invokes with server results; getCancleClaims receives the replies
 * to both cancel and confirm requests.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.certification.UploadImage;

public interface ClaimsView extends BaseView {
    void uploadImage(UploadImage image, int pos);

    void savaClaimsInfo(ClaimsBean bean);

    void getClaimsList(ClaimsBean bean);

    void getCancleClaims(ClaimsBean bean);
}
