/*
 * Looks up the track group at position i of the selection state's groups once, at construction,
 * and stores it with index j and label s.
 */
package unnamed;

public final class IndexedItem3
{

    public IndexedItem3(TrackSelectionState trackselectionstate, int i, int j, String s)
    {
        item = (TrackGroupState)trackselectionstate.getGroups().get(i);
        index = j;
        label = s;
    }

    public final int index;
    public final TrackGroupState item;
    public final String label;
}
