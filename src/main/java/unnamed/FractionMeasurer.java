/*
 * Single-method interface that returns a float computed from a long and an eL argument.
 */
package unnamed;

public interface FractionMeasurer {
    float measureFraction(
            long granularity, eL scope);
}
