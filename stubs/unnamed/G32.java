// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under its minified name.
package unnamed;

import android.view.Window;

/** The minified name of {@link InsetsControllerApi30}; the API 35 controller extends it. */
public class G32 extends InsetsControllerApi30 {
    public G32(Window window, xM0 decorViewHolder, int kind) {
        super(window, decorViewHolder, kind);
    }
}
