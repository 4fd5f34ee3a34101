// Stand-in for the Trakt API (account, history, watchlist, playback, scrobble, seasons) on 127.0.0.1, over the data a test or try hands it.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One Trakt account, as the app reads and writes it: calls must carry the application's client id
 * in "trakt-api-key" (else 403) and "Authorization: Bearer" with the account's access token (else 401). What the account holds is handed in as Trakt's JSON items
 * (watched movies, history episodes, watchlist items, paused playback, season episodes); lists are
 * paged by page/limit with X-Pagination-Page-Count. Writes change the account as Trakt does:
 * sync/history adds plays, sync/watchlist adds or removes items (matched by any shared id),
 * scrobble/stop at 80% or more adds a play, and each scrobble is kept in {@link #scrobbles()}.
 * Point the app at it with the system property "dordavan.trakt.apiBaseUrl".
 */
public final class TraktApiStandIn extends StandInServer {
    private final String clientId;
    private final String accessToken;
    private final JSONObject user;
    private final List<JSONObject> watchedMovies = new ArrayList<>();
    private final List<JSONObject> historyEpisodes = new ArrayList<>();
    private final List<JSONObject> watchlist = new ArrayList<>();
    private final List<JSONObject> playback = new ArrayList<>();
    private final List<JSONObject> scrobbles = new ArrayList<>();
    private final Map<String, JSONArray> seasons = new LinkedHashMap<>();
    private String watchlistUpdatedAt = "2024-01-01T00:00:00.000Z";
    private long nextId = 1000;

    private TraktApiStandIn(String clientId, String accessToken, String username, String uuid) throws JSONException {
        this.clientId = clientId;
        this.accessToken = accessToken;
        this.user = new JSONObject().put("username", username).put("name", username)
                .put("ids", new JSONObject().put("slug", username).put("uuid", uuid));
    }

    /** Starts a stand-in for the account [username] ([uuid]) whose calls carry [clientId] and [accessToken]. */
    public static TraktApiStandIn start(String clientId, String accessToken, String username, String uuid) throws IOException {
        try {
            TraktApiStandIn standIn = new TraktApiStandIn(clientId, accessToken, username, uuid);
            standIn.listen();
            return standIn;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Adds a watched movie (Trakt's item: plays, last_watched_at, movie). */
    public synchronized TraktApiStandIn watchedMovie(String json) {
        watchedMovies.add(object(json));
        return this;
    }

    /** Adds a history entry of an episode (Trakt's item: id, watched_at, action, type, episode, show). */
    public synchronized TraktApiStandIn historyEpisode(String json) {
        historyEpisodes.add(object(json));
        return this;
    }

    /** Adds a watchlist item (Trakt's item: rank, listed_at, type "movie" or "show", movie or show). */
    public synchronized TraktApiStandIn watchlistItem(String json) {
        watchlist.add(object(json));
        return this;
    }

    /** Adds a paused playback (Trakt's item: progress, paused_at, id, type, movie or episode and show). */
    public synchronized TraktApiStandIn pausedPlayback(String json) {
        playback.add(object(json));
        return this;
    }

    /** The episodes of a show's season ([json]: Trakt's array of season, number, ids). */
    public synchronized TraktApiStandIn season(String showId, int season, String json) {
        try {
            seasons.put(showId + "/" + season, new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The account's watchlist now, as Trakt's items. */
    public synchronized List<JSONObject> watchlist() {
        return new ArrayList<>(watchlist);
    }

    /** The account's watched movies now. */
    public synchronized List<JSONObject> watchedMovies() {
        return new ArrayList<>(watchedMovies);
    }

    /** The scrobbles received, each with its action ("start", "pause", "scrobble") added. */
    public synchronized List<JSONObject> scrobbles() {
        return new ArrayList<>(scrobbles);
    }

    @Override
    protected synchronized Reply answer(Call call) {
        if (!clientId.equals(call.header("trakt-api-key"))) {
            return new Reply(403, "{\"error\":\"invalid_api_key\"}");
        }
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.equals("Bearer " + accessToken)) {
            return new Reply(401, "{\"error\":\"invalid_token\"}");
        }
        try {
            return route(call);
        } catch (JSONException e) {
            return new Reply(400, "{\"error\":\"invalid_request\"}");
        }
    }

    private Reply route(Call call) throws JSONException {
        String path = call.path;
        if (call.is("GET", "users/settings")) {
            return new Reply(200, new JSONObject().put("user", user).toString());
        }
        if (call.is("GET", "users/me/watched/movies")) {
            return page(watchedMovies, call);
        }
        if (call.is("GET", "sync/history/episodes")) {
            return page(historyEpisodes, call);
        }
        if (call.method.equals("GET") && path.startsWith("sync/watchlist/") && path.endsWith("/rank/asc")) {
            String type = path.substring("sync/watchlist/".length(), path.length() - "/rank/asc".length());
            List<JSONObject> ofType = new ArrayList<>();
            for (JSONObject item : watchlist) {
                if (type.startsWith(item.optString("type"))) {
                    ofType.add(item);
                }
            }
            return page(ofType, call);
        }
        if (call.is("GET", "sync/playback")) {
            return new Reply(200, new JSONArray(playback).toString());
        }
        if (call.is("GET", "sync/last_activities")) {
            return new Reply(200, new JSONObject().put("watchlist", new JSONObject().put("updated_at", watchlistUpdatedAt)).toString());
        }
        if (call.method.equals("GET") && path.startsWith("shows/") && path.contains("/seasons/")) {
            String key = path.substring("shows/".length()).replace("/seasons/", "/");
            JSONArray episodes = seasons.get(key);
            return episodes == null ? new Reply(404, "{\"error\":\"not_found\"}") : new Reply(200, episodes.toString());
        }
        if (call.method.equals("GET") && path.startsWith("search/")) {
            return new Reply(200, "[]");
        }
        if (call.method.equals("DELETE") && path.startsWith("sync/playback/")) {
            long id = Long.parseLong(path.substring("sync/playback/".length()));
            boolean removed = playback.removeIf(item -> item.optLong("id") == id);
            return new Reply(removed ? 204 : 404, removed ? null : "{\"error\":\"not_found\"}");
        }
        if (call.is("POST", "sync/watchlist")) {
            return changeWatchlist(new JSONObject(call.body), true);
        }
        if (call.is("POST", "sync/watchlist/remove")) {
            return changeWatchlist(new JSONObject(call.body), false);
        }
        if (call.is("POST", "sync/history")) {
            return changeHistory(new JSONObject(call.body), true);
        }
        if (call.is("POST", "sync/history/remove")) {
            return changeHistory(new JSONObject(call.body), false);
        }
        if (call.method.equals("POST") && path.startsWith("scrobble/")) {
            return scrobble(path.substring("scrobble/".length()), new JSONObject(call.body));
        }
        return new Reply(404, "{\"error\":\"not_found\"}");
    }

    private static Reply page(List<JSONObject> items, Call call) {
        int limit = Math.max(1, parseInt(call.query.get("limit"), 10));
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        int pages = Math.max(1, (items.size() + limit - 1) / limit);
        JSONArray shown = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            shown.put(items.get(i));
        }
        return new Reply(200, shown.toString())
                .header("X-Pagination-Page", String.valueOf(page))
                .header("X-Pagination-Page-Count", String.valueOf(pages))
                .header("X-Pagination-Item-Count", String.valueOf(items.size()));
    }

    private Reply changeWatchlist(JSONObject request, boolean add) throws JSONException {
        int movies = 0;
        int shows = 0;
        for (String kind : new String[] {"movies", "shows"}) {
            JSONArray entries = request.optJSONArray(kind);
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                String type = kind.equals("movies") ? "movie" : "show";
                JSONObject listed = find(watchlist, type, entry);
                if (add && listed == null) {
                    watchlist.add(new JSONObject().put("rank", watchlist.size() + 1).put("listed_at", now())
                            .put("type", type).put(type, entry));
                } else if (!add && listed != null) {
                    watchlist.remove(listed);
                } else {
                    continue;
                }
                if (kind.equals("movies")) {
                    movies++;
                } else {
                    shows++;
                }
            }
        }
        watchlistUpdatedAt = now();
        JSONObject counts = new JSONObject().put("movies", movies).put("shows", shows);
        return new Reply(200, new JSONObject().put(add ? "added" : "deleted", counts)
                .put("existing", new JSONObject().put("movies", 0).put("shows", 0))
                .put("not_found", new JSONObject().put("movies", new JSONArray()).put("shows", new JSONArray())).toString());
    }

    private Reply changeHistory(JSONObject request, boolean add) throws JSONException {
        int movies = 0;
        int episodes = 0;
        JSONArray entries = request.optJSONArray("movies");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject movie = entries.getJSONObject(i);
            JSONObject watched = find(watchedMovies, "movie", movie);
            if (add) {
                if (watched == null) {
                    watchedMovies.add(new JSONObject().put("plays", 1).put("last_watched_at", movie.optString("watched_at", now()))
                            .put("movie", movie));
                } else {
                    watched.put("plays", watched.optInt("plays") + 1);
                }
                movies++;
            } else if (watched != null) {
                watchedMovies.remove(watched);
                movies++;
            }
        }
        JSONArray shows = request.optJSONArray("shows");
        for (int i = 0; shows != null && i < shows.length(); i++) {
            JSONArray showSeasons = shows.getJSONObject(i).optJSONArray("seasons");
            for (int s = 0; showSeasons != null && s < showSeasons.length(); s++) {
                JSONArray showEpisodes = showSeasons.getJSONObject(s).optJSONArray("episodes");
                episodes += showEpisodes == null ? 0 : showEpisodes.length();
            }
        }
        JSONObject counts = new JSONObject().put("movies", movies).put("episodes", episodes);
        return new Reply(201, new JSONObject().put(add ? "added" : "deleted", counts)
                .put("not_found", new JSONObject().put("movies", new JSONArray()).put("shows", new JSONArray())
                        .put("episodes", new JSONArray())).toString());
    }

    private Reply scrobble(String action, JSONObject request) throws JSONException {
        String done = action.equals("stop") ? "scrobble" : action;
        double progress = request.optDouble("progress", 0);
        JSONObject kept = new JSONObject(request.toString()).put("action", done);
        scrobbles.add(kept);
        // A stop at 80% or more counts as watched, as Trakt does; below that it is a pause.
        if (action.equals("stop") && progress >= 80 && request.has("movie")) {
            changeHistory(new JSONObject().put("movies", new JSONArray().put(request.getJSONObject("movie"))), true);
        } else if (action.equals("stop")) {
            done = "pause";
        }
        return new Reply(201, new JSONObject().put("id", nextId++).put("action", done).put("progress", progress).toString());
    }

    /** The item of [type] in [items] that shares an id (trakt, imdb, tmdb, slug) with [entry], or null. */
    private static JSONObject find(List<JSONObject> items, String type, JSONObject entry) {
        JSONObject ids = entry.optJSONObject("ids");
        if (ids == null) {
            return null;
        }
        for (JSONObject item : items) {
            JSONObject title = item.optJSONObject(type);
            JSONObject itemIds = title == null ? null : title.optJSONObject("ids");
            if (itemIds == null) {
                continue;
            }
            Iterator<String> names = ids.keys();
            while (names.hasNext()) {
                String name = names.next();
                Object value = ids.opt(name);
                if (value != null && value != JSONObject.NULL && itemIds.has(name)
                        && String.valueOf(value).equals(String.valueOf(itemIds.opt(name)))) {
                    return item;
                }
            }
        }
        return null;
    }

    private static JSONObject object(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return java.time.Instant.now().toString();
    }
}
