/*
 * Constant 32 by 24 size, also passed once to PaddingModifier.size at class load.
 */
package unnamed;

public abstract class Sizes
{
    public static final float HEIGHT;
    public static final float WIDTH;
    
    static {
        WIDTH = 32;
        HEIGHT = 24;
        PaddingModifier.size(WIDTH, HEIGHT);
    }
}
