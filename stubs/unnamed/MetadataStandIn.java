// Stand-in for the metadata and art service (trending lists, related titles, title art) on 127.0.0.1, over the data a test or try hands it.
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
 * The metadata service as the app asks it: v1/trakt/{kind}/trending answers the titles handed in
 * for that kind, ranked in the order given; v1/trakt/movies/{id}/related answers the related titles
 * handed in for a movie; v1/art/{kind}/{id} answers the title art handed in for a title
 * (schemaVersion 1, with its title, year, logos, backdrop and poster), and needs an
 * "Authorization: Bearer" (the licence token; else 401) and 404 {"error":"not_found"} for a title
 * without art. Point the app at it with the system property "dordavan.metadata.baseUrl".
 */
public final class MetadataStandIn extends StandInServer {
    private final Map<String, List<JSONObject>> trending = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> related = new LinkedHashMap<>();
    private final Map<String, JSONObject> art = new LinkedHashMap<>();

    private MetadataStandIn() {
    }

    /** Starts a stand-in with no data. */
    public static MetadataStandIn start() throws IOException {
        MetadataStandIn standIn = new MetadataStandIn();
        standIn.listen();
        return standIn;
    }

    /** Adds a trending title of [kind] ("movies" or "shows"): its title, year and ids (trakt, slug, imdb, tmdb). */
    public synchronized MetadataStandIn trending(String kind, String title, int year, String idsJson) {
        try {
            List<JSONObject> list = trending.computeIfAbsent(kind, k -> new ArrayList<>());
            list.add(new JSONObject().put("rank", list.size() + 1).put("title", title).put("year", year).put("ids", new JSONObject(idsJson)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Adds a title related to the movie [movieId] (its title, year and ids). */
    public synchronized MetadataStandIn related(String movieId, String title, int year, String idsJson) {
        try {
            related.computeIfAbsent(movieId, k -> new ArrayList<>())
                    .add(new JSONObject().put("title", title).put("year", year).put("ids", new JSONObject(idsJson)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The art of the title [id] of [kind] ("movie"): its title, year and the art document's logos, backdrop and poster. */
    public synchronized MetadataStandIn art(String kind, String id, String title, int year, String imagesJson) {
        try {
            JSONObject images = new JSONObject(imagesJson);
            JSONObject document = new JSONObject().put("schemaVersion", 1).put("type", kind).put("title", title).put("year", year);
            for (String name : new String[] {"logos", "backdrop", "poster"}) {
                if (images.has(name)) {
                    document.put(name, images.get(name));
                }
            }
            art.put(kind + "/" + id, document);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    protected synchronized Reply answer(Call call) {
        String path = call.path;
        try {
            if (call.method.equals("GET") && path.startsWith("v1/trakt/") && path.endsWith("/trending")) {
                String kind = path.substring("v1/trakt/".length(), path.length() - "/trending".length());
                return new Reply(200, new JSONObject().put("trending", new JSONArray(trending.getOrDefault(kind, List.of()))).toString());
            }
            if (call.method.equals("GET") && path.startsWith("v1/trakt/movies/") && path.endsWith("/related")) {
                String id = path.substring("v1/trakt/movies/".length(), path.length() - "/related".length());
                return new Reply(200, new JSONObject().put("related", new JSONArray(related.getOrDefault(id, List.of()))).toString());
            }
            if (call.method.equals("GET") && path.startsWith("v1/art/")) {
                String authorization = call.header("Authorization");
                if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() == "Bearer ".length()) {
                    return new Reply(401, "{\"error\":\"unauthorised\"}");
                }
                JSONObject document = art.get(path.substring("v1/art/".length()));
                return document == null ? new Reply(404, "{\"error\":\"not_found\"}")
                        : new Reply(200, document.toString()).header("Cache-Control", "public, max-age=3600");
            }
            return new Reply(404, "{\"error\":\"route_not_found\"}");
        } catch (JSONException e) {
            return new Reply(500, "{\"error\":\"internal\"}");
        }
    }
}
