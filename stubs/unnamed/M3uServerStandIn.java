// Stand-in for a server that hands out M3U playlists and XMLTV guides over HTTP, on 127.0.0.1; it serves the files a test or try gives it.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Serves each file put under its path (a playlist, or a guide ending in .xml); other paths answer 404. */
public final class M3uServerStandIn extends HttpStandIn {
    private final Map<String, String> files = new ConcurrentHashMap<>();

    /** Serves [text] at [path] (for example "/list.m3u"); returns the file's full URL. */
    public String put(String path, String text) {
        files.put(path, text);
        return baseUrl() + path;
    }

    @Override
    protected Reply answer(String path, Map<String, String> parameters, Map<String, List<String>> headers) {
        String text = files.get(path);
        if (text == null) return notFound();
        return new Reply(200, path.endsWith(".xml") ? "application/xml" : "audio/x-mpegurl", text);
    }
}
