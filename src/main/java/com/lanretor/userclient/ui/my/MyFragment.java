/*
 * Shows the account tab: a header that switches between a signed-in view and a signed-out prompt,
 * plus entries that open account screens or, without a token, the login screen. The signed-in view
 * shows the avatar and phone number from the application object's userInfo, plus a log-out button.
 * Login state is read from AppRequestInfo.getToken() in initView and again when the login
 * broadcast arrives, and log-out clears the token in memory and in the "shangxiaoLogin"
 * preferences. Changing the avatar goes through a chooser dialog, then either GalleryFinal's
 * camera or ChoosePhotoActivity; both fill mPhotoList and call requestPermissions(3), which
 * re-saves the first photo and hands a multipart request to the presenter, with the outcome
 * handled in uploadImage. Temporary image files are removed via FileUtil.deleteFolderFile at
 * setup, before each save, on pause and on destroy.
 */
package com.lanretor.userclient.ui.my;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.application.Constant;
import com.lanretor.userclient.base.MvpFragment;
import com.lanretor.userclient.ui.choosePhoto.ChoosePhotoActivity;
import com.lanretor.userclient.ui.home.PhotoBean;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.my.BankCard.BankCardActivity;
import com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardRecordsActivity;
import com.lanretor.userclient.ui.my.HouDong.HuoDongActivity;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagActivity;
import com.lanretor.userclient.ui.my.certification.CertificationActivity;
import com.lanretor.userclient.ui.my.certification.UploadImage;
import com.lanretor.userclient.ui.my.coupons.CouponsActivity;
import com.lanretor.userclient.ui.my.share.MyInvitationActivity;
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

/**
 * 我的
 *
 */
public class MyFragment extends MvpFragment<MyPresenter> implements MyView{
    /**
     * Argument keys under which newInstance stores its two strings in the fragment's Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1 = "";
    private String mParam2 = "";

    /**
     * Shared by every navigation case in onViewClicked; each case overwrites it before
     * startActivity, so it carries nothing from one click to the next.
     */
    private Intent intent;
    /**
     * Assigned in initView; log-out writes an empty "Token" here and a successful upload stores
     * the new "Plogo".
     */
    private SharedPreferences preferences;

    //选择的图片
    private ArrayList<PhotoBean> mPhotoList = new ArrayList<>();
    //相机回调
    private final int REQUEST_CODE_CAMERA = 1000;
    /**
     * Passed to GalleryFinal.openCamera; the result callback does not check the request code it
     * receives.
     */
    private final int REQUEST_CODE_GALLERY = 1001;


