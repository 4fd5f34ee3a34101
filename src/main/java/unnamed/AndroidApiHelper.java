/*
 * Static wrappers that build window-insets animation objects and read process exit records from
 * ActivityManager; no state is kept between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AndroidApiHelper {
	public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}

	public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
		return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
	}

	public static List historicalExitReasons(ActivityManager activityManager) {
		// A null package means the caller's own packages, and pid 0 with limit 0 returns every
		// record.
		return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
	}

	public static List historicalExitReasonsFor(ActivityManager activityManager, String packageName) {
		// Limit 1 returns only the newest record.
		return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
	}
}
