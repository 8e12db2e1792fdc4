/*
 * Shows the invitation screen and turns its share buttons into SharePresenter requests. Each reply
 * comes back through a ShareView callback, which hands the returned info string to ShareSDK or to
 * the QR-code display. The QQ and moments buttons ask for an image with a type tag ("QQ" or
 * "Wechat_core"). getSharaImage receives a type and forwards it to shareHtml, which uses it to
 * pick the platform. The WeChat button asks for a mini-program path instead, which shareHtml sends
 * under the "Wechat" tag.
 */
package com.lanretor.userclient.ui.my.share;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;

import java.util.HashMap;

public class MyInvitationDetailActivity extends MvpActivity<SharePresenter> implements ShareView{

    @BindView(R.id.shopIamge)
    ImageView shopIamge;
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
    @BindView(R.id.share_weixin)
    LinearLayout shareWeixin;
    @BindView(R.id.share_weixinfride)
    LinearLayout shareWeixinfride;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_rich)
    LinearLayout shareRich;
    @BindView(R.id.fristTitle)
    TextView fristTitle;
    @BindView(R.id.secondTitle)
    TextView secondTitle;
    @BindView(R.id.thrideTitle)
    TextView thrideTitle;
    @BindView(R.id.foureTitle)
    TextView foureTitle;
     @BindView(R.id.topImageView)
    RelativeLayout topImageView;

    /**
     * Assigned by shareHtml for the tag it receives and used in that same call to attach the
     * listener and start the share.
     */
    private Platform platform;
    private AppRequestInfo appRequestInfo;
    private Intent intent;
    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invition_detail);
        // Must follow setContentView, since the bound views are looked up in the inflated layout
        // and the title and background calls below would otherwise hit null fields.
        ButterKnife.bind(this);
        // The application object must be an AppRequestInfo or a subclass of it, or this cast
        // throws ClassCastException.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        tvTitle.setText(getResources().getString(R.string.my_tuijian));
        topImageView.setBackgroundResource(R.mipmap.beijing3);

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
    public void showMgs(String msg) {

    }

    /**
     * Single handler for back and the four share entries; the two image shares pass tag strings
     * equal to those that shareHtml tests, while the WeChat and QR entries use their own presenter
     * calls.
     */
    @OnClick({R.id.relativeBack,R.id.share_qq, R.id.share_rich, R.id.share_weixin, R.id.share_weixinfride})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                 finish();
                break;
            case R.id.share_qq:
                 mvpPresenter.getSharaImage("QQ");
                break;
            case R.id.share_rich:
                mvpPresenter.getSharaERWEIMA();
                break;
            case R.id.share_weixin:
                mvpPresenter.getSharaXiaoChenXu();
                 break;
            case R.id.share_weixinfride:
                mvpPresenter.getSharaImage("Wechat_core");
                 break;
            default:
                break;
        }
    }

    @Override
    public void getShare(ShareBean bean) {

    }

    @Override
    public void getShareMore(ShareBean bean) {

    }

    @Override
    public void getInvitationMoney(ShareMoneyBean bean) {

    }

    /**
     * Shares only when info is non-null and non-empty; otherwise the tap has no visible result.
     * Example: type "QQ" with an image URL in info leads to an image share on QQ using that URL.
     */
    @Override
    public void getSharaImage(ShareMoneyBean bean, String type) {
        if(bean.getInfo() != null && !"".equals(bean.getInfo())){
            shareHtml(type,bean.getInfo());
        }
    }

    /**
     * Same empty check; the info string becomes the mini-program path sent under the "Wechat" tag.
     */
    @Override
    public void getSharaXiaoChenXu(ShareMoneyBean bean) {
        if(bean.getInfo() != null && !"".equals(bean.getInfo())){
            shareHtml("Wechat",bean.getInfo());
        }
    }

    /**
     * Passes a non-empty info string to showErWeiMa with this activity as the context.
     */
    @Override
    public void getSharaERWEIMA(ShareMoneyBean bean) {
        if(bean.getInfo() != null && !"".equals(bean.getInfo())){
            showErWeiMa(this,bean.getInfo());
        }
    }
    /**
     * Builds ShareSDK parameters for the tag and shares on the matching platform. "QQ" and
     * "Wechat_core" send url as an image URL to QQ or WeChat moments. "Wechat" builds a
     * mini-program card whose path is url, with a fixed title, landing page and bundled thumbnail.
     * Tags are compared case-sensitively, and type must be non-null.
     */
    public void shareHtml(String type,String url){
        Platform.ShareParams sp = new Platform.ShareParams();
        if(type.equals("QQ")){
            sp.setImageUrl(url);
            sp.setShareType(Platform.SHARE_IMAGE);
            platform = ShareSDK.getPlatform(QQ.NAME);
        }else  if(type.equals("Wechat_core")) {
            sp.setImageUrl(url);
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setTitle("");
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }else if(type.equals("Wechat")){
            sp.setShareType(11);//分享小程序必传
            //必传字段
            sp.setUrl("http://www.shop-portal.example");//分享出去的小程序点击跳转到的h5页面地址
            sp.setTitle("优惠汇带您玩赚会员卡，现在入驻，更多福利等你来拿！");
            sp.setText("");
            // Decodes the bundled share1 image on the calling thread each time this branch runs
            // and sends it as the card's image data.
            sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.share1));
            sp.setWxUserName("gh_YOUR_ORIGINAL_ID");//记得前面加gh_ 原始id
            sp.setWxPath(""+url);//分享小程序的路径
            platform = ShareSDK.getPlatform(Wechat.NAME);
        }
        // The listener only logs the result; nothing is reported to the user or the presenter.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                System.out.println("-----------"+"平台成功"+"-------");
                Log.e("fx", "平台成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("fx", "平台失败"+throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                System.out.println("-----------"+"平台取消"+"-------");
                System.out.println("-----------"+"平台取消"+"-------");
            }
        });
        // The outcome arrives later through the listener, which is why it is attached before this
        // call.
        platform.share(sp);
    }

}
