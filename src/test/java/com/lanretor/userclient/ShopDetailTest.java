/*
 * Drives the shop detail screen under Robolectric against the test server inherited from
 * ServerTest. Each test opens a shop by store id and waits for its details to load. It then works
 * the views as a user would: card list, phone dialog, map, share and coupon dialog. It checks the
 * intents the screen starts, the rows the dialogs hold and what the server's data records. Buying
 * and claiming are checked both logged in and logged out.
 */
package com.lanretor.userclient;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.ui.home.shopDetail.MapActivity;
import com.lanretor.userclient.ui.home.shopDetail.ShopDetailActivity;
import com.lanretor.userclient.ui.home.shopDetail.payCard.PayCardActivity;
import com.lanretor.userclient.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopDetailTest extends ServerTest {
    /**
     * Passes the store id as the "storeid" extra and returns only once the shop name is non-empty,
     * so every caller can read the loaded details at once.
     */
    private ShopDetailActivity open(String storeid) {
        ShopDetailActivity shop = start(ShopDetailActivity.class, new Intent().putExtra("storeid", storeid));
        waitFor(() -> !text(shop, R.id.shopName).isEmpty());
        return shop;
    }

    /** The coupon dialog, opened again until the shop's coupons have arrived, as a user would. */
    private static RecyclerView couponDialog(ShopDetailActivity shop) {
        // A one-element array lets the lambda hand out the list it last found, since a lambda
        // can't assign a local variable.
        RecyclerView[] coupons = new RecyclerView[1];
        waitFor(() -> {
            click(shop, R.id.lookMore);
            coupons[0] = (RecyclerView) inDialog(R.id.listView);
            // The wait ends only at exactly two rows, which the coupon tests then index as rows 0
            // and 1.
            return coupons[0].getAdapter().getItemCount() == 2;
        });
        return coupons[0];
    }

    @Test
    public void showsTheShopAndExpandsItsCards() {
        loginAs(PHONE);
        ShopDetailActivity shop = open("2");
        assertEquals("一剪美发", text(shop, R.id.shopName));
        assertEquals(2, ((ViewGroup) shop.findViewById(R.id.flowlayout)).getChildCount());
        assertEquals("立享9.5折", text(shop, R.id.coupIcon1));
        RecyclerView cards = shop.findViewById(R.id.cardList);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Two cards show at first; the toggle below expands the list to all three, and a second
        // click collapses it back to two.
        assertEquals("查看其他1张会员卡", text(shop, R.id.lookCard));
        click(shop, R.id.lookCard);
        assertEquals(3, cards.getAdapter().getItemCount());
        click(shop, R.id.lookCard);
        assertEquals(2, cards.getAdapter().getItemCount());
        // Tapping the first card starts PayCardActivity with that card's id, "2", as the cardId
        // extra.
        tap(row(cards, 0).findViewById(R.id.allLayout));
        Intent buy = shadowOf(shop).getNextStartedActivity();
        assertEquals(PayCardActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("2", buy.getStringExtra("cardId"));
    }

    /**
     * Opens the phone dialog of a store, asserts its row count, taps one row and returns the tel:
     * URI of the ACTION_CALL intent that the tap starts. A wrong row count fails the calling test
     * here.
     */
    private String call(String storeid, int rows, int row) {
        ShopDetailActivity shop = open(storeid);
        click(shop, R.id.callPhone);
        RecyclerView numbers = (RecyclerView) inDialog(R.id.listView);
        assertEquals(rows, numbers.getAdapter().getItemCount());
        tap(row(numbers, row).findViewById(R.id.allLayout));
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        return dial.getData().toString();
    }

    @Test
    public void phonesTheShopOnOneOfItsNumbers() {
        // Store 1 lists two numbers, and row 1 dials the second; store 2 lists a single number.
        assertEquals("tel:02888880002", call("1", 2, 1));
        assertEquals("tel:02888880003", call("2", 1, 0));
    }

    @Test
    public void showsTheMapAndNavigatesFromTheUser() throws Exception {
        // The user's position goes into the static fields before the shop opens; the route
        // asserted below must start from exactly these strings.
        AppRequestInfo.lationtude = "30.6600";
        AppRequestInfo.lontiontude = "104.0700";
        ShopDetailActivity shop = open("1");
        click(shop, R.id.shopAddress);
        // Robolectric only records started intents, so the map screen is started by hand from the
        // one that the address click produced.
        MapActivity map = start(MapActivity.class, shadowOf(shop).getNextStartedActivity());
        assertTrue(((ViewGroup) map.findViewById(R.id.mapLayout)).getChildAt(0) instanceof MapView);
        click(map, R.id.btn_sumbit);
        clickInDialog(R.id.baiduMap);
        // With no Baidu Map package installed, choosing it leads to its market page instead of a
        // route.
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(map).getNextStartedActivity().getData().toString());
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        // Once the shadow package manager knows the package, the same choice starts a route from
        // the user's position to the shop's coordinates.
        shadowOf(map.getPackageManager()).installPackage(baiduMap);
        click(map, R.id.btn_sumbit);
        clickInDialog(R.id.baiduMap);
        String route = shadowOf(map).getNextStartedActivity().toUri(0);
        assertTrue(route, route.contains("origin=latlng:30.6600,104.0700"));
        assertTrue(route, route.contains("destination=latlng:30.65,104.06"));
    }

    @Test
    public void sharesTheShop() {
        loginAs(PHONE);
        ShopDetailActivity shop = open("1");
        click(shop, R.id.relactiveRegistered);
        clickInDialog(R.id.whect);
        // Sharing shows nothing on screen, so success is judged by a log message under the tag
        // "fx".
        waitFor(() -> ShadowLog.getLogsForTag("fx").stream().anyMatch(log -> "平台成功".equals(log.msg)));
    }

    @Test
    public void showsThePlaceImagesOfAShopWithoutTemplateImages() {
        ShopDetailActivity shop = open("3");
        RecyclerView images = shop.findViewById(R.id.shopImageList);
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            android.widget.ImageView image = row(images, i).findViewById(R.id.shopImage);
            waitFor(() -> image.getDrawable() != null);
        }
    }

    @Test
    public void claimsACouponOnce() {
        loginAs(PHONE);
        ShopDetailActivity shop = open("1");
        assertEquals("满50立减5元", text(shop, R.id.coupIcon1));
        RecyclerView coupons = couponDialog(shop);
        // The first coupon already reads as claimed, so tapping it only raises a toast.
        assertEquals("已领取", text(row(coupons, 0), R.id.getcoupons));
        tap(row(coupons, 0).findViewById(R.id.getcoupons));
        waitForToast("已领取");
        // The count is taken after that repeat tap, so the check below sees only the second
        // coupon's claim: exactly one new userCoupons row for owner 1.
        int owned = server.data.findAll("userCoupons", "owner", "1").size();
        tap(row(coupons, 1).findViewById(R.id.getcoupons));
        waitFor(() -> "已领取".equals(text(row(coupons, 1), R.id.getcoupons)));
        assertEquals(owned + 1, server.data.findAll("userCoupons", "owner", "1").size());
    }

    @Test
    public void claimingOrBuyingLoggedOutLeadsToLogin() {
        // No login here, so both the coupon and the card lead to LoginActivity.
        ShopDetailActivity shop = open("1");
        RecyclerView coupons = couponDialog(shop);
        tap(row(coupons, 1).findViewById(R.id.getcoupons));
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        // The same card row that starts PayCardActivity when logged in.
        tap(row((RecyclerView) shop.findViewById(R.id.cardList), 0).findViewById(R.id.allLayout));
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
