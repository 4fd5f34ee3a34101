/*
 * Value object for a discovered target: a stable id and a name, both null-checked, a reachability
 * flag, and a config JSON string and reachability note that are not null-checked. equals, hashCode
 * and toString all cover the same five fields.
 */
package unnamed;

public final class DiscoveredTarget {

    public final String stableId;

    public final String name;

    public final boolean reachable;

    public final String configJson;

    public final String reachabilityNote;

    public DiscoveredTarget(String str, String str2, boolean z, String str3, String str4) {
        AppHelpers3.checkNotNullParameter(str, "stableId");
        AppHelpers3.checkNotNullParameter(str2, "name");
        this.stableId = str;
        this.name = str2;
        this.reachable = z;
        this.configJson = str3;
        this.reachabilityNote = str4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveredTarget)) {
            return false;
        }
        DiscoveredTarget discoveredTarget = (DiscoveredTarget) other;
        if (!AppHelpers3.areEqual(this.stableId, discoveredTarget.stableId)) {
            return false;
        }
        if (AppHelpers3.areEqual(this.name, discoveredTarget.name)) {
            return this.reachable == discoveredTarget.reachable && AppHelpers3.areEqual(this.configJson, discoveredTarget.configJson) && AppHelpers3.areEqual(this.reachabilityNote, discoveredTarget.reachabilityNote);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.stableId.hashCode() * 31;
        int withReachable = (StringHashes.combine(this.name, hash, 31) + (this.reachable ? 1231 : 1237)) * 31;
        int withConfig = StringHashes.combine(this.configJson, withReachable, 31);
        String note = this.reachabilityNote;
        return withConfig + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order; the reachability note and the closing
        // parenthesis are handed to ToStrings.finish to complete the string.
        return ToStrings.finish(new StringBuilder("DiscoveredTarget(stableId=").append(this.stableId).append(", name=").append(this.name)
                .append(", reachable=").append(this.reachable).append(", configJson=").append(this.configJson).append(", reachabilityNote="), this.reachabilityNote,
                ")");
    }
}
