/*
 * Declares arithmetic on long values (clamped add and subtract, scaling, rounding, min and max)
 * plus a current reading and an active flag.
 */
package unnamed;

public interface TimeCalculator {
    long roundUp(long value);

    long subtractClamped(long first, long second);

    long minOf(long first, long second);

    long scaleBy(long value, long factor);

    long addClamped(long first, long second);

    TimeValue valueAt(long value);

    boolean isActive();

    long now();

    long roundDown(long value);

    long maxOf(long first, long second);
}
