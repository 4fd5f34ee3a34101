/*
 * Holds DEFAULT_FLAG, fixed at 0, and makes two helper calls when the class initializes.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        UiHelpers2.longToHighBits(4284900966L);
        PaddingModifier.create(0.0f, 3);
    }
}