    /**
     * ButterKnife fills these in onCreateView; they are usable only between that bind and the
     * unbind in onDestroyView.
     */
    @BindView(R.id.coupons)
    LinearLayout coupons;
    @BindView(R.id.cardBag)
    LinearLayout cardBag;
    @BindView(R.id.RealName)
    LinearLayout RealName;
    @BindView(R.id.cardRecords)
    LinearLayout cardRecords;
    @BindView(R.id.userImage)
    ImageView userImage;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.logOut)
    TextView logOut;
    @BindView(R.id.defulImageLayout)
    RelativeLayout defulImageLayout;
    @BindView(R.id.userImageLayout)
    RelativeLayout userImageLayout;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * The Application cast to AppRequestInfo; userInfo here supplies the avatar and phone, while
     * the token is read through the static getToken and cleared through setToken on this instance.
     */
    private AppRequestInfo appRequestInfo;

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance(String param1, String param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The cast needs the app's Application class to be AppRequestInfo, otherwise a
        // ClassCastException is thrown here.
        appRequestInfo = (AppRequestInfo) getActivity().getApplicationContext();
        preferences = getActivity().getSharedPreferences("shangxiaoLogin", Context.MODE_PRIVATE);

        // A non-empty token counts as signed in: the default image is hidden, the avatar layout
        // and log-out are shown, and plogo is loaded with R.mipmap.touxiang3 passed as the default
        // image. The phone is concatenated with "" so it becomes a String whatever its type.
        if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
            defulImageLayout.setVisibility(View.GONE);
            userImageLayout.setVisibility(View.VISIBLE);
            logOut.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImageSetDEFULT(getActivity(), appRequestInfo.userInfo.getPlogo(), userImage, R.mipmap.touxiang3);
            userName.setText("" + appRequestInfo.userInfo.getPhone());
        } else {
            defulImageLayout.setVisibility(View.VISIBLE);
            userImageLayout.setVisibility(View.GONE);
            logOut.setVisibility(View.GONE);
            userName.setText("登录/注册");
        }

        // Registered on the host activity, so onDestroyView must unregister from that same
        // activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lanretor.userclient.login.sucess");
        // The header is redrawn when another screen sends "com.lanretor.userclient.login.sucess". The
        // action string must match the sender exactly.
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        //请求权限
        requestPermissions(1);
        // Clears temp files left by earlier uploads; a failure is only logged so setup goes on.
        try {
            FileUtil.deleteFolderFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the header logic from initView, so both blocks must change together if the signed-in
     * or signed-out header changes.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.lanretor.userclient.login.sucess":
                    if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                        defulImageLayout.setVisibility(View.GONE);
                        userImageLayout.setVisibility(View.VISIBLE);
                        logOut.setVisibility(View.VISIBLE);
                        ImageLoadUtil.loadImageSetDEFULT(getActivity(), appRequestInfo.userInfo.getPlogo(), userImage, R.mipmap.touxiang3);
                        userName.setText("" + appRequestInfo.userInfo.getPhone());
                    } else {
                        defulImageLayout.setVisibility(View.VISIBLE);
                        userImageLayout.setVisibility(View.GONE);
                        logOut.setVisibility(View.GONE);
                        userName.setText("登录/注册");
                    }

                    break;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView uses the view built from getContentResId's layout; the
        // @BindView fields and the @OnClick handler work only after this call.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so a later login broadcast cannot reach the header views
        // after they are released.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        unbinder.unbind();
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_my;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {

    }

    /**
     * One handler for all listed ids; a view whose id is not in this list never reaches the
     * switch.
     */
    @OnClick({R.id.upDataImage, R.id.coupons, R.id.cardRecords,R.id.logOut,R.id.bankCard,R.id.cardBag,R.id.moneyBag
    ,R.id.RealName,R.id.myTuiJian,R.id.myHuodong,R.id.userImage,R.id.userImageLayout,R.id.defulImageLayout,R.id.userName})
    public void onViewClicked(View view) {
        // Most entries follow one pattern: with a token they open their own screen, without one
        // they open LoginActivity. The exceptions are the avatar views, which open the photo
        // chooser; defulImageLayout, which always opens login; and logOut, which signs out.
        switch (view.getId()) {
            case R.id.upDataImage:
                openCream();
                break;
            case R.id.coupons:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), CouponsActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.RealName:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), CertificationActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cardRecords:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), HandleCardRecordsActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.logOut:
                // Clears the token in memory and writes an empty "Token" with a synchronous
                // commit, then sets the signed-out header directly instead of waiting for a
                // broadcast.
                appRequestInfo.setToken("");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Token", "");
                editor.commit();
                defulImageLayout.setVisibility(View.VISIBLE);
                userImageLayout.setVisibility(View.GONE);
                userImageLayout.setVisibility(View.GONE);
                logOut.setVisibility(View.GONE);
                userName.setText("登录/注册");
                break;
            case R.id.bankCard:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent=new Intent(getActivity(), BankCardActivity.class);

                    // BankCardActivity receives "type" 0 when opened from this screen.
                    intent.putExtra("type",0);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cardBag:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), CardBagActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.moneyBag:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), MoneyBagActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.myTuiJian:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), MyInvitationActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.myHuodong:
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                    intent = new Intent(getActivity(), HuoDongActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.userImage:
                openCream();
                break;
            case R.id.userImageLayout:
                openCream();
                break;
            case R.id.userName:
                // Decides by the label text: while it shows the signed-out prompt set in initView,
                // the receiver or log-out, a tap opens login; otherwise it opens the photo
                // chooser. That prompt string must stay identical in all four places for this
                // check to hold.
                if (userName.getText().toString()
                        .equals("登录/注册")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    openCream();
                }
                break;
            case R.id.defulImageLayout:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void uploadImage(UploadImage resultInfo) {
        // Code 200 means success, and getInfo then holds the new image location; any other code
        // shows getInfo as a toast.
        if (200==resultInfo.getCode()){
            ImageLoadUtil.loadImageSetDEFULT(getActivity(), resultInfo.getInfo(), userImage, R.mipmap.touxiang3);
            // Updates both the in-memory userInfo and the stored "Plogo", so later reads of either
            // see the new avatar.
            appRequestInfo.userInfo.setPlogo(resultInfo.getInfo());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("Plogo", "" + resultInfo.getInfo());
            editor.commit();
        }else {
            toastShow(""+resultInfo.getInfo());
        }
    }

    /**
     * 选择照片
     */
    private void openCream(){
        // The listener receives the clicked chooser button and builds a fresh FunctionConfig on
        // each click.
        showChoosePhoto(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used only by the camera branch; the album branch goes through
                // ChoosePhotoActivity and never reads this config.
                FunctionConfig config = new FunctionConfig.Builder()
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
                // The chooseGallery id opens the camera, with its result delivered to
                // mOnHanlderResultCallback; the choosePhoto id opens the album after the
                // permission check.
                switch (v.getId()){
                    case R.id.chooseGallery:
                        //点击相机
                        GalleryFinal.openCamera(REQUEST_CODE_GALLERY, config, mOnHanlderResultCallback);
                        break;
                    case R.id.choosePhoto:
                        //选择相册
                        requestPermissions(2);
                        break;
                }
            }
        });
    }

    /**
     * All three are requested together on every requestPermissions call, whatever the request
     * type.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * 动态获取读写权限
     * @param requestType 请求类型
     */
    @TargetApi(23)
    private void requestPermissions(int requestType){
        //android 6.0申请动态权限
        PermissionsManager.getInstance().requestParsManifestPermissionsIfNecessary(getActivity(), permissions, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                // requestType picks what runs once every permission is granted: 1, from initView,
                // only triggers the prompt; 2 opens the album picker; 3 processes and uploads the
                // first entry of mPhotoList. onDenied is empty, so a refusal ends the flow
                // silently.
                if (1 == requestType) {
                } else if (2 == requestType) {//选择照片
                    // Sends the current list with maxNum 1 and request code 26, which
                    // onActivityResult checks for.
                    Intent intent = new Intent(getActivity(), ChoosePhotoActivity.class);
                    intent.putExtra("mPhotoList", mPhotoList);
                    intent.putExtra("maxNum", 1);
                    startActivityForResult(intent, 26);
                } else if (3 == requestType) { //处理并上传头像
                    // Clears older temp files and makes sure the save folder exists before
                    // writing. It needs mPhotoList to hold at least one photo; both paths that
                    // pass type 3 fill the list first.
                    FileUtil.deleteFolderFile();
                    FileUtil.checkDir(Constant.imageSavaPath);
                    // Keeps the name after the last "/": ".../DCIM/a.jpg" gives "a.jpg", and the
                    // bitmap from amendRotatePhoto is saved as Constant.imageSavaPath +
                    // "foxcoat_a.jpg". A path without "/" gives lastIndexOf -1, so the substring
                    // starts at 0 and the whole path is used.
                    String oldName = mPhotoList.get(0).getPhotoPath().substring(mPhotoList.get(0).getPhotoPath().lastIndexOf("/")+1,mPhotoList.get(0).getPhotoPath().length());
                    Bitmap bitmap = FileUtil.amendRotatePhoto(mPhotoList.get(0).getPhotoPath(), getActivity());
                    File file = FileUtil.saveBitmapFile(bitmap, Constant.imageSavaPath+"foxcoat_"+oldName);
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The image goes as form field "img" under the saved file's name; the literal
                    // "plogo" and the current token follow as text parts, passed to the presenter
                    // in that order.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), body);
                    RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), "plogo");
                    RequestBody body2 = RequestBody.create(MediaType.parse("multipart/form-data"), AppRequestInfo.getToken());
                    mvpPresenter.uploadImage(part, body1, body2);
                }
            }

            @Override
            public void onDenied(String permission) {
            }
        });
    }

    /**
     * 选择相片的回调
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result is ignored. Otherwise the list is replaced by only the first returned
            // photo, matching the single-image upload.
            if (resultList!= null) {
                if (mPhotoList.size() > 0) {
                    mPhotoList.clear();
                }
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(resultList.get(0).getPhotoPath());
                mPhotoList.add(photoBean);
                // Goes through the permission check again; type 3 then uploads the photo just
                // added.
                requestPermissions(3);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * 选择照片之后的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the request and result pairs 24/25 and 26/27; this fragment launches
        // ChoosePhotoActivity with 26.
        if (requestCode == 24 && resultCode == 25 || (requestCode == 26 && resultCode == 27)) { //选择照片
            if (mPhotoList.size() > 0) {
                mPhotoList.clear();
            }
            // Replaces the list with the picker's returned "mPhotoList" extra, so the upload uses
            // whatever the picker put at index 0.
            mPhotoList = (ArrayList<PhotoBean>) data.getSerializableExtra("mPhotoList");
            requestPermissions(3);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removes temp images whenever the screen leaves the foreground; errors are only logged.
        try {
            FileUtil.deleteFolderFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Final cleanup of temp images when the fragment is destroyed; errors are only logged.
        try {
            FileUtil.deleteFolderFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
