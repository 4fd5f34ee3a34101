/*
 * Contract for merging two long values with knowledge of layout direction.
 */
package unnamed;

public interface LongCombiner2 {
    long combine(long first, long second, LayoutDirection layoutDirection);
}
