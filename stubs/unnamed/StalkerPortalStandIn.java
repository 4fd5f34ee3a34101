// Stand-in for a Stalker (Ministra) portal (portal.php / load.php) on 127.0.0.1; it answers from the box, categories, items, seasons and guide a test or try gives it.
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One registered box (its MAC address). A handshake from that box (MAC in the cookie) hands out a
 * token; every other call needs it as "Authorization: Bearer", else the portal answers
 * "Authorization failed.". Replies are wrapped in {"js": ...}. Lists are paged 14 to a page
 * (p from 1) and filtered by genre / category ("*" is all) and search; create_link hands back the
 * command's URL with a play token (and the episode for a series); get_all_channels every channel;
 * get_epg_info the guide by channel; epg / get_simple_data_table one channel's (ch_id) programmes
 * that start on a date, paged, the date read in the box's time zone (its cookie's, else UTC).
 */
public final class StalkerPortalStandIn extends HttpStandIn {
    static final int PAGE_SIZE = 14;

    private final String macAddress;
    private final Map<String, JSONArray> categories = new LinkedHashMap<>();
    private final Map<String, JSONArray> items = new LinkedHashMap<>();
    private final Map<String, JSONArray> seasons = new LinkedHashMap<>();
    private final JSONObject guide = new JSONObject();
    private final List<String> tokens = new ArrayList<>();

    public StalkerPortalStandIn(String macAddress) {
        this.macAddress = macAddress;
    }

    /** Adds a category to a type ("itv" genres, "vod" or "series" categories). */
    public StalkerPortalStandIn category(String type, String id, String title) {
        return add(categories, type, "{\"id\":\"" + id + "\",\"title\":\"" + title + "\"}");
    }

    /** Adds an item to a type (a channel with tv_genre_id, a film or series with category_id). */
    public StalkerPortalStandIn item(String type, String json) {
        return add(items, type, json);
    }

    /** Adds a season (id, name, cmd, series: the episode numbers) to a series. */
    public StalkerPortalStandIn season(String seriesId, String json) {
        return add(seasons, seriesId, json);
    }

    /** Adds a programme (start_timestamp, stop_timestamp in seconds, name, descr) to a channel's guide. */
    public StalkerPortalStandIn programme(String channelId, String json) {
        try {
            JSONArray list = guide.optJSONArray(channelId);
            if (list == null) guide.put(channelId, list = new JSONArray());
            list.put(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    private StalkerPortalStandIn add(Map<String, JSONArray> map, String key, String json) {
        try {
            map.computeIfAbsent(key, k -> new JSONArray()).put(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        if (!path.endsWith("/portal.php") && !path.endsWith("/load.php")) return notFound();
        String type = parameters.getOrDefault("type", "");
        String action = parameters.getOrDefault("action", "");
        List<String> cookie = headers.get("Cookie");
        boolean box = cookie != null && !cookie.isEmpty() && cookie.get(0).contains("mac=" + macAddress);
        try {
            if (type.equals("stb") && action.equals("handshake")) {
                if (!box) return js(new JSONArray());
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                return js(new JSONObject().put("token", token));
            }
            List<String> authorization = headers.get("Authorization");
            if (!box || authorization == null || authorization.isEmpty() || !tokens.contains(authorization.get(0).replace("Bearer ", ""))) {
                return new Reply(200, "text/plain", "Authorization failed.");
            }
            switch (action) {
                case "get_profile": return js(new JSONObject().put("id", 1));
                case "get_genres":
                case "get_categories": {
                    JSONArray list = new JSONArray().put(new JSONObject().put("id", "*").put("title", "All"));
                    JSONArray own = categories.getOrDefault(type, new JSONArray());
                    for (int i = 0; i < own.length(); i++) list.put(own.get(i));
                    return js(list);
                }
                case "get_ordered_list": return js(orderedList(type, parameters));
                case "create_link": {
                    String command = parameters.getOrDefault("cmd", "");
                    String url = command.substring(command.indexOf("http"));
                    String episode = parameters.get("series");
                    url += (url.contains("?") ? "&" : "?") + "play_token=" + tokens.get(tokens.size() - 1)
                            + (episode != null && !episode.isEmpty() && !episode.equals("0") ? "&episode=" + episode : "");
                    return js(new JSONObject().put("cmd", "ffmpeg " + url));
                }
                case "get_all_channels": return js(new JSONObject().put("data", items.getOrDefault("itv", new JSONArray())));
                case "get_epg_info": return js(new JSONObject().put("data", guide));
                case "get_simple_data_table": return js(page(dayOf(parameters, cookie.get(0)), parameters));
                default: return js(new JSONArray());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The programmes of the channel ch_id that start on the date asked. */
    private JSONArray dayOf(Map<String, String> parameters, String cookie) throws JSONException {
        String zone = cookie.replaceAll(".*timezone=([^;]*).*", "$1");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone(cookie.contains("timezone=") ? zone : "UTC"));
        JSONArray all = guide.optJSONArray(parameters.getOrDefault("ch_id", ""));
        JSONArray day = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject programme = all.getJSONObject(i);
            long start = programme.optLong("start_timestamp", -1L);
            if (start >= 0 && format.format(start * 1000L).equals(parameters.get("date"))) day.put(programme);
        }
        return day;
    }

    private JSONObject orderedList(String type, Map<String, String> parameters) throws JSONException {
        JSONArray all;
        String seriesId = parameters.get("movie_id");
        if (type.equals("series") && seriesId != null) {
            all = seasons.getOrDefault(seriesId, new JSONArray());
        } else {
            String category = parameters.getOrDefault(type.equals("itv") ? "genre" : "category", "*");
            String search = parameters.getOrDefault("search", "").toLowerCase();
            all = new JSONArray();
            JSONArray own = items.getOrDefault(type, new JSONArray());
            for (int i = 0; i < own.length(); i++) {
                JSONObject item = own.getJSONObject(i);
                String itemCategory = item.optString(type.equals("itv") ? "tv_genre_id" : "category_id");
                if ((category.equals("*") || category.equals(itemCategory)) && item.optString("name").toLowerCase().contains(search)) {
                    all.put(item);
                }
            }
        }
        return page(all, parameters);
    }

    /** The page p (from 1) of a list, with the list's size and the page size. */
    private static JSONObject page(JSONArray all, Map<String, String> parameters) throws JSONException {
        int page = Math.max(1, Integer.parseInt(parameters.getOrDefault("p", "1")));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < all.length() && i < page * PAGE_SIZE; i++) data.put(all.get(i));
        return new JSONObject().put("total_items", all.length()).put("max_page_items", PAGE_SIZE).put("data", data);
    }

    private static Reply js(Object value) throws JSONException {
        return json(new JSONObject().put("js", value).toString());
    }
}
