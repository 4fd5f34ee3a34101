/*
 * Evaluates once, when the class loads, whether the device reports API level 34 or above.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersionCheck {
    public static final boolean isAndroid14OrNewer = Build.VERSION.SDK_INT >= 34;
}
