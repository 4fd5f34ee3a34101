// Stand-in for androidx.activity.compose.ComponentActivityKt (setContent) under a minified name.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Sets an activity's content to a composable, shown in the activity's screen tree. */
public final class wx {
    private wx() {
    }

    /**
     * {@code setContent}: composes {@code content} into {@code activity}'s {@link ScreenHost}, which
     * keeps recomposing it until the activity is destroyed.
     */
    public static void a(Object activity, Object content) {
        boolean first = ScreenHost.find(activity) == null;
        ScreenHost host = ScreenHost.of(activity);
        if (first && activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.dispose();
                }
            });
        }
        host.setContent(content);
    }
}
