/*
 * Immutable value holding how and where to play a stream: a delivery method, a URL, a header map,
 * a primary flag and a session id that may be null. equals, hashCode and toString are all built
 * from these five fields.
 */
package unnamed;

import java.util.Map;

public final class PlaybackPlan {
    public final PlaybackMethod delivery;
    public final String url;
    public final Map headers;
    public final boolean primary;
    public final String sessionId;

    public PlaybackPlan(PlaybackMethod delivery, String url, Map headers, boolean primary, String sessionId) {
        // Only url is checked for null here; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(url, "url");
        this.delivery = delivery;
        this.url = url;
        this.headers = headers;
        this.primary = primary;
        this.sessionId = sessionId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackPlan)) {
            return false;
        }
        PlaybackPlan plan = (PlaybackPlan) other;
        // delivery is compared by reference, while url and sessionId use a null-tolerant equality.
        if (this.delivery != plan.delivery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, plan.url)) {
            return false;
        }
        if (!this.headers.equals(plan.headers)) {
            return false;
        }
        if (this.primary != plan.primary) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, plan.sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash;
        // Fields are folded in declaration order, multiplying the running hash by 31 between them,
        // so equal plans hash alike.
        hash = this.delivery.hashCode() * 31;
        hash = DataClassSupport.addStringHash(this.url, hash, 31);
        // true contributes 1231 and false 1237, the same values Boolean.hashCode uses.
        hash = (DataClassHelpers.addHash(this.headers, hash, 31) + ((this.primary ? 1231 : 1237))) * 31;
        String str = this.sessionId;
        int i2;
        // A null sessionId contributes 0, so a plan without a session still hashes.
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        return hash + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlexPlaybackPlan(delivery=").append(this.delivery).append(", url=").append(this.url).append(", headers=").append(this.headers).append(", primary=").append(this.primary).append(", sessionId=");
        return DataClassHelpers.appendAndClose(sb, this.sessionId, ")");
    }
}
