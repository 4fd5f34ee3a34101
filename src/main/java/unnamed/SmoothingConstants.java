/*
 * DAMPING_FACTOR is log(0.78)/log(0.9), about 2.358: the power of 0.9 that gives 0.78.
 */
package unnamed;

public abstract class SmoothingConstants {
    public static final float DAMPING_FACTOR = ((float) (Math.log(0.78d) / Math.log(0.9d)));
}
