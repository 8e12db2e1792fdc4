/*
 * Callbacks a presenter uses to hand the screen either the first page or a further page of card
 * records.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

import com.lanretor.userclient.base.view.BaseView;

public interface HandleCardRecordsView extends BaseView {

    void getCardRecordList(CardRecordsBean bean);

    void getMoreCardRecordList(CardRecordsBean bean);
}
