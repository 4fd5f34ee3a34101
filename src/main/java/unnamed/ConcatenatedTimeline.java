/*
 * Joins an ordered array of child timelines into one timeline. Global window and period indices
 * map to a child through prefix-sum offset arrays and a floor search, and then back by adding that
 * child's offset. Period uids become Pair(child uid, child period uid). Moving between windows
 * goes through children in natural order or in the order of the ShuffleIndexOrder, skips children
 * with no windows, and wraps over the whole sequence only when repeatMode is 2.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;

public final class ConcatenatedTimeline extends Timeline {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the first global period index of each child, as a running sum. For example, period
     * counts 2, 3, 1 give [0, 2, 5].
     */
    public final int[] firstPeriodInChild;
    /**
     * Holds the first global window index of each child, built the same way as the period offsets.
     * A child with no windows has the same offset as the child after it.
     */
    public final int[] firstWindowInChild;
    /**
     * Maps each child uid to its position in children. If two children share a uid, the later
     * index wins.
     */
    public final HashMap childIndexByUid;
    public final int windowCount;
    public final int periodCount;
    public final Object[] uids;
    /**
     * shuffled lists child indices in play order, and indexInShuffled gives each child's position
     * in that list.
     */
    public final ShuffleIndexOrder shuffleOrder;
    public final Timeline[] children;
    /**
     * Taken from shuffleOrder.shuffled.length, not from the array length, so the shuffle order
     * must cover exactly the children array.
     */
    public final int childCount;

    public ConcatenatedTimeline(List<ValueSource> list, ShuffleIndexOrder shuffleOrder) {
        // Each ValueSource supplies a timeline through getStatus and a uid through getValue, and
        // both arrays keep the list's order.
        this((Timeline[]) list.stream().map(ValueSource::getStatus).toArray(Timeline[]::new), list.stream().map(ValueSource::getValue).toArray(), shuffleOrder);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        Timeline child;
        if (this.childCount == 0) {
            return -1;
        }
        int i = 0;
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            // childCount equals shuffled.length and was checked to be nonzero above, so
            // shuffled[0] is always taken here.
            i = shuffled.length > 0 ? shuffled[0] : -1;
        }
        // Skip children without windows.
        while (true) {
            child = this.children[i];
            if (!child.isEmpty()) {
                break;
            }
            i = getNextChildIndex(i, shuffleModeEnabled);
            if (i == -1) {
                return -1;
            }
        }
        // The child's own first window plus its offset. For example, offsets [0, 1, 1] with child
        // 0 empty move on to child 1 and return 1.
        return child.getFirstWindowIndex(shuffleModeEnabled) + this.firstWindowInChild[i];
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(childUid);
        int childIndex = num == null ? -1 : num.intValue();
        if (childIndex == -1) {
            return -1;
        }
        int periodIndex = this.children[childIndex].getIndexOfPeriod(periodUid);
        // For example, with offsets [0, 2, 5], child 1 and local period 1 give global period 3.
        return periodIndex != -1 ? periodIndex + this.firstPeriodInChild[childIndex] : -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        Timeline child;
        if (this.childCount == 0) {
            return -1;
        }
        int index;
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            index = shuffled.length > 0 ? shuffled[shuffled.length - 1] : -1;
        } else {
            index = this.childCount - 1;
        }
        // Skip children without windows.
        while (true) {
            child = this.children[index];
            if (!child.isEmpty()) {
                break;
            }
            index = getPreviousChildIndex(index, shuffleModeEnabled);
            if (index == -1) {
                return -1;
            }
        }
        return child.getLastWindowIndex(shuffleModeEnabled) + this.firstWindowInChild[index];
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // The floor search of the offsets with windowIndex + 1 gives the child that holds
        // windowIndex. For example, offsets [0, 2, 5] and window 3 give child 1 and local window
        // 1.
        int childIndex = BundleKeys.binarySearchFloor(this.firstWindowInChild, windowIndex + 1, false, false);
        int windowOffset = this.firstWindowInChild[childIndex];
        Timeline[] timelines = this.children;
        // Repeat-all (2) is passed to the child as 0, so the child does not wrap inside itself.
        // Wrapping across all children happens below, and any other mode passes through unchanged.
        int childRepeatMode = repeatMode != 2 ? repeatMode : 0;
        int childWindowIndex = windowIndex - windowOffset;
        int nextInChild = timelines[childIndex].getNextWindowIndex(childWindowIndex, childRepeatMode, shuffleModeEnabled);
        if (nextInChild != -1) {
            return windowOffset + nextInChild;
        }
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        // Children with no windows are skipped until a non-empty child is found or the order runs
        // out.
        while (nextChildIndex != -1 && this.children[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled) + this.firstWindowInChild[nextChildIndex];
        }
        // No later child has windows, so under repeat-all playback wraps to the first window of
        // the whole timeline. Otherwise the result is -1.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // Finds the child in the same way as the window methods, but uses the period offsets.
        int childIndex = BundleKeys.binarySearchFloor(this.firstPeriodInChild, periodIndex + 1, false, false);
        int windowOffset = this.firstWindowInChild[childIndex];
        int periodOffset = this.firstPeriodInChild[childIndex];
        this.children[childIndex].getPeriod(periodIndex - periodOffset, period, setIds);
        // The child filled period with its local values. Its period.c is shifted by the child's
        // window offset.
        period.c += windowOffset;
        if (setIds) {
            Object obj = period.b;
            // getClass() throws NullPointerException if the child left period.b null.
            obj.getClass();
            // Wraps the child's value as Pair(child uid, value), which is the shape
            // getIndexOfPeriod and getPeriodByUid accept.
            period.b = Pair.create(this.uids[childIndex], obj);
        }
        return period;
    }

    @Override
    public final Period getPeriodByUid(Object obj, Period period) {
        // obj must be a Pair whose first element is a known child uid. The cast fails otherwise,
        // and an unknown uid gives index -1, which throws on the array access.
        Pair pair = (Pair) obj;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(childUid);
        int childIndex = num == null ? -1 : num.intValue();
        int windowOffset = this.firstWindowInChild[childIndex];
        this.children[childIndex].getPeriodByUid(periodUid, period);
        period.c += windowOffset;
        // Stores the whole pair as passed, not the child's own uid.
        period.b = obj;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Mirrors getNextWindowIndex: it asks the child first, then the previous non-empty child's
        // last window, and under repeat-all it wraps to the overall last window.
        int childIndex = BundleKeys.binarySearchFloor(this.firstWindowInChild, windowIndex + 1, false, false);
        int windowOffset = this.firstWindowInChild[childIndex];
        Timeline[] timelines = this.children;
        int childRepeatMode = repeatMode != 2 ? repeatMode : 0;
        int childWindowIndex = windowIndex - windowOffset;
        int previousInChild = timelines[childIndex].getPreviousWindowIndex(childWindowIndex, childRepeatMode, shuffleModeEnabled);
        if (previousInChild != -1) {
            return windowOffset + previousInChild;
        }
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while (previousChildIndex != -1 && this.children[previousChildIndex].isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            return timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled) + this.firstWindowInChild[previousChildIndex];
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = BundleKeys.binarySearchFloor(this.firstPeriodInChild, periodIndex + 1, false, false);
        int periodOffset = this.firstPeriodInChild[childIndex];
        // The uid pairs the child's uid with the uid the child reports for its local period index.
        return Pair.create(this.uids[childIndex], this.children[childIndex].getUidOfPeriod(periodIndex - periodOffset));
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow timelineWindow, long defaultPositionProjection) {
        int childIndex = BundleKeys.binarySearchFloor(this.firstWindowInChild, windowIndex + 1, false, false);
        int windowOffset = this.firstWindowInChild[childIndex];
        int periodOffset = this.firstPeriodInChild[childIndex];
        this.children[childIndex].getWindow(windowIndex - windowOffset, timelineWindow, defaultPositionProjection);
        Object obj = this.uids[childIndex];
        Object childValue = timelineWindow.value;
        // If the child left the UNSET value, the window value is just the child uid. Otherwise it
        // is Pair(child uid, child value).
        if (!TimelineWindow.UNSET.equals(childValue)) {
            obj = Pair.create(obj, childValue);
        }
        timelineWindow.value = obj;
        // The child's period range is shifted into global period indices.
        timelineWindow.firstPeriodIndex += periodOffset;
        timelineWindow.lastPeriodIndex += periodOffset;
        return timelineWindow;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Returns the next child index, or -1 after the last one. For example, shuffled [2, 0, 1] has
     * indexInShuffled [1, 2, 0], so the next child after 0 is at position 2, which is child 1.
     * After child 1, position 3 is past the end and the result is -1.
     */
    public final int getNextChildIndex(int i, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            ShuffleIndexOrder order = this.shuffleOrder;
            int position = order.indexInShuffled[i] + 1;
            int[] shuffled = order.shuffled;
            if (position < shuffled.length) {
                return shuffled[position];
            }
            return -1;
        }
        if (i < this.childCount - 1) {
            return i + 1;
        }
        return -1;
    }

    /**
     * Returns the previous child index, or -1 at the first position of the chosen order. With the
     * shuffle above, the child before 2 is -1 and the child before 0 is 2.
     */
    public final int getPreviousChildIndex(int i, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            ShuffleIndexOrder order = this.shuffleOrder;
            int position = order.indexInShuffled[i];
            if (position <= 0) {
                return -1;
            }
            return order.shuffled[position - 1];
        }
        if (i > 0) {
            return i - 1;
        }
        return -1;
    }

    /**
     * Keeps the timelines, uids and shuffle order arrays as given and fills the two offset arrays
     * in one pass. uids must be at least as long as timelines.
     */
    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleIndexOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.shuffled.length;
        int length = timelines.length;
        this.children = timelines;
        this.firstPeriodInChild = new int[length];
        this.firstWindowInChild = new int[length];
        this.uids = uids;
        this.childIndexByUid = new HashMap();
        int length2 = timelines.length;
        int windowTotal = 0;
        int periodTotal = 0;
        int i = 0;
        while (i < length2) {
            Timeline timeline = timelines[i];
            this.children[i] = timeline;
            this.firstWindowInChild[i] = windowTotal;
            this.firstPeriodInChild[i] = periodTotal;
            // Offsets are written before the counts are added, so each entry is the sum over
            // earlier children only. For example, window counts 1, 0, 2 give [0, 1, 1] and
            // windowCount 3.
            windowTotal += timeline.getWindowCount();
            periodTotal += this.children[i].getPeriodCount();
            this.childIndexByUid.put(uids[i], Integer.valueOf(i));
            i++;
        }
        this.windowCount = windowTotal;
        this.periodCount = periodTotal;
    }
}
