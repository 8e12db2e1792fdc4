/*
 * Callbacks the search presenter uses to hand the screen suggestion results and first or further
 * shop-list pages.
 */
package com.lanretor.userclient.ui.home.seach;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.home.ShopBean;

public interface SeachView extends BaseView {


    void getSeach(SeachBean bean);

    void getShopList(ShopBean bean);

    void getMoreShopList(ShopBean bean);

}
