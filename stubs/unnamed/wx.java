// Stand-in for androidx.activity.compose.ComponentActivityKt (setContent) under a minified name.
package unnamed;

/** Sets an activity's content to a composable, shown in the activity's screen tree. */
public final class wx {
    private wx() {
    }

    /** {@code setContent}: composes {@code content} into {@code activity}'s {@link ScreenHost}. */
    public static void a(Object activity, Object content) {
        ScreenHost.of(activity).setContent(content);
    }
}
