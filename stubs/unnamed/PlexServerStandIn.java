// Stand-in for a Plex Media Server (identity, library sections, paged section items, metadata, playback decision) and the account service's sign-in code and server list, on 127.0.0.1; it answers from the libraries, code and servers a test or try gives it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One server with one token: requests without it are refused (401). Section items are paged by
 * X-Plex-Container-Start / -Size (with totalSize) and filtered by title. The playback decision
 * direct-plays a part whose video codec and container the server was told the client plays,
 * direct-streams (copies every stream) one whose codec only is, and transcodes the rest; a
 * refused decision (an unknown item) has code 2000. As the account service, it lists the servers
 * given for the account token (`/api/v2/resources`).
 */
public final class PlexServerStandIn extends HttpStandIn {
    private final String token;
    private final Set<String> playableCodecs;
    private final Set<String> playableContainers;
    private final JSONArray sections = new JSONArray();
    private final Map<String, JSONArray> items = new LinkedHashMap<>();
    private final Map<String, JSONObject> metadata = new LinkedHashMap<>();
    private volatile String accountToken;
    private volatile String resources = "[]";

    public PlexServerStandIn(String token, Set<String> playableCodecs, Set<String> playableContainers) {
        this.token = token;
        this.playableCodecs = playableCodecs;
        this.playableContainers = playableContainers;
    }

    /** A library section ("movie" or "show"). */
    public PlexServerStandIn section(String key, String type, String title) {
        try {
            sections.put(new JSONObject().put("key", key).put("type", type).put("title", title));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** An item of a section: its metadata (with ratingKey, and Media / Part entries). */
    public PlexServerStandIn item(String sectionKey, String json) {
        try {
            JSONObject item = new JSONObject(json);
            items.computeIfAbsent(sectionKey, k -> new JSONArray()).put(item);
            metadata.put(item.getString("ratingKey"), item);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The account's server list (a JSON array of resources), for requests with [accountToken]. */
    public PlexServerStandIn resources(String accountToken, String json) {
        this.accountToken = accountToken;
        this.resources = json;
        return this;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        List<String> sent = headers.get("X-plex-token");
        if (path.equals("/api/v2/resources")) {
            return sent != null && sent.contains(accountToken) ? json(resources) : new Reply(401, "text/plain", "Unauthorized");
        }
        if (path.startsWith("/api/v2/pins")) return pin(path);
        if (sent == null || !sent.contains(token)) return new Reply(401, "text/plain", "Unauthorized");
        try {
            if (path.equals("/identity")) {
                return container(new JSONObject().put("machineIdentifier", "stand-in").put("version", "1.40.0"));
            }
            if (path.equals("/library/sections")) return container(new JSONObject().put("Directory", sections));
            if (path.startsWith("/library/sections/") && path.endsWith("/all")) {
                JSONArray all = items.getOrDefault(path.split("/")[3], new JSONArray());
                String title = parameters.getOrDefault("title", "").toLowerCase();
                JSONArray matching = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).optString("title").toLowerCase().contains(title)) matching.put(all.get(i));
                }
                int start = Integer.parseInt(parameters.getOrDefault("X-Plex-Container-Start", "0"));
                int size = Integer.parseInt(parameters.getOrDefault("X-Plex-Container-Size", String.valueOf(matching.length())));
                JSONArray page = new JSONArray();
                for (int i = start; i < matching.length() && i < start + size; i++) page.put(matching.get(i));
                return container(new JSONObject().put("offset", start).put("size", page.length())
                        .put("totalSize", matching.length()).put("Metadata", page));
            }
            if (path.startsWith("/library/metadata/")) {
                JSONObject item = metadata.get(path.substring("/library/metadata/".length()));
                return item == null ? notFound() : container(new JSONObject().put("Metadata", new JSONArray().put(item)));
            }
            if (path.equals("/video/:/transcode/universal/decision")) return decision(parameters);
            return notFound();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply decision(Map<String, String> parameters) throws JSONException {
        JSONObject item = metadata.get(parameters.getOrDefault("path", "").replace("/library/metadata/", ""));
        if (item == null) return container(new JSONObject().put("generalDecisionCode", 2000).put("generalDecisionText", "Unknown item"));
        JSONObject media = item.getJSONArray("Media").getJSONObject(Integer.parseInt(parameters.getOrDefault("mediaIndex", "0")));
        JSONObject part = media.getJSONArray("Part").getJSONObject(Integer.parseInt(parameters.getOrDefault("partIndex", "0")));
        boolean codec = playableCodecs.contains(media.optString("videoCodec"));
        boolean container = playableContainers.contains(media.optString("container"));
        String partDecision = codec && container ? "directplay" : "transcode";
        JSONArray streams = new JSONArray()
                .put(new JSONObject().put("streamType", 1).put("codec", codec ? media.optString("videoCodec") : "h264")
                        .put("decision", codec ? "copy" : "transcode"))
                .put(new JSONObject().put("streamType", 2).put("codec", "aac").put("decision", "copy"));
        JSONObject decidedPart = new JSONObject().put("key", part.optString("key")).put("decision", partDecision)
                .put("container", container ? media.optString("container") : "mpegts").put("Stream", streams);
        JSONObject decidedMedia = new JSONObject().put("videoCodec", media.optString("videoCodec"))
                .put("container", media.optString("container")).put("Part", new JSONArray().put(decidedPart));
        return container(new JSONObject().put("generalDecisionCode", 1000).put("generalDecisionText", "OK")
                .put("Metadata", new JSONArray().put(new JSONObject().put("Media", new JSONArray().put(decidedMedia)))));
    }

    private static Reply container(JSONObject content) throws JSONException {
        return json(new JSONObject().put("MediaContainer", content).toString());
    }

    // ---- The account service's sign-in by code ----

    private volatile long pinId;
    private volatile String pinCode;
    private volatile int waitingChecks;
    private final java.util.concurrent.atomic.AtomicInteger pinChecks = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * The sign-in code the account service hands out ({@code POST /api/v2/pins}): {@code code}
     * under {@code id}, found still waiting by the first {@code waitingChecks} checks
     * ({@code GET /api/v2/pins/<id>}) and linked to the account token given to {@link #resources}
     * by the next ones.
     */
    public PlexServerStandIn pin(long id, String code, int waitingChecks) {
        this.pinId = id;
        this.pinCode = code;
        this.waitingChecks = waitingChecks;
        return this;
    }

    private Reply pin(String path) {
        try {
            JSONObject pin = new JSONObject().put("id", pinId).put("code", pinCode).put("expiresIn", 900);
            if (path.equals("/api/v2/pins")) {
                return json(pin.put("trusted", false).put("authToken", JSONObject.NULL).toString());
            }
            if (!path.equals("/api/v2/pins/" + pinId)) return notFound();
            boolean linked = pinChecks.incrementAndGet() > waitingChecks;
            return json(pin.put("authToken", linked ? accountToken : JSONObject.NULL).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
