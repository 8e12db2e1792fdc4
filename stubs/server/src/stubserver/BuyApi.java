package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.ok;

/**
 * Cards on sale, the user's coupons for them, and orders paid through Alipay or WeChat: an order
 * stays unpaid until {@link StubServer#markPaid} applies it.
 */
@SuppressWarnings("unchecked")
class BuyApi {
    static void register(StubServer s) {
        s.route("index/Buy/card", req -> {
            Map<String, Object> product = product(s, req.p("cardid"));
            Map<String, Object> user = req.userOrNull();
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("amount", product.get("amount"));
            card.put("price", product.get("price"));
            card.put("name", product.get("typename"));
            card.put("cardname", product.get("cardname"));
            card.put("type", product.get("type"));
            card.put("rule", product.get("rule"));
            card.put("lastday", product.get("lastday"));
            card.put("desc", product.get("desc"));
            Object pin = product.get("pinprice");
            card.put("pingCard", pin == null ? null : Map.of("price", pin));
            card.put("taoCanBean", items(product, "count"));
            card.put("shopInfos", shops(s, (List<Object>) product.get("storeids")));
            List<Map<String, Object>> quan = new ArrayList<>();
            if (user != null) {
                for (Map<String, Object> own : s.data.findAll("userCoupons", "owner", user.get("id"))) {
                    Map<String, Object> coupon = s.data.find("coupons", "id", own.get("coupon"));
                    if (usable(own, coupon, req.p("storeid"), num(product.get("amount")))) quan.add(coupon(s, own, coupon));
                }
            }
            card.put("quan", quan);
            return ok("payCard", card);
        });
        s.route("index/Order/buycard", req -> order(s, req, "buy", num(product(s, req.p("cid")).get("amount"))));
        s.route("index/Order/pincard", req -> {
            Object pin = product(s, req.p("cid")).get("pinprice");
            if (pin == null) throw new StubServer.Fail(400, "该卡不支持拼卡");
            return order(s, req, "pin", num(pin));
        });
    }

    /** What a paid order brings: the card bought, or the group opened. */
    static void paid(StubServer s, Map<String, Object> order) {
        String owner = String.valueOf(order.get("owner"));
        Map<String, Object> own = s.data.find("userCoupons", "id", order.get("saveid"));
        if (own != null) own.put("status", 2);
        switch ((String) order.get("kind")) {
            case "buy":
                order.put("ucid", newCard(s, owner, product(s, (String) order.get("product")), 1).get("ucid"));
                break;
            case "pin":
                Map<String, Object> pin = new LinkedHashMap<>();
                pin.put("id", s.data.nextId("pins", "id"));
                pin.put("product", order.get("product"));
                pin.put("owner", owner);
                pin.put("price", order.get("amount"));
                pin.put("state", "open");
                pin.put("addtime", StubServer.now());
                s.data.table("pins").add(pin);
                break;
            default:
                MarketApi.paid(s, order);
                break;
        }
    }

    /** An unpaid order for the price less the chosen coupon, which must match what the app asks. */
    private static Map<String, Object> order(StubServer s, StubServer.Req req, String kind, double price) {
        Map<String, Object> user = req.user();
        Map<String, Object> product = product(s, req.p("cid"));
        double pay = price;
        String saveid = req.p("saveid");
        if (!saveid.isEmpty()) {
            Map<String, Object> own = s.data.find("userCoupons", "id", saveid);
            Map<String, Object> coupon = own == null ? null : s.data.find("coupons", "id", own.get("coupon"));
            if (own == null || !user.get("id").equals(own.get("owner")) || !usable(own, coupon, req.p("sid"), price)) {
                throw new StubServer.Fail(400, "优惠券不可用");
            }
            pay = discounted(coupon, price);
        }
        if (Math.abs(pay - req.num("payamount")) > 0.01) throw new StubServer.Fail(400, "订单金额有误");
        Map<String, Object> order = newOrder(s, user, kind, pay);
        order.put("product", product.get("id"));
        order.put("store", req.p("sid"));
        order.put("paysave", round(price - pay));
        order.put("saveid", saveid);
        return payReply(order, req.p("paytype"));
    }

    static Map<String, Object> newOrder(StubServer s, Map<String, Object> user, String kind, double amount) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("oid", s.data.nextId("orders", "oid"));
        order.put("outsn", "SX" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        order.put("owner", user.get("id"));
        order.put("kind", kind);
        order.put("amount", round(amount));
        order.put("paysave", 0);
        order.put("saveid", "");
        order.put("state", "unpaid");
        order.put("addtime", StubServer.now());
        order.put("evaluate", null);
        s.data.table("orders").add(order);
        return order;
    }

