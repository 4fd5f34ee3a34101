/*
 * Two ordered constants, Start with ordinal 0 and End with ordinal 1.
 */
package unnamed;

public enum RangeBound {
    Start,
    End;

    private RangeBound() {
    }
}
