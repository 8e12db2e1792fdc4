/*
 * Covers the wallet: withdrawing to a bank card behind a pay password, and listing a month's bills
 * with filters. It also covers the date picker's day mode, bank card paging after a failed reload,
 * and adding and removing a card. Tests change the test server's data before or during the flow.
 * They assert on its rows, such as user 1's balance, bills and bankCards, as well as on the
 * screens started.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lanretor.userclient.ui.my.BankCard.AddBankCardActivity;
import com.lanretor.userclient.ui.my.BankCard.BankCardActivity;
import com.lanretor.userclient.ui.my.BankCard.BankCardDetailActivity;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagActivity;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.MoneyBagListActivity;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.chooseTime.ChooseTimeActivity;
import com.lanretor.userclient.ui.my.MoneyBag.WithdrawalActivity;
import com.lanretor.userclient.ui.my.certification.PassWordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends ServerTest {
    /**
     * User 1's row in the server data; the tests write it to set a pay password and read it for
     * the balance after a withdrawal.
     */
    private Map<String, Object> user() {
        return server.data.find("users", "id", "1");
    }

    /**
     * Logs in and returns the wallet once it shows the balance "100.0", the starting amount that
     * the withdrawal test subtracts from.
     */
    private MoneyBagActivity wallet() {
        loginAs(PHONE);
        MoneyBagActivity wallet = start(MoneyBagActivity.class, new Intent());
        waitFor(() -> "100.0".equals(text(wallet, R.id.money)));
        return wallet;
    }

    /**
     * Throws NullPointerException if nothing was started, since the recorded intent is null then.
     */
    private static String opened(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withdrawsToTheBankCard() {
        user().put("paypassword", "135790");
        MoneyBagActivity wallet = wallet();
        click(wallet, R.id.tixian);
        WithdrawalActivity withdraw = start(WithdrawalActivity.class, shadowOf(wallet).getNextStartedActivity());
        type(withdraw, R.id.txtMoney, "30");
        click(withdraw, R.id.loginButton);
        // A wrong password only raises a toast and keeps the screen; the right one finishes it.
        typePayPassword("000000");
        waitForToast("密码错误请重新输入");
        typePayPassword("135790");
        waitFor(withdraw::isFinishing);
        // 100 minus the 30 withdrawn leaves 70, and the 0.001 tolerance covers double rounding.
        assertEquals(70.0, ((Number) user().get("balance")).doubleValue(), 0.001);
        List<Map<String, Object>> bills = server.data.findAll("bills", "owner", "1");
        // The newest bill for owner 1 is the one this withdrawal added.
        assertEquals("提现到工商银行", bills.get(bills.size() - 1).get("note"));
    }

    @Test
    public void withdrawingNeedsAPayPasswordAndABankCard() {
        MoneyBagActivity wallet = wallet();
        click(wallet, R.id.tixian);
        // With no pay password put on the user, the first tap opens PassWordActivity.
        assertEquals(PassWordActivity.class.getName(), opened(wallet));
        // With all bank cards removed, the wallet is reopened and withdrawing now goes through a
        // dialog to AddBankCardActivity.
        server.data.table("bankCards").clear();
        MoneyBagActivity again = start(MoneyBagActivity.class, new Intent());
        waitFor(() -> "100.0".equals(text(again, R.id.money)));
        click(again, R.id.tixian);
        clickInDialog(R.id.btn_real);
        assertEquals(AddBankCardActivity.class.getName(), opened(again));
    }

    /**
     * Collects every NumberPicker under root depth first, in view-tree order, into found and
     * returns that same list.
     */
    private static List<NumberPicker> wheels(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) found.add((NumberPicker) root);
        else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) wheels(((ViewGroup) root).getChildAt(i), found);
        }
        return found;
    }

    /** Scrolls the picker to January 2026, as a user's scroll of the month wheel reports it. */
    private static void pickJanuary2026(ChooseTimeActivity time) {
        List<NumberPicker> wheels = wheels(time.findViewById(R.id.mParentlayout), new ArrayList<>());
        // By tree order, wheel 0 is the year and wheel 1 the month, as the "2026-01" text checked
        // by the caller confirms.
        wheels.get(0).setValue(2026);
        wheels.get(1).setValue(1);
        // setValue doesn't notify the listener, so it is called by hand, from old value 12 to new
        // value 1, as a scroll from December reports it.
        shadowOf(wheels.get(1)).getOnValueChangeListener().onValueChange(wheels.get(1), 12, 1);
    }

    @Test
    public void listsTheBillsOfAChosenMonthAndFiltersThem() {
        MoneyBagActivity wallet = wallet();
        click(wallet, R.id.relactiveRegistered);
        MoneyBagListActivity bills = start(MoneyBagListActivity.class, shadowOf(wallet).getNextStartedActivity());
        waitFor(() -> bills.findViewById(R.id.defulLayout).getVisibility() == View.VISIBLE);
        click(bills, R.id.month);
        ShadowActivity.IntentForResult request = shadowOf(bills).getNextStartedActivityForResult();
        ChooseTimeActivity time = start(ChooseTimeActivity.class, request.intent);
        pickJanuary2026(time);
        assertEquals("2026-01", text(time, R.id.monthText));
        click(time, R.id.relactiveRegistered);
        // The picker's result intent goes back by hand with result code 11; the January bills then
        // fill two rows.
        shadowOf(bills).receiveResult(request.intent, 11, shadowOf(time).getResultIntent());
        RecyclerView list = bills.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        click(bills, R.id.relactiveRegistered);
        RecyclerView groups = bills.findViewById(R.id.choseList);
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        RecyclerView incomeOptions = row(groups, 0).findViewById(R.id.gridList);
        // Selecting an option, resetting, and selecting it again checks that reset leaves the grid
        // usable; the submitted filter leaves one bill.
        tap(row(incomeOptions, 0).findViewById(R.id.alllayout));
        click(bills, R.id.resetChose);
        tap(row(incomeOptions, 0).findViewById(R.id.alllayout));
        click(bills, R.id.sumbit);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Clears the queue so that opened sees only what the month click starts.
        shadowOf(bills).clearNextStartedActivities();
        click(bills, R.id.month);
        assertEquals(ChooseTimeActivity.class.getName(), opened(bills));
    }

    @Test
    public void backInDayModeThePickerSetsTheStart() {
        ChooseTimeActivity time = start(ChooseTimeActivity.class, new Intent());
        click(time, R.id.switchate);
        click(time, R.id.endLayout);
        String end = text(time, R.id.endTime);
        // Two more toggles return the picker to day mode, where a month pick sets the start date
        // and leaves the chosen end untouched.
        click(time, R.id.switchate);
        click(time, R.id.switchate);
        pickJanuary2026(time);
        assertTrue(text(time, R.id.startTime), text(time, R.id.startTime).startsWith("2026-01-"));
        assertEquals(end, text(time, R.id.endTime));
    }

    @Test
    public void aFailedReloadOfTheBankCardsKeepsTheNextPage() {
        // Adds 24 copies of card 1, with ids 10 to 33 and distinct accounts, making 25 cards; the
        // first page shows 10.
        for (int i = 10; i < 34; i++) {
            Map<String, Object> card = new java.util.HashMap<>(server.data.find("bankCards", "id", "1"));
            card.put("id", "" + i);
            card.put("account", "62220200000000012" + i);
            server.data.table("bankCards").add(card);
        }
        loginAs(PHONE);
        BankCardActivity cards = start(BankCardActivity.class, new Intent().putExtra("type", 0));
        RecyclerView list = cards.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The list must still reach all 25 cards after the failed reload.
        assertEquals(25, rowsAfterAFailedReload(cards.findViewById(R.id.refreshLayout), list, "我的-银行卡列表加载成功----"));
    }

    @Test
    public void listsAddsAndRemovesBankCards() {
        loginAs(PHONE);
        BankCardActivity cards0 = start(BankCardActivity.class, new Intent().putExtra("type", 0));
        waitFor(() -> ((RecyclerView) cards0.findViewById(R.id.listView)).getAdapter().getItemCount() == 1);
        click(cards0, R.id.addLayout);
        AddBankCardActivity add = start(AddBankCardActivity.class, shadowOf(cards0).getNextStartedActivity());
        type(add, R.id.txtName, "张三");
        type(add, R.id.txtNum, "6217000000000000123");
        // The typed card number is shown in groups of four digits.
        assertEquals("6217 0000 0000 0000 123", text(add, R.id.txtNum));
        click(add, R.id.loginButton);
        waitFor(add::isFinishing);
        // The bank is not typed; the server's row for the number records it.
        assertEquals("建设银行", server.data.find("bankCards", "account", "6217000000000000123").get("bank"));

        BankCardActivity list = start(BankCardActivity.class, new Intent().putExtra("type", 0));
        RecyclerView cards = list.findViewById(R.id.listView);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        // The new card is the second row.
        tap(row(cards, 1).findViewById(R.id.allLayout));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BankCardDetailActivity.class.getName(), open.getComponent().getClassName());
        BankCardDetailActivity detail = start(BankCardDetailActivity.class, open);
        click(detail, R.id.jiechu);
        clickInDialog(R.id.choosePhoto);
        waitFor(detail::isFinishing);
        // Unbinding deletes the card's row from the server data.
        assertEquals(null, server.data.find("bankCards", "account", "6217000000000000123"));
    }
}
