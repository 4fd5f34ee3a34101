// Stand-in for androidx.compose.ui.focus.FocusDirection (an inline class over an int) under its minified name.
package unnamed;

/** A focus direction: {@link #a} is its number; {@link #a(int, int)} compares two numbers. */
public final class r00 {
    public final int a;

    public r00(int value) {
        this.a = value;
    }

    /** Whether two direction numbers are the same direction. */
    public static boolean a(int first, int second) {
        return first == second;
    }
}
