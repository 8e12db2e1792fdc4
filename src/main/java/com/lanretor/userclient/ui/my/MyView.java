/*
 * Callback the presenter uses to hand a successful image upload result to the screen.
 */
package com.lanretor.userclient.ui.my;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.certification.UploadImage;

public interface MyView extends BaseView {

    /**
     * 上传头像返回
     */
    void uploadImage(UploadImage uploadImage);
}
