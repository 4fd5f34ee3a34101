/*
 * Immutable triple of a URI, a millisecond offset and an int index, with no null checks and
 * identity-based equality.
 */
package unnamed;

import android.net.Uri;

public final class UriTimed {
    public final Uri uri;
    public final long offsetMillis;
    public final int index;

    public UriTimed(Uri uri, long j, int i) {
        this.uri = uri;
        this.offsetMillis = j;
        this.index = i;
    }
}
