// Stand-in for androidx.compose.ui.input.key.Key under the renamed name Mf0 (the boxed key and its companion's constants).
package unnamed;

/**
 * The renamed name of {@link KeyCodes}. Which companion keys {@code i}, {@code s} and {@code F}
 * are is not shown by the one caller (the rail scaffold's presets, let through while it captures
 * keys); they are taken to be the volume keys.
 */
public class Mf0 extends KeyCodes {
    /** Read once by the caller's static initializer and not used: any value does. */
    public static final int L = 0;
    public static final long i = VOLUME_UP;
    public static final long s = VOLUME_DOWN;
    public static final long F = VOLUME_MUTE;

    public Mf0(long keyCode) {
        super(keyCode);
    }
}
