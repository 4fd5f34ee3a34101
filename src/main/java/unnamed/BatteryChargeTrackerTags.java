/*
 * Sets a zero default value and, when the class loads, builds a prefixed tag and checks that it is
 * not null.
 */
package unnamed;

public abstract class BatteryChargeTrackerTags {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        String taggedTrack = TaggedStrategy.makeWorkTag("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(taggedTrack, "tagWithPrefix(\"BatteryChrgTracker\")");
    }
}
