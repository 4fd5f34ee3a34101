// Stand-in for the metadata service (v1/trakt/...: trending, related titles) on 127.0.0.1; it answers from the replies a test or try gives it.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The metadata service: a GET of a path answers the JSON given to {@link #answer} for it (for
 * example {@code v1/trakt/movies/tt0042876/related}), any other path 404. Point the app at it with
 * {@code System.setProperty(MetadataServerStandIn.BASE_URL_PROPERTY, server.baseUrl() + "/")}.
 */
public final class MetadataServerStandIn extends HttpStandIn {
    /** The system property the app reads the metadata service's base URL from. */
    public static final String BASE_URL_PROPERTY = "dordavan.metadata.baseUrl";

    private final Map<String, String> answers = new ConcurrentHashMap<>();

    /** Answers GET {@code path} (no leading slash) with {@code json} from now on. */
    public MetadataServerStandIn answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        String answer = answers.get(path.substring(1));
        return answer != null ? json(answer) : notFound();
    }
}
