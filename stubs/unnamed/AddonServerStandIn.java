// Stand-in for a catalog and stream add-on server (manifest, catalog, meta, stream, subtitles) on 127.0.0.1; it answers from the manifest and entries a test or try gives it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves `/manifest.json` and `/{resource}/{type}/{id}[/{extra}].json` as an add-on does. A
 * catalog answers `{"metas": [...]}` with the metas given for it, those whose name holds the
 * `search` extra when one is asked, from the `skip` extra on, 100 at a time; meta answers
 * `{"meta": ...}`, stream `{"streams": [...]}`, subtitles `{"subtitles": [...]}`. Anything not
 * given answers 404.
 */
public final class AddonServerStandIn extends HttpStandIn {
    private static final int PAGE_SIZE = 100;

    private volatile String manifest;
    private final Map<String, List<String>> lists = new ConcurrentHashMap<>();
    private final Map<String, String> metas = new ConcurrentHashMap<>();

    /** Serves [json] as the manifest. */
    public AddonServerStandIn manifest(String json) {
        manifest = json;
        return this;
    }

    /** Adds metas (JSON objects) to catalog [id] of [type]. */
    public AddonServerStandIn catalog(String type, String id, String... entries) {
        lists.computeIfAbsent("catalog/" + type + "/" + id, key -> new ArrayList<>()).addAll(List.of(entries));
        return this;
    }

    /** Serves [json] as the meta of item [id] of [type]. */
    public AddonServerStandIn meta(String type, String id, String json) {
        metas.put(type + "/" + id, json);
        return this;
    }

    /** Adds streams (JSON objects) of item [id] of [type]. */
    public AddonServerStandIn streams(String type, String id, String... entries) {
        lists.computeIfAbsent("stream/" + type + "/" + id, key -> new ArrayList<>()).addAll(List.of(entries));
        return this;
    }

    /** Adds subtitles (JSON objects) of item [id] of [type]. */
    public AddonServerStandIn subtitles(String type, String id, String... entries) {
        lists.computeIfAbsent("subtitles/" + type + "/" + id, key -> new ArrayList<>()).addAll(List.of(entries));
        return this;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        if (path.equals("/manifest.json")) {
            return manifest == null ? notFound() : json(manifest);
        }
        if (!path.endsWith(".json")) return notFound();
        String[] parts = path.substring(1, path.length() - ".json".length()).split("/", 4);
        if (parts.length < 3) return notFound();
        String resource = parts[0];
        String key = parts[1] + "/" + parts[2];
        Map<String, String> extra = extra(parts.length == 4 ? parts[3] : "");
        if (resource.equals("meta")) {
            String meta = metas.get(key);
            return meta == null ? notFound() : json("{\"meta\":" + meta + "}");
        }
        List<String> entries = lists.get(resource + "/" + key);
        if (entries == null) return notFound();
        switch (resource) {
            case "catalog":
                return json("{\"metas\":[" + String.join(",", page(entries, extra)) + "]}");
            case "stream":
                return json("{\"streams\":[" + String.join(",", entries) + "]}");
            case "subtitles":
                return json("{\"subtitles\":[" + String.join(",", entries) + "]}");
            default:
                return notFound();
        }
    }

    /** The catalog's metas that match the search extra, from the skip extra on, one page. */
    private static List<String> page(List<String> entries, Map<String, String> extra) {
        String search = extra.get("search");
        List<String> found = new ArrayList<>();
        for (String entry : entries) {
            if (search == null || name(entry).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                found.add(entry);
            }
        }
        int skip = Math.min(found.size(), Integer.parseInt(extra.getOrDefault("skip", "0")));
        return found.subList(skip, Math.min(found.size(), skip + PAGE_SIZE));
    }

    private static String name(String meta) {
        try {
            return new JSONObject(meta).optString("name");
        } catch (JSONException e) {
            return "";
        }
    }

    /** The extra path segment (`search=x&skip=100`, already decoded) as names and values. */
    private static Map<String, String> extra(String segment) {
        Map<String, String> values = new ConcurrentHashMap<>();
        if (segment.isEmpty()) return values;
        for (String pair : segment.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) values.put(pair.substring(0, equals), pair.substring(equals + 1));
        }
        return values;
    }
}
