/*
 * Holds the float constant one half for shared use.
 */
package unnamed;

public abstract class MathConstants {

    public static final float HALF = 0.5f;
}
