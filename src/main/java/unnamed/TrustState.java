/*
 * Immutable value holder for one trust state: a scope, epoch and version, a root threshold with
 * root and listing key lists, a seqHw number with an optional hash string, and withdrawn entries
 * with a map from strings to integers. copy$default builds a changed copy, isWithdrawn checks a
 * version code against the withdrawn list, and equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TrustState {
    public static final TrustStateCompanion Companion = new TrustStateCompanion();
    public final TrustScope scope;
    public final long epoch;
    public final long version;
    public final int rootThreshold;
    public final List<TrustKeyEntry> rootKeys;
    public final List<TrustKeyEntry> listingKeys;
    public final long seqHw;
    /**
     * May be null: the constructor does not check it and hashCode treats null as 0.
     */
    public final String seqHwInputSha256;
    public final List<WithdrawnEntry> withdrawn;
    public final Map<String, Integer> withdrawnIntroducedBy;

    public TrustState(TrustScope scope, long epoch, long version, int rootThreshold, List rootKeys,
            List listingKeys, long seqHw, String seqHwInputSha256, List withdrawn, Map withdrawnIntroducedBy) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.epoch = epoch;
        this.version = version;
        this.rootThreshold = rootThreshold;
        this.rootKeys = rootKeys;
        this.listingKeys = listingKeys;
        this.seqHw = seqHw;
        this.seqHwInputSha256 = seqHwInputSha256;
        this.withdrawn = withdrawn;
        this.withdrawnIntroducedBy = withdrawnIntroducedBy;
    }

    /**
     * Each set bit in the mask keeps the source's field and each clear bit takes the argument: 2
     * epoch, 4 version, 8 rootThreshold, 16 rootKeys, 32 listingKeys, 64 seqHw, 128
     * seqHwInputSha256, 256 withdrawn, 512 the map. Scope is always copied; e.g. mask 6 keeps
     * epoch and version and takes every other field from the arguments.
     */
    public static TrustState copy$default(
            TrustState trustState, long j, long j2, int i, ArrayList arrayList1,
            ArrayList arrayList2, long j3, String str, List list, Map map, int i2) {
        TrustScope trustScope = trustState.scope;
        long j4 = (i2 & 2) != 0 ? trustState.epoch : j;
        long j5 = (i2 & 4) != 0 ? trustState.version : j2;
        int i3 = (i2 & 8) != 0 ? trustState.rootThreshold : i;
        List list2 = (i2 & 16) != 0 ? trustState.rootKeys : arrayList1;
        List list3 = (i2 & 32) != 0 ? trustState.listingKeys : arrayList2;
        long j6 = (i2 & 64) != 0 ? trustState.seqHw : j3;
        String str2 = (i2 & 128) != 0 ? trustState.seqHwInputSha256 : str;
        List list4 = (i2 & 256) != 0 ? trustState.withdrawn : list;
        Map map2 = (i2 & 512) != 0 ? trustState.withdrawnIntroducedBy : map;
        trustState.getClass();
        // After merging, the lists and map must be non-null, while seqHwInputSha256 may stay null.
        Intrinsics.checkNotNullParameter(trustScope, "scope");
        Intrinsics.checkNotNullParameter(list2, "rootKeys");
        Intrinsics.checkNotNullParameter(list3, "listingKeys");
        Intrinsics.checkNotNullParameter(list4, "withdrawn");
        Intrinsics.checkNotNullParameter(map2, "withdrawnIntroducedBy");
        return new TrustState(trustScope, j4, j5, i3, list2, list3, j6, str2, list4, map2);
    }

    /**
     * True when any withdrawn entry has exactly this version code; a linear scan, and an empty
     * list gives false.
     */
    public final boolean isWithdrawn(long j) {
        List list = this.withdrawn;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((WithdrawnEntry) it.next()).versionCode == j) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustState)) {
            return false;
        }
        TrustState trustState = (TrustState) obj;
        // Compares all ten fields in declaration order; lists and the map use their own equals, so
        // element order in the lists matters.
        if (!Intrinsics.areEqual(this.scope, trustState.scope)) {
            return false;
        }
        if (this.epoch != trustState.epoch) {
            return false;
        }
        if (this.version != trustState.version) {
            return false;
        }
        if (this.rootThreshold != trustState.rootThreshold) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootKeys, trustState.rootKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingKeys, trustState.listingKeys)) {
            return false;
        }
        if (this.seqHw != trustState.seqHw) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seqHwInputSha256, trustState.seqHwInputSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawn, trustState.withdrawn)) {
            return false;
        }
        return Intrinsics.areEqual(this.withdrawnIntroducedBy, trustState.withdrawnIntroducedBy);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.scope.hashCode() * 31;
        long j = this.epoch;
        long j2 = this.version;
        // Standard 31-multiplier combination in field order; each long folds to an int by xoring
        // its high and low halves, e.g. epoch 2^32 + 5 folds to 1 xor 5 = 4.
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        int i2 = this.rootThreshold;
        int hash = ListHasher.hash(ListHasher.hash((i + i2) * 31, 31, this.rootKeys), 31, this.listingKeys);
        long j3 = this.seqHw;
        // A null seqHwInputSha256 contributes 0 to the hash.
        int i3 = (((hash + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.seqHwInputSha256 == null ? 0 : this.seqHwInputSha256.hashCode())) * 31;
        int i4 = ListHasher.hash(i3, 31, this.withdrawn);
        // The map's hash is added last with no further multiply.
        return this.withdrawnIntroducedBy.hashCode() + i4;
    }

    @Override
    public final String toString() {
        return "TrustState(scope=" + this.scope + ", epoch=" + this.epoch + ", version=" + this.version
                + ", rootThreshold=" + this.rootThreshold + ", rootKeys=" + this.rootKeys
                + ", listingKeys=" + this.listingKeys + ", seqHw=" + this.seqHw
                + ", seqHwInputSha256=" + this.seqHwInputSha256 + ", withdrawn=" + this.withdrawn
                + ", withdrawnIntroducedBy=" + this.withdrawnIntroducedBy + ")";
    }
}
