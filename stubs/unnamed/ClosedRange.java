// Stand-in for kotlin.ranges.ClosedRange under its renamed members.
package unnamed;

/** A range of comparable values from a() (start) to b() (end inclusive). */
public interface ClosedRange {
    /** The start. */
    Comparable a();

    /** The end, inclusive. */
    Comparable b();

    boolean isEmpty();
}
