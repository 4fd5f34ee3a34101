// Stand-in for a server that hands out M3U playlists and XMLTV guides over HTTP, on 127.0.0.1; it serves the files a test or try gives it.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves each file put under its path (a playlist, or a guide ending in .xml); a path set to fail
 * answers its status; other paths answer 404.
 */
public final class M3uServerStandIn extends HttpStandIn {
    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    /** Serves [text] at [path] (for example "/list.m3u"), in place of a failure set for it; returns the file's full URL. */
    public String put(String path, String text) {
        failures.remove(path);
        files.put(path, text);
        return baseUrl() + path;
    }

    /** Answers requests for [path] with [status] from now on, as a server that fails. */
    public void fail(String path, int status) {
        failures.put(path, status);
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        Integer status = failures.get(path);
        if (status != null) return new Reply(status, "text/plain", "");
        String text = files.get(path);
        if (text == null) return notFound();
        return new Reply(200, path.endsWith(".xml") ? "application/xml" : "audio/x-mpegurl", text);
    }
}
