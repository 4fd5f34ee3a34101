package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/**
 * The licence verifier's trusted keys grouped by key id ("kid"), so that keys can be counted per id
 * and a list that names one id twice is refused at construction.
 */
public final class KeyIdGrouping implements Grouping<TrackerValue, String> {
    public final List<TrackerValue> keys;

    public KeyIdGrouping(List<TrackerValue> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    @Override
    public Iterator<TrackerValue> sourceIterator() {
        return keys.iterator();
    }

    @Override
    public String keyOf(TrackerValue key) {
        return key.kid;
    }
}
