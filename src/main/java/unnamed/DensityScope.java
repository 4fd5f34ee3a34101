/*
 * Extends iE with a getDensity accessor that returns a float.
 */
package unnamed;

public interface DensityScope extends iE {

    float getDensity();
}
