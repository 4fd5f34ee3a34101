/*
 * Contract for a range with Comparable lower and upper bounds and an emptiness test.
 */
package unnamed;

public interface ComparableRange {
    Comparable lower();

    Comparable upper();

    boolean isEmpty();
}
