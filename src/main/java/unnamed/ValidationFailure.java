/*
 * Three failure kinds, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum ValidationFailure {
    COUNT_OUT_OF_RANGE,
    COUNT_SUM_MISMATCH,
    UNION_OVER_CAP;
}
