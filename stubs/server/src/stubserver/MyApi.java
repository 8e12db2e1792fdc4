package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * The "my" tab: the user's coupons, invitations and what they earned, the activities, and the
 * card orders with their reviews.
 */
@SuppressWarnings("unchecked")
class MyApi {
    /** What the inviter earns for each user who registers with the inviter's phone. */
    private static final double PER_INVITE = 5;

    static void register(StubServer s) {
        s.route("index/Usercenter/quan", req -> {
            Map<String, Object> user = req.user();
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Map<String, Object> own : s.data.findAll("userCoupons", "owner", user.get("id"))) {
                Map<String, Object> coupon = s.data.find("coupons", "id", own.get("coupon"));
                boolean expired = String.valueOf(coupon.get("endtime")).compareTo(StubServer.now()) < 0;
                int state = expired ? 3 : (int) num(own.get("status"));
                if (String.valueOf(state).equals(req.p("type"))) coupons.add(ownCoupon(s, own));
            }
            return ok("coupons", coupons);
        });
        s.route("index/Userdetail/quan", req -> {
            Map<String, Object> own = s.data.find("userCoupons", "id", req.p("id"));
            if (own == null || !req.user().get("id").equals(own.get("owner"))) throw new StubServer.Fail(404, "没有这张优惠券");
            return ok("content", ownCoupon(s, own));
        });
        s.route("index/Usercenter/getpamount", req -> ok("info", BuyApi.fmt(invited(s, req.user()).size() * PER_INVITE)));
        s.route("index/Usercenter/promotion", req -> {
            Map<String, Object> user = req.user();
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> invitee : invited(s, user)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("phone", invitee.get("phone"));
                row.put("amount", BuyApi.fmt(PER_INVITE));
                row.put("plogo", invitee.get("plogo"));
                users.add(row);
            }
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("countUser", String.valueOf(users.size()));
            share.put("countMerchant", "0");
            share.put("sumUser", BuyApi.fmt(users.size() * PER_INVITE));
            share.put("sumMerchant", "0");
            share.put("list", "1".equals(req.p("type")) ? new ArrayList<>() : Data.page(users, req.page()));
            return ok("amount", share.get("sumUser"), "share", share);
        });
        s.route("index/Usercenter/propic", req -> ok("info", s.base() + "/files/share.png?reffer=" + req.user().get("phone")));
        s.route("index/Usercenter/getpurl", req -> ok("info", "pages/register/register?reffer=" + req.user().get("phone")));
        s.route("index/Usercenter/getpcode", req -> ok("info", s.base() + "/files/qrcode.png?reffer=" + req.user().get("phone")));
        s.route("index/Action/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> activity : s.data.table("activities")) {
                Map<String, Object> row = new LinkedHashMap<>(activity);
                row.put("link", s.base() + activity.get("link"));
                row.put("zan", String.valueOf(((List<Object>) activity.get("likes")).size()));
                row.remove("likes");
                rows.add(row);
            }
            return ok("list", Data.page(rows, req.page()));
        });
        s.route("index/Usercenter/order", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> orders = s.data.findAll("orders", "owner", req.user().get("id"));
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, Object> order = orders.get(i);
                if ("paid".equals(order.get("state")) && order.get("product") != null) rows.add(orderView(s, order));
            }
            return ok("cardRecords", Data.page(rows, req.page()));
        });
        s.route("index/Userdetail/order", req -> ok("content", orderView(s, ownOrder(s, req))));
        s.route("index/Userdetail/evaluate", req -> {
            Map<String, Object> order = ownOrder(s, req);
            if (order.get("evaluate") != null) throw new StubServer.Fail(409, "已评价");
            double rate = req.num("rate");
            if (rate <= 0 || rate > 5) throw new StubServer.Fail(400, "请先打分");
            if (req.p("comment").isEmpty()) throw new StubServer.Fail(400, "请填写消费体验");
            order.put("evaluate", Map.of("rate", rate, "comment", req.p("comment")));
            return ok("msg", "评价成功", "info", "评价成功");
        });
    }

    private static List<Map<String, Object>> invited(StubServer s, Map<String, Object> user) {
        return s.data.findAll("users", "referrer", user.get("phone"));
    }

    private static Map<String, Object> ownCoupon(StubServer s, Map<String, Object> own) {
        Map<String, Object> view = BuyApi.coupon(s, own, s.data.find("coupons", "id", own.get("coupon")));
        view.put("clq", 2);
        return view;
    }

    private static Map<String, Object> ownOrder(StubServer s, StubServer.Req req) {
        Map<String, Object> order = s.data.find("orders", "oid", req.p("oid"));
        if (order == null || !req.user().get("id").equals(order.get("owner")) || !"paid".equals(order.get("state"))) {
            throw new StubServer.Fail(404, "没有这个订单");
        }
        return order;
    }

    /** A card order as the order list and its page read it. */
    private static Map<String, Object> orderView(StubServer s, Map<String, Object> order) {
        Map<String, Object> product = BuyApi.product(s, String.valueOf(order.get("product")));
        Map<String, Object> shop = s.data.find("shops", "storeid", order.get("store") != null ? order.get("store")
                : ((List<Object>) product.get("storeids")).get(0));
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("oid", order.get("oid"));
        view.put("name", shop.get("name"));
        view.put("cardname", product.get("cardname"));
        view.put("logo", shop.get("zlogo"));
        view.put("amount", BuyApi.fmt(num(order.get("amount"))));
        view.put("payamount", order.get("amount"));
        view.put("paysave", BuyApi.fmt(num(order.get("paysave"))));
        view.put("addtime", order.get("addtime"));
        view.put("paytime", order.get("paytime"));
        view.put("outsn", order.get("outsn"));
        view.put("paytype", "1".equals(order.get("paytype")) ? "微信支付" : "支付宝支付");
        view.put("evaluate", order.get("evaluate"));
        return view;
    }
}
