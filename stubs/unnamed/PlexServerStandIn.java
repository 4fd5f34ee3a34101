// Stand-in for a Plex Media Server (identity, library sections, paged section items, item details, playback decision) and the account's server list, on 127.0.0.1; it answers from the library a test or try gives it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers as a Plex server does, in JSON under `MediaContainer`, to requests that carry the
 * server's token (others get 401): `/identity`; `/library/sections`; a section's items
 * (`/library/sections/{key}/all`) from `X-Plex-Container-Start`, at most
 * `X-Plex-Container-Size` of them, with `totalSize`, kept to those whose title holds `title`
 * when asked; an item's details (`/library/metadata/{key}`) and children; and the universal
 * transcoder's decision for a part of an item (`path`, `mediaIndex`, `partIndex`), which is the
 * decision given for the item ("directplay" unless another was given). As the account service, it
 * lists the servers given for the account token (`/api/v2/resources`).
 */
public final class PlexServerStandIn extends HttpStandIn {
    private final String token;
    private final Map<String, JSONObject> sections = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> sectionItems = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> items = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> children = new ConcurrentHashMap<>();
    private final Map<String, String> decisions = new ConcurrentHashMap<>();
    private volatile String accountToken;
    private volatile String resources = "[]";

    /** A server that takes requests with [token]. */
    public PlexServerStandIn(String token) {
        this.token = token;
    }

    /** Adds a library section ("movie" or "show" [type]). */
    public synchronized PlexServerStandIn section(String key, String type, String title) {
        sections.put(key, object("key", key, "type", type, "title", title));
        return this;
    }

    /** Adds an item (a JSON metadata object with its ratingKey) to section [key], in order. */
    public PlexServerStandIn item(String key, String json) {
        JSONObject item = parse(json);
        sectionItems.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        items.put(item.optString("ratingKey"), item);
        return this;
    }

    /** Adds a child (a season of a show, an episode of a season) to the item [parentKey]. */
    public PlexServerStandIn child(String parentKey, String json) {
        JSONObject item = parse(json);
        children.computeIfAbsent(parentKey, k -> new ArrayList<>()).add(item);
        items.put(item.optString("ratingKey"), item);
        return this;
    }

    /** The transcoder's decision for the parts of item [ratingKey]: "directplay", "copy" or "transcode". */
    public PlexServerStandIn decision(String ratingKey, String decision) {
        decisions.put(ratingKey, decision);
        return this;
    }

    /** The account token's server list (a JSON array of resources), as the account service gives it. */
    public PlexServerStandIn resources(String accountToken, String json) {
        this.accountToken = accountToken;
        this.resources = json;
        return this;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        String sent = first(headers, "X-Plex-Token");
        if (path.equals("/api/v2/resources")) {
            return accountToken != null && accountToken.equals(sent) ? json(resources) : new Reply(401, "text/plain", "unauthorized");
        }
        if (!token.equals(sent)) return new Reply(401, "text/plain", "unauthorized");
        try {
            if (path.equals("/identity")) return container(object("machineIdentifier", "stand-in", "version", "1.0"));
            if (path.equals("/library/sections")) return container(list("Directory", new ArrayList<>(sections.values()), -1));
            if (path.startsWith("/library/sections/") && path.endsWith("/all")) {
                String key = path.substring("/library/sections/".length(), path.length() - "/all".length());
                return sectionPage(key, parameters);
            }
            if (path.startsWith("/library/metadata/")) {
                String rest = path.substring("/library/metadata/".length());
                if (rest.endsWith("/children")) {
                    List<JSONObject> found = children.get(rest.substring(0, rest.length() - "/children".length()));
                    return found == null ? notFound() : container(list("Metadata", found, -1));
                }
                JSONObject item = items.get(rest);
                return item == null ? notFound() : container(list("Metadata", List.of(item), -1));
            }
            if (path.equals("/video/:/transcode/universal/decision")) return decision(parameters);
        } catch (JSONException e) {
            return new Reply(500, "text/plain", e.toString());
        }
        return notFound();
    }

    private Reply sectionPage(String key, Map<String, String> parameters) throws JSONException {
        List<JSONObject> all = sectionItems.getOrDefault(key, List.of());
        String title = parameters.get("title");
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject item : all) {
            if (title == null || item.optString("title").toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) {
                matching.add(item);
            }
        }
        int start = Math.min(matching.size(), Integer.parseInt(parameters.getOrDefault("X-Plex-Container-Start", "0")));
        int size = Integer.parseInt(parameters.getOrDefault("X-Plex-Container-Size", String.valueOf(matching.size())));
        return container(list("Metadata", matching.subList(start, Math.min(matching.size(), start + size)), matching.size()));
    }

    /** The decision for the asked part of the item: its key and container, and the decision given. */
    private Reply decision(Map<String, String> parameters) throws JSONException {
        String ratingKey = parameters.getOrDefault("path", "").replace("/library/metadata/", "");
        JSONObject item = items.get(ratingKey);
        if (item == null) return notFound();
        JSONObject media = item.getJSONArray("Media").getJSONObject(Integer.parseInt(parameters.getOrDefault("mediaIndex", "0")));
        JSONObject part = media.getJSONArray("Part").getJSONObject(Integer.parseInt(parameters.getOrDefault("partIndex", "0")));
        JSONObject decided = object("key", part.optString("key"), "decision", decisions.getOrDefault(ratingKey, "directplay"),
                "container", part.optString("container", media.optString("container")));
        JSONObject decidedMedia = object("videoCodec", media.optString("videoCodec"), "container", media.optString("container"));
        decidedMedia.put("Part", new JSONArray().put(decided));
        JSONObject reply = new JSONObject().put("generalDecisionCode", 1000);
        reply.put("Metadata", new JSONArray().put(new JSONObject().put("Media", new JSONArray().put(decidedMedia))));
        return container(reply);
    }

    private static Reply container(JSONObject content) {
        return json("{\"MediaContainer\":" + content + "}");
    }

    private static JSONObject list(String name, List<JSONObject> entries, int totalSize) throws JSONException {
        JSONObject content = new JSONObject().put("size", entries.size()).put(name, new JSONArray(entries));
        if (totalSize >= 0) content.put("totalSize", totalSize);
        return content;
    }

    private static JSONObject object(String... namesAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) object.put(namesAndValues[i], namesAndValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(json, e);
        }
    }

    private static String first(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) return header.getValue().get(0);
        }
        return null;
    }
}
