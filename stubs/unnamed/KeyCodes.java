// Stand-in for androidx.compose.ui.input.key.Key (a value class over a long key code) under its renamed names KeyCodes and Mf0.
package unnamed;

/**
 * A key as Compose names it: the Android key code shifted into the high 32 bits of a long, as
 * {@code Key(nativeKeyCode)} makes it. Boxed instances are equal when their codes are.
 */
public class KeyCodes {
    /** The Back key ({@code Key.Back}). */
    public static final long BACK = Comparisons.g(android.view.KeyEvent.KEYCODE_BACK);
    /** The volume keys ({@code Key.VolumeUp}, {@code Key.VolumeDown}, {@code Key.VolumeMute}). */
    public static final long VOLUME_UP = Comparisons.g(android.view.KeyEvent.KEYCODE_VOLUME_UP);
    public static final long VOLUME_DOWN = Comparisons.g(android.view.KeyEvent.KEYCODE_VOLUME_DOWN);
    public static final long VOLUME_MUTE = Comparisons.g(android.view.KeyEvent.KEYCODE_VOLUME_MUTE);

    /** The two select keys: the D-pad centre ({@code Key.DirectionCenter}) and Enter ({@code Key.Enter}). */
    public static final long SELECT_KEY_PRIMARY = Comparisons.g(android.view.KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long SELECT_KEY_SECONDARY = Comparisons.g(android.view.KeyEvent.KEYCODE_ENTER);

    /** Renamed {@link #BACK}: the key the rail scaffold's filter never consumes. */
    public static final long b = BACK;

    public final long keyCode;

    public KeyCodes(long keyCode) {
        this.keyCode = keyCode;
    }

    /** Renamed {@code Key.equals-impl0}: whether two unboxed keys are the same. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** {@link #a} under the name the media key handler calls. */
    public static boolean matches(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyCodes && ((KeyCodes) other).keyCode == keyCode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(keyCode);
    }

    @Override
    public String toString() {
        return "Key code: " + (int) (keyCode >> 32);
    }
}
