package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.text.StaticLayout;

/**
 * Static helpers that pass each flag or mode unchanged to the platform builder.
 */
public abstract class BuilderUtils {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    /**
     * The cast throws ClassCastException when target is not a RemoteAction. A null target passes.
     */
    public static void checkRemoteAction(Object target) {
        RemoteAction action = (RemoteAction) target;
    }

    // R8's outlined data-class toString tail, merged under this name.
    /** Appends the last field and the closing text and gives the string. */
    public static String O(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    // Added for the preference key names: R8's outlined StringBuilder(String).
    /** A string builder that starts with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
