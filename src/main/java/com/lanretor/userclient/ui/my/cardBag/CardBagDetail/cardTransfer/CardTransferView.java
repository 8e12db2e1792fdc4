package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;

/**
 * 回调接口
 */

public interface CardTransferView extends BaseView {

    /**
     * 开发转让详情
     * @param retData
     */
    void getOpenTransferCard(CardBagDetail retData);

    /**
     * 发布转让
     * @param retData
     */
    void getSendTransferCard(CardBagDetail retData);

    /**
     * 停止转让
     * @param retData
     */
    void getStopTransferCard(CardBagDetail retData);

}
