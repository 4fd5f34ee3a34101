// Stand-in for the MDBList API (OAuth device sign-in, user, watched history, watchlist, ratings, writes) on 127.0.0.1, over the data a test or try hands it.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One MDBList account and MDBList's ratings, as the app uses them. Sign-in is OAuth's device flow
 * for the client id the stand-in is started with: a device code is issued, the user enters its
 * code at the verification page ({@link #enterCode}; a code that was not issued is refused and
 * changes nothing) or declines it ({@link #decline}), and the token poll answers
 * authorization_pending, access_denied or the tokens. Account calls must carry "Authorization:
 * Bearer" with a token issued here (else 401). The account's watched items, watchlist and the
 * ratings of titles are handed in as MDBList's JSON; writes (scrobbles, watched, watchlist) are
 * kept and applied to the account. Point the app at it with the system property
 * "dordavan.mdblist.baseUrl".
 */
public final class MdbListStandIn extends StandInServer {
    private final String clientId;
    private final long userId;
    private final String username;
    private final Map<String, String> codeByUserCode = new LinkedHashMap<>();
    private final Map<String, String> stateByDeviceCode = new LinkedHashMap<>();
    private final List<String> accessTokens = new ArrayList<>();
    private final List<String> revoked = new ArrayList<>();
    private final List<JSONObject> watchedMovies = new ArrayList<>();
    private final List<JSONObject> watchlistMovies = new ArrayList<>();
    private final List<JSONObject> watchlistShows = new ArrayList<>();
    private final Map<String, JSONArray> ratings = new LinkedHashMap<>();
    private final List<JSONObject> writes = new ArrayList<>();
    private int issued;

    private MdbListStandIn(String clientId, long userId, String username) {
        this.clientId = clientId;
        this.userId = userId;
        this.username = username;
    }

    /** Starts a stand-in for the account [username] ([userId]) that signs in the app of [clientId]. */
    public static MdbListStandIn start(String clientId, long userId, String username) throws IOException {
        MdbListStandIn standIn = new MdbListStandIn(clientId, userId, username);
        standIn.listen();
        return standIn;
    }

    /** An access token of the account, as a finished sign-in would have issued it. */
    public synchronized String issueToken() {
        String token = "mdb-access-" + (++issued);
        accessTokens.add(token);
        return token;
    }

    /**
     * The user enters [userCode] at the verification page: true when it is a code waiting for
     * approval (it is approved), false when no such code was issued (nothing changes).
     */
    public synchronized boolean enterCode(String userCode) {
        String deviceCode = codeByUserCode.get(userCode);
        if (deviceCode == null || !"pending".equals(stateByDeviceCode.get(deviceCode))) {
            return false;
        }
        stateByDeviceCode.put(deviceCode, "approved");
        return true;
    }

    /** The user declines the sign-in of [userCode]. */
    public synchronized void decline(String userCode) {
        String deviceCode = codeByUserCode.get(userCode);
        if (deviceCode != null) {
            stateByDeviceCode.put(deviceCode, "denied");
        }
    }

    /** The user codes issued so far, oldest first. */
    public synchronized List<String> userCodes() {
        return new ArrayList<>(codeByUserCode.keySet());
    }

    /** The tokens revoked so far. */
    public synchronized List<String> revokedTokens() {
        return new ArrayList<>(revoked);
    }

    /** Adds a watched movie (MDBList's item: last_watched_at, movie with title, year, ids). */
    public synchronized MdbListStandIn watchedMovie(String json) {
        watchedMovies.add(object(json));
        return this;
    }

    /** Adds a watchlist row (MDBList's row: rank, title, release_year, imdb_id, ids) of a movie or a show. */
    public synchronized MdbListStandIn watchlistRow(boolean show, String json) {
        (show ? watchlistShows : watchlistMovies).add(object(json));
        return this;
    }

    /** The ratings of the movie [id] ("tt..." for IMDb, else a TMDB number): MDBList's array of source and value. */
    public synchronized MdbListStandIn ratings(String id, String json) {
        try {
            ratings.put(id, new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The writes received, each as {"path": ..., "body": ...}. */
    public synchronized List<JSONObject> writes() {
        return new ArrayList<>(writes);
    }

    /** The account's watchlist movies now. */
    public synchronized List<JSONObject> watchlistMovies() {
        return new ArrayList<>(watchlistMovies);
    }

    @Override
    protected synchronized Reply answer(Call call) {
        try {
            if (call.path.startsWith("oauth/")) {
                return oauth(call, parse(call.body));
            }
            String authorization = call.header("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ")
                    || !accessTokens.contains(authorization.substring("Bearer ".length()))) {
                return new Reply(401, "{\"error\":\"invalid_token\"}");
            }
            return account(call);
        } catch (JSONException e) {
            return new Reply(400, "{\"error\":\"invalid_request\"}");
        }
    }

    private Reply oauth(Call call, Map<String, String> form) throws JSONException {
        if (!clientId.equals(form.get("client_id"))) {
            return error(401, "invalid_client");
        }
        if (call.is("POST", "oauth/device/code")) {
            int n = codeByUserCode.size() + 1;
            String userCode = "MDB-" + (1000 + n);
            String deviceCode = "device-" + n;
            codeByUserCode.put(userCode, deviceCode);
            stateByDeviceCode.put(deviceCode, "pending");
            return new Reply(200, new JSONObject().put("device_code", deviceCode).put("user_code", userCode)
                    .put("verification_uri", baseUrl() + "device").put("verification_uri_complete", baseUrl() + "device?code=" + userCode)
                    .put("expires_in", 600).put("interval", 1).toString());
        }
        if (call.is("POST", "oauth/token")) {
            String grant = form.get("grant_type");
            if ("refresh_token".equals(grant)) {
                return form.get("refresh_token") == null ? error(400, "invalid_grant") : tokens();
            }
            String state = stateByDeviceCode.get(form.get("device_code"));
            if (state == null) {
                return error(400, "invalid_grant");
            }
            switch (state) {
                case "pending":
                    return error(400, "authorization_pending");
                case "denied":
                    return error(400, "access_denied");
                case "approved":
                    stateByDeviceCode.put(form.get("device_code"), "used");
                    return tokens();
                default:
                    return error(400, "invalid_grant");
            }
        }
        if (call.is("POST", "oauth/revoke")) {
            String token = form.get("token");
            revoked.add(token);
            accessTokens.remove(token);
            return new Reply(200, "{}");
        }
        return error(404, "not_found");
    }

    private Reply tokens() throws JSONException {
        String access = issueToken();
        return new Reply(200, new JSONObject().put("access_token", access).put("refresh_token", "mdb-refresh-" + issued)
                .put("expires_in", 7776000).put("token_type", "Bearer").put("scope", "write").toString());
    }

    private Reply account(Call call) throws JSONException {
        String path = call.path;
        if (call.is("GET", "user")) {
            return new Reply(200, new JSONObject().put("user_id", userId).put("username", username).toString());
        }
        if (call.is("GET", "sync/watched")) {
            return new Reply(200, new JSONObject().put("movies", new JSONArray(watchedMovies)).put("episodes", new JSONArray())
                    .put("pagination", new JSONObject().put("has_more", false)).toString());
        }
        if (call.is("GET", "watchlist/items")) {
            return new Reply(200, new JSONObject().put("movies", new JSONArray(watchlistMovies)).put("shows", new JSONArray(watchlistShows))
                    .put("pagination", new JSONObject().put("has_more", false)).toString());
        }
        if (call.is("GET", "sync/last_activities")) {
            return new Reply(200, new JSONObject().put("watched_at", "2024-03-01T20:00:00Z").put("watchlisted_at", "2024-02-01T10:00:00Z")
                    .put("server_time", java.time.Instant.now().toString()).toString());
        }
        if (call.is("GET", "sync/playback")) {
            return new Reply(200, "[]");
        }
        if (call.method.equals("GET") && (path.startsWith("imdb/movie/") || path.startsWith("tmdb/movie/"))) {
            String id = path.substring(path.indexOf("/movie/") + "/movie/".length()).replace("/", "");
            JSONArray found = ratings.get(id);
            return found == null ? error(404, "not_found") : new Reply(200, new JSONObject().put("ratings", found).toString());
        }
        if (call.method.equals("POST")) {
            JSONObject body = new JSONObject(call.body.isEmpty() ? "{}" : call.body);
            writes.add(new JSONObject().put("path", path).put("body", body));
            int changed = 0;
            JSONArray movies = body.optJSONArray("movies");
            for (int i = 0; movies != null && i < movies.length(); i++) {
                JSONObject movie = movies.getJSONObject(i);
                if (path.equals("watchlist/items/add")) {
                    watchlistMovies.add(new JSONObject().put("rank", watchlistMovies.size() + 1).put("ids", movie.optJSONObject("ids")));
                } else if (path.equals("watchlist/items/remove")) {
                    watchlistMovies.removeIf(row -> sameIds(row.optJSONObject("ids"), movie.optJSONObject("ids")));
                } else if (path.equals("sync/watched")) {
                    watchedMovies.add(new JSONObject().put("last_watched_at", java.time.Instant.now().toString()).put("movie", movie));
                }
                changed++;
            }
            String counts = new JSONObject().put("movies", changed).put("shows", 0).put("episodes", 0).toString();
            return new Reply(200, "{\"added\":" + counts + ",\"existing\":{},\"not_found\":{}}");
        }
        return error(404, "not_found");
    }

    private static boolean sameIds(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return false;
        }
        for (String name : new String[] {"imdb", "tmdb", "trakt"}) {
            if (a.has(name) && b.has(name) && String.valueOf(a.opt(name)).equals(String.valueOf(b.opt(name)))) {
                return true;
            }
        }
        return false;
    }

    private static Reply error(int status, String code) {
        return new Reply(status, "{\"error\":\"" + code + "\"}");
    }

    private static JSONObject object(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
