/*
 * Hosts a WebView page whose address arrives in the launching Intent, and lets that page call back
 * into the app through a JavaScript bridge. onResume builds the url field, adding the saved token
 * when activityType is 0, and then calls init. init configures the WebView, installs the clients
 * and loads the page, and the title bar follows the page title. Page scripts call
 * JsToJavaInterface on the bridge object named "android", which moves to the main thread, checks
 * that the current page host matches the host of url, and then opens login, starts a card
 * purchase, or shares to WeChat through ShareSDK. A purchase result of 161 sets type to 1, so the
 * next onResume keeps the current page instead of reloading it.
 */
package com.lanretor.userclient.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.home.shopDetail.payCard.PayCardActivity;
import com.lanretor.userclient.ui.login.LoginActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WEBActivity extends BaseActivity {
    @BindView(R.id.shopIamge)
    ImageView shopIamge;//分享
    @BindView(R.id.webView)
    WebView webView;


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
    /**
     * Address loaded by init and the reference host for isTrustedPage; it is rebuilt on each
     * onResume that reloads.
     */
    private String url = "";
    /**
     * type becomes 1 only after PayCardActivity returns result 161, and it suppresses the reload
     * in onResume; activityType comes from the Intent and decides whether the token query is
     * appended.
     */
    private int type = 0,activityType=0;
    /**
     * Set by shareHtml to the WeChat or Moments platform just before sharing; it keeps whichever
     * platform was used last.
     */
    private Platform platform;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        // Read only once here, while onResume rereads the url extra every time and relies on this
        // value to format it.
        activityType = getIntent().getIntExtra("activityType", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //购卡成功返回时不重新加载页面
        if (1 == type) {
            return;
        }
        if (activityType==0){
            // With the default activityType 0 the page receives the current login token: an extra
            // of page becomes page?token=<token>&type=1.
            url = getIntent().getStringExtra("url") + "?token=" + AppRequestInfo.getToken()+"&type=1";
        }else {
            url = getIntent().getStringExtra("url");
        }
        // init runs on every resume that is not a purchase return, so the token is read again and
        // the page reloads each time the user comes back, for example from LoginActivity.
        init();
        // The progress shown here is hidden by webViewClient.onPageFinished.
        showProgress();
    }


    @SuppressLint({"NewApi", "SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        // Reassigns the field to the view with the same id that ButterKnife bound in onCreate.
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);//隐藏缩放按钮
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setTextZoom(100);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);//允许数据库
        settings.setJavaScriptEnabled(true);//支持js跳转
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With no cache, every load, including each reload from onResume, fetches the page from
        // the network again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//加载自适应
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later this lets an https page load some http subresources in the
            // WebView's compatibility mode.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        Log.v("fx", "加载的url：" + url);
        webView.requestFocus();
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Keeps the header text in step with the document title of whatever page is
                // currently shown.
                tvTitle.setText(title);
            }
        });
        // Exposes a new JavaMethod to page scripts as the global object android, so a page calls
        // android.JsToJavaInterface(param, data).
        webView.addJavascriptInterface(new JavaMethod(), "android");

        webView.loadUrl(url);//获取网址

    }


    public class JavaMethod {
        /**
         * Bridge calls arrive on a WebView background thread, while the work below touches views
         * and webView.getUrl, which belong to the UI thread, so each call is posted here.
         */
        private Handler uiHandler = new Handler(Looper.getMainLooper());

        @JavascriptInterface
        public void JsToJavaInterface(final String param, final String data) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("fx", "from JavaInterface: " + param + "    === " + data);
                    // Drops the call unless the page shown at the moment the runnable runs is on
                    // the same host as url.
                    if (!isTrustedPage()) {
                        return;
                    }
                    // For login the data argument is ignored.
                    if ("login".equals(param)) {
                        Intent intent = new Intent(WEBActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else if ("buycard".equals(param)) {
                        try {
                            // data must be a JSON object; malformed text lands in the catch and no
                            // screen is started, while missing keys become empty strings through
                            // optString.
                            JSONObject jsonObject = new JSONObject(data);
                            String cardid = jsonObject.optString("cardid");
                            String storeid = jsonObject.optString("storeid");
                            String storename = jsonObject.optString("storename");
                            Intent intent = new Intent(WEBActivity.this, PayCardActivity.class);
                            intent.putExtra("cardId", cardid);
                            intent.putExtra("shopId", storeid);
                            intent.putExtra("shopName", storename);
                            // Request code 160 is the one matched in onActivityResult.
                            startActivityForResult(intent, 160);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else if ("share".equals(param)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String sharetype = jsonObject.optString("sharetype");
                            String title = jsonObject.optString("title");
                            String desc = jsonObject.optString("desc");
                            String info = jsonObject.optString("info");
                            String img = jsonObject.optString("img");
                            // img is itself a JSON object stored as a string inside data, for
                            // example {"big":"..."}, and only its big entry is used as the image.
                            JSONObject bigobject = new JSONObject(img);
                            String big = bigobject.optString("big");
                            // sharetype "2" goes to the Wechat branch of shareHtml, and any other
                            // value, including a missing one, goes to the WechatMoments branch.
                            if ("2".equals(sharetype)) {
                                shareHtml("Wechat", title, desc, info, big);
                            } else {
                                shareHtml("Wechat_core", title, desc, info, big);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }
            });
        }

    }

    /**
     * Compares only the hosts, case-insensitively, of url and the WebView's current address, and
     * returns false when either is null or has no host; schemes, ports and paths are not compared,
     * so http and https pages on one host both pass.
     */
    private boolean isTrustedPage() {
        String host = Uri.parse(url).getHost();
        String current = webView.getUrl();
        return host != null && current != null && host.equalsIgnoreCase(Uri.parse(current).getHost());
    }

    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume when returning, so type is already set when
        // onResume decides whether to reload; any other result, such as a cancelled purchase,
        // resets type to 0 and the page reloads.
        if (160 == requestCode && resultCode == 161) {
            type = 1;
        } else {
            type = 0;
        }
    }

    /**
     * Builds ShareParams for one of two targets and hands them to ShareSDK; wxPath serves as the
     * image address for Moments but as the page path for the Wechat target, and imageUrl is used
     * only by the Wechat target.
     */
    public void shareHtml(String shareType, final String title, final String text, final String wxPath, String imageUrl) {

        Platform.ShareParams sp = new Platform.ShareParams();
        if (shareType.equals("Wechat_core")) {
            sp.setImageUrl(wxPath);
            sp.setShareType(2);
            // Concatenating with "" turns a null title or text into the text "null" instead of
            // passing null.
            sp.setTitle("" + title);
            sp.setText("" + text);
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        } else if (shareType.equals("Wechat")) {
            sp.setShareType(11);
            sp.setUrl("http://www.shop.example");
            sp.setTitle("" + title);
            sp.setText("" + text);
            sp.setImageUrl(imageUrl);
            sp.setWxUserName("gh_placeholder");
            sp.setWxPath("" + wxPath);
            platform = ShareSDK.getPlatform(Wechat.NAME);
        }
        // The listener only logs, so success, failure and cancellation change no state in this
        // activity.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                System.out.println("-----------平台成功-------");
                Log.e("fx", "平台成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("fx", "平台失败" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                System.out.println("-----------平台取消-------");
                System.out.println("-----------平台取消-------");
            }
        });
        platform.share(sp);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy runs.
        webView.clearCache(true);
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only on the first page does it fall through to the
        // default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class webViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including those reached through links, so the progress
            // from onResume is hidden once the first load completes.
            hideProgress();
        }

        @SuppressLint("MissingPermission")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {// http链接在当前WebView内打开并返回true，否则返回false
            Log.e("jlj", "浏览器内部跳转：" + url);
            // Non-http schemes such as tel: return false, so the WebView handles them itself.
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                return true;
            }
            return false;

        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return super.shouldOverrideKeyEvent(view, event);
        }

        // 证书校验失败时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }


}
