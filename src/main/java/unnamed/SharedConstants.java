/*
 * Shared static singletons: three EmptyMarker2 instances built from 10, 11 and 12, and one default
 * FixedScale.
 */
package unnamed;

public final class SharedConstants {

    public static final EmptyMarker2 CONSTANT_10 = new EmptyMarker2(10);

    public static final EmptyMarker2 CONSTANT_11 = new EmptyMarker2(11);

    public static final EmptyMarker2 CONSTANT_12 = new EmptyMarker2(12);

    public static final FixedScale DEFAULT_INSTANCE = new FixedScale();
}
