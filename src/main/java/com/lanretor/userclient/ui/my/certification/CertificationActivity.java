/*
 * Runs the real-name verification screen. On each resume it asks the presenter whether a payment
 * password exists and whether verification data is on file, then switches between an editable form
 * and a read-only summary. The user picks one ID photo by camera or picker, fills in name and ID
 * number, and submits. Submitting saves a rotated local copy of the photo and uploads it as
 * multipart, then sends the name, the number and the returned image reference as a second request.
 * The shared pasType flag and the verification status kept in AppRequestInfo and preferences
 * decide whether the payment-settings label shows.
 */
package com.lanretor.userclient.ui.my.certification;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.application.Constant;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.choosePhoto.ChoosePhotoActivity;
import com.lanretor.userclient.ui.home.PhotoBean;
import com.lanretor.userclient.utils.FileUtil;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsManager;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsResultAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificationActivity extends MvpActivity<CertificationPresenter> implements CertificationView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.useName)
    EditText useName;
    @BindView(R.id.idNumTitle)
    TextView idNumTitle;
    @BindView(R.id.idNum)
    EditText idNum;
    @BindView(R.id.imageNum)
    ImageView imageNum;
    @BindView(R.id.upDataImage)
    TextView upDataImage;
    @BindView(R.id.sumbit)
    TextView sumbit;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    private AppRequestInfo appRequestInfo;//app全局属性值
    private SharedPreferences preferences;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.imageNum1)
    ImageView imageNum1;
    @BindView(R.id.infoLayout)
    RelativeLayout infoLayout;
    //权限相关
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private String upDataImagePath = "";
    private int pasType = 0;//0为未设置密码，1位设置密码
    /**
     * The selected ID photo. Every path that fills this list previews and uploads its first entry,
     * and vivityInfo treats a non-empty list as a chosen photo. It is also passed to
     * ChoosePhotoActivity as the current selection.
     */
    private ArrayList<PhotoBean> mPhotoList = new ArrayList<PhotoBean>();


    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up every required
        // view in the window and fails if one is absent.
        setContentView(R.layout.activity_certication);
        ButterKnife.bind(this);
        // The Application object holds global state here, and the cast fails if the manifest names
        // another Application class.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        preferences = getSharedPreferences("shangxiaoLogin", Context.MODE_PRIVATE);//登陆信息储存
        tvTitle.setText(getResources().getString(R.string.RealName));
        // Type 1 only asks for storage, audio and camera permissions up front; onGranted does
        // nothing further for it.
        requestPermissions(1);
        // A cleanup failure is printed and ignored, so the screen still opens.
        try {
            FileUtil.deleteFolderFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both queries rerun on every resume, so returning from PassWordActivity or the picker
        // refreshes the label and the form. Their callbacks share pasType: changeCertifiPas sets
        // it and changeCertifi reads it, so the label reflects whichever callback runs last.
        mvpPresenter.changeCertifiPas();
        mvpPresenter.changeCertifi();//查询用户认证信息
    }

    /**
     * Shows the photo-source chooser. The chooseGallery view starts GalleryFinal's camera, with
     * results going to mOnHanlderResultCallback. The choosePhoto view goes through the permission
     * check (type 2) to open ChoosePhotoActivity.
     */
    private void openCream() {
        showChoosePhoto(CertificationActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FunctionConfig functionConfig = new FunctionConfig.Builder()
                        .setMutiSelectMaxSize(8)
                        .setEnableCamera(true)
                        .setEnableEdit(false)
                        .setEnableCrop(false)
                        .setCropWidth(700)
                        .setCropHeight(700)
                        .setEnableRotate(true)
                        .setCropSquare(false)
                        .setForceCrop(true)
                        .setEnablePreview(true)
                        .build();
                switch (view.getId()) {
                    case R.id.chooseGallery:
                        GalleryFinal.openCamera(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                        break;
                    case R.id.choosePhoto:
                        requestPermissions(2);//打开指定图片
                        break;
                }
            }
        });
    }


    /**
     * Requests the permissions, then acts on grant according to mtype: 1 does nothing more, 2
     * opens the picker with request code 26 and a limit of one photo, and 3 runs the upload.
     * Denial is ignored, so a submit simply stops there.
     */
    @TargetApi(23)
    private void requestPermissions(final int mtype) {
        PermissionsManager.getInstance().requestParsManifestPermissionsIfNecessary(this, permissions, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                if (1 != mtype) {
                    if (2 == mtype) {
                        Intent intent = new Intent(CertificationActivity.this, ChoosePhotoActivity.class);
                        intent.putExtra("mPhotoList", mPhotoList);
                        intent.putExtra("maxNum", 1);
                        startActivityForResult(intent, 26);
                    } else if (3 == mtype) {
                        // The folder is cleared and imageSavaPath is ensured to exist before
                        // writing, so each upload works from one fresh copy.
                        FileUtil.deleteFolderFile();
                        FileUtil.checkDir(Constant.imageSavaPath);
                        // The file name is the text after the last slash. For /storage/DCIM/a.jpg
                        // it is a.jpg, which is saved as imageSavaPath + foxcoat_a.jpg. A path
                        // with no slash gives lastIndexOf -1, so the whole path is used.
                        String name = mPhotoList.get(0).getPhotoPath().substring(mPhotoList.get(0).getPhotoPath().lastIndexOf("/") + 1, mPhotoList.get(0).getPhotoPath().length());
                        // The photo is saved again after amendRotatePhoto, so the upload carries
                        // the corrected orientation rather than the picked file.
                        File file = FileUtil.saveBitmapFile(FileUtil.amendRotatePhoto(mPhotoList.get(0).getPhotoPath(), CertificationActivity.this), Constant.imageSavaPath + "foxcoat_" + name);
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Three parts go to uploadImage: the file under form field img, the
                        // literal auth, and the current token. The reply arrives in
                        // uploadImage(UploadImage).
                        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
                        RequestBody description = RequestBody.create(
                                MediaType.parse("multipart/form-data"), "auth");
                        RequestBody token = RequestBody.create(
                                MediaType.parse("multipart/form-data"), AppRequestInfo.getToken());
                        mvpPresenter.uploadImage(body, description, token);
                    }
                }
            }

            @Override
            public void onDenied(String permission) {

            }
        });
    }

    //请求码
    final private int REQUEST_CODE_CAMERA = 1000;
    final private int REQUEST_CODE_GALLERY = 1001;

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                if (mPhotoList.size() > 0) {
                    mPhotoList.clear();
                }
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(resultList.get(0).getPhotoPath());
                mPhotoList.add(photoBean);
                ImageLoadUtil.loadImage(CertificationActivity.this, "file://" + mPhotoList.get(0).getPhotoPath(), imageNum);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        // Accepts picker results for the pairs 24/25 and 26/27. requestPermissions(2) starts with
        // 26, and the picker replies 27 with the new list under mPhotoList. Any other pair,
        // including a cancel, keeps the current selection.
        if ((24 == requestCode && 25 == resultCode) || (26 == requestCode && 27 == resultCode)) {
            if (mPhotoList.size() > 0) {
                mPhotoList.clear();
            }
            // The returned list replaces the field, and its first entry becomes the preview.
            mPhotoList = (ArrayList<PhotoBean>) data.getSerializableExtra("mPhotoList");
            ImageLoadUtil.loadImage(CertificationActivity.this, "file://" + mPhotoList.get(0).getPhotoPath(), imageNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Same cleanup as in onCreate; errors are only printed.
            FileUtil.deleteFolderFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Minimum gap in ms between accepted submit taps.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔
    private long lastClickTime = 0;

    @OnClick({R.id.relactiveRegistered, R.id.sumbit, R.id.upDataImage, R.id.relativeBack})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only navigates when tvRight currently reads 支付设置, which happens once verified
            // without a payment password. An empty label makes the tap a no-op.
            case R.id.relactiveRegistered://支付设置
                if ("支付设置".equals(tvRight.getText().toString())) {
                    startActivity(new Intent(this, PassWordActivity.class));
                }
                break;
            case R.id.sumbit://提交信息
                // Example: an accepted tap at 1000 ms sets lastClickTime. A tap at 1300 gives 300
                // < 500 and returns without updating it, so a tap at 1600 passes.
                if  (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                if (!vivityInfo()) {
                    return;
                }
                // Submission continues asynchronously: permission grant, rotated copy, upload,
                // then sumbitCertification from the upload callback.
                requestPermissions(3);

                break;
            case R.id.upDataImage://更新图像
                openCream();
                break;
            case R.id.relativeBack:
                finish();
                break;
        }
    }


    //判断信息
    private boolean vivityInfo() {
        // Checks name, then ID number, then photo, showing a toast for the first one missing. Only
        // emptiness is checked, not the format of the ID number.
        if (StringUtils.isEmpty(useName.getText().toString()) == true) {
            toastShow("请填写真实姓名");
            return false;
        }
        if (StringUtils.isEmpty(idNum.getText().toString()) == true) {
            toastShow("请填写身份证号");
            return false;
        }
        if (mPhotoList.size() > 0) {
            return true;
        }
        toastShow("请上传身份证照片");
        return false;
    }

    @Override
    public void showMgs(String msg) {

    }

    //上传图像返回信息

    @Override
    public void uploadImage(UploadImage uploadImage) {
        // Second step of submit. On code 200 the returned info is the stored image reference and
        // is sent along with the form text; otherwise info is shown as the error message.
        if (200 == uploadImage.getCode()) {
            upDataImagePath = uploadImage.getInfo();
            mvpPresenter.sumbitCertification(useName.getText().toString(), idNum.getText().toString(), uploadImage.getInfo());//提交信息
        } else {
            toastShow("" + uploadImage.getInfo());
        }

    }

    //查询用户是否设置了交易密码
    @Override
    public void changePayPas(CertificationBean certificationBean) {

    }

    //查询用户是否填写了认证信息
    @Override
    public void changeCertifi(CertificationBean certificationBean) {
        // Code 200 with a certification record switches the screen to read-only. The form and
        // submit button are hidden and the summary is shown with the server image under
        // ContentUtil.imagePath. The fields are filled and made non-focusable, and status 1 is
        // saved globally and in preferences. Code 200 without a record leaves the screen
        // untouched.
        if (200 == certificationBean.getCode()) {
            if (certificationBean.getCertification() != null) {
                editLayout.setVisibility(View.GONE);
                sumbit.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(CertificationActivity.this, ContentUtil.imagePath+certificationBean.getCertification().getImg(), imageNum1);
                useName.setText(StringUtils.isEmpty(certificationBean.getCertification().getName()) ? "" : certificationBean.getCertification().getName());
                idNum.setText(StringUtils.isEmpty(certificationBean.getCertification().getIdentify()) ? "" : certificationBean.getCertification().getIdentify());
                useName.setFocusable(false);
                useName.clearFocus();
                idNum.setFocusable(false);
                idNum.clearFocus();
                appRequestInfo.setCertificationStatus(1);
                shareSava(1);
                // pasType 1 means a payment password exists, so the settings label stays empty.
                if (1 == pasType) {
                    tvRight.setText("");
                } else {
                    tvRight.setText("支付设置");
                }
            }
        } else {
            // Any non-200 reply is treated as not verified: the editable form comes back, status 0
            // is stored everywhere, and the label is cleared.
            editLayout.setVisibility(View.VISIBLE);
            sumbit.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            appRequestInfo.setCertificationStatus(0);
            shareSava(0);
            tvRight.setText("");
        }
    }

    @Override
    public void changeCertifiPas(CertificationBean certificationBean) {
        // Code 200 means a password is set. Otherwise the label depends on AppRequestInfo's stored
        // status, which may still hold the value from an earlier changeCertifi.
        if (200 == certificationBean.getCode()) {//已设置密码
            tvRight.setText("");
            pasType = 1;
        } else {
            pasType = 0;
            if (1== AppRequestInfo.getCertificationStatus()) {
                tvRight.setText("支付设置");
            }else {
                tvRight.setText("");
            }
        }
    }


    @Override
    public void sumbitCertification(CertificationBean certificationBean) {
        // On success the status is stored as 1 and changeCertifi is rerun, so the form turns into
        // the read-only summary.
        if (200 == certificationBean.getCode()) {
            appRequestInfo.setCertificationStatus(1);
            shareSava(1);
            mvpPresenter.changeCertifi();
            if (1 == pasType) {
                tvRight.setText("");
            } else {
                tvRight.setText("支付设置");
            }
        } else {
            toastShow("" + certificationBean.getInfo());
            tvRight.setText("");
        }
    }

    /**
     * Writes the flag Isauth (1 verified, 0 not) to the shangxiaoLogin preferences. It uses
     * commit, which writes synchronously on the calling thread.
     */
    private void shareSava(int authRes) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("Isauth", authRes);
        editor.commit();
    }

}
