// Stand-in for androidx.room.util.StringUtil.appendPlaceholders under its minified name.
package unnamed;

import androidx.room.util.StringUtil;

/** f(count, builder) appends count comma-separated "?" placeholders. */
public final class Nh0 {
    private Nh0() {
    }

    public static void f(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    // --- okio ---

    /** Okio.buffer(source): reads the source through a buffer. */
    public static o01 h(okio.Source source) {
        return new o01(okio.Okio.buffer(source));
    }
}
