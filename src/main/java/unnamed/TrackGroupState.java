/*
 * Snapshot of a track group with one support code and one selected flag per track. The constructor
 * clones both arrays, so later changes by the caller do not reach this object. Equality and
 * hashing cover the group, both arrays and the adaptive flag.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    public final iA1 trackGroup;
    public final int[] trackSupport;
    public final boolean[] trackSelected;
    public final boolean adaptive;
    public final int length;

    public TrackGroupState(iA1 trackGroup, boolean enableAdaptiveTrackSelection, int[] trackSupport, boolean[] tracksSelected) {
        this.length = trackGroup.a;
        // Both arrays must have exactly trackGroup.a entries, and this condition is passed to
        // rV1.U.
        rV1.U(this.length == trackSupport.length && this.length == tracksSelected.length);
        this.trackGroup = trackGroup;
        // A group with one track is never adaptive, even when adaptive selection is enabled.
        this.adaptive = enableAdaptiveTrackSelection && this.length > 1;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = tracksSelected.clone();
    }

    public final f20 getTrackFormat(final int n) {
        return this.trackGroup.d[n];
    }

    public final int getTrackType() {
        return this.trackGroup.c;
    }

    public final boolean isFormatHandled(final int n) {
        // Only support code 4 counts, and any other code returns false.
        return this.trackSupport[n] == 4;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TrackGroupState.class != o.getClass()) {
            return false;
        }
        final TrackGroupState trackGroupState = (TrackGroupState) o;
        return this.adaptive == trackGroupState.adaptive
                && this.trackGroup.equals(trackGroupState.trackGroup)
                && Arrays.equals(this.trackSupport, trackGroupState.trackSupport)
                && Arrays.equals(this.trackSelected, trackGroupState.trackSelected);
    }

    @Override
    public final int hashCode() {
        // Expands to ((group hash * 31 + adaptive) * 31 + support hash) * 31 + selected hash, with
        // adaptive counted as 1 or 0.
        return Arrays.hashCode(this.trackSelected)
                + (Arrays.hashCode(this.trackSupport) + ((this.trackGroup.hashCode() * 31
                + (this.adaptive ? 1 : 0)) * 31)) * 31;
    }

    static {
        aZ1.H(0);
        aZ1.H(1);
        aZ1.H(3);
        aZ1.H(4);
    }
}
