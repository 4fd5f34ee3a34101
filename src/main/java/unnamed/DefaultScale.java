/*
 * Abstract holder for a single float constant equal to 1.0f.
 */
package unnamed;

public abstract class DefaultScale {

   public static final float defaultValue = 1.0f;
}
