package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * The card market: cards shared for use (type 1), offered for transfer (2), and groups open for a
 * second buyer (3); and the orders that use, buy or join them, which take effect once paid.
 */
@SuppressWarnings("unchecked")
class MarketApi {
    static void register(StubServer s) {
        s.route("index/Market/index", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            switch (req.p("type")) {
                case "1":
                    for (Map<String, Object> rub : s.data.findAll("rubs", "open", true)) {
                        Map<String, Object> row = Cards.view(s, s.data.find("cards", "ucid", rub.get("ucid")), false);
                        row.put("id", rub.get("id"));
                        rows.add(row);
                    }
                    break;
                case "2":
                    for (Map<String, Object> transfer : s.data.findAll("transfers", "state", "open")) {
                        Map<String, Object> row = Cards.view(s, s.data.find("cards", "ucid", transfer.get("ucid")), false);
                        row.put("id", transfer.get("id"));
                        row.put("transferamount", transfer.get("transferamount"));
                        rows.add(row);
                    }
                    break;
                case "3":
                    for (Map<String, Object> pin : s.data.findAll("pins", "state", "open")) rows.add(pinView(s, pin, false));
                    break;
                default:
                    throw new StubServer.Fail(400, "类型错误");
            }
            return ok("cardBagList", Data.page(rows, req.page()));
        });
        s.route("index/Market/detail", req -> {
            Map<String, Object> view;
            switch (req.p("type")) {
                case "1": {
                    Map<String, Object> rub = listing(s, "rubs", req.p("id"));
                    view = Cards.view(s, s.data.find("cards", "ucid", rub.get("ucid")), true);
                    view.put("ruleshare", rub.get("ruleshare"));
                    view.put("desc", rub.get("desc"));
                    break;
                }
                case "2": {
                    Map<String, Object> transfer = listing(s, "transfers", req.p("id"));
                    view = Cards.view(s, s.data.find("cards", "ucid", transfer.get("ucid")), true);
                    view.put("transferamount", transfer.get("transferamount"));
                    view.put("uctdesc", transfer.get("desc"));
                    break;
                }
                case "3":
                    view = pinView(s, listing(s, "pins", req.p("id")), true);
                    break;
                default:
                    throw new StubServer.Fail(400, "类型错误");
            }
            return ok("shopDetail", view);
        });
        s.route("index/Order/rubcard", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> card = s.data.find("cards", "ucid", req.p("ucid"));
            Map<String, Object> rub = card == null ? null : s.data.find("rubs", "ucid", card.get("ucid"));
            if (rub == null || !Boolean.TRUE.equals(rub.get("open"))) throw new StubServer.Fail(404, "该卡已停止蹭卡");
            if (user.get("id").equals(card.get("owner"))) throw new StubServer.Fail(400, "不能蹭自己的卡");
            if (!Cards.valid(card)) throw new StubServer.Fail(400, "该卡已失效");
            String type = (String) BuyApi.product(s, String.valueOf(card.get("product"))).get("type");
            int visits = (int) req.num("feenum");
            double fee = "2".equals(type) ? num(rub.get("ruleshare")) * visits : req.num("fee");
            double use = "2".equals(type) ? visits : req.num("amount") - fee;
            if (use <= 0 || use > num(card.get("remain")) + 0.001) throw new StubServer.Fail(400, "卡内余额不足");
            Map<String, Object> order = BuyApi.newOrder(s, user, "rub", req.num("amount"));
            order.put("ucid", card.get("ucid"));
            order.put("store", req.p("sid"));
            order.put("fee", BuyApi.round(fee));
            order.put("use", use);
            return BuyApi.payReply(order, req.p("paytype"));
        });
        s.route("index/Order/transfer", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> transfer = listing(s, "transfers", req.p("ctid"));
            if (!"open".equals(transfer.get("state"))) throw new StubServer.Fail(404, "该卡已转让");
            Map<String, Object> card = s.data.find("cards", "ucid", transfer.get("ucid"));
            if (user.get("id").equals(card.get("owner"))) throw new StubServer.Fail(400, "不能购买自己的卡");
            if (Math.abs(num(transfer.get("transferamount")) - req.num("payamount")) > 0.01) throw new StubServer.Fail(400, "订单金额有误");
            Map<String, Object> order = BuyApi.newOrder(s, user, "transfer", req.num("payamount"));
            order.put("transfer", transfer.get("id"));
            return BuyApi.payReply(order, req.p("paytype"));
        });
        s.route("index/Order/folpincard", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> pin = listing(s, "pins", req.p("parentid"));
            if (!"open".equals(pin.get("state"))) throw new StubServer.Fail(404, "该拼卡已结束");
            if (user.get("id").equals(pin.get("owner"))) throw new StubServer.Fail(400, "不能参与自己的拼卡");
            if (Math.abs(num(pin.get("price")) - req.num("payamount")) > 0.01) throw new StubServer.Fail(400, "订单金额有误");
            Map<String, Object> order = BuyApi.newOrder(s, user, "folpin", req.num("payamount"));
            order.put("pin", pin.get("id"));
            order.put("product", pin.get("product"));
            return BuyApi.payReply(order, req.p("paytype"));
        });
    }

    /** What a paid market order brings: the use of a shared card, a card bought, a group done. */
    static void paid(StubServer s, Map<String, Object> order) {
        switch ((String) order.get("kind")) {
            case "rub": {
                Map<String, Object> card = s.data.find("cards", "ucid", order.get("ucid"));
                boolean count = "2".equals(BuyApi.product(s, String.valueOf(card.get("product"))).get("type"));
                double use = num(order.get("use"));
                card.put("remain", BuyApi.fmt(num(card.get("remain")) - use));
                income(s, String.valueOf(card.get("owner")), num(order.get("amount")), "蹭卡收入", "3");
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", s.data.nextId("consumptions", "id"));
                record.put("ucid", card.get("ucid"));
                record.put("actor", order.get("owner"));
                record.put("store", order.get("store"));
                record.put("amount", count ? "0" : BuyApi.fmt(use));
                record.put("num", count ? (int) use : 0);
                record.put("items", new ArrayList<>());
                record.put("type", "1");
                record.put("addtime", StubServer.now());
                s.data.table("consumptions").add(record);
                break;
            }
            case "transfer": {
                Map<String, Object> transfer = s.data.find("transfers", "id", order.get("transfer"));
                Map<String, Object> card = s.data.find("cards", "ucid", transfer.get("ucid"));
                income(s, String.valueOf(card.get("owner")), num(order.get("amount")), "转让收入", "6");
                card.put("owner", order.get("owner"));
                card.put("market", 0);
                transfer.put("state", "sold");
                break;
            }
            case "folpin": {
                Map<String, Object> pin = s.data.find("pins", "id", order.get("pin"));
                Map<String, Object> product = BuyApi.product(s, String.valueOf(pin.get("product")));
                BuyApi.newCard(s, String.valueOf(pin.get("owner")), product, 0.5);
                order.put("ucid", BuyApi.newCard(s, String.valueOf(order.get("owner")), product, 0.5).get("ucid"));
                pin.put("state", "done");
                break;
            }
            default:
                break;
        }
    }

    /** Money into the user's wallet, with its bill. */
    static void income(StubServer s, String userId, double amount, String note, String source) {
        Map<String, Object> user = s.data.find("users", "id", userId);
        user.put("balance", BuyApi.round(num(user.get("balance")) + amount));
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", s.data.nextId("bills", "id"));
        bill.put("owner", userId);
        bill.put("type", 1);
        bill.put("amount", BuyApi.round(amount));
        bill.put("note", note);
        bill.put("source", source);
        bill.put("addtime", StubServer.now());
        s.data.table("bills").add(bill);
    }

    private static Map<String, Object> listing(StubServer s, String table, String id) {
        Map<String, Object> row = s.data.find(table, "id", id);
        if (row == null) throw new StubServer.Fail(404, "没有这条信息");
        return row;
    }

    /** A group buy as the market list and its detail read it. */
    private static Map<String, Object> pinView(StubServer s, Map<String, Object> pin, boolean detail) {
        Map<String, Object> product = BuyApi.product(s, String.valueOf(pin.get("product")));
        List<Map<String, Object>> shops = BuyApi.shops(s, (List<Object>) product.get("storeids"));
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", pin.get("id"));
        view.put("oid", pin.get("id"));
        view.put("type", product.get("type"));
        view.put("cardtype", product.get("type"));
        view.put("typename", product.get("typename"));
        view.put("cardname", product.get("cardname"));
        view.put("name", detail ? product.get("cardname") : shops.get(0).get("name"));
        view.put("amount", String.valueOf(detail ? product.get("price") : pin.get("price")));
        view.put("buyamount", pin.get("price"));
        view.put("rule", product.get("rule"));
        view.put("desc", product.get("desc"));
        view.put("plogo", s.data.find("users", "id", pin.get("owner")).get("plogo"));
        view.put("endtime", BuyApi.validUntil(product));
        List<Object> shopList = new ArrayList<>();
        for (Map<String, Object> shop : shops) shopList.add(detail ? Cards.shop(shop) : shop.get("name"));
        view.put("storesinfo", shopList);
        return view;
    }
}
