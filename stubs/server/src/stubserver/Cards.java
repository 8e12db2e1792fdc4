package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;

/**
 * A user's card as the app's card beans read it, and the checks before it is used or moved.
 */
@SuppressWarnings("unchecked")
class Cards {
    /** The card as a list row reads it, or with its shops in full as one card's page reads it. */
    static Map<String, Object> view(StubServer s, Map<String, Object> card, boolean detail) {
        Map<String, Object> product = BuyApi.product(s, String.valueOf(card.get("product")));
        List<Map<String, Object>> shops = BuyApi.shops(s, (List<Object>) product.get("storeids"));
        List<Object> shopNames = new ArrayList<>();
        List<Map<String, Object>> shopViews = new ArrayList<>();
        for (Map<String, Object> shop : shops) {
            shopNames.add((String) shop.get("name"));
            shopViews.add(shop(shop));
        }
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", card.get("ucid"));
        view.put("ucid", card.get("ucid"));
        view.put("cardid", product.get("id"));
        view.put("type", product.get("type"));
        view.put("cardtype", product.get("type"));
        view.put("typename", product.get("typename"));
        view.put("name", shops.get(0).get("name"));
        view.put("cardname", product.get("cardname"));
        view.put("cardamount", product.get("price"));
        view.put("amount", String.valueOf(product.get("amount")));
        view.put("price", product.get("price"));
        view.put("rule", product.get("rule"));
        view.put("cardrule", "1".equals(product.get("type")) ? num(product.get("rule")) : 0);
        view.put("remain", card.get("remain"));
        view.put("endtime", card.get("endtime"));
        view.put("desc", product.get("desc"));
        view.put("market", card.get("market"));
        view.put("storesinfo", detail ? shopViews : shopNames);
        view.put("storeinfo", shopViews);
        view.put("xmlist", card.get("items"));
        view.put("taoCanBean", card.get("items"));
        view.put("addtime", card.get("addtime"));
        return view;
    }

    static boolean valid(Map<String, Object> card) {
        return num(card.get("status")) == 1 && String.valueOf(card.get("endtime")).compareTo(StubServer.now().substring(0, 10)) >= 0;
    }

    /** The caller's own card; refuses another's. */
    static Map<String, Object> own(StubServer s, StubServer.Req req, String ucid) {
        Map<String, Object> user = req.user();
        Map<String, Object> card = s.data.find("cards", "ucid", ucid);
        if (card == null) throw new StubServer.Fail(404, "没有这张卡");
        if (!user.get("id").equals(card.get("owner"))) throw new StubServer.Fail(403, "不是您的卡");
        return card;
    }

    /** A shop as both the app's Jackson and fastjson beans read it. */
    static Map<String, Object> shop(Map<String, Object> shop) {
        Map<String, Object> view = new LinkedHashMap<>(shop);
        view.put("id", shop.get("storeid"));
        return view;
    }
}
