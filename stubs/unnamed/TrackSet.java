// Stand-in for media3's Tracks under its renamed name TrackSet.
package unnamed;

import java.util.Collections;
import java.util.List;

/** The track groups a player offers now. */
public final class TrackSet {
    public final List groups;

    public TrackSet(List groups) {
        this.groups = Collections.unmodifiableList(groups);
    }
}
