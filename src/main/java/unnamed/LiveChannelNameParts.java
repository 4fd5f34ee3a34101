/*
 * Immutable record of eight channel name parts, in which keyName and displayName are required and
 * every other field may be null. equals compares all eight fields, and quality is compared by
 * reference. hashCode folds the same fields in the same order, so equal objects hash equal.
 */
package unnamed;

public final class LiveChannelNameParts {

    public final String country;
    public final String keyName;
    public final String displayName;
    public final String badge;
    public final StreamQuality quality;
    public final String fps;
    public final boolean backup;
    public final boolean hevc;

    public LiveChannelNameParts(String country, String keyName, String displayName, String badge, StreamQuality quality, String fps, boolean backup, boolean hevc) {
        // checkNotNullParameter throws when either required name is null, so a record never holds
        // a null keyName or displayName.
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.country = country;
        this.keyName = keyName;
        this.displayName = displayName;
        this.badge = badge;
        this.quality = quality;
        this.fps = fps;
        this.backup = backup;
        this.hevc = hevc;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelNameParts)) {
            return false;
        }
        LiveChannelNameParts liveChannelNameParts = (LiveChannelNameParts) obj;
        return Intrinsics.areEqual(this.country, liveChannelNameParts.country) && Intrinsics.areEqual(this.keyName, liveChannelNameParts.keyName) && Intrinsics.areEqual(this.displayName, liveChannelNameParts.displayName) && Intrinsics.areEqual(this.badge, liveChannelNameParts.badge) && this.quality == liveChannelNameParts.quality && Intrinsics.areEqual(this.fps, liveChannelNameParts.fps) && this.backup == liveChannelNameParts.backup && this.hevc == liveChannelNameParts.hevc;
    }

    public final int hashCode() {
        String countryValue = this.country;
        // Chains country, keyName, displayName and badge in equals order, and a null country
        // contributes 0.
        int combined = HashUtils.hashCombine(this.badge, HashUtils.hashCombine(this.displayName, HashUtils.hashCombine(this.keyName, (countryValue == null ? 0 : countryValue.hashCode()) * 31, 31), 31), 31);
        StreamQuality streamQuality = this.quality;
        int withQuality = (combined + (streamQuality == null ? 0 : streamQuality.hashCode())) * 31;
        String fpsValue = this.fps;
        // Null quality and fps contribute 0, and the booleans map to 1231 and 1237 as
        // Boolean.hashCode does.
        return ((((withQuality + (fpsValue != null ? fpsValue.hashCode() : 0)) * 31) + (this.backup ? 1231 : 1237)) * 31) + (this.hevc ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveChannelNameParts(country=");
        sb.append(this.country);
        sb.append(", keyName=");
        sb.append(this.keyName);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", backup=");
        sb.append(this.backup);
        sb.append(", hevc=");
        // The hevc value and the closing parenthesis are appended by finishToString.
        return HashUtils.finishToString(sb, this.hevc, ")");
    }
}
