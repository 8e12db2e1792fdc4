package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.BuyApi.num;
import static stubserver.StubServer.ok;

/**
 * The home tab: banners, notices and categories, the shops of a city by category or nearest
 * first, and the shop search with its suggestions.
 */
@SuppressWarnings("unchecked")
class HomeApi {
    static void register(StubServer s) {
        s.route("index/Index/index", req -> {
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("banner", s.data.table("banners"));
            home.put("circle", s.data.table("notices"));
            home.put("category", s.data.table("categories"));
            return home;
        });
        s.route("Index/index/storerecommend", req -> {
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> shop : s.data.table("shops")) {
                boolean inCity = req.p("city").isEmpty() || req.p("city").equals(shop.get("city"));
                boolean inCategory = "0".equals(req.p("category")) || req.p("category").equals(shop.get("category"));
                if (inCity && inCategory) shops.add(near(shop, req));
            }
            if ("0".equals(req.p("category"))) shops.sort((a, b) -> Double.compare(num(a.get("km")), num(b.get("km"))));
            return ok("shopInfos", Data.page(shops, req.page()));
        });
        s.route("index/Index/getrelation", req -> {
            List<String> names = new ArrayList<>();
            for (Map<String, Object> shop : matching(s, req.p("search"))) names.add((String) shop.get("name"));
            return ok("seachkey", names);
        });
        s.route("index/Index/search", req -> {
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> shop : matching(s, req.p("search"))) shops.add(near(shop, req));
            return ok("shopInfos", Data.page(shops, req.page()));
        });
    }

    /** The shops whose name, tags or address hold the text. */
    private static List<Map<String, Object>> matching(StubServer s, String text) {
        List<Map<String, Object>> shops = new ArrayList<>();
        if (text.isEmpty()) return shops;
        for (Map<String, Object> shop : s.data.table("shops")) {
            if (String.valueOf(shop.get("name")).contains(text) || String.valueOf(shop.get("address")).contains(text)
                    || ((List<String>) shop.get("storetag")).stream().anyMatch(tag -> tag.contains(text))) {
                shops.add(shop);
            }
        }
        return shops;
    }

    /** The shop with its distance from the caller's position, when the caller gives one. */
    private static Map<String, Object> near(Map<String, Object> shop, StubServer.Req req) {
        Map<String, Object> view = Cards.shop(shop);
        if (req.p("latitude").isEmpty() || req.p("longitude").isEmpty()) {
            view.put("distance", "");
            view.put("km", 0);
            return view;
        }
        double lat1 = Math.toRadians(req.num("latitude")), lat2 = Math.toRadians(num(shop.get("latitude")));
        double dLat = lat2 - lat1, dLon = Math.toRadians(num(shop.get("longtitude")) - req.num("longitude"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        view.put("km", km);
        view.put("distance", String.format("%.1fkm", km));
        return view;
    }
}
