/*
 * Tests the card market tab and its three ways to buy: using someone's shared stored-value or
 * count card, buying a card offered for transfer, and joining a group card. openMarket hosts
 * CardShopFragment in a bare activity, tab waits for a pager page to be current, and list waits
 * for its row count. order drives SumbitPayCardActivity until a new unpaid order exists. Each
 * purchase test then settles the order through server.markPaid with its outsn and checks the
 * card's remain or owner and user 2's balance on the server.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.cardShop.CardShopFragment;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardActivity;
import com.lanretor.userclient.ui.cardShop.pingCard.PingCardActivity;
import com.lanretor.userclient.ui.cardShop.transferCard.TransferCardActivity;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayCardActivity;
import com.lanretor.userclient.widget.ZGViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MarketTest extends ServerTest {
    /**
     * Looked up again on each call, so values read after markPaid show its effect.
     */
    private Map<String, Object> card(String ucid) {
        return server.data.find("cards", "ucid", ucid);
    }

    private double balance(String userId) {
        // Read through Number, so the value converts whether it is stored as an integer or a
        // decimal.
        return ((Number) server.data.find("users", "id", userId).get("balance")).doubleValue();
    }

    /** Opens the market tab in a screen of its own, as the main screen holds it. */
    private CardShopFragment openMarket() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CardShopFragment market = new CardShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, market).commitNow();
        return market;
    }

    /** The list of the market's tab at the position, once loaded. */
    private View tab(CardShopFragment market, int position) {
        ZGViewPager pager = market.getView().findViewById(R.id.viewPager);
        waitFor(() -> {
            Fragment child = market.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
            // Besides the fragment and its view, the pager's current item must equal position, so
            // a tab reached by tapping the indicator is the one actually showing.
            return child != null && child.getView() != null && pager.getCurrentItem() == position;
        });
        return market.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    private static RecyclerView list(View tab, int rows) {
        RecyclerView list = tab.findViewById(R.id.swipe_target);
        // Waits for an exact count, so a list holding more or fewer rows keeps it waiting.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Pays for the order the screen leads to; the payment answers unpaid. */
    private Map<String, Object> order(android.app.Activity from, int button) throws Exception {
        click(from, button);
        SumbitPayCardActivity submit = start(SumbitPayCardActivity.class, shadowOf(from).getNextStartedActivity());
        Thread.sleep(510);
        click(submit, R.id.btn_sumbit);
        // Submitting counts as done once another activity is started. The newest orders row is
        // taken as the order just made, and it must still be unpaid because only markPaid settles
        // it.
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        List<Map<String, Object>> orders = server.data.table("orders");
        Map<String, Object> order = orders.get(orders.size() - 1);
        assertEquals("unpaid", order.get("state"));
        return order;
    }

    @Test
    public void browsesTheThreeTabsAndOpensACard() {
        CardShopFragment market = openMarket();
        list(tab(market, 0), 2);
        // Tapping 转让 moves the pager to tab 1, which lists one transfer; its card-type button must
        // open TransferCardActivity with cid "1".
        tap(withText(market.getView().findViewById(R.id.magic_indicator3), "转让"));
        RecyclerView transfers = list(tab(market, 1), 1);
        tap(row(transfers, 0).findViewById(R.id.btn_cardType));
        Intent open = shadowOf(market.getActivity()).getNextStartedActivity();
        assertEquals(TransferCardActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("cid"));
    }

    @Test
    public void reloadsOnTheShareBroadcastAndShowsAnEmptyTab() {
        CardShopFragment market = openMarket();
        View rubs = tab(market, 0);
        list(rubs, 2);
        // With both rubs closed, the cengka broadcast must make tab 0 reload to nothing, showing
        // noInfoLayout and hiding refreshLayout.
        server.data.find("rubs", "id", "2").put("open", false);
        server.data.find("rubs", "id", "1").put("open", false);
        market.getActivity().sendBroadcast(new Intent("com.lanretor.userclient.cengka"));
        waitFor(() -> rubs.findViewById(R.id.noInfoLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rubs.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void usesSomeonesSharedStoredValueCard() throws Exception {
        loginAs(PHONE);
        grantPermissions();
        CengCardActivity rub = start(CengCardActivity.class, new Intent().putExtra("cid", "1").putExtra("status", "1").putExtra("cardType", "1"));
        waitFor(() -> !text(rub, R.id.cardTime).isEmpty());
        // Typing 100 shows ￥95.0; clearing the field hides the submit button; a lone "." counts as
        // 0 and shows ￥0.0 instead of failing to parse. After 100 again, the order amount is 95.0,
        // card 7's remain becomes "10", and user 2's balance reads 95.0.
        type(rub, R.id.consume_money, "100");
        assertEquals("￥95.0", text(rub, R.id.payMoney));
        type(rub, R.id.consume_money, "");
        assertTrue("no order without an amount", !rub.findViewById(R.id.sumbit_cengCard).isShown());
        type(rub, R.id.consume_money, ".");
        assertEquals("￥0.0", text(rub, R.id.payMoney));
        type(rub, R.id.consume_money, "100");
        Map<String, Object> order = order(rub, R.id.sumbit_cengCard);
        assertEquals(95.0, ((Number) order.get("amount")).doubleValue(), 0.001);
        server.markPaid((String) order.get("outsn"));
        assertEquals("10", card("7").get("remain"));
        assertEquals(95.0, balance("2"), 0.001);
    }

    @Test
    public void theVisitsOfASharedCountCardReachTheOrder() throws Exception {
        loginAs(PHONE);
        grantPermissions();
        CengCardActivity rub = start(CengCardActivity.class, new Intent().putExtra("cid", "2").putExtra("status", "1").putExtra("cardType", "2"));
        // The count card opens at 1次; one tap on btn_add makes the price ￥54.0, and after payment
        // card 9's remain is "4" and user 2's balance reads 54.0.
        waitFor(() -> "1次".equals(text(rub, R.id.btn_num)));
        click(rub, R.id.btn_add);
        assertEquals("￥54.0", text(rub, R.id.payMoney));
        server.markPaid((String) order(rub, R.id.sumbit_cengCard).get("outsn"));
        assertEquals("4", card("9").get("remain"));
        assertEquals(54.0, balance("2"), 0.001);
    }

    @Test
    public void buysACardOfferedForTransfer() throws Exception {
        loginAs(PHONE);
        grantPermissions();
        TransferCardActivity transfer = start(TransferCardActivity.class, new Intent().putExtra("cid", "1").putExtra("status", "2").putExtra("cardType", "2"));
        // The transfer is priced at ￥80.0; once paid, card 8 belongs to user 1 and user 2's
        // balance reads 80.0.
        waitFor(() -> "￥80.0".equals(text(transfer, R.id.payMoney)));
        server.markPaid((String) order(transfer, R.id.sumbit_cengCard).get("outsn"));
        assertEquals("1", card("8").get("owner"));
        assertEquals(80.0, balance("2"), 0.001);
    }

    @Test
    public void joinsAGroupCard() throws Exception {
        loginAs(PHONE);
        grantPermissions();
        PingCardActivity pin = start(PingCardActivity.class, new Intent().putExtra("cid", "1").putExtra("status", "3"));
        waitFor(() -> "￥80.0".equals(text(pin, R.id.payMoney)));
        // User 1's cards are counted before paying. Joining must mark pin 1 done and add exactly
        // one card with remain "50", and the screen's validity text must be that card's endtime
        // followed by 到期.
        int cards = server.data.findAll("cards", "owner", "1").size();
        server.markPaid((String) order(pin, R.id.sumbit_pinCard).get("outsn"));
        assertEquals("done", server.data.find("pins", "id", "1").get("state"));
        List<Map<String, Object>> mine = server.data.findAll("cards", "owner", "1");
        assertEquals(cards + 1, mine.size());
        assertEquals("50", mine.get(mine.size() - 1).get("remain"));
        assertEquals("the group shows the date its card runs to", mine.get(mine.size() - 1).get("endtime") + "到期", text(pin, R.id.validity));
    }

    @Test
    public void aClosedOfferShowsTheServersReason() {
        // With the rubs table emptied, cid 1 has no offer, so the server's message appears as a
        // toast and cardTime stays empty; this test does not log in.
        server.data.table("rubs").clear();
        CengCardActivity rub = start(CengCardActivity.class, new Intent().putExtra("cid", "1").putExtra("status", "1").putExtra("cardType", "1"));
        waitForToast("没有这条信息");
        assertEquals("", text(rub, R.id.cardTime));
    }
}
