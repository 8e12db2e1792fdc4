/*
 * Tests the My tab and the screens it leads to: login gating of every entry, avatar upload and
 * logout, coupons, invitations and sharing, paged lists after a failed reload, the activity web
 * page's JavaScript bridge, and reviewing an order. openMy hosts MyFragment in a bare
 * BaseActivity, and opened taps an entry and returns the class of the activity it started. shared
 * detects a successful share from a log entry under the fx tag. Most tests log in first, then
 * check both the screen and the server's rows.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.WEBActivity;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail.HandleCardDetailActivity;
import com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail.HandleEvaluationActivity;
import com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardRecordsActivity;
import com.lanretor.userclient.ui.my.HouDong.HuoDongActivity;
import com.lanretor.userclient.ui.my.MyFragment;
import com.lanretor.userclient.ui.my.coupons.CouponsActivity;
import com.lanretor.userclient.ui.my.coupons.couponsDetail.CouponsDetailActivity;
import com.lanretor.userclient.ui.my.share.MyInvitationActivity;
import com.lanretor.userclient.ui.my.share.MyInvitationDetailActivity;
import com.lanretor.userclient.ui.my.share.MyInvitationHistorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTabTest extends ServerTest {
    /**
     * The eight My-tab entries; while logged out, each one must open LoginActivity.
     */
    private static final int[] ENTRIES = {R.id.coupons, R.id.cardRecords, R.id.bankCard, R.id.cardBag, R.id.moneyBag,
            R.id.RealName, R.id.myTuiJian, R.id.myHuodong};

    private MyFragment openMy() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MyFragment my = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        return my;
    }

    private static String opened(MyFragment my, int entry) {
        tap(my.getView().findViewById(entry));
        // The looper is idled so work posted by the click has started an activity before it is
        // read; a null intent fails with the entry's resource name in the message.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(my.getActivity()).getNextStartedActivity();
        assertTrue("no screen from " + my.getResources().getResourceEntryName(entry), next != null);
        return next.getComponent().getClassName();
    }

    private static boolean shared() {
        // Share success is read from the log: any entry tagged fx whose message is 平台成功.
        return ShadowLog.getLogsForTag("fx").stream().anyMatch(log -> "平台成功".equals(log.msg));
    }

    @Test
    public void loggedOutEveryEntryLeadsToLogin() {
        grantPermissions();
        MyFragment my = openMy();
        assertEquals("登录/注册", text(my.getActivity(), R.id.userName));
        assertEquals(View.GONE, my.getView().findViewById(R.id.logOut).getVisibility());
        for (int entry : ENTRIES) assertEquals(LoginActivity.class.getName(), opened(my, entry));
        loginAs(PHONE);
        // After loginAs, the test sends login.sucess itself, the same broadcast LoginTest expects
        // a real login to send, so the fragment refreshes and shows the phone number as the name.
        my.getActivity().sendBroadcast(new Intent("com.lanretor.userclient.login.sucess"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(PHONE, text(my.getActivity(), R.id.userName));
        assertEquals(CouponsActivity.class.getName(), opened(my, R.id.coupons));
        assertEquals(HuoDongActivity.class.getName(), opened(my, R.id.myHuodong));
    }

    @Test
    public void changesTheAvatarAndLogsOut() throws Exception {
        loginAs(PHONE);
        grantPermissions();
        // camera.photo points at a generated face.png, which is what the avatar dialog's
        // chooseGallery choice uploads.
        System.setProperty("camera.photo", photo(new File(System.getProperty("java.io.tmpdir"), "face.png")).getPath());
        MyFragment my = openMy();
        tap(my.getView().findViewById(R.id.userImage));
        clickInDialog(R.id.chooseGallery);
        // The upload counts as done when the in-memory plogo URL starts with the server's
        // /user/plogo/ path; the same URL must then be in the users row and in the Plogo
        // preference.
        waitFor(() -> AppRequestInfo.userInfo.getPlogo().startsWith(server.base() + "/user/plogo/"));
        assertEquals(AppRequestInfo.userInfo.getPlogo(), server.data.find("users", "id", "1").get("plogo"));
        assertEquals(AppRequestInfo.userInfo.getPlogo(), my.getActivity().getSharedPreferences("shangxiaoLogin", 0).getString("Plogo", ""));
        tap(my.getView().findViewById(R.id.logOut));
        assertEquals("", AppRequestInfo.getToken());
        // The default "x" makes a missing key fail the check, so logout must write Token as the
        // empty string rather than remove it.
        assertEquals("", my.getActivity().getSharedPreferences("shangxiaoLogin", 0).getString("Token", "x"));
        assertEquals("登录/注册", text(my.getActivity(), R.id.userName));
    }

    @Test
    public void listsMyCouponsAndOpensOne() {
        loginAs(PHONE);
        CouponsActivity coupons = start(CouponsActivity.class, new Intent());
        RecyclerView list = coupons.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The first coupon's limit reads 满￥50使用; its getcoupons button opens the detail with id
        // "1", which must list 2 shops, show the threshold text and load the shop image.
        assertEquals("满￥50使用", text(row(list, 0), R.id.couponsLimit));
        tap(row(list, 0).findViewById(R.id.getcoupons));
        Intent open = shadowOf(coupons).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("id"));
        CouponsDetailActivity detail = start(CouponsDetailActivity.class, open);
        RecyclerView shops = detail.findViewById(R.id.shopList);
        waitFor(() -> shops.getAdapter().getItemCount() == 2);
        assertEquals("消费满50元可用", text(detail, R.id.using_threshold));
        ImageView logo = detail.findViewById(R.id.shopImage);
        waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void showsInvitationEarningsRecordsAndShares() {
        loginAs(PHONE);
        MyInvitationActivity invitation = start(MyInvitationActivity.class, new Intent());
        // The invitation screen must show 5 as its money value; the records screen must list one
        // invitee with "(1人)", and tapping shopLayout ends with noInfoLayout visible.
        waitFor(() -> "5".equals(text(invitation, R.id.money)));

        MyInvitationHistorActivity records = start(MyInvitationHistorActivity.class, new Intent());
        RecyclerView users = records.findViewById(R.id.swipe_target);
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        assertEquals("(1人)", text(records, R.id.userNum));
        click(records, R.id.shopLayout);
        waitFor(() -> records.findViewById(R.id.noInfoLayout).getVisibility() == View.VISIBLE);

        MyInvitationDetailActivity share = start(MyInvitationDetailActivity.class, new Intent());
        click(share, R.id.share_qq);
        // The QQ share is confirmed through the fx log; share_rich must open a dialog holding the
        // image view.
        waitFor(MyTabTest::shared);
        click(share, R.id.share_rich);
        waitForDialog(R.id.image);
    }

    @Test
    public void failedReloadsOfTheInviteesAndOrdersKeepTheNextPage() {
        // Adds 24 invitees of PHONE (ids 10 to 33) and 24 copies of order 1. Together with the
        // invitee and the order already present, each list then holds 25 rows, shown as a first
        // page of 10.
        for (int i = 10; i < 34; i++) {
            Map<String, Object> invitee = new java.util.HashMap<>(server.data.find("users", "id", "2"));
            invitee.put("id", "" + i);
            // "139000000" plus a two-digit id gives each added invitee a distinct 11-digit phone
            // number.
            invitee.put("phone", "139000000" + i);
            invitee.put("referrer", PHONE);
            server.data.table("users").add(invitee);
            Map<String, Object> order = new java.util.HashMap<>(server.data.find("orders", "oid", "1"));
            order.put("oid", "" + i);
            server.data.table("orders").add(order);
        }
        loginAs(PHONE);
        MyInvitationHistorActivity records = start(MyInvitationHistorActivity.class, new Intent());
        RecyclerView users = records.findViewById(R.id.swipe_target);
        waitFor(() -> users.getAdapter().getItemCount() == 10);
        // Each list must still reach all 25 rows after a failed reload; the helper gets the
        // refresh layout, the list and the log text that screen writes on a successful load.
        assertEquals(25, rowsAfterAFailedReload(records.findViewById(R.id.refreshLayout), users, "我的-推荐获取历史记录加载成功----"));
        HandleCardRecordsActivity orders = start(HandleCardRecordsActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(25, rowsAfterAFailedReload(orders.findViewById(R.id.refreshLayout), list, "我的-办卡记录列表加载成功----"));
    }

    @Test
    public void opensAnActivityPageWhoseCallsReachTheApp() {
        loginAs(PHONE);
        HuoDongActivity activities = start(HuoDongActivity.class, new Intent());
        RecyclerView list = activities.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0).findViewById(R.id.allLayout));
        Intent open = shadowOf(activities).getNextStartedActivity();
        // The entry's URL must start with the server's activity.html page, carrying the current
        // token as a query parameter.
        assertTrue(open.getStringExtra("url").startsWith(server.base() + "/files/activity.html?token=" + AppRequestInfo.getToken()));
        WEBActivity page = start(WEBActivity.class, open);
        WebView webView = page.findViewById(R.id.webView);
        // The bridge is taken from the WebView's shadow under the name "android" and called
        // directly, as page script would call it. "login" must start LoginActivity. For "share",
        // the img field is itself JSON text escaped inside the outer string.
        WEBActivity.JavaMethod bridge = (WEBActivity.JavaMethod) shadowOf(webView).getJavascriptInterface("android");
        bridge.JsToJavaInterface("login", "");
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.JsToJavaInterface("share", "{\"sharetype\":\"1\",\"title\":\"春季储值节\",\"desc\":\"九折\",\"info\":\"" + server.base()
                + "/files/share.png\",\"img\":\"{\\\"big\\\":\\\"\\\"}\"}");
        waitFor(MyTabTest::shared);
    }

    @Test
    public void reviewsAnOrderOnce() {
        loginAs(PHONE);
        HandleCardRecordsActivity orders = start(HandleCardRecordsActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.allLayout));
        // The controller is kept so that pause().resume() can run the resume path again later;
        // after the review, that pass must show evaluationLayout and hide btn_evaluate.
        org.robolectric.android.controller.ActivityController<HandleCardDetailActivity> page =
                Robolectric.buildActivity(HandleCardDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup();
        HandleCardDetailActivity detail = page.get();
        waitFor(() -> detail.findViewById(R.id.btn_evaluate).getVisibility() == View.VISIBLE);
        click(detail, R.id.btn_evaluate);
        HandleEvaluationActivity review = start(HandleEvaluationActivity.class, shadowOf(detail).getNextStartedActivity());
        click(review, R.id.relactiveRegistered);
        // The review rules are checked in order: no rating gives 请先打分, a rating without text gives
        // 请填写消费体验, and with both the screen finishes and order 1's evaluate map stores the
        // comment.
        waitForToast("请先打分");
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(4);
        click(review, R.id.relactiveRegistered);
        waitForToast("请填写消费体验");
        type(review, R.id.editInfo, "很好吃");
        click(review, R.id.relactiveRegistered);
        waitFor(review::isFinishing);
        Map<?, ?> evaluate = (Map<?, ?>) server.data.find("orders", "oid", "1").get("evaluate");
        assertEquals("很好吃", evaluate.get("comment"));
        page.pause().resume();
        waitFor(() -> detail.findViewById(R.id.evaluationLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_evaluate).getVisibility());
    }
}
