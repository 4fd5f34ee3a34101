/*
 * Callback that applies a change to a float array by a given amount.
 */
package unnamed;

public interface FloatArrayTransform {
    void transform(float[] values, float amount);
}
