// Stand-in for a catalog and stream add-on (manifest.json, catalog, meta, stream, subtitles resources) on 127.0.0.1; it answers from the manifest and items a test or try gives it.
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves /manifest.json and /{resource}/{type}/{id}[/{extra}].json: a catalog's metas (filtered by
 * the search and genre extras, skip dropping the first ones), an item's meta, streams and
 * subtitles. What was not given answers 404, as add-ons do for items they lack.
 */
public final class AddonServerStandIn extends HttpStandIn {
    private final String manifest;
    private final Map<String, JSONArray> catalogs = new LinkedHashMap<>();
    private final Map<String, String> metas = new LinkedHashMap<>();
    private final Map<String, String> streams = new LinkedHashMap<>();
    private final Map<String, String> subtitles = new LinkedHashMap<>();

    public AddonServerStandIn(String manifest) {
        this.manifest = manifest;
    }

    /** A catalog's items (a JSON array of metas). */
    public AddonServerStandIn catalog(String type, String id, String metasJson) {
        try {
            catalogs.put(type + "/" + id, new JSONArray(metasJson));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** An item's meta (a JSON object). */
    public AddonServerStandIn meta(String type, String id, String json) {
        metas.put(type + "/" + id, json);
        return this;
    }

    /** An item's streams (a JSON array). */
    public AddonServerStandIn streams(String type, String id, String json) {
        streams.put(type + "/" + id, json);
        return this;
    }

    /** An item's subtitles (a JSON array). */
    public AddonServerStandIn subtitles(String type, String id, String json) {
        subtitles.put(type + "/" + id, json);
        return this;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        if (path.equals("/manifest.json")) return json(manifest);
        String[] parts = path.substring(1).split("/");
        if (parts.length < 3 || !parts[parts.length - 1].endsWith(".json")) return notFound();
        parts[parts.length - 1] = parts[parts.length - 1].substring(0, parts[parts.length - 1].length() - ".json".length());
        String key = parts[1] + "/" + URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
        try {
            switch (parts[0]) {
                case "catalog": {
                    JSONArray all = catalogs.get(key);
                    if (all == null) return notFound();
                    Map<String, String> extra = new LinkedHashMap<>();
                    if (parts.length > 3) {
                        for (String pair : parts[3].split("&")) {
                            int equals = pair.indexOf('=');
                            if (equals > 0) extra.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                        }
                    }
                    JSONArray shown = new JSONArray();
                    int skip = Integer.parseInt(extra.getOrDefault("skip", "0"));
                    int matched = 0;
                    for (int i = 0; i < all.length(); i++) {
                        JSONObject meta = all.getJSONObject(i);
                        String search = extra.get("search");
                        String genre = extra.get("genre");
                        if (search != null && !meta.optString("name").toLowerCase().contains(search.toLowerCase())) continue;
                        if (genre != null && !String.valueOf(meta.optJSONArray("genres")).contains("\"" + genre + "\"")) continue;
                        if (matched++ >= skip) shown.put(meta);
                    }
                    return json(new JSONObject().put("metas", shown).toString());
                }
                case "meta": {
                    String meta = metas.get(key);
                    return meta == null ? notFound() : json(new JSONObject().put("meta", new JSONObject(meta)).toString());
                }
                case "stream": {
                    String list = streams.get(key);
                    return list == null ? notFound() : json(new JSONObject().put("streams", new JSONArray(list)).toString());
                }
                case "subtitles": {
                    String list = subtitles.get(key);
                    return list == null ? notFound() : json(new JSONObject().put("subtitles", new JSONArray(list)).toString());
                }
                default: return notFound();
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
