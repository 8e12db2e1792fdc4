package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * Paying at a shop with one's own card: the merchant's QR page, the card's page, the best coupon,
 * the settlement that takes from the card, and the card's spending records.
 */
@SuppressWarnings("unchecked")
class ConsumApi {
    static void register(StubServer s) {
        s.route("index/Consum/scan", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> shop = s.data.find("shops", "storeid", req.p("storeid"));
            if (shop == null) throw new StubServer.Fail(404, "没有这家店");
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : s.data.findAll("cards", "owner", user.get("id"))) {
                Map<String, Object> product = BuyApi.product(s, String.valueOf(card.get("product")));
                if (Cards.valid(card) && num(card.get("market")) == 0
                        && ((List<Object>) product.get("storeids")).contains(shop.get("storeid"))) {
                    cards.add(Cards.view(s, card, false));
                }
            }
            Map<String, Object> returninfo = new LinkedHashMap<>();
            returninfo.put("store", Cards.shop(shop));
            returninfo.put("card", cards);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 200);
            reply.put("info", "成功");
            reply.put("returninfo", returninfo);
            return reply;
        });
        s.route("index/Consum/cardpay", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            Map<String, Object> view = Cards.view(s, card, false);
            return ok("returninfo", Map.of("card", view, "store", view.get("storeinfo")));
        });
        s.route("index/Consum/getuserquan", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> best = null;
            double saving = 0;
            for (Map<String, Object> own : s.data.findAll("userCoupons", "owner", user.get("id"))) {
                Map<String, Object> coupon = s.data.find("coupons", "id", own.get("coupon"));
                double amount = req.num("amount");
                if (BuyApi.usable(own, coupon, req.p("storeid"), amount) && amount - BuyApi.discounted(coupon, amount) > saving) {
                    saving = amount - BuyApi.discounted(coupon, amount);
                    best = Map.of("id", own.get("id"), "amount", BuyApi.fmt(saving));
                }
            }
            return ok("coupons", best);
        });
        s.route("index/Consum/settle", req -> settle(s, req));
        s.route("index/Userdetail/consum", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> uses = s.data.findAll("consumptions", "ucid", card.get("ucid"));
            for (int i = uses.size() - 1; i >= 0; i--) {
                Map<String, Object> use = uses.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", s.data.find("shops", "storeid", use.get("store")).get("name"));
                row.put("addtime", use.get("addtime"));
                row.put("amount", use.get("amount"));
                row.put("num", use.get("num"));
                row.put("type", use.get("type"));
                row.put("xmlist", use.get("items"));
                rows.add(row);
            }
            return ok("cardExpenses", Data.page(rows, req.page()));
        });
    }

    /** Takes the payment from the card as its type counts, and records the use. */
    private static Map<String, Object> settle(StubServer s, StubServer.Req req) {
        Map<String, Object> user = req.user();
        Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
        Map<String, Object> product = BuyApi.product(s, String.valueOf(card.get("product")));
        if (!Cards.valid(card)) throw new StubServer.Fail(400, "该卡已失效");
        if (num(card.get("market")) != 0) throw new StubServer.Fail(400, "该卡正在转让中");
        if (!((List<Object>) product.get("storeids")).contains(req.p("sid"))) throw new StubServer.Fail(400, "该卡不能在此门店使用");
        if (!product.get("type").equals(req.p("ctype"))) throw new StubServer.Fail(400, "卡类型不符");
        double amount = 0;
        int count = 0;
        List<Map<String, Object>> used = new ArrayList<>();
        switch ((String) product.get("type")) {
            case "1":
                amount = req.num("amount");
                if (amount <= 0) throw new StubServer.Fail(400, "请输入支付金额");
                if (amount > num(card.get("remain")) + 0.001) throw new StubServer.Fail(400, "余额不足");
                card.put("remain", BuyApi.fmt(num(card.get("remain")) - amount));
                break;
            case "2":
                count = (int) req.num("num");
                if (count <= 0 || count > num(card.get("remain"))) throw new StubServer.Fail(400, "剩余次数不足");
                card.put("remain", BuyApi.fmt(num(card.get("remain")) - count));
                break;
            case "4":
                card.put("remain", "0");
                card.put("status", 0);
                break;
            case "5":
                List<String> ids = req.list("xmid[]");
                List<String> nums = req.list("num[]");
                for (Map<String, Object> item : (List<Map<String, Object>>) card.get("items")) {
                    int n = ids.indexOf(String.valueOf(item.get("xmid")));
                    int take = n < 0 || n >= nums.size() ? 0 : (int) num(nums.get(n));
                    if (take < 0 || take > num(item.get("remain"))) throw new StubServer.Fail(400, item.get("name") + "剩余次数不足");
                    count += take;
                    if (take > 0) used.add(Map.of("name", item.get("name"), "remain", take));
                }
                if (count == 0) throw new StubServer.Fail(400, "请选择消费项目");
                for (Map<String, Object> item : (List<Map<String, Object>>) card.get("items")) {
                    int n = ids.indexOf(String.valueOf(item.get("xmid")));
                    if (n >= 0 && n < nums.size()) item.put("remain", (int) (num(item.get("remain")) - num(nums.get(n))));
                }
                break;
            default:
                break;
        }
        Map<String, Object> own = s.data.find("userCoupons", "id", req.p("saveid"));
        if (own != null && user.get("id").equals(own.get("owner"))) own.put("status", 2);
        Map<String, Object> use = new LinkedHashMap<>();
        use.put("id", s.data.nextId("consumptions", "id"));
        use.put("ucid", card.get("ucid"));
        use.put("actor", user.get("id"));
        use.put("store", req.p("sid"));
        use.put("amount", BuyApi.fmt(amount));
        use.put("num", count);
        use.put("items", used);
        use.put("type", "0");
        use.put("addtime", StubServer.now());
        s.data.table("consumptions").add(use);
        return ok("msg", "支付成功", "info", "支付成功");
    }
}
