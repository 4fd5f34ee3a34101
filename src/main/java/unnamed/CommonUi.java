package unnamed;

/**
 * One of the names under which the minifier merged unrelated functions. Only the members that
 * included callers need are here, each handing on to the class that does the work.
 */
public final class CommonUi {
    private CommonUi() {
    }

    /** The app's mark: {@link AppMark#AppLogo}. */
    public static void appMark(Object modifier, long size, boolean withName, Composer composer, int changed, int defaults) {
        AppMark.AppLogo(modifier, size, withName, composer, changed, defaults);
    }

    /** {@code value.coerceIn(minimum, maximum)}. */
    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