    /** What the pay SDK needs: WeChat's request (paytype 1) or Alipay's order string (2). */
    static Map<String, Object> payReply(Map<String, Object> order, String paytype) {
        order.put("paytype", paytype);
        String outsn = (String) order.get("outsn");
        if ("1".equals(paytype)) {
            Map<String, Object> payBean = new LinkedHashMap<>();
            // The appid, partnerid and sign here are fixed text, unlike a real WeChat Pay app
            // request, where the sign is computed over the other fields with the merchant's key
            // and the ids name a registered app and merchant.
            payBean.put("appid", "wx_app_id_placeholder");
            payBean.put("partnerid", "stub");
            payBean.put("prepayid", outsn);
            payBean.put("noncestr", outsn.substring(2, 10));
            payBean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payBean.put("sign", "stub");
            return ok("payBean", payBean);
        }
        // This string carries only app_id, method, biz_content and a fixed sign. A real Alipay
        // app-pay order string also has fields such as charset, sign_type, timestamp and version,
        // with its values URL-encoded and its sign computed over them.
        return ok("alipaySign", "app_id=stub&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + outsn
                + "\",\"total_amount\":\"" + order.get("amount") + "\"}&sign=stub");
    }

    static Map<String, Object> product(StubServer s, String id) {
        Map<String, Object> product = s.data.find("products", "id", id);
        if (product == null) throw new StubServer.Fail(404, "没有这张卡");
        return product;
    }

    /** A card bought: its remain as its type counts it, valid for the product's days. */
    static Map<String, Object> newCard(StubServer s, String owner, Map<String, Object> product, double share) {
        Map<String, Object> card = new LinkedHashMap<>();
        String type = (String) product.get("type");
        card.put("ucid", s.data.nextId("cards", "ucid"));
        card.put("owner", owner);
        card.put("product", product.get("id"));
        String remain = "1".equals(type) ? fmt(num(product.get("price")) * share)
                : "2".equals(type) ? fmt(Math.floor(num(product.get("rule")) * share)) : "4".equals(type) ? "1" : "0";
        card.put("remain", remain);
        card.put("endtime", validUntil(product));
        card.put("status", 1);
        card.put("market", 0);
        card.put("items", items(product, "remain"));
        card.put("addtime", StubServer.now());
        s.data.table("cards").add(card);
        return card;
    }

    /** The day a card of the product bought now runs to. */
    static String validUntil(Map<String, Object> product) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(
                new java.util.Date(System.currentTimeMillis() + 86400000L * (long) num(product.get("lastday"))));
    }

    /** The product's package items, their count under the given key. */
    static List<Map<String, Object>> items(Map<String, Object> product, String countKey) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> item : (List<Map<String, Object>>) product.get("items")) {
            Map<String, Object> copy = new LinkedHashMap<>();
            copy.put("xmid", item.get("xmid"));
            copy.put("name", item.get("name"));
            copy.put(countKey.equals("count") ? "remain" : countKey, item.get("count"));
            items.add(copy);
        }
        return items;
    }

    static List<Map<String, Object>> shops(StubServer s, List<Object> ids) {
        List<Map<String, Object>> shops = new ArrayList<>();
        for (Object id : ids) shops.add(s.data.find("shops", "storeid", id));
        return shops;
    }

    /** An unused coupon of the user, good at the shop for a price that reaches its minimum. */
    static boolean usable(Map<String, Object> own, Map<String, Object> coupon, String storeid, double price) {
        return coupon != null && num(own.get("status")) == 1 && ((List<Object>) coupon.get("storeids")).contains(storeid)
                && num(coupon.get("minprice")) <= price && String.valueOf(coupon.get("endtime")).compareTo(StubServer.now()) >= 0;
    }

    static double discounted(Map<String, Object> coupon, double price) {
        if ("2".equals(coupon.get("type"))) return Math.round(price * num(coupon.get("rule")) * 0.1 * 100) / 100.0;
        return round(price - num(coupon.get("amount")));
    }

    /** A coupon as the app reads it; id is the user's coupon when it has one. */
    static Map<String, Object> coupon(StubServer s, Map<String, Object> own, Map<String, Object> coupon) {
        Map<String, Object> view = new LinkedHashMap<>(coupon);
        view.remove("storeids");
        List<Map<String, Object>> shops = shops(s, (List<Object>) coupon.get("storeids"));
        view.put("shopInfos", shops);
        view.put("name", shops.get(0).get("name"));
        view.put("logo", shops.get(0).get("zlogo"));
        if (own != null) view.put("id", own.get("id"));
        return view;
    }

    static double num(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String fmt(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(round(value));
    }
}
