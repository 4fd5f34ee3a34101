/*
 * An immutable home-screen state holding a list of rails and two linked maps. It has value
 * equality and hashing over all three fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class HomeContent2 implements HomeUiState {
    public final List rails;
    public final LinkedHashMap continueWatchingMeta;

    public final LinkedHashMap chartRanks;

    public HomeContent2(List list, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.rails = list;
        this.continueWatchingMeta = linkedHashMap;
        this.chartRanks = linkedHashMap2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeContent2)) {
            return false;
        }
        HomeContent2 rVar = (HomeContent2) obj;
        if (!this.rails.equals(rVar.rails)) {
            return false;
        }
        // Map equality ignores insertion order, so two states whose maps have the same entries in
        // a different order are equal.
        if (!this.continueWatchingMeta.equals(rVar.continueWatchingMeta)) {
            return false;
        }
        if (!this.chartRanks.equals(rVar.chartRanks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes as ((rails * 31) + meta) * 31 + ranks over the same fields equals
        // compares, so equal states hash alike.
        return (((this.rails.hashCode() * 31) + this.continueWatchingMeta.hashCode()) * 31) + this.chartRanks.hashCode();
    }

    public final String toString() {
        // The text begins with Content rather than the class name.
        return "Content(rails=" + this.rails + ", continueWatchingMeta=" + this.continueWatchingMeta + ", chartRanks=" + this.chartRanks + ")";
    }
}
