/*
 * Serves two roles. As a list of TrackerConstraint entries, isEligible checks each one against a
 * TrackingContext and the tracker's current value. As a timeline source it exposes one entry at
 * time 0, with the whole list as its items from time 0 onward.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TrackerChain implements TimelineSource, ListProvider {
    public final List items;

    public TrackerChain(List list) {
        this.items = list;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    public boolean isEligible(TrackingContext trackingContext) {
        ArrayList matched = new ArrayList();
        for (Object entry : items) {
            TrackerConstraint constraint = (TrackerConstraint) entry;
            // An entry matches only when the context satisfies it and it accepts its tracker's
            // current value c().
            if (constraint.isSatisfiedBy(trackingContext) && constraint.matchesInput(constraint.tracker.c())) {
                matched.add(entry);
            }
        }
        if (!matched.isEmpty()) {
            TaggedStrategy strategy = TaggedStrategy.getInstance();
            int defaultValue = TrackingDefaults.a;
            CollectionUtils.f1(matched, null, null, null, StringTransform.D, 31);
        }
        // True only when no constraint matched; a single matching entry gives false.
        return matched.isEmpty();
    }

    @Override
    public int indexForTime(long timestamp) {
        // A negative time maps to entry 0; zero or later gives −1.
        return timestamp < 0L ? 0 : -1;
    }

    @Override
    public long timeForIndex(int index) {
        // Only index 0 exists, and its time is 0.
        Assertions.U(index == 0);
        return 0L;
    }

    @Override
    public Object valueOf(Object obj) {
        return ((TrackerValue) obj).a;
    }

    @Override
    public List itemsForTime(long timestamp) {
        // Any non-negative time returns the whole list; negative times get an empty list.
        return timestamp >= 0 ? items : Collections.emptyList();
    }

    @Override
    public int count() {
        return 1;
    }

    public TrackerChain(ConstraintTrackers constraintTrackers) {
        Cd0.A(constraintTrackers, "trackers");
        // Seven constraints in fixed order; the network tracker feeds four of them, through
        // ConstraintCheck with 2 and 3, PeriodicTracker and OffsetTracker.
        List constraintsList = CollectionsUtil.x0(new TrackerConstraint[]{
                new ConstraintCheck(constraintTrackers.batteryTracker, 0),
                new ConstraintCheck(constraintTrackers.storageTracker),
                new ConstraintCheck(constraintTrackers.chargingTracker, 4),
                new ConstraintCheck(constraintTrackers.networkTracker, 2),
                new ConstraintCheck(constraintTrackers.networkTracker, 3),
                new PeriodicTracker(constraintTrackers.networkTracker),
                new OffsetTracker(constraintTrackers.networkTracker)
        });
        this.items = constraintsList;
    }
}
