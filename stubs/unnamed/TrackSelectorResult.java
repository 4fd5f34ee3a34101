// Stand-in for an R8-merged class under the name TrackSelectorResult; only its okhttp3.Dispatcher face (kind 1) is here, handing on to a served Dispatcher.
package unnamed;

/**
 * One of the classes the minifier merged: media3's TrackSelectorResult, Room's open-helper
 * callback, a JSON lexer base and okhttp's Dispatcher. Only the dispatcher is written (the
 * application's image client caps its concurrent requests with it); the constructor's int picks
 * the face, as in the merged class. HttpClientBuilder hands {@link #okHttpDispatcher} to okhttp.
 */
public class TrackSelectorResult {
    /** Which merged class this instance is: 1 = okhttp's Dispatcher. */
    public final int kind;
    /** The served dispatcher that carries the limits (kind 1). */
    public final okhttp3.Dispatcher okHttpDispatcher;
    /** Most requests run at once; set under this object's lock, then applied by {@link #normalize()}. */
    public int maxRequests;

    public TrackSelectorResult(int kind, byte marker) {
        this.kind = kind;
        this.okHttpDispatcher = kind == 1 ? new okhttp3.Dispatcher() : null;
        this.maxRequests = okHttpDispatcher != null ? okHttpDispatcher.getMaxRequests() : 0;
    }

    /** Applies a changed limit, which starts queued calls that now fit (okhttp's setMaxRequests). */
    public void normalize() {
        if (okHttpDispatcher != null) {
            int limit;
            synchronized (this) {
                limit = maxRequests;
            }
            okHttpDispatcher.setMaxRequests(limit);
        }
    }
}
