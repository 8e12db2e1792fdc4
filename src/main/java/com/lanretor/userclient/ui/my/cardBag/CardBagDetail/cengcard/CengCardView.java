/*
 * Callbacks through which the presenter hands a code-200 CardBagDetail for open, publish or stop
 * back to the screen.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;

public interface CengCardView extends BaseView{
    //开始蹭卡
    void getOpenCengCard(CardBagDetail cardBagDetail);
    //发布蹭卡
    void getSendCengCard(CardBagDetail cardBagDetail);
    //停止蹭卡
    void getStopCengCard(CardBagDetail cardBagDetail);
}
