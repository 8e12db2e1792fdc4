/*
 * Robolectric tests of buying a shop card against the test server, from the card screen through
 * order submission to the result page. Started activities are not launched by themselves: next()
 * reads the intent the current screen started, checks its class and starts it by hand. Orders,
 * cards, group purchases and coupons are checked in the server's data tables. server.markPaid
 * stands for the payment arriving, and only after it do cards or group purchases appear.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.ui.WEBActivity;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.PayCardSuccessActivity;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayCardActivity;
import com.lanretor.userclient.ui.home.shopDetail.payCard.PayCardActivity;
import com.lanretor.userclient.ui.my.certification.CertificationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BuyCardTest extends ServerTest {
    /**
     * Loads card 1 of shop 1 for a user with the given certification status. The wait ends once
     * the price text is filled, which means the card data has arrived.
     */
    private PayCardActivity openCard(int certified) {
        loginAs(PHONE);
        grantPermissions();
        AppRequestInfo.setCertificationStatus(certified);
        Intent intent = new Intent().putExtra("cardId", "1").putExtra("shopId", "1").putExtra("shopName", "蜀味小馆");
        PayCardActivity activity = start(PayCardActivity.class, intent);
        waitFor(() -> !text(activity, R.id.aloneMoney).isEmpty());
        return activity;
    }

    /**
     * Checks that the screen started the expected activity, then starts it with the same intent so
     * its extras carry over.
     */
    private <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Submits the order and returns the result page the pay SDK's answer leads to. */
    private PayCardSuccessActivity pay(PayCardActivity card, int button) {
        click(card, button);
        SumbitPayCardActivity submit = next(card, SumbitPayCardActivity.class);
        submit(submit);
        return next(submit, PayCardSuccessActivity.class);
    }

    /** Taps submit, past the guard against a second tap within half a second. */
    private static void submit(SumbitPayCardActivity submit) {
        try {
            // 510 ms is just over the half-second guard, so the tap counts.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        click(submit, R.id.btn_sumbit);
    }

    /**
     * Reads the newest row of the orders table. It throws if no order was placed.
     */
    private Map<String, Object> lastOrder() {
        List<Map<String, Object>> orders = server.data.table("orders");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void buysACardWithACouponAndTheOrderStaysUnpaid() {
        PayCardActivity card = openCard(1);
        // 85.00 is the price with the default coupon. The coupon test shows 90.0 without it.
        assertEquals("85.00", text(card, R.id.aloneMoney));
        PayCardSuccessActivity result = pay(card, R.id.aloneLayout);
        // No payment answer arrives in the test, so the result page shows failure and the order
        // stays unpaid.
        assertEquals("支付失败", text(result, R.id.payStatus));
        Map<String, Object> order = lastOrder();
        assertEquals("unpaid", order.get("state"));
        assertEquals(85.0, ((Number) order.get("amount")).doubleValue(), 0.001);
        int cards = server.data.findAll("cards", "owner", "1").size();
        // Marking the order paid must add one card for owner 1 and set user coupon 1 to status 2.
        server.markPaid((String) order.get("outsn"));
        assertEquals(cards + 1, server.data.findAll("cards", "owner", "1").size());
        assertEquals(2, ((Number) server.data.find("userCoupons", "id", "1").get("status")).intValue());
    }

    @Test
    public void startsAGroupPurchase() {
        PayCardActivity card = openCard(1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.pinAllLayout).getVisibility());
        // The group price, 75.00, is below the single price, and the order is recorded with kind
        // pin.
        assertEquals("75.00", text(card, R.id.pinMoney));
        pay(card, R.id.pinLayout);
        Map<String, Object> order = lastOrder();
        assertEquals("pin", order.get("kind"));
        int groups = server.data.table("pins").size();
        server.markPaid((String) order.get("outsn"));
        assertEquals(groups + 1, server.data.table("pins").size());
    }

    @Test
    public void aCardWithNoGroupPriceIsBoughtAlone() {
        loginAs(PHONE);
        grantPermissions();
        AppRequestInfo.setCertificationStatus(1);
        // Card 3 has no group price, so it is started directly and waits on the other price field,
        // aloneMoney1.
        PayCardActivity card = start(PayCardActivity.class, new Intent().putExtra("cardId", "3").putExtra("shopId", "3").putExtra("shopName", "力行健身"));
        waitFor(() -> "199.0".equals(text(card, R.id.aloneMoney1)));
        // Both the group button and its rules must be hidden, leaving only the direct pay button.
        assertTrue("no group purchase", !card.findViewById(R.id.pinLayout).isShown() && !card.findViewById(R.id.pin_rule).isShown());
        pay(card, R.id.promptly_payCard);
        assertEquals(199.0, ((Number) lastOrder().get("amount")).doubleValue(), 0.001);
    }

    @Test
    public void choosingNoCouponRestoresThePrice() {
        PayCardActivity card = openCard(1);
        click(card, R.id.chooseCoupon);
        RecyclerView list = (RecyclerView) inDialog(R.id.listView);
        // Two rows are offered, so a coupon belonging to another shop is left out.
        assertEquals("the coupon of another shop is not offered", 2, list.getAdapter().getItemCount());
        // The second row stands for no coupon, and choosing it restores the full price of 90.0.
        tap(row(list, 1).findViewById(R.id.allLayout));
        assertEquals("90.0", text(card, R.id.aloneMoney));
        pay(card, R.id.aloneLayout);
        assertEquals(90.0, ((Number) lastOrder().get("amount")).doubleValue(), 0.001);
    }

    @Test
    public void anUncertifiedUserIsSentToCertification() {
        // Certification status 0 makes the buy tap open a dialog whose button leads to
        // certification.
        PayCardActivity card = openCard(0);
        click(card, R.id.aloneLayout);
        clickInDialog(R.id.btn_real);
        assertEquals(CertificationActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatsAnswerReachesThePayScreen() {
        PayCardActivity card = openCard(1);
        click(card, R.id.aloneLayout);
        SumbitPayCardActivity submit = next(card, SumbitPayCardActivity.class);
        click(submit, R.id.chooseWeixinLayout);
        submit(submit);
        // The test device has no WeChat, so submitting with WeChat shows a toast instead of
        // leaving the app.
        waitForToast("您还未安装微信客户端,请先安装客户端");
        // Broadcasting -2, the cancel code, by hand must show a toast and open a failure page. A
        // later code 0 opens a success page, so each answer starts its own result screen.
        submit.sendBroadcast(new Intent("com.dsyc.weixin").putExtra("code", -2));
        waitForToast("退出支付");
        assertEquals("支付失败", text(next(submit, PayCardSuccessActivity.class), R.id.payStatus));
        submit.sendBroadcast(new Intent("com.dsyc.weixin").putExtra("code", 0));
        assertEquals("支付成功", text(next(submit, PayCardSuccessActivity.class), R.id.payStatus));
    }

    @Test
    public void thePagesBuyButtonOpensTheCard() {
        loginAs(PHONE);
        WEBActivity page = start(WEBActivity.class, new Intent().putExtra("url", server.base() + "/activity.html").putExtra("activityType", 1));
        WebView webView = page.findViewById(R.id.webView);
        ((WEBActivity.JavaMethod) shadowOf(webView).getJavascriptInterface("android"))
                .JsToJavaInterface("buycard", "{\"cardid\":\"1\",\"storeid\":\"1\",\"storename\":\"蜀味小馆\"}");
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        // The card screen is started for a result with request code 160, carrying the card ID from
        // the JSON.
        assertEquals(160, request.requestCode);
        assertEquals("1", request.intent.getStringExtra("cardId"));
        assertEquals(PayCardActivity.class.getName(), request.intent.getComponent().getClassName());
    }
}
