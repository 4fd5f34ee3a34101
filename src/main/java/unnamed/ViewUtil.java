/*
 * Stateless singleton whose apply method passes the view to PlatformCompat.disableForceDark.
 */
package unnamed;

import android.view.View;

public final class ViewUtil {
    public static final ViewUtil INSTANCE = new ViewUtil();

    public final void apply(View view) {
        PlatformCompat.disableForceDark(view);
    }
}
