package unnamed;

/**
 * Combines two values to produce a new value.
 */
public interface LongCombiner {
    /**
     * Arguments arrive in call order; implementations need not treat left and right alike.
     */
    long combine(long left, long right);
}
