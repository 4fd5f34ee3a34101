/*
 * Holds two fixed float sizes, 24 and 40, assigned once in the static initializer.
 */
package unnamed;

public abstract class IconSizes {

   public static final float iconSizeSmall;
   public static final float iconSizeLarge;


   static {
      iconSizeSmall = (float) 24.0;
      iconSizeLarge = (float) 40.0;
   }
}
