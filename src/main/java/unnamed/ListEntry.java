/*
 * Holds a label, position, icon URL and tag set; the constructor takes label first, then position,
 * icon URL and tags.
 */
package unnamed;

import java.util.Set;

public final class ListEntry {

    public final String iconUrl;

    public final int position;

    public final String label;

    public final Set tags;

    public ListEntry(String label, int position, String iconUrl, Set tags) {
        this.position = position;
        this.label = label;
        this.iconUrl = iconUrl;
        this.tags = tags;
    }
}
