/*
 * Tests the home tab against the server: city location, notices and category tabs, each tab's shop
 * list, changing city, search with paging and history, scanning a QR code to pay, and shortcuts
 * that need a login. openHome hosts HomePageFragment in a bare BaseActivity. shops finds a pager
 * page by its fragment tag and waits for an exact row count. scan drives the camera permission
 * request and the CaptureActivity2 result back into the host. Location and scanner input enter
 * through the system properties location.fix and scan.image, which must be set before the fragment
 * opens.
 */
package com.lanretor.userclient;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity2;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.home.HomePageFragment;
import com.lanretor.userclient.ui.home.changeCity.ChangeCityActivity;
import com.lanretor.userclient.ui.home.rich.RichPayActivity;
import com.lanretor.userclient.ui.home.seach.SeachActivity;
import com.lanretor.userclient.ui.home.shopDetail.ShopDetailActivity;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ServerTest {
    /**
     * Latitude, longitude and city name joined by commas, the form the location property takes in
     * these tests and in LaunchApp.
     */
    private static final String CHENGDU = "30.6570,104.0650,成都市";

    private HomePageFragment openHome() {
        // commitNow runs the transaction at once, so the fragment's view exists when openHome
        // returns; a plain commit would leave it queued on the main looper.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomePageFragment home = new HomePageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /** The shop list of the home tab at the position, once it holds the rows. */
    private RecyclerView shops(HomePageFragment home, int position, int rows) {
        waitFor(() -> {
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
            // page fragment, so this lookup relies on the pager using that adapter.
            Fragment tab = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
            // The page fragment and its view may not exist yet, so both are null-checked before
            // the row count is compared; the wait ends only when the count equals rows exactly.
            return tab != null && tab.getView() != null
                    && ((RecyclerView) tab.getView().findViewById(R.id.listview)).getAdapter().getItemCount() == rows;
        });
        // The same lookup runs again after the wait, because the fragment found inside the lambda
        // is not kept.
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position)
                .getView().findViewById(R.id.listview);
    }

    @Test
    public void locatesTheCityAndShowsBannersNoticesAndItsShops() {
        System.setProperty("location.fix", CHENGDU);
        HomePageFragment home = openHome();
        waitFor(() -> "成都市".equals(text(home.getActivity(), R.id.city)));
        // The location gives 30.6570 but the test expects "30.657", so the stored latitude has
        // lost its trailing zero.
        assertEquals("30.657", AppRequestInfo.lationtude);
        ViewFlipper notices = home.getView().findViewById(R.id.viewFlipper);
        // Two notices are expected in the flipper and a 健身 tab in the indicator, both coming from
        // the server's data.
        waitFor(() -> notices.getChildCount() == 2);
        assertTrue(withText(home.getView().findViewById(R.id.magic_indicator3), "健身") != null);
        RecyclerView list = shops(home, 0, 1);
        tap(row(list, 0).findViewById(R.id.allLayout));
        Intent open = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the first row's allLayout must open ShopDetailActivity with storeid "1", the
        // single Chengdu shop.
        assertEquals("1", open.getStringExtra("storeid"));
    }

    @Test
    public void withoutALocationTheCityStaysUnknown() {
        HomePageFragment home = openHome();
        // With no location set, tab 0 is expected to list 2 shops (against 1 for Chengdu), the
        // city label stays at 定位中, and the location name stays empty.
        shops(home, 0, 2);
        assertEquals("定位中", text(home.getActivity(), R.id.city));
        assertEquals("", AppRequestInfo.loactionName);
    }

    @Test
    public void eachCategoryGetsItsOwnTab() {
        // Adds six categories, ids 4 to 9; with the three the server already holds, the pager must
        // reach 9 pages, the first titled 美食 and the last 类9.
        for (int i = 4; i <= 9; i++) server.data.table("categories").add(new java.util.HashMap<>(java.util.Map.of("id", "" + i, "name", "类" + i)));
        HomePageFragment home = openHome();
        android.support.v4.view.ViewPager pager = home.getView().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 9);
        assertEquals("美食", pager.getAdapter().getPageTitle(0));
        assertEquals("类9", pager.getAdapter().getPageTitle(8));
    }

    @Test
    public void changesTheCityAndTheShopsFollow() {
        System.setProperty("location.fix", CHENGDU);
        HomePageFragment home = openHome();
        shops(home, 0, 1);
        tap(home.getView().findViewById(R.id.city));
        // The intent from the city tap is started by hand, since Robolectric records started
        // activities without launching them.
        ChangeCityActivity cities = start(ChangeCityActivity.class, shadowOf(home.getActivity()).getNextStartedActivity());
        // Picking 西安市 finishes the chooser; the home label then changes and tab 0 reloads to the
        // one Xi'an shop, 长安面馆.
        tap(withText(cities.findViewById(R.id.btn_tag), "西安市"));
        assertTrue(cities.isFinishing());
        waitFor(() -> "西安市".equals(text(home.getActivity(), R.id.city)));
        RecyclerView list = shops(home, 0, 1);
        waitFor(() -> "长安面馆".equals(text(row(list, 0), R.id.shopName)));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void searchesShopsPagesTheResultsAndKeepsTheHistory() {
        loginAs(PHONE);
        for (int i = 0; i < 10; i++) {
            // Ten copies of shop 2, with storeids 100 to 109, give the search more results than
            // one page holds.
            java.util.Map<String, Object> shop = new java.util.LinkedHashMap<>(server.data.find("shops", "storeid", "2"));
            shop.put("storeid", String.valueOf(100 + i));
            server.data.table("shops").add(shop);
        }
        HomePageFragment home = openHome();
        tap(home.getView().findViewById(R.id.seachLay));
        SeachActivity search = start(SeachActivity.class, shadowOf(home.getActivity()).getNextStartedActivity());
        EditText field = search.findViewById(R.id.edit_search);
        field.setText("美");
        RecyclerView suggestions = search.findViewById(R.id.swipe_target);
        // Typing 美 is expected to give 11 suggestions (the ten copies and one more); submitting
        // then shows a first page of 10 results.
        waitFor(() -> suggestions.getAdapter().getItemCount() == 11);
        // The IME action comes from the field's own imeOptions masked with IME_MASK_ACTION, so the
        // listener receives the action the field is set to send.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        RecyclerView results = search.findViewById(R.id.shopList);
        waitFor(() -> results.getAdapter().getItemCount() == 10);
        // The search term is saved as item_0 in a preferences file whose name ends with the phone
        // number, so each user keeps a separate history.
        assertEquals("美", search.getSharedPreferences("EnvironDataList_App" + PHONE, 0).getString("item_0", ""));
        row(results, 9);
        // Pulling the list up past its end loads the next page, taking it from 10 to 11 rows; the
        // eleventh row must open storeid 109, the last copy.
        pull(results, -300);
        waitFor(() -> results.getAdapter().getItemCount() == 11);
        tap(row(results, 10).findViewById(R.id.allLayout));
        assertEquals("109", shadowOf(search).getNextStartedActivity().getStringExtra("storeid"));

        field.setText("没有的店");
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // A search with no match must show noInfoLayout and hide the earlier result list, not
        // leave old rows on screen.
        waitFor(() -> search.findViewById(R.id.noInfoLayout).isShown());
        assertTrue("the old rows are gone", !results.isShown());
        tap(search.findViewById(R.id.btn_search_clean_input));
        tap(search.findViewById(R.id.btn_detele));
        // The default of -1 tells a missing key apart from a cleared history; after clearing the
        // input and tapping delete, EnvironNums must be 0.
        assertEquals(0, search.getSharedPreferences("EnvironDataList_App" + PHONE, 0).getInt("EnvironNums", -1));
        click(search, R.id.btn_cancel);
        assertTrue(search.isFinishing());
    }

    /**
     * Renders the text as a 200 by 200 QR image, black for set modules and white otherwise, and
     * writes it to merchant.png in the temp directory for the scanner to read through scan.image.
     */
    private static File qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            // BitMatrix.get takes column then row, the same x, y order as setRGB, so the image is
            // not transposed.
            for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File file = new File(System.getProperty("java.io.tmpdir"), "merchant.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Scans the code from the home tab, the camera allowed when asked, and hands back the scan. */
    private HomePageFragment scan(String code) throws Exception {
        loginAs(PHONE);
        System.setProperty("scan.image", qr(code).getPath());
        HomePageFragment home = openHome();
        tap(home.getView().findViewById(R.id.saomaLayout));
        ShadowActivity host = shadowOf(home.getActivity());
        // The tap must first request CAMERA. Robolectric does not answer permission requests, so
        // the test grants the permission on the shadow application and calls
        // onRequestPermissionsResult itself.
        ShadowActivity.PermissionsRequest ask = host.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.getActivity().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scanner = host.getNextStartedActivityForResult();
        assertEquals(CaptureActivity2.class.getName(), scanner.intent.getComponent().getClassName());
        // Only create() is run on the scanner; whatever result code and intent it has set by then
        // are fed back to the host as the scan result.
        CaptureActivity2 camera = Robolectric.buildActivity(CaptureActivity2.class, scanner.intent).create().get();
        host.receiveResult(scanner.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return home;
    }

    @Test
    public void scansAMerchantCodeToPay() throws Exception {
        // A code made from the server's API URL plus index/Consum/scan with storeid=1 must open
        // RichPayActivity and be kept as the pay URL.
        String code = server.apiUrl() + "index/Consum/scan?storeid=1";
        HomePageFragment home = scan(code);
        assertEquals(RichPayActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(code, AppRequestInfo.getUrlRichHttp());
    }

    @Test
    public void anotherCodeAsksToScanAgain() throws Exception {
        // A code outside that address must give the rescan toast and start the scanner again for a
        // result.
        HomePageFragment home = scan("https://elsewhere.example/pay");
        waitForToast("扫码的地址不对,请重新扫码");
        assertEquals(CaptureActivity2.class.getName(), shadowOf(home.getActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theShortcutsNeedALogin() {
        HomePageFragment home = openHome();
        // Logged out, the card-bag shortcut opens LoginActivity; after loginAs it opens
        // CardBagActivity, and cengCardLayout sends the cengcarto broadcast.
        tap(home.getView().findViewById(R.id.myCardBagLayout));
        assertEquals(LoginActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        loginAs(PHONE);
        // The main looper is idled between taps so work posted by the previous step runs before
        // the next tap is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(home.getView().findViewById(R.id.myCardBagLayout));
        assertEquals(CardBagActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(home.getView().findViewById(R.id.cengCardLayout));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.lanretor.userclient.cengcarto".equals(i.getAction())));
    }
}
