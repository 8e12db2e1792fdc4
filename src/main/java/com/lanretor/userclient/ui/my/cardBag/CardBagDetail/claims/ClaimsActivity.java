/*
 * Runs the form for a shop complaint claim: the user fills in a new claim, or views, edits,
 * cancels or confirms an existing one, chosen by the "state" extra. onCreate sets the title, the
 * step header and the submit button's label for that state, and onViewClicked later picks its
 * action from that label. Evidence photos live in mPhotoList, where an entry of photo type 1 is an
 * add tile kept last while fewer than four photos are present. On submit, photos without a url are
 * first sent through the presenter. Each upload reply sets a url, and the claim is saved once all
 * of them have one.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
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
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.choosePhoto.ChoosePhotoActivity;
import com.lanretor.userclient.ui.home.PhotoBean;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.my.certification.UploadImage;
import com.lanretor.userclient.utils.FileUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsManager;
import com.lanretor.userclient.utils.runtimepermissions.PermissionsResultAction;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请理赔首页
 */

public class ClaimsActivity extends MvpActivity<ClaimsPresenter> implements ClaimsView ,
        AddRimPhotoAdapter.OnPhotoItemClickListener{


    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.applyStateDes)
    TextView applyStateDes;
    @BindView(R.id.firstImage)
    TextView firstImage;
    @BindView(R.id.firstTitle)
    TextView firstTitle;
    @BindView(R.id.secondImage)
    TextView secondImage;
    @BindView(R.id.secondTitle)
    TextView secondTitle;
    @BindView(R.id.thridImage)
    TextView thridImage;
    @BindView(R.id.thridTitle)
    TextView thridTitle;
    @BindView(R.id.applyStateLayout)
    LinearLayout applyStateLayout;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.rightLayout)
    RelativeLayout rightLayout;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.shopCollapseImage)
    ImageView shopCollapseImage;
    @BindView(R.id.shopCollapse)
    TextView shopCollapse;
    @BindView(R.id.shopCollapseLayout)
    RelativeLayout shopCollapseLayout;
    @BindView(R.id.shopRunImage)
    ImageView shopRunImage;
    @BindView(R.id.shopRun)
    TextView shopRun;
    @BindView(R.id.shopRunLayout)
    RelativeLayout shopRunLayout;
    @BindView(R.id.editReson)
    EditText editReson;
    @BindView(R.id.problemLayout)
    LinearLayout problemLayout;
    @BindView(R.id.imageList)
    RecyclerView imageList;
    @BindView(R.id.contactNameTitle)
    TextView contactNameTitle;
    @BindView(R.id.contactName)
    EditText contactName;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.contactPhone)
    EditText contactPhone;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.claimAmountDes)
    TextView claimAmountDes;
    @BindView(R.id.claimAmount)
    TextView claimAmount;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * requestPermissions asks for all three together and acts only from onGranted, so a denial
     * leaves the tap with no effect.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Reused by requestPermissions to launch ChoosePhotoActivity.
     */
    private Intent intent;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY  = 1001;
    /**
     * 0 opens a blank claim form, 1 to 4 show an existing claim read from the "claims" extra, and
     * 5 is set only by the edit branch of the submit button. The shop and reason clicks work only
     * in states 0 and 5.
     */
    private int state = 0;
    /**
     * Pixel width of the default display, handed to the adapter when it is created.
     */
    private int width = 0;
    private List<PhotoBean> mPhotoList = new ArrayList<>();// 凭证图片list
    /**
     * Holds the non-tile entries of mPhotoList for one upload run. Its indices are the positions
     * passed to the presenter and returned to uploadImage, and its entries are the same objects as
     * in mPhotoList, so a url set here also shows in mPhotoList.
     */
    private List<PhotoBean> updatasPhotoList = new ArrayList<>();// 凭证图片list
    private AddRimPhotoAdapter addRimPhotoAdapter;
    /**
     * Created with the no-argument constructor during field setup, so posted runnables run on the
     * thread that built the activity.
     */
    Handler handler = new Handler();
    private int stateType = 0;//理赔的类型 1 停业 2，经营不善
    /**
     * Read from the intent and sent with every save.
     */
    private String ucid = "";
    /**
     * Replaced by the "shoplist" extra, which may be null. Only the state 0 preselection and the
     * shop picker read it.
     */
    private List<ShopInfo> shopList = new ArrayList<>();
    /**
     * Together with shopNameTitle, holds the chosen shop. It is set from the first shop, from the
     * loaded claim or from the picker, and both values are sent on save.
     */
    private String shopId = "";
    /**
     * Id of the existing claim, used by cancel, confirm and edit saves. It stays empty when no
     * claim extra is present.
     */
    private String tId = "";
    private String shopNameTitle = "";
    private String uName="";
    private Claims claims;


    @Override
    protected ClaimsPresenter createPresenter() {
        // The presenter gets this activity as its view, and its results come back through the
        // ClaimsView methods below.
        return new ClaimsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claims);
        // Binding must follow setContentView so the annotated views exist to be bound.
        ButterKnife.bind(this);

        // A missing "state" extra gives 0, the blank new-claim form.
        state = getIntent().getIntExtra("state", 0);
        ucid = getIntent().getStringExtra("ucid");
        uName = getIntent().getStringExtra("uName");
        shopList = (List<ShopInfo>) getIntent().getSerializableExtra("shoplist");

        // Type 1 matches neither branch in onGranted, so this only asks for the permissions up
        // front.
        requestPermissions(1);
        try {
            // The same FileUtil cleanup runs in onDestroy. A failure here is printed and ignored
            // so the screen still opens.
            FileUtil.deleteFolderFile();
        }catch (Exception e){
            e.printStackTrace();
        }
        WindowManager wm =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        // Four columns, matching the four-photo limit that onDeletePhontoClick and refreshShopPic
        // keep.
        imageList.setLayoutManager(new GridLayoutManager(ClaimsActivity.this,4));

        addRimPhotoAdapter = new AddRimPhotoAdapter(ClaimsActivity.this,width);
        imageList.setAdapter(addRimPhotoAdapter);
        addRimPhotoAdapter.setOnPhotoItemClickListener(this);


        // Each branch sets the title, which buttons and step header show, and the submit label
        // that onViewClicked later reads. States 1 to 4 then load the claim through getInfo.
        if(state == 0){

            tvTitle.setText("投诉理赔申请");

            claimAmountDes.setVisibility(View.GONE);

            btnCancel.setVisibility(View.GONE);

            applyStateLayout.setVisibility(View.GONE);

            rightLayout.setVisibility(View.VISIBLE);

            // Preselects the first shop, so a new claim has a shop even if the picker is never
            // opened.
            if (shopList != null && shopList.size() >0){
                shopName.setText(""+shopList.get(0).getName());
                shopId = shopList.get(0).getId();
                shopNameTitle = shopList.get(0).getName();
                shopName.setCompoundDrawables(null,null,getResources().getDrawable(R.mipmap.chakan),null);
            }
            cardName.setText(uName);

            // The add tile is the only entry, so the grid first shows just the tile for adding
            // photos.
            PhotoBean temp = new PhotoBean();
            temp.setPhtoType(1);
            mPhotoList.add(temp);// 添加最后一个添加图片

            addRimPhotoAdapter.setData(mPhotoList, false,0);

        }else if(1==state){
            tvTitle.setText("理赔审核中");

            // Existing claims start read-only. Only the edit branch unlocks the fields again.
            cleanEditFous();

            claimAmountDes.setVisibility(View.GONE);

            btnCancel.setVisibility(View.GONE);

            applyStateLayout.setVisibility(View.VISIBLE);

            btnSumbit.setText("撤销理赔");

            // The three circles form a step header, and each state paints one of them and its
            // title red: state 1 the first, states 2 and 3 the second, state 4 the third.
            firstImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_ff3434));

            firstTitle.setTextColor(getResources().getColor(R.color.c_FF3434));
            secondImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));
            secondTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));
            thridImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));
            thridTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));

            getInfo();

        }else if(2==state){//已驳回
            tvTitle.setText("理赔审核中");

            cleanEditFous();

            claimAmountDes.setVisibility(View.GONE);

            applyStateLayout.setVisibility(View.VISIBLE);

            // Only a rejected claim shows both buttons: cancel on the left, and on the right the
            // edit action that turns the form back into a submit form.
            btnCancel.setText("撤销理赔");

            btnSumbit.setText("修改申请");

            firstImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));
            firstTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));
            secondImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_ff3434));
            secondTitle.setTextColor(getResources().getColor(R.color.c_FF3434));
            thridImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));
            thridTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));

            getInfo();

        }else if(3==state){//已通过
            tvTitle.setText("理赔审核结果");

            applyStateDes.setText(" 理赔审核通过，赔付款将在5个工作日内转入您的账号。");

            cleanEditFous();

            applyStateLayout.setVisibility(View.VISIBLE);

            problemLayout.setVisibility(View.GONE);

            btnCancel.setVisibility(View.GONE);

            claimAmount.setTextColor(getResources().getColor(R.color.c_FF3434));

            // The confirm label routes the next submit tap to getSumbitClaims.
            btnSumbit.setText("确认信息");

            firstImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));

            firstTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));
            secondImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_ff3434));
            secondTitle.setTextColor(getResources().getColor(R.color.c_FF3434));
            thridImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));
            thridTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));

            getInfo();

        }else if(4==state){//已赔付
            tvTitle.setText("理赔审核结果");

            applyStateDes.setText(" 理赔审核通过，赔付款将在5个工作日内转入您的账号。");

            cleanEditFous();

            applyStateLayout.setVisibility(View.VISIBLE);

            claimAmountDes.setVisibility(View.GONE);

            problemLayout.setVisibility(View.GONE);

            // The bottom bar is hidden, so a paid claim offers no actions.
            bottomLayout.setVisibility(View.GONE);

            claimAmount.setTextColor(getResources().getColor(R.color.c_FF3434));

            firstImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));

            firstTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));

            secondImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_c5c8d1));

            secondTitle.setTextColor(getResources().getColor(R.color.c_AFB3BE));

            thridImage.setBackground(getResources().getDrawable(R.drawable.bg_cicle_ff3434));

            thridTitle.setTextColor(getResources().getColor(R.color.c_FF3434));

            getInfo();

        }
    }

    private void getInfo() {

        // The claim comes from the intent here, not in onCreate. If it is absent, the fields stay
        // blank and tId stays empty.
        claims = (Claims) getIntent().getSerializableExtra("claims");

        if (claims != null){

            tId = claims.getId();

            shopName.setText(""+ claims.getStorename());
            shopId = claims.getSid();
            shopNameTitle = claims.getStorename();
            cardName.setText(""+ uName);
            // Reason 1 selects the first option; any other value, including 0, selects the second.
            stateType = claims.getReason();
            if (1 == stateType){
                shopCollapseImage.setBackgroundResource(R.mipmap.xuanzhong);
                shopRunImage.setBackgroundResource(R.mipmap.weixuanzhong);
            }else {
                shopRunImage.setBackgroundResource(R.mipmap.xuanzhong);
                shopCollapseImage.setBackgroundResource(R.mipmap.weixuanzhong);
            }
            editReson.setText(""+claims.getDesc());
            contactName.setText(""+claims.getName());
            contactPhone.setText(""+claims.getPhone());
            // Uses the non-short-circuit boolean OR, which gives the same result here. The amount
            // is filled only for states 3 and 4.
            if(3==state|4==state){
                claimAmount.setText(""+claims.getAmount());
            }

            // Each server path is stored as both url and photoPath, so the submit check treats
            // these photos as uploaded and upLoadImage skips them. For example, two evidence
            // entries become beans with photoId 0 and 1.
            if (claims.getEvidence() != null && claims.getEvidence().size() >0){
                for (int i = 0; i < claims.getEvidence().size(); i++) {

                    PhotoBean itemDataBean = new PhotoBean();

                    itemDataBean.setPhotoId(i);
                    itemDataBean.setUrl(""+claims.getEvidence().get(i));
                    itemDataBean.setPhotoPath(""+claims.getEvidence().get(i));
                    itemDataBean.setVisionType(1);// 网络地址
                    mPhotoList.add(itemDataBean);
                }
                // No add tile is added here. The edit branch appends one through refreshShopPic.
                addRimPhotoAdapter.setData(mPhotoList, false,1);
            }

        }

    }

    /**
     * Makes the three inputs non-focusable so states 1 to 4 show them read-only. findEditFous
     * reverses this.
     */
    private void cleanEditFous() {
        editReson.setFocusable(false);
        editReson.clearFocus();

        contactName.setFocusable(false);
        contactName.clearFocus();

        contactPhone.setFocusable(false);
        contactPhone.clearFocus();
    }

    /**
     * requestFocus runs on each field in turn, so focus ends on contactPhone, the last one asked.
     */
    private void findEditFous() {
        editReson.setFocusable(true);
        editReson.setFocusableInTouchMode(true);
        editReson.requestFocus();
        editReson.findFocus();

        contactName.setFocusable(true);
        contactName.setFocusableInTouchMode(true);
        contactName.requestFocus();
        contactName.findFocus();

        contactPhone.setFocusable(true);
        contactPhone.setFocusableInTouchMode(true);
        contactPhone.requestFocus();
        contactPhone.findFocus();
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
    public void savaClaimsInfo(ClaimsBean claimsBean) {

        // Only code 200 closes the screen. Otherwise the server's message is shown and the form
        // stays filled in for another try.
        if (200 == claimsBean.getCode()){

            finish();

        }else {
            toastShow(""+claimsBean.getInfo());
        }
    }

    @Override
    public void getClaimsList(ClaimsBean claimsBean) {

    }

    @Override
    public void getCancleClaims(ClaimsBean claimsBean) {
        // Closes the screen whatever code the cancel reply carries.
        finish();
    }

    @Override
    public void showMgs(String s) {

    }


    /**
     * One handler serves all eight views listed in the annotation.
     */
    @OnClick({R.id.relativeBack, R.id.btn_cancel, R.id.btn_sumbit,
            R.id.shopCollapseLayout, R.id.shopCollapseImage, R.id.shopRunImage,
            R.id.shopRunLayout, R.id.rightLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.relativeBack:
                finish();
                break;

            case R.id.rightLayout:
                // The picker callback updates the shop id and name together, so the saved name
                // always matches the saved id.
                if(state == 0|5==state){
                    showShopList(ClaimsActivity.this,shopList,new BaseActivity.InputShopCallBack() {
                        @Override
                        public void backStr(ShopInfo info) {
                            shopId = info.getId();
                            shopNameTitle = info.getName();
                            shopName.setText(""+info.getName());

                        }
                    });
                }

                break;

            // The row and its icon run the same assignment, so tapping either one selects reason
            // 1. The shopRun pair works the same way for reason 2.
            case R.id.shopCollapseLayout:
                if(state == 0|5==state) {
                    stateType=1;
                    shopCollapseImage.setBackgroundResource(R.mipmap.xuanzhong);
                    shopRunImage.setBackgroundResource(R.mipmap.weixuanzhong);

                }
                break;

            case R.id.shopCollapseImage:
                if(state == 0|5==state) {
                    stateType=1;
                    shopCollapseImage.setBackgroundResource(R.mipmap.xuanzhong);
                    shopRunImage.setBackgroundResource(R.mipmap.weixuanzhong);
                }
                break;

            case R.id.shopRunImage:
                if(state == 0|5==state) {
                    stateType=2;
                    shopRunImage.setBackgroundResource(R.mipmap.xuanzhong);
                    shopCollapseImage.setBackgroundResource(R.mipmap.weixuanzhong);
                }
                break;

            case R.id.shopRunLayout:
                if(state == 0|5==state) {
                    stateType=2;
                    shopRunImage.setBackgroundResource(R.mipmap.xuanzhong);
                    shopCollapseImage.setBackgroundResource(R.mipmap.weixuanzhong);
                }
                break;

            case R.id.btn_cancel:
                // This button is shown only in state 2, and it cancels the claim by tId.
                mvpPresenter.getCancleClaims(tId);
                break;

            case R.id.btn_sumbit:

                // Drops taps that come too soon after the last one. If the last tap was at t=1000
                // ms, a tap at t=1300 is ignored (300 < 500), and a tap at t=1600 goes through.
                if(System.currentTimeMillis()-lastClickTime<FAST_CLICK_DELAY_TIME){
                    return;
                }

                lastClickTime = System.currentTimeMillis();

                // The button's current label, not state, decides the action. That is why the edit
                // branch must relabel the button.
                if("提交".equals(btnSumbit.getText().toString())){

                    if (!changeInfo()) {
                        return;
                    }

                    // When every photo, the add tile aside, already has a url, the claim is saved at once. Otherwise
                    // the photos are uploaded first and uploadImage saves once the last url
                    // arrives.
                    boolean isUploadPhoto = true;

                    for (PhotoBean photoBean:mPhotoList){
                        if (1 != photoBean.getPhtoType() && StringUtils.isEmpty(photoBean.getUrl())){
                            isUploadPhoto = false;
                            break;
                        }
                    }
                    if (isUploadPhoto){
                        // A new claim is saved without an id or mode. Any other state, in practice
                        // 5 after editing, passes tId and "edit".
                        if(state ==0){
                            mvpPresenter.savaClaimsInfo(ucid,shopId,shopNameTitle,""+stateType,
                                    contactName.getText().toString(),contactPhone.getText().toString(),
                                    editReson.getText().toString(),imageListToArray(),"","");

                        }else {
                            mvpPresenter.savaClaimsInfo(ucid,shopId,shopNameTitle,""+stateType,
                                    contactName.getText().toString(),contactPhone.getText().toString(),
                                    editReson.getText().toString(),imageListToArray(),tId,"edit");
                        }
                    }else {
                        // After 500 ms the permissions are requested with type 3, and the upload
                        // starts from onGranted. The catch only covers exceptions thrown while
                        // making the request.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    requestPermissions(3);
                                }catch (Exception e){
                                    toastShow("检查权限是否开启");
                                }
                            }
                        },500);
                    }

                }else if ("撤销理赔".equals(btnSumbit.getText().toString())){
                    mvpPresenter.getCancleClaims(tId);

                }else if ("修改申请".equals(btnSumbit.getText().toString())){
                    // State 5 unlocks the shop and reason clicks. refreshShopPic appends an add
                    // tile when fewer than four photos remain, and the "提交" label sends the next
                    // tap through validation.
                    findEditFous();
                    applyStateLayout.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                    state = 5;
                    tvTitle.setText("修改申请");
                    btnSumbit.setText("提交");

                    refreshShopPic();

                }else if ("确认信息".equals(btnSumbit.getText().toString())){

                        // tId is the only input sent with the confirmation.
                        mvpPresenter.getSumbitClaims(""+tId);

                }
                break;
        }
    }

    /**
     * Checks reason, description, photos, then name and phone, in that order, shows only the
     * first problem found, and tells whether the claim may be sent. The add tile, which stands
     * last, is not a photo.
     */
    private boolean changeInfo() {
        if (stateType == 0){
            toastShow("请选择申请理由");
        }else if (StringUtils.isEmpty(editReson.getText().toString())){
            toastShow("请先填写问题描述");

        }else if (mPhotoList.size()>0 && 1 != mPhotoList.get(0).getPhtoType()){
            if(StringUtils.isEmpty(contactName.getText().toString())){
                toastShow("请填写姓名");
            }else if(StringUtils.isEmpty(contactPhone.getText().toString())){
                toastShow("请填写手机号");
            }else {
                return true;
            }
        }else {
            toastShow("请先上传凭证");
        }
        return false;
    }

    /**
     * Time of the last submit tap that passed the fast-click guard, in milliseconds since the
     * epoch.
     */
    private long lastClickTime =0; //上次点击的时间
    private static final int FAST_CLICK_DELAY_TIME =500;//快速点击的间隔

    @Override
    public void onDeletePhontoClick(PhotoBean itemDataBean, int mPosition) {
        // The tapped entry is removed, then any add tile, and a single tile is re-appended when
        // fewer than four photos remain. With four photos and no tile, one deletion leaves three
        // photos, and the tile is appended for four entries in all.
        mPhotoList.remove(mPosition);
        for (int i = 0 ; i <mPhotoList.size();i++){
            if (1 == mPhotoList.get(i).getPhtoType()){
                mPhotoList.remove(i);
            }
        }
        if (mPhotoList.size() >0){
                if (mPhotoList.size()<4){
                    PhotoBean temp = new PhotoBean();
                    temp.setPhtoType(1);
                    mPhotoList.add(temp);// 添加
                }
        }else {
            PhotoBean temp = new PhotoBean();
            temp.setPhtoType(1);
            mPhotoList.add(temp);// 添加
        }

        addRimPhotoAdapter.setData(mPhotoList, false,0);
    }


    @Override
    public void onLookPhontoClick(PhotoBean itemDataBean, int mPosition) {

        // The add tile is removed before the tapped item is checked. The camera callback and the
        // picker result re-append it through refreshShopPic.
        for (int i = 0 ; i <mPhotoList.size();i++){
            if (1 == mPhotoList.get(i).getPhtoType()){
                mPhotoList.remove(i);
            }
        }
        // Only a tap on the add tile opens the chooser.
        if (1 == itemDataBean.getPhtoType()){

            showChoosePhoto(ClaimsActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()){

                        case R.id.choosePhoto:
                            // With permissions granted, this opens ChoosePhotoActivity with the
                            // current list.
                            requestPermissions(2);
                            break;

                        case R.id.chooseGallery:
                            // The result of this call comes back through mOnHanlderResultCallback,
                            // not through onActivityResult.
                            GalleryFinal  . openCamera(REQUEST_CODE_GALLERY, new
                                            FunctionConfig.Builder().setMutiSelectMaxSize(8).setEnableCamera(true)
                                            .setEnableEdit(false).setEnableCrop(false)
                                            .setCropWidth(700).setCropHeight(700).setEnableRotate(true)
                                            .setCropSquare(false).setForceCrop(true)
                                            .setEnablePreview(true)
                                            .build()
                                    ,mOnHanlderResultCallback);
                            break;
                    }
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this matches request 24 with result 25, or request 26 with
        // result 27. requestPermissions uses 26.
        if ((24 == requestCode )&&(25 == resultCode)||(26 == requestCode )&&(27 == resultCode)) {
            // The returned list replaces mPhotoList entirely. refreshShopPic then restores the add
            // tile when fewer than four entries remain.
            mPhotoList = (List<PhotoBean>) data.getSerializableExtra("mPhotoList");// 相册选择出来的图片
            UiUtils.log("相册选择后的结果----" + mPhotoList.get(0).getPhotoPath());
            refreshShopPic();
        }
    }


    /**
     * Ensures a single add tile stands last when the list has fewer than four entries, then pushes
     * the list to the adapter. A list of four or more is passed on unchanged.
     */
    private void refreshShopPic(){

        if ((mPhotoList ==null )||( mPhotoList .isEmpty())){

            PhotoBean temp = new PhotoBean();
            temp.setPhtoType(1);
            temp.setPhotoId(0);
            mPhotoList.add(temp);// 添加最后一个添加图片
            addRimPhotoAdapter.setData(mPhotoList, false,0);

        }else if (mPhotoList !=null && !mPhotoList.isEmpty()) {

            if (mPhotoList.size()>0){
                // With two photos, any tile is removed and one is appended, giving three entries.
                // With four photos, nothing is appended, so no further photo can be added.
                if (mPhotoList.size()<4){

                    if (mPhotoList.size()>0){
                        for (int i = 0 ; i <mPhotoList.size();i++){
                            if (1 == mPhotoList.get(i).getPhtoType()){
                                mPhotoList.remove(i);
                            }
                        }
                    }

                    PhotoBean temp = new PhotoBean();
                    temp.setPhtoType(1);
                    temp.setPhotoId(0);
                    mPhotoList.add(temp);// 添加
                }
                addRimPhotoAdapter.setData(mPhotoList, false,0);
            }else {
                PhotoBean temp = new PhotoBean();
                temp.setPhtoType(1);
                temp.setPhotoId(0);
                mPhotoList.add(temp);// 添加最后一个添加图片
                addRimPhotoAdapter.setData(mPhotoList, false,0);

            }
        }
    }


    /**
     * Only the first result is used: it is announced to the media scanner and appended as a local
     * photo with no url, so a later submit uploads it.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback  = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int apioptions, List<PhotoInfo> resultlist) {
            if (resultlist != null) {

                Uri mUri = Uri.fromFile(new File(resultlist.get(0).getPhotoPath()));
                Intent mMediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mMediaScanIntent.setData(mUri);
                sendBroadcast(mMediaScanIntent);

                PhotoBean temp = new PhotoBean();
                temp.setPhotoPath(resultlist.get(0).getPhotoPath());
                temp.setVisionType(0);// 本地地址

                mPhotoList.add(temp);

                UiUtils.log("拍照后的结果----" + resultlist.get(0).getPhotoPath());

                refreshShopPic();

            }else {
                refreshShopPic();
            }

        }
        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // On failure the list is left untouched.
            toastShow("拍照失败");
        }

    };


    /**
     * Type 1 only asks, type 2 opens the photo picker, and type 3 starts the upload. onDenied does
     * nothing.
     */
    @TargetApi(23)
    private void requestPermissions(final int mtype) {

        PermissionsManager.getInstance().requestParsManifestPermissionsIfNecessary(ClaimsActivity.this, permissions, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                if (2 == mtype) {
                    intent = new Intent(ClaimsActivity.this, ChoosePhotoActivity.class);
                    // The picker gets the current list and a maximum of 4. It answers with request
                    // code 26, which onActivityResult accepts together with result 27.
                    intent.putExtra("mPhotoList",(Serializable) mPhotoList);
                    intent.putExtra("maxNum",4);
                    startActivityForResult(intent, 26);
                } else if(3 ==mtype){
                    upLoadImage();
                }
            }

            @Override
            public void onDenied(String permission) {

            }
        });
    }

    /**
     * Re-encodes each local photo that has no url and sends it to the presenter, one request per
     * photo. Replies come back through uploadImage with the photo's index in updatasPhotoList.
     */
    private void upLoadImage(){
        try {
        FileUtil.checkDir(Constant.imageSavaPath);


            if (updatasPhotoList.size()>0) {
                // Clearing first makes the indices of this run start at 0, so each reply's
                // position points to the right entry.
                updatasPhotoList.clear();
            }

            for (int i = 0 ; i < mPhotoList.size(); i++) {
                if (1 != mPhotoList.get(i).getPhtoType()) {
                    updatasPhotoList.add(mPhotoList.get(i));
                }
            }

            for (int i = 0; i < updatasPhotoList.size(); i++) {
                // Paths under /user/complaint/ are server files and are not sent again, nor are
                // photos that already have a url.
                if (!updatasPhotoList.get(i).getPhotoPath().startsWith("/user/complaint/")
                        && StringUtils.isEmpty(updatasPhotoList.get(i).getUrl())) {
                    // Keeps the text after the last '/'. For example, "/sdcard/DCIM/a.jpg" gives
                    // "a.jpg", and the file is written as imageSavaPath + "foxcoat_a.jpg".
                    String name = updatasPhotoList.get(i).getPhotoPath().substring(updatasPhotoList.get(i).getPhotoPath().lastIndexOf("/") + 1, updatasPhotoList.get(i).getPhotoPath().length());

                    Bitmap bmp = FileUtil.amendRotatePhoto(updatasPhotoList.get(i).getPhotoPath(), ClaimsActivity.this);

                    File file = FileUtil.saveBitmapFile(bmp, Constant.imageSavaPath + "foxcoat_" + name);

                    // Each request carries three parts: the file under "img", the literal
                    // "complaint", and the current token.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part parmbodymap1 = MultipartBody.Part.createFormData("img", file.getName(), requestFile);

                    RequestBody folder = RequestBody.create(MediaType.parse("multipart/form-data"), "complaint");
                    RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), AppRequestInfo.getToken());

                    // The index i belongs to updatasPhotoList, not mPhotoList. The two differ only
                    // when an add tile stands before a photo.
                    mvpPresenter.uploadImage(parmbodymap1, folder, key, i);
                }
            }
        } catch (Exception e) {
            // Any failure while preparing or sending ends the loop early with this message.
            // Requests already sent still answer.
            toastShow("检查权限是否开启");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Repeats the onCreate cleanup, and a failure is again printed and ignored.
            FileUtil.deleteFolderFile();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void uploadImage(UploadImage uploadImage, int position) {

        if (200 == uploadImage.getCode()) {

            // 获取图片上传后的地址
            updatasPhotoList.get(position).setUrl(uploadImage.getInfo());

            // 判断图片是否全部上传
            boolean isUploadPhoto = true;

            for (PhotoBean photoBean:updatasPhotoList){
                if (StringUtils.isEmpty(photoBean.getUrl())){
                    isUploadPhoto = false;
                    break;
                }
            }

            if (isUploadPhoto){

                UiUtils.log("否全部上傳理赔申请----" + imageListToArray().toString());

                // The same choice as the direct save: no id or mode for a new claim, and tId with
                // "edit" otherwise.
                if(state ==0){
                    mvpPresenter.savaClaimsInfo(ucid,shopId,shopNameTitle,""+stateType,
                            contactName.getText().toString(),contactPhone.getText().toString(),
                            editReson.getText().toString(),imageListToArray(),"","");

                }else {
                    mvpPresenter.savaClaimsInfo(ucid,shopId,shopNameTitle,""+stateType,
                            contactName.getText().toString(),contactPhone.getText().toString(),
                            editReson.getText().toString(),imageListToArray(),tId,"edit");
                }

            }
        }else {
            // A failed upload is not retried here. A later submit tap uploads only the photos
            // still without a url.
            toastShow(""+uploadImage.getInfo());
        }
    }


    /**
     * Builds an array the size of mPhotoList and copies each entry's url in list order, one slot
     * per entry.
     */
    private String[] imageListToArray (){
        String[] strAddress = new String[mPhotoList.size()];
        for (int i = 0; i < mPhotoList.size(); i++) {
            strAddress[i] =  mPhotoList.get(i).getUrl();
        }
        return strAddress ;
    }
}
