/*
 * Holds three shared float constants: 0, 1 and 3.
 */
package unnamed;

public abstract class Dimensions {
   public static final float ZERO = 0.0F;
   public static final float ONE = 1.0F;
   public static final float THREE = 3.0F;
}
