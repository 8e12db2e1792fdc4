package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * A shop's page: the shop, its coupons (claimable once per user) and the cards it sells, and the
 * share of its page.
 */
@SuppressWarnings("unchecked")
class ShopApi {
    static void register(StubServer s) {
        s.route("index/Store/index", req -> {
            Map<String, Object> shop = shop(s, req.p("storeid"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("info", Cards.shop(shop));
            detail.put("quan", coupons(s, req, shop));
            detail.put("card", cards(s, shop));
            return ok("shopDetail", detail);
        });
        s.route("index/Store/quanlist", req -> ok("coupons", coupons(s, req, shop(s, req.p("storeid")))));
        s.route("index/Quan/lqquan", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> coupon = s.data.find("coupons", "id", req.p("qid"));
            if (coupon == null || !((List<Object>) coupon.get("storeids")).contains(req.p("storeid"))) throw new StubServer.Fail(404, "没有这张优惠券");
            if (claimed(s, user, coupon)) throw new StubServer.Fail(409, "已领取");
            if (num(coupon.get("stock")) <= 0) throw new StubServer.Fail(409, "优惠券已领完");
            if (String.valueOf(coupon.get("endtime")).compareTo(StubServer.now()) < 0) throw new StubServer.Fail(409, "优惠券已过期");
            coupon.put("stock", (int) num(coupon.get("stock")) - 1);
            Map<String, Object> own = new LinkedHashMap<>();
            own.put("id", s.data.nextId("userCoupons", "id"));
            own.put("owner", user.get("id"));
            own.put("coupon", coupon.get("id"));
            own.put("status", 1);
            s.data.table("userCoupons").add(own);
            return ok("msg", "领取成功", "info", "领取成功");
        });
        s.route("index/Store/share", req -> {
            Map<String, Object> shop = shop(s, req.p("sid"));
            String page = "2".equals(req.p("type")) ? "pages/store/store?storeid=" + shop.get("storeid") : s.base() + shop.get("zlogo");
            return ok("title", shop.get("name"), "desc", shop.get("desc"), "info", page, "img", Map.of("big", s.base() + shop.get("zlogo")));
        });
    }

    private static Map<String, Object> shop(StubServer s, String storeid) {
        Map<String, Object> shop = s.data.find("shops", "storeid", storeid);
        if (shop == null) throw new StubServer.Fail(404, "没有这家店");
        return shop;
    }

    private static boolean claimed(StubServer s, Map<String, Object> user, Map<String, Object> coupon) {
        for (Map<String, Object> own : s.data.findAll("userCoupons", "owner", user.get("id"))) {
            if (coupon.get("id").equals(own.get("coupon"))) return true;
        }
        return false;
    }

    /** The shop's coupons; clq is 1 while the caller may still claim one. */
    private static List<Map<String, Object>> coupons(StubServer s, StubServer.Req req, Map<String, Object> shop) {
        Map<String, Object> user = req.userOrNull();
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Map<String, Object> coupon : s.data.table("coupons")) {
            if (!((List<Object>) coupon.get("storeids")).contains(shop.get("storeid"))) continue;
            Map<String, Object> view = BuyApi.coupon(s, null, coupon);
            view.put("clq", user != null && claimed(s, user, coupon) ? 2 : 1);
            coupons.add(view);
        }
        return coupons;
    }

    /** The cards on sale at the shop, as its card grid reads them. */
    private static List<Map<String, Object>> cards(StubServer s, Map<String, Object> shop) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> product : s.data.table("products")) {
            if (!((List<Object>) product.get("storeids")).contains(shop.get("storeid"))) continue;
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", product.get("id"));
            card.put("type", product.get("type"));
            card.put("cardtype", product.get("type"));
            card.put("typename", product.get("typename"));
            card.put("cardname", product.get("cardname"));
            card.put("amount", String.valueOf(product.get("amount")));
            card.put("price", product.get("price"));
            card.put("rule", product.get("rule"));
            cards.add(card);
        }
        return cards;
    }
}
