package com.lanretor.userclient.ui.my.certification;

import com.lanretor.userclient.base.view.BaseView;

/**
 * Callbacks from CertificationPresenter. Only uploadImage is called solely for code 200; the
 * others receive every response.
 */
public interface CertificationView extends BaseView {

    /**
     * 上传图像
     *
     * @param result
     */
    void uploadImage(UploadImage result);

    /**
     * 实名认证检测
     *
     * @param bean
     */
    void changeCertifi(CertificationBean bean);

    /**
     * 是否设置支付密码
     *
     * @param bean
     */
    void changeCertifiPas(CertificationBean bean);

    /**
     * 实名认证提交
     *
     * @param bean
     */
    void sumbitCertification(CertificationBean bean);

    /**
     * 提交支付密码
     *
     * @param bean
     */
    void changePayPas(CertificationBean bean);
}
