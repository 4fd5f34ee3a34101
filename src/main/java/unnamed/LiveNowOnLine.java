/*
 * Value class holding a channel key, the current NowOnProgramme and a progress float. channelKey
 * is passed to Cd0.A in the constructor, while nowOn may be null.
 */
package unnamed;

public final class LiveNowOnLine {
    public final String channelKey;
    public final NowOnProgramme nowOn;
    public final float progress;

    public LiveNowOnLine(String channelKey, NowOnProgramme nowOn, float f) {
        Cd0.A(channelKey, "channelKey");
        this.channelKey = channelKey;
        this.nowOn = nowOn;
        this.progress = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveNowOnLine)) {
            return false;
        }
        LiveNowOnLine other = (LiveNowOnLine) obj;
        String str = other.channelKey;
        // progress uses Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This matches
        // floatToIntBits in hashCode.
        if (Cd0.u(this.channelKey, str) && Cd0.u(this.nowOn, other.nowOn) && Float.compare(this.progress, other.progress) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is (key hash × 31 + nowOn hash) × 31 + floatToIntBits(progress). For example,
        // key hash 1, null nowOn and progress 0 give 961.
        int hashCode = this.channelKey.hashCode();
        // A null nowOn hashes as zero.
        return Float.floatToIntBits(this.progress) + (((this.nowOn == null ? 0 : this.nowOn.hashCode()) + (hashCode * 31)) * 31);
    }

    public final String toString() {
        return "LiveNowOnLine(channelKey=" + this.channelKey + ", nowOn=" + this.nowOn + ", progress=" + this.progress + ")";
    }
}
