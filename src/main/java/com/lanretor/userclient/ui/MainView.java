/*
 * Callbacks through which MainPresenter hands the version record and the ad response to its
 * screen.
 */
package com.lanretor.userclient.ui;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.view.BaseView;

public interface MainView extends BaseView{
    void getUpVesion(UpVesion upVesion);

    void getGuanggao(BaseData<Guanggao> data);
}
