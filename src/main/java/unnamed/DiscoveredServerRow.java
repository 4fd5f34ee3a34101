/*
 * Immutable row whose equals compares all six fields. Its hashCode mixes them with multiplier 31,
 * and its toString lists them in declaration order.
 */
package unnamed;

/**
 * Row describing a discovered server: its reachability, whether it is
 * selected, and its config JSON.
 */
public final class DiscoveredServerRow {
    public final String stableId;
    public final String name;
    public final boolean reachable;
    public final String reachabilityNote;
    public final boolean selected;
    public final String configJson;

    public DiscoveredServerRow(String stableId, String name, String reachabilityNote, String configJson, boolean reachable, boolean selected) {
        // Only stableId and name are checked for null; reachabilityNote and configJson are
        // accepted as given.
        Intrinsics.checkNotNullParameter(stableId, "stableId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.stableId = stableId;
        this.name = name;
        this.reachable = reachable;
        this.reachabilityNote = reachabilityNote;
        this.selected = selected;
        this.configJson = configJson;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveredServerRow)) {
            return false;
        }
        DiscoveredServerRow other = (DiscoveredServerRow) o;
        if (Intrinsics.areEqual(this.stableId, other.stableId) && Intrinsics.areEqual(this.name, other.name) && this.reachable == other.reachable && Intrinsics.areEqual(this.reachabilityNote, other.reachabilityNote) && this.selected == other.selected && Intrinsics.areEqual(this.configJson, other.configJson)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from stableId's hash times 31 and folds in name through HashUtils.combine.
        int k = HashUtils.combine(this.name, this.stableId.hashCode() * 31, 31);
        boolean z = this.reachable;
        // Each boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses.
        int i = 1231;
        int i2 = z ? 1231 : 1237;
        String str = this.reachabilityNote;
        // A null reachabilityNote adds 0.
        int hashCode = (((i2 + k) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        if (!this.selected) {
            i = 1237;
        }
        return this.configJson.hashCode() + ((hashCode + i) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("DiscoveredServerRow(stableId=").append(this.stableId).append(", name=").append(this.name).append(", reachable=").append(this.reachable).append(", reachabilityNote=").append(this.reachabilityNote).append(", selected=").append(this.selected).append(", configJson=");
        return StringUtils.appendToString(sb, this.configJson, ")");
    }
}
