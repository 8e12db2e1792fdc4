/*
 * Card detail view contract that adds nothing to BaseView.
 */
package com.lanretor.userclient.ui.cardShop.cardDetail;

import com.lanretor.userclient.base.view.BaseView;

public interface CardDetailView extends BaseView {

}
