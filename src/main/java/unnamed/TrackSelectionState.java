/*
 * Immutable snapshot of track groups and their selection flags, with equality and hash taken from
 * the group list alone. The constructor stores the result of GroupList.copyOf and EMPTY holds an
 * empty list. isTrackSelected scans the groups for one that has at least one selected track and
 * whose getGroupLength() equals the argument.
 */
package unnamed;

public final class TrackSelectionState {
    public final GroupList groups;

    public static final TrackSelectionState EMPTY;

    static {
        ImmutableListIterator emptyIterator = GroupList.emptyIterator;
        EMPTY = new TrackSelectionState(EmptyGroupList.instance);
        BundleKeys.keyFor(0);
    }

    public TrackSelectionState(GroupList groups) {
        this.groups = GroupList.copyOf(groups);
    }

    public GroupList getGroups() {
        return this.groups;
    }

    public boolean isTrackSelected(int arrayIndex) {
        int anySelected;
        // Returns false when there are no groups; e.g. with groups of length 2 and 3 where only
        // the second has a selected track, 3 gives true and 2 gives false.
        int i = 0;
        while (true) {
            GroupList groupList = this.groups;
            if (i >= groupList.size()) {
                return false;
            }
            TrackGroupState trackSelection = (TrackGroupState) groupList.get(i);
            boolean[] selected = trackSelection.trackSelected;
            int length = selected.length;
            // anySelected becomes 1 at the first true flag and 0 if none is found, so a group with
            // an empty flag array never matches.
            int j = 0;
            while (true) {
                if (j >= length) {
                    anySelected = 0;
                    break;
                }
                if (selected[j]) {
                    anySelected = 1;
                    break;
                }
                j++;
            }
            // A group matches only if it has a selection and its getGroupLength() equals
            // arrayIndex; otherwise the scan moves on to the next group.
            if (anySelected != 0 && trackSelection.getGroupLength() == arrayIndex) {
                return true;
            }
            i++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so an object of any other class is never equal.
        if (obj == null || TrackSelectionState.class != obj.getClass()) {
            return false;
        }
        TrackSelectionState state = (TrackSelectionState) obj;
        return this.groups.equals(state.groups);
    }

    @Override
    public int hashCode() {
        return this.groups.hashCode();
    }
}
