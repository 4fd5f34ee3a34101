/*
 * Subclass of G32 whose y() casts the held field h to WindowInsetsController and passes it to
 * m32.j.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi302 extends G32 {
    public InsetsControllerApi302(Window window, xM0 decorViewHolder, int i) {
        super(window, decorViewHolder, i);
    }

    @Override
    public final void y() {
        m32.j((WindowInsetsController) this.h);
    }
}
