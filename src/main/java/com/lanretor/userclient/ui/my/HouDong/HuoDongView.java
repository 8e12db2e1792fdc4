/*
 * Callbacks a list screen implements: getHuoDong replaces the list, and getHuoDongList appends a
 * page.
 */
package com.lanretor.userclient.ui.my.HouDong;

import com.lanretor.userclient.base.view.BaseView;

import java.util.List;

public interface HuoDongView extends BaseView {

    void getHuoDong(List<HuoDong> huoDongResponses);

    void getHuoDongList(List<HuoDong> huoDongResponses);
}
