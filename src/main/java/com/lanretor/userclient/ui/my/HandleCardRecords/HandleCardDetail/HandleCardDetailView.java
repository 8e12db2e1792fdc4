/*
 * Callbacks from the presenter: getCouponsDetail receives the fetched card record and
 * savaEvaluation the save reply, both sent only on code 200.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.HandleCardRecords.CardRecords;

/**
*功能：我的-会员办卡详情 View层
* */

public interface HandleCardDetailView extends BaseView {
    void getCouponsDetail(BaseData<CardRecords> listBaseData);
    void savaEvaluation(BaseData baseData);
}
