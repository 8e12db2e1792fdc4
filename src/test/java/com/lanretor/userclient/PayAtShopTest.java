/*
 * Drives the pay screens against the stub server. A payment is reached either by scanning a shop
 * (RichPayActivity, loaded from a scan URL) or by opening a card from the card bag
 * (CardPayActivity, given its type and id). Both paths end in confirm, which submits, types the
 * pay password into the dialog and opens the success page. After that, the server's card and
 * coupon rows are checked for what was deducted. Each test first sets up login, certification and
 * a pay password, because the base class resets all of these to the seed before every test.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.ui.home.rich.CardPayActivity;
import com.lanretor.userclient.ui.home.rich.CardPaySucessActivity;
import com.lanretor.userclient.ui.home.rich.RichPayActivity;
import com.lanretor.userclient.ui.my.cardBag.CardExpense.CardExpenseActivity;
import com.lanretor.userclient.ui.my.certification.PassWordActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PayAtShopTest extends ServerTest {
    private Map<String, Object> card(String ucid) {
        return server.data.find("cards", "ucid", ucid);
    }

    /**
     * The base class sets certification to 0 before each test, so this sets it back to 1. Storing
     * a pay password on the user row makes submit ask for that password in a dialog; without it,
     * the app opens PassWordActivity instead, as the last test shows.
     */
    private void certifiedWithPayPassword() {
        loginAs(PHONE);
        AppRequestInfo.setCertificationStatus(1);
        server.data.find("users", "phone", PHONE).put("paypassword", "135790");
    }

    private RichPayActivity scan(String storeid) {
        // The URL stands in for what the shop's QR code would hold. The visible dataLayout is the
        // sign that the server's answer for that store has been shown.
        AppRequestInfo.setUrlRichHttp(server.apiUrl() + "index/Consum/scan?storeid=" + storeid);
        RichPayActivity activity = start(RichPayActivity.class, new Intent());
        waitFor(() -> activity.findViewById(R.id.dataLayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private CardPayActivity openCard(String cardtype, String ucid) {
        CardPayActivity activity = start(CardPayActivity.class, new Intent().putExtra("cardtype", cardtype).putExtra("cardId", ucid));
        RecyclerView card = activity.findViewById(R.id.cardList);
        // Exactly one row in the list means the card named by cardId has loaded.
        waitFor(() -> card.getAdapter().getItemCount() == 1);
        return activity;
    }

    /** Pays with the pay password and returns the success page. */
    private CardPaySucessActivity confirm(android.app.Activity pay, String password) {
        click(pay, R.id.sumbitPayment);
        waitForDialog(R.id.passLayout);
        typePayPassword(password);
        // The password is checked by the server, so the next activity only appears once its answer
        // arrives.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(CardPaySucessActivity.class.getName(), next.getComponent().getClassName());
        return start(CardPaySucessActivity.class, next);
    }

    @Test
    public void paysAtAShopThroughItsQrCode() {
        certifiedWithPayPassword();
        RichPayActivity pay = scan("1");
        type(pay, R.id.editMoney, "50");
        // The card in use prices an entry of 50 at 40.0. The card's remain then falls from its
        // seeded 100 to 60, and the coupon's status moves to 2.
        waitFor(() -> "￥40.0".equals(text(pay, R.id.actual_xiaofeiPay)));
        CardPaySucessActivity done = confirm(pay, "135790");
        assertEquals("60", card("1").get("remain"));
        assertEquals(2, ((Number) server.data.find("userCoupons", "id", "1").get("status")).intValue());
        click(done, R.id.rest_pay);
        CardExpenseActivity records = start(CardExpenseActivity.class, shadowOf(done).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("40", ((android.widget.TextView) row(list, 0).findViewById(R.id.shopUnit)).getText().toString());
        // A copy of one of card 1's existing consumptions is added straight to the server table.
        // This checks that pulling to refresh reloads the list from the server: 2 rows become 3.
        Map<String, Object> another = new java.util.HashMap<>(server.data.findAll("consumptions", "ucid", "1").get(0));
        server.data.table("consumptions").add(another);
        pull(records.findViewById(R.id.refreshLayout), 300);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aCouponLeftBehindByTheAmountIsNotSpent() {
        certifiedWithPayPassword();
        CardPayActivity pay = openCard("1", "1");
        // A lone dot is entered first. The screen must still price the later amounts normally.
        type(pay, R.id.editMoney, ".");
        type(pay, R.id.editMoney, "50");
        // At 50 a 5.0 coupon applies. At 20 the coupon drops to 0.0, so paying 20 takes 18 from
        // the seeded 100 (leaving 82), and the coupon keeps status 1 instead of the 2 it gets when
        // spent.
        waitFor(() -> "-￥5.0".equals(text(pay, R.id.coupons_money)));
        type(pay, R.id.editMoney, "20");
        waitFor(() -> "-￥0.0".equals(text(pay, R.id.coupons_money)));
        confirm(pay, "135790");
        assertEquals("82", card("1").get("remain"));
        assertEquals(1, ((Number) server.data.find("userCoupons", "id", "1").get("status")).intValue());
    }

    @Test
    public void anotherStoredValueCardRepricesTheAmount() {
        certifiedWithPayPassword();
        // Adds a product copied from product 1 with rule "8", and a second card (ucid 10) copied
        // from card 1 but tied to that product. The shop screen then lists two cards.
        Map<String, Object> eightyPercent = new HashMap<>(server.data.find("products", "id", "1"));
        eightyPercent.put("id", "9");
        eightyPercent.put("rule", "8");
        server.data.table("products").add(eightyPercent);
        Map<String, Object> second = new HashMap<>(card("1"));
        second.put("ucid", "10");
        second.put("product", "9");
        server.data.table("cards").add(second);
        RichPayActivity pay = scan("1");
        RecyclerView cards = pay.findViewById(R.id.cardList);
        assertEquals(2, cards.getAdapter().getItemCount());
        type(pay, R.id.editMoney, "50");
        waitFor(() -> "￥40.0".equals(text(pay, R.id.actual_xiaofeiPay)));
        tap(row(cards, 1).findViewById(R.id.re_edit_check));
        // Choosing the second card reprices the 50 entry from 40.0 to 35.0. So card 10 goes from
        // the 100 it copied to 65, while card 1 is left alone.
        waitFor(() -> "￥35.0".equals(text(pay, R.id.actual_xiaofeiPay)));
        confirm(pay, "135790");
        assertEquals("65", card("10").get("remain"));
    }

    @Test
    public void paysVisitsWithACountCardFromTheCardBag() {
        certifiedWithPayPassword();
        CardPayActivity pay = openCard("2", "2");
        // Twelve taps on add stop at 10 visits, the most the card allows, and a toast reports the
        // limit. Seven taps on minus then leave 3 visits, so remain drops from 10 to 7 and the
        // newest consumption records num 3.
        for (int i = 0; i < 12; i++) click(pay, R.id.btn_add);
        assertEquals("10次", text(pay, R.id.btn_num));
        waitForToast("不能超过剩余次数");
        for (int i = 0; i < 7; i++) click(pay, R.id.btn_jian);
        confirm(pay, "135790");
        assertEquals("7", card("2").get("remain"));
        List<Map<String, Object>> uses = server.data.findAll("consumptions", "ucid", "2");
        assertEquals(3, ((Number) uses.get(uses.size() - 1).get("num")).intValue());
    }

    @Test
    public void paysPackageItems() {
        certifiedWithPayPassword();
        CardPayActivity pay = openCard("5", "5");
        RecyclerView items = pay.findViewById(R.id.cardDetailList);
        waitFor(() -> items.getAdapter().getItemCount() == 2);
        // One unit of the second package item is added before paying. The card's per-item remain
        // values are then read back from the server row.
        tap(row(items, 1).findViewById(R.id.btn_add));
        confirm(pay, "135790");
        List<Map<String, Object>> left = (List<Map<String, Object>>) card("5").get("items");
        assertEquals(3, ((Number) left.get(0).get("remain")).intValue());
        assertEquals(1, ((Number) left.get(1).get("remain")).intValue());
    }

    @Test
    public void theAmountIsCheckedBeforePaying() {
        certifiedWithPayPassword();
        RichPayActivity pay = scan("1");
        click(pay, R.id.sumbitPayment);
        waitForToast("请输入支付金额");
        // Both an empty amount and a lone dot give the same "enter an amount" toast. An amount of
        // 500, over the card's remain, is rejected as it is typed and the field is cleared.
        type(pay, R.id.editMoney, ".");
        click(pay, R.id.sumbitPayment);
        waitForToast("请输入支付金额");
        type(pay, R.id.editMoney, "500");
        waitForToast("输入金额不能大于剩余金额");
        assertEquals("", text(pay, R.id.editMoney));
    }

    @Test
    public void aWrongPayPasswordIsAskedAgain() {
        certifiedWithPayPassword();
        RichPayActivity pay = scan("1");
        type(pay, R.id.editMoney, "20");
        click(pay, R.id.sumbitPayment);
        waitForDialog(R.id.passLayout);
        typePayPassword("000000");
        // A wrong password keeps the dialog open with a retry title and does not charge the card,
        // which stays at 100.
        waitFor(() -> "密码错误请重新输入".equals(((android.widget.TextView) inDialog(R.id.title)).getText().toString()));
        assertEquals("100", card("1").get("remain"));
    }

    @Test
    public void withoutAPayPasswordTheUserSetsOne() {
        loginAs(PHONE);
        AppRequestInfo.setCertificationStatus(1);
        RichPayActivity pay = scan("1");
        type(pay, R.id.editMoney, "20");
        click(pay, R.id.sumbitPayment);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(PassWordActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The pay screen stays open behind the password-setting screen.
        assertFalse(pay.isFinishing());
    }
}
