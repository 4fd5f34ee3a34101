/*
 * Orders wrapped feed items by the score a shared HashMap holds for their feedId; order selects
 * which wrapper type and which lookup are used, not the sort direction.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.Comparator;
import java.util.HashMap;

public final class MapKeyComparator implements Comparator {
    public final int order;

    public final HashMap scores;

    public MapKeyComparator(HashMap scores, int order) {
        this.order = order;
        this.scores = scores;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (order) {
            // Mode 0 expects ValueWrapper items and reads both scores through MapUtils.getValue.
            case 0: {
                FeedId feed = ((ValueWrapper) o1).value.feedId;
                HashMap scores = this.scores;
                Comparable score = (Comparable) MapUtils.getValue(feed, scores);
                return Comparisons.compare(score, (Comparable) MapUtils.getValue(((ValueWrapper) o2).value.feedId, scores));
            }
            default: {
                // Other modes expect ScoreWrapper items, and a feed absent from scores counts as
                // 0.0, so with {A=2.5} feed B compares as 0.0 against 2.5.
                FeedId feed = ((ScoreWrapper) o1).item.value.feedId;
                Double defaultScore = Double.valueOf(0.0);
                HashMap scores = this.scores;
                Comparable score = (Comparable) Map$_EL.getOrDefault(scores, feed, defaultScore);
                return Comparisons.compare(score, (Comparable) Map$_EL.getOrDefault(scores, ((ScoreWrapper) o2).item.value.feedId, Double.valueOf(0.0)));
            }
        }
    }
}
