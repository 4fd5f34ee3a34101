/*
 * Builds DEFAULT_CONFIG once, at class load, from a fixed int, ScreenContent.DEFAULT and false.
 */
package unnamed;

public abstract class Settings3 {
    public static final Dx DEFAULT_CONFIG;

    static {
        final ScreenContent line = ScreenContent.DEFAULT;
        DEFAULT_CONFIG = new Dx(1330003144, line, false);
    }
}
