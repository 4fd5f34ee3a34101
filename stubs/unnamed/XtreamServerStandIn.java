// Stand-in for an Xtream Codes server (player_api.php and xmltv.php) on 127.0.0.1; it answers from the account, categories, streams, details and guide a test or try gives it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One account (user name and password). player_api.php without an action answers the account
 * (auth 1, or auth 0 for other credentials); the list actions answer the categories and streams of
 * a section (live, vod, series), filtered by category_id when given; get_vod_info, get_series_info
 * get_short_epg (the first entries, up to limit) and get_simple_data_table (all of them) answer what
 * was put for the id. With wrong credentials every list is empty.
 */
public final class XtreamServerStandIn extends HttpStandIn {
    private final String username;
    private final String password;
    private final Map<String, JSONArray> categories = new LinkedHashMap<>();
    private final Map<String, JSONArray> streams = new LinkedHashMap<>();
    private final Map<String, String> vodInfo = new LinkedHashMap<>();
    private final Map<String, String> seriesInfo = new LinkedHashMap<>();
    private final Map<String, JSONArray> shortEpg = new LinkedHashMap<>();
    private String xmltv;

    public XtreamServerStandIn(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /** Adds a category to a section ("live", "vod" or "series"). */
    public XtreamServerStandIn category(String section, String id, String name) {
        try {
            list(categories, section).put(new JSONObject().put("category_id", id).put("category_name", name).put("parent_id", 0));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Adds an entry (a JSON object as the server lists it, with its category_id) to a section. */
    public XtreamServerStandIn stream(String section, String json) {
        try {
            list(streams, section).put(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The get_vod_info answer for a film. */
    public XtreamServerStandIn vodInfo(String vodId, String json) {
        vodInfo.put(vodId, json);
        return this;
    }

    /** The get_series_info answer for a series. */
    public XtreamServerStandIn seriesInfo(String seriesId, String json) {
        seriesInfo.put(seriesId, json);
        return this;
    }

    /** A channel's guide entry for get_short_epg and get_simple_data_table (title and description as the server sends them, Base64). */
    public XtreamServerStandIn shortEpg(String streamId, String json) {
        try {
            list(shortEpg, streamId).put(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The XMLTV document of xmltv.php. */
    public XtreamServerStandIn xmltv(String document) {
        xmltv = document;
        return this;
    }

    private static JSONArray list(Map<String, JSONArray> map, String key) {
        return map.computeIfAbsent(key, k -> new JSONArray());
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        boolean authorised = username.equals(parameters.get("username")) && password.equals(parameters.get("password"));
        if (path.endsWith("/xmltv.php")) {
            return authorised && xmltv != null ? new Reply(200, "application/xml", xmltv) : new Reply(401, "text/plain", "");
        }
        if (!path.endsWith("/player_api.php")) return notFound();
        String action = parameters.get("action");
        try {
            if (action == null) {
                JSONObject user = new JSONObject().put("username", parameters.get("username")).put("auth", authorised ? 1 : 0);
                if (authorised) user.put("status", "Active").put("exp_date", "1893456000").put("max_connections", "1").put("active_cons", "0");
                return json(new JSONObject().put("user_info", user).put("server_info", new JSONObject().put("timezone", "UTC")).toString());
            }
            if (!authorised) return json("[]");
            switch (action) {
                case "get_live_categories": return json(list(categories, "live").toString());
                case "get_vod_categories": return json(list(categories, "vod").toString());
                case "get_series_categories": return json(list(categories, "series").toString());
                case "get_live_streams": return json(filter(list(streams, "live"), parameters.get("category_id")).toString());
                case "get_vod_streams": return json(filter(list(streams, "vod"), parameters.get("category_id")).toString());
                case "get_series": return json(filter(list(streams, "series"), parameters.get("category_id")).toString());
                case "get_vod_info": return json(vodInfo.getOrDefault(parameters.get("vod_id"), "[]"));
                case "get_series_info": return json(seriesInfo.getOrDefault(parameters.get("series_id"), "[]"));
                case "get_short_epg":
                case "get_simple_data_table": {
                    JSONArray listings = list(shortEpg, String.valueOf(parameters.get("stream_id")));
                    int limit = action.equals("get_short_epg") && parameters.containsKey("limit")
                            ? Integer.parseInt(parameters.get("limit")) : listings.length();
                    JSONArray shown = new JSONArray();
                    for (int i = 0; i < listings.length() && i < limit; i++) shown.put(listings.get(i));
                    return json(new JSONObject().put("epg_listings", shown).toString());
                }
                default: return json("[]");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONArray filter(JSONArray entries, String categoryId) throws JSONException {
        if (categoryId == null) return entries;
        List<Object> kept = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            if (categoryId.equals(entries.getJSONObject(i).optString("category_id"))) kept.add(entries.get(i));
        }
        return new JSONArray(kept);
    }
}
