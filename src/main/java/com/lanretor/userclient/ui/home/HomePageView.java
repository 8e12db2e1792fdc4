/*
 * Callbacks through which the presenter delivers banner data and the first or further shop-list
 * pages.
 */
package com.lanretor.userclient.ui.home;

import com.lanretor.userclient.base.view.BaseView;

public interface HomePageView extends BaseView {

  void getbannerInfo(Home assembly);
  void getShopList(ShopBean assembly);
  void getMoreShopList(ShopBean assembly);

}
