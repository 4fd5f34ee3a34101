// Stand-in for media3's Metadata under its renamed name MetadataSet.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Timed metadata entries found in a stream. */
public final class MetadataSet {
    public final List<Object> entries;

    public MetadataSet(Object... entries) {
        this.entries = Collections.unmodifiableList(Arrays.asList(entries));
    }
}
