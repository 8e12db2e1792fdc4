package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * The user's card bag: the cards, one card's page, sharing it for use, offering it for transfer,
 * giving it away, and the claims made for it.
 */
@SuppressWarnings("unchecked")
class CardBagApi {
    static void register(StubServer s) {
        s.route("index/Usercenter/card", req -> {
            Map<String, Object> user = req.user();
            boolean usable = !"2".equals(req.p("type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> card : s.data.findAll("cards", "owner", user.get("id"))) {
                if (Cards.valid(card) == usable) rows.add(Cards.view(s, card, false));
            }
            return ok("cardBagList", rows);
        });
        s.route("index/Userdetail/card", req -> ok("cardBag", Cards.view(s, Cards.own(s, req, req.p("ucid")), true)));
        s.route("index/Userdetail/rub", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            Map<String, Object> view = Cards.view(s, card, true);
            Map<String, Object> rub = openRub(s, card);
            view.put("id", rub == null ? "0" : rub.get("id"));
            view.put("ruleshare", rub == null ? 0 : rub.get("ruleshare"));
            view.put("desc", rub == null ? "" : rub.get("desc"));
            return ok("cardBag", view);
        });
        s.route("index/Userdetail/addrub", req -> {
            Map<String, Object> card = usableCard(s, req);
            if (openRub(s, card) != null) throw new StubServer.Fail(409, "该卡已开放蹭卡");
            int share = (int) req.num("ruleshare");
            if (share <= 0 || share > 100) throw new StubServer.Fail(400, "请填写正确的费率");
            Map<String, Object> rub = new LinkedHashMap<>();
            rub.put("id", s.data.nextId("rubs", "id"));
            rub.put("ucid", card.get("ucid"));
            rub.put("ruleshare", share);
            rub.put("desc", req.p("desc"));
            rub.put("open", true);
            s.data.table("rubs").add(rub);
            return ok("cardBag", Cards.view(s, card, true));
        });
        s.route("index/Userdetail/stoprub", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            Map<String, Object> rub = openRub(s, card);
            if (rub == null) throw new StubServer.Fail(404, "该卡未开放蹭卡");
            rub.put("open", false);
            return ok("cardBag", Cards.view(s, card, true));
        });
        s.route("index/Userdetail/transfer", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            Map<String, Object> view = Cards.view(s, card, true);
            Map<String, Object> transfer = openTransfer(s, card);
            if (transfer != null) {
                view.put("markentinfo", Map.of("transferamount", transfer.get("transferamount"), "desc", transfer.get("desc")));
            }
            return ok("cardBag", view);
        });
        s.route("index/Userdetail/addtransfer", req -> {
            Map<String, Object> card = usableCard(s, req);
            if (openRub(s, card) != null) throw new StubServer.Fail(409, "该卡正在蹭卡中，请先停止蹭卡");
            if (req.num("transferamount") <= 0) throw new StubServer.Fail(400, "请填写转让价格");
            Map<String, Object> transfer = new LinkedHashMap<>();
            transfer.put("id", s.data.nextId("transfers", "id"));
            transfer.put("ucid", card.get("ucid"));
            transfer.put("transferamount", BuyApi.fmt(req.num("transferamount")));
            transfer.put("desc", req.p("desc"));
            transfer.put("state", "open");
            s.data.table("transfers").add(transfer);
            card.put("market", 1);
            return ok("cardBag", Cards.view(s, card, true));
        });
        s.route("index/Userdetail/stoptransfer", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            Map<String, Object> transfer = openTransfer(s, card);
            if (transfer == null) throw new StubServer.Fail(404, "该卡未转让");
            transfer.put("state", "closed");
            card.put("market", 0);
            return ok("cardBag", Cards.view(s, card, true));
        });
        s.route("index/Userdetail/sendcard", req -> {
            Map<String, Object> card = usableCard(s, req);
            Map<String, Object> to = s.data.find("users", "phone", req.p("phone"));
            if (to == null) throw new StubServer.Fail(404, "该手机号未注册");
            if (to.get("id").equals(card.get("owner"))) throw new StubServer.Fail(409, "不能赠送给自己");
            if (openRub(s, card) != null) throw new StubServer.Fail(409, "该卡正在蹭卡中");
            card.put("owner", to.get("id"));
            return ok("cardBag", Cards.view(s, card, true));
        });
        s.route("index/Userdetail/complaintlist", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            List<Map<String, Object>> claims = new ArrayList<>();
            for (Map<String, Object> claim : s.data.findAll("claims", "ucid", card.get("ucid"))) claims.add(claimView(claim));
            return ok("returninfo", Map.of("list", claims, "complaintstores", Cards.view(s, card, true).get("storeinfo")));
        });
        s.route("index/Userdetail/complaintadd", req -> {
            Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
            Map<String, Object> claim;
            if ("edit".equals(req.p("addtype"))) {
                claim = ownClaim(s, req, req.p("id"));
                if (num(claim.get("status")) != 2) throw new StubServer.Fail(409, "只能修改未通过的申请");
            } else {
                claim = new LinkedHashMap<>();
                claim.put("id", s.data.nextId("claims", "id"));
                claim.put("owner", req.user().get("id"));
                claim.put("ucid", card.get("ucid"));
                s.data.table("claims").add(claim);
            }
            Map<String, Object> product = BuyApi.product(s, String.valueOf(card.get("product")));
            if (!((List<Object>) product.get("storeids")).contains(req.p("sid"))) throw new StubServer.Fail(400, "请选择门店");
            if (!req.p("reason").matches("[12]")) throw new StubServer.Fail(400, "请选择申请理由");
            if (req.p("desc").isEmpty() || req.p("name").isEmpty() || req.p("phone").isEmpty()) throw new StubServer.Fail(400, "请填写完整信息");
            List<String> evidence = new ArrayList<>();
            for (String path : req.list("evidence[]")) {
                if (!s.uploads.containsKey(path)) throw new StubServer.Fail(400, "凭证不存在");
                evidence.add(path);
            }
            if (evidence.isEmpty()) throw new StubServer.Fail(400, "请先上传凭证");
            claim.put("sid", req.p("sid"));
            claim.put("storename", req.p("storename"));
            claim.put("zlogo", s.data.find("shops", "storeid", req.p("sid")).get("zlogo"));
            claim.put("reason", (int) req.num("reason"));
            claim.put("desc", req.p("desc"));
            claim.put("name", req.p("name"));
            claim.put("phone", req.p("phone"));
            claim.put("evidence", evidence);
            claim.put("amount", "");
            claim.put("status", 0);
            claim.put("addtime", StubServer.now());
            return ok("msg", "提交成功", "info", "提交成功");
        });
        s.route("index/Userdetail/back", req -> {
            Map<String, Object> claim = ownClaim(s, req, req.p("id"));
            if (num(claim.get("status")) == 1 || num(claim.get("status")) == 3) throw new StubServer.Fail(409, "该申请不能撤销");
            s.data.table("claims").remove(claim);
            return ok("msg", "已撤销", "info", "已撤销");
        });
        s.route("index/Userdetail/sure", req -> {
            Map<String, Object> claim = ownClaim(s, req, req.p("id"));
            if (num(claim.get("status")) != 1) throw new StubServer.Fail(409, "该申请未通过审核");
            claim.put("status", 3);
            MarketApi.income(s, String.valueOf(claim.get("owner")), num(claim.get("amount")), "理赔", "4");
            return ok("msg", "已确认", "info", "已确认");
        });
    }

    /** The review of a claim, done by the platform's staff: approved with an amount, or rejected. */
    public static void review(StubServer s, String claimId, boolean approve, double amount) {
        Map<String, Object> claim = s.data.find("claims", "id", claimId);
        claim.put("status", approve ? 1 : 2);
        claim.put("amount", approve ? BuyApi.fmt(amount) : "");
    }

    private static Map<String, Object> claimView(Map<String, Object> claim) {
        Map<String, Object> view = new LinkedHashMap<>(claim);
        view.remove("owner");
        view.remove("ucid");
        return view;
    }

    private static Map<String, Object> ownClaim(StubServer s, StubServer.Req req, String id) {
        Map<String, Object> claim = s.data.find("claims", "id", id);
        if (claim == null) throw new StubServer.Fail(404, "没有这条申请");
        if (!req.user().get("id").equals(claim.get("owner"))) throw new StubServer.Fail(403, "不是您的申请");
        return claim;
    }

    /** The caller's card, still valid and not offered for transfer. */
    private static Map<String, Object> usableCard(StubServer s, StubServer.Req req) {
        Map<String, Object> card = Cards.own(s, req, req.p("ucid"));
        if (!Cards.valid(card)) throw new StubServer.Fail(409, "该卡已失效");
        if (num(card.get("market")) != 0) throw new StubServer.Fail(409, "该卡处于转让中");
        return card;
    }

    private static Map<String, Object> openRub(StubServer s, Map<String, Object> card) {
        for (Map<String, Object> rub : s.data.findAll("rubs", "ucid", card.get("ucid"))) {
            if (Boolean.TRUE.equals(rub.get("open"))) return rub;
        }
        return null;
    }

    private static Map<String, Object> openTransfer(StubServer s, Map<String, Object> card) {
        for (Map<String, Object> transfer : s.data.findAll("transfers", "ucid", card.get("ucid"))) {
            if ("open".equals(transfer.get("state"))) return transfer;
        }
        return null;
    }
}
