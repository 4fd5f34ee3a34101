package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What the process-exit collector reads from the platform: the context (for the activity
 * manager's exit records) and the preferences where the last handled exit time is kept, opened on
 * first use.
 */
public final class PlatformProvider {
    /** The preferences file that remembers which exit was handled last. */
    public static final String PREFERENCES_NAME = "process_exit";

    public final Context context;
    public final Lazy<SharedPreferences> preferences;

    public PlatformProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = LazyKt.lazy(() -> context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }
}
