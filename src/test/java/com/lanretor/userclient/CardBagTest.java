/*
 * Robolectric tests of the card wallet against the test server: the lists of usable and expired
 * cards, a card's detail page and its actions, paged consumption records, opening and stopping
 * card sharing, listing a card for transfer, gifting a card, and filing and handling claims. Test
 * data is set up or changed directly in the server's tables, and results are checked there.
 * Screens opened by a tap are started by hand from the intent the previous screen started.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanretor.userclient.ui.home.rich.CardPayActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetailActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer.CardTransferActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard.CengCardActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims.ClaimsActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims.ClaimsListActivity;
import com.lanretor.userclient.ui.my.cardBag.CardExpense.CardExpenseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CardBagTest extends ServerTest {
    /**
     * Looks up a card row in the server's cards table by its ucid.
     */
    private Map<String, Object> card(String ucid) {
        return server.data.find("cards", "ucid", ucid);
    }

    /**
     * Opens the detail page of card ucid with the given type and status "1". It waits until the
     * card's time text is filled, which means the details have loaded.
     */
    private CardBagDetailActivity detail(String ucid, String type) {
        loginAs(PHONE);
        CardBagDetailActivity detail = start(CardBagDetailActivity.class,
                new Intent().putExtra("cardId", ucid).putExtra("type", type).putExtra("status", "1"));
        waitFor(() -> !text(detail, R.id.cardTime).isEmpty());
        return detail;
    }

    /**
     * Taps a button and returns the class of the screen it started. getNextStartedActivity removes
     * that intent, so each later call sees only its own tap.
     */
    private static String opened(android.app.Activity from, int button) {
        click(from, button);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * True once any broadcast with the cengka action has been sent and the screen is finishing.
     * Broadcasts pile up during a test, so an earlier one also counts.
     */
    private static boolean sent(android.app.Activity screen) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.lanretor.userclient.cengka".equals(i.getAction())) && screen.isFinishing();
    }

    @Test
    public void listsUsableAndExpiredCardsAndOpensOne() {
        loginAs(PHONE);
        CardBagActivity bag = start(CardBagActivity.class, new Intent());
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>,
        // which finds the usable page (0) and the expired page (1).
        RecyclerView usable = (RecyclerView) bag.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView().findViewById(R.id.swipe_target);
        // The seeded data gives 5 usable cards and 1 expired card.
        waitFor(() -> usable.getAdapter().getItemCount() == 5);
        RecyclerView expired = (RecyclerView) bag.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView().findViewById(R.id.swipe_target);
        waitFor(() -> expired.getAdapter().getItemCount() == 1);
        tap(row(usable, 0).findViewById(R.id.allLayout));
        Intent open = shadowOf(bag).getNextStartedActivity();
        assertEquals(CardBagDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("cardId"));
    }

    @Test
    public void anExpiredCardOffersNoActions() {
        loginAs(PHONE);
        CardBagActivity bag = start(CardBagActivity.class, new Intent());
        // Selects the expired tab by tapping its title in the tab strip.
        tap(withText(bag.findViewById(R.id.magic_indicator3), "已失效"));
        RecyclerView expired = (RecyclerView) bag.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1").getView().findViewById(R.id.swipe_target);
        waitFor(() -> expired.getAdapter().getItemCount() == 1);
        tap(row(expired, 0).findViewById(R.id.allLayout));
        CardBagDetailActivity detail = start(CardBagDetailActivity.class, shadowOf(bag).getNextStartedActivity());
        waitFor(() -> !text(detail, R.id.cardTime).isEmpty());
        // Paying with an expired card only shows a toast and opens no screen.
        click(detail, R.id.payment);
        waitForToast("此卡已失效");
        // topTitle reveals the card's actions on a usable card. On an expired card the transfer,
        // sharing and claim entries must stay hidden.
        click(detail, R.id.topTitle);
        View page = detail.findViewById(android.R.id.content);
        assertTrue(!withText(page, "卡转让").isShown() && !withText(page, "开放蹭卡").isShown() && !withText(page, "投诉理赔").isShown());
    }

    @Test
    public void showsOneCardAndItsActions() {
        CardBagDetailActivity detail = detail("1", "1");
        assertEquals("美食储值卡", text(detail, R.id.cardName));
        assertEquals("100元", text(detail, R.id.cardMoney));
        // Payment opens before topTitle is tapped. The other actions need topTitle tapped first.
        assertEquals(CardPayActivity.class.getName(), opened(detail, R.id.payment));
        click(detail, R.id.topTitle);
        assertEquals(CardExpenseActivity.class.getName(), opened(detail, R.id.xiaofeiHistor));
        assertEquals(CardTransferActivity.class.getName(), opened(detail, R.id.transferCard));
        assertEquals(CengCardActivity.class.getName(), opened(detail, R.id.cengCard));
        assertEquals(ClaimsListActivity.class.getName(), opened(detail, R.id.tousu));
    }

    @Test
    public void aFailedReloadOfTheRecordsKeepsTheNextPage() {
        // Adds 24 copies of consumption 1, giving 25 records for card 1. The first page shows 10
        // of them.
        for (int i = 0; i < 24; i++) server.data.table("consumptions").add(new java.util.HashMap<>(server.data.find("consumptions", "id", "1")));
        loginAs(PHONE);
        CardExpenseActivity records = start(CardExpenseActivity.class, new Intent().putExtra("cardId", "1").putExtra("cardtype", "1"));
        RecyclerView list = records.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // After a reload that fails, the list must still be able to reach all 25 records.
        assertEquals(25, rowsAfterAFailedReload(records.findViewById(R.id.refreshLayout), list, "我的-卡包消费记录成功----"));
    }

    @Test
    public void opensAndStopsSharingACard() {
        loginAs(PHONE);
        CengCardActivity open = start(CengCardActivity.class, new Intent().putExtra("cardId", "1"));
        // Waiting for the publish label means the sharing screen has loaded the card.
        waitFor(() -> "发布".equals(text(open, R.id.tvRight)));
        type(open, R.id.editMoney, "6");
        type(open, R.id.remark, "欢迎使用");
        click(open, R.id.relactiveRegistered);
        waitFor(() -> sent(open));
        // The shared amount 6 is stored as ruleshare in the card's rubs row.
        assertEquals(6, ((Number) server.data.find("rubs", "ucid", "1").get("ruleshare")).intValue());
        CengCardActivity stop = start(CengCardActivity.class, new Intent().putExtra("cardId", "1"));
        // With sharing now open, the same screen shows a stop button instead of the form. Stopping
        // it sets open to false.
        waitFor(() -> stop.findViewById(R.id.stop_transfer).getVisibility() == View.VISIBLE);
        click(stop, R.id.stop_transfer);
        waitFor(stop::isFinishing);
        assertEquals(false, server.data.find("rubs", "ucid", "1").get("open"));
    }

    @Test
    public void listsAndStopsACardForTransfer() {
        loginAs(PHONE);
        CardTransferActivity open = start(CardTransferActivity.class, new Intent().putExtra("cardId", "2"));
        waitFor(() -> "发布".equals(text(open, R.id.tvRight)));
        click(open, R.id.relactiveRegistered);
        // Publishing without a price only shows a toast. The same screen then takes a price and
        // publishes.
        waitForToast("请先填写转让价格");
        type(open, R.id.editMoney, "120");
        click(open, R.id.relactiveRegistered);
        waitFor(() -> sent(open));
        // Listing card 2 sets its market flag to 1. Stopping the listing sets it back to 0.
        assertEquals(1, ((Number) card("2").get("market")).intValue());
        CardTransferActivity stop = start(CardTransferActivity.class, new Intent().putExtra("cardId", "2"));
        waitFor(() -> stop.findViewById(R.id.stop_transfer).getVisibility() == View.VISIBLE);
        click(stop, R.id.stop_transfer);
        waitFor(stop::isFinishing);
        assertEquals(0, ((Number) card("2").get("market")).intValue());
    }

    @Test
    public void givesACardToAPhoneNumber() {
        CardBagDetailActivity detail = detail("3", "3");
        // On card 3 the transfer action is labelled as a gift, and it asks for a phone number.
        assertEquals("赠卡", text(detail, R.id.transferCardTitle));
        click(detail, R.id.topTitle);
        click(detail, R.id.transferCard);
        ((android.widget.TextView) inDialog(R.id.zengPhone)).setText("1380000000");
        clickInDialog(R.id.zengCardDialog);
        waitForToast("手机号码格式不正确");
        ((android.widget.TextView) inDialog(R.id.zengPhone)).setText("13800000002");
        clickInDialog(R.id.zengCardDialog);
        waitFor(detail::isFinishing);
        assertEquals("2", card("3").get("owner"));
    }

    /** The claims of card 1, from its page. */
    private ClaimsListActivity claims() {
        CardBagDetailActivity detail = detail("1", "1");
        click(detail, R.id.topTitle);
        click(detail, R.id.tousu);
        ClaimsListActivity list = start(ClaimsListActivity.class, shadowOf(detail).getNextStartedActivity());
        // The list is ready once its adapter is set, even if it has no rows.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.listView)).getAdapter() != null);
        return list;
    }

    private ClaimsActivity newClaim() throws Exception {
        grantPermissions();
        // Points the camera.photo property at a generated image in the temp directory before the
        // claim screens open.
        System.setProperty("camera.photo", photo(new File(System.getProperty("java.io.tmpdir"), "receipt.png")).getPath());
        ClaimsListActivity list = claims();
        click(list, R.id.relactiveRegistered);
        return start(ClaimsActivity.class, shadowOf(list).getNextStartedActivity());
    }

    private static void addPhoto(ClaimsActivity claim) {
        RecyclerView photos = claim.findViewById(R.id.imageList);
        // The last cell of the photo grid is tapped, and the gallery is chosen in the dialog that
        // follows.
        tap(row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.imager));
        clickInDialog(R.id.chooseGallery);
    }

    private void submit(ClaimsActivity claim) throws InterruptedException {
        // The same 510 ms wait as in the buy tests gets past the half-second guard on submit.
        Thread.sleep(510);
        click(claim, R.id.btn_sumbit);
    }

    /** The claim of the list's row, in the screen its state opens. */
    private ClaimsActivity openClaim() {
        ClaimsListActivity list = claims();
        RecyclerView rows = list.findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        tap(row(rows, 0).findViewById(R.id.allLayout));
        return start(ClaimsActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Files a claim for card 1 with a photo from the camera. */
    private void fileClaim(int reason, String description) throws Exception {
        ClaimsActivity claim = newClaim();
        click(claim, reason);
        type(claim, R.id.editReson, description);
        type(claim, R.id.contactName, "张三");
        type(claim, R.id.contactPhone, "13800000001");
        addPhoto(claim);
        submit(claim);
        waitFor(claim::isFinishing);
    }

    @Test
    public void filesEditsWithdrawsAndConfirmsAClaim() throws Exception {
        fileClaim(R.id.shopCollapseLayout, "门店已停业");
        List<Map<String, Object>> filed = server.data.table("claims");
        assertEquals(1, filed.size());
        // A new claim starts at status 0, and its photo is stored under the complaint upload path.
        assertEquals(0, ((Number) filed.get(0).get("status")).intValue());
        assertTrue(((List<?>) filed.get(0).get("evidence")).get(0).toString().startsWith("/user/complaint/"));

        // Status 2 is set on the server directly. It changes the claim's button to the
        // edit-request label.
        server.data.find("claims", "id", "1").put("status", 2);
        ClaimsActivity rejected = openClaim();
        assertEquals("修改申请", text(rejected, R.id.btn_sumbit));
        // The first tap enables editing, and the second sends the new description. The claim then
        // goes back to status 0.
        submit(rejected);
        type(rejected, R.id.editReson, "门店已关门");
        submit(rejected);
        waitFor(rejected::isFinishing);
        assertEquals("门店已关门", server.data.find("claims", "id", "1").get("desc"));
        assertEquals(0, ((Number) server.data.find("claims", "id", "1").get("status")).intValue());

        ClaimsActivity pending = openClaim();
        // A claim at status 0 offers withdrawal, and withdrawing removes the claim from the table.
        assertEquals("撤销理赔", text(pending, R.id.btn_sumbit));
        submit(pending);
        waitFor(pending::isFinishing);
        assertEquals(0, server.data.table("claims").size());
    }

    @Test
    public void confirmsTheAmountOfAnApprovedClaim() throws Exception {
        fileClaim(R.id.shopRunLayout, "经营不善");
        Map<String, Object> filed = server.data.find("claims", "id", "1");
        // Approving on the server with amount 30 changes the button to a confirm label.
        filed.put("status", 1);
        filed.put("amount", "30");
        ClaimsActivity approved = openClaim();
        assertEquals("确认信息", text(approved, R.id.btn_sumbit));
        submit(approved);
        waitFor(approved::isFinishing);
        // Confirming moves the claim to status 3 and credits the 30, leaving the user's balance at
        // 130.
        assertEquals(3, ((Number) filed.get("status")).intValue());
        assertEquals(130.0, ((Number) server.data.find("users", "id", "1").get("balance")).doubleValue(), 0.001);
        ClaimsActivity paid = openClaim();
        assertEquals("30", text(paid, R.id.claimAmount));
        // The paid claim shows its amount and neither button.
        assertTrue("a paid claim offers no action", !paid.findViewById(R.id.btn_sumbit).isShown() && !paid.findViewById(R.id.btn_cancel).isShown());
    }

    @Test
    public void anIncompleteClaimIsNotSent() throws Exception {
        ClaimsActivity claim = newClaim();
        // Each submit stops at the first empty item, with its own toast, in this order: reason,
        // description, photo, name, phone.
        submit(claim);
        waitForToast("请选择申请理由");
        click(claim, R.id.shopCollapseLayout);
        submit(claim);
        waitForToast("请先填写问题描述");
        type(claim, R.id.editReson, "门店已停业");
        submit(claim);
        waitForToast("请先上传凭证");
        addPhoto(claim);
        submit(claim);
        waitForToast("请填写姓名");
        type(claim, R.id.contactName, "张三");
        submit(claim);
        waitForToast("请填写手机号");
        // Waits and runs the main looper until it is idle, so delayed work finishes before the
        // test checks that no claim was stored and no photo was uploaded.
        Thread.sleep(700);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, server.data.table("claims").size());
        assertEquals(0, server.uploads.size());
    }
}
