// Stand-in for androidx.activity.compose.ComponentActivityKt (setContent) under a renamed name.
package unnamed;

/** setContent under the name the feature activities use; hands on to {@link wx#a}. */
public final class ComposeSetup {
    private ComposeSetup() {
    }

    /** Sets the activity's content to the composable {@code content}. */
    public static void setContent(Object activity, Object content) {
        wx.a(activity, content);
    }
}
