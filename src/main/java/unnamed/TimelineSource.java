/*
 * Maps between item indices and times and lists the items at a given time.
 */
package unnamed;

import java.util.List;

public interface TimelineSource {

    int count();

    int indexForTime(long time);

    List itemsForTime(long time);

    long timeForIndex(int index);
}
