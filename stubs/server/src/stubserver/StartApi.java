package stubserver;

import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;

/**
 * What the app asks at its start: the newest version, and the next launch ad.
 */
class StartApi {
    static void register(StubServer s) {
        s.route("index/Index/getversion", req -> {
            Map<String, Object> version = s.data.object("version");
            return ok("version", version.get("version"), "desc", version.get("desc"), "linkUrl", s.base() + version.get("linkUrl"));
        });
        s.route("index/Index/ad", req -> {
            Map<String, Object> ad = s.data.object("ad");
            if (ad == null) throw new StubServer.Fail(404, "暂无广告");
            Map<String, Object> content = Map.of("type", ad.get("type"), "isopen", ad.get("isopen"),
                    "guanggaoImage", ad.get("src") == null ? List.of() : List.of(Map.of("src", s.base() + ad.get("src"), "link", s.base() + ad.get("link"))));
            return ok("content", content);
        });
    }
}
