/*
 * Wraps ViewParent.getParent as one shared single-argument function reference; invoke casts its
 * argument to ViewParent and returns that parent's own parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetterFunction extends FunctionReference implements Function1 {
    public static final ParentGetterFunction INSTANCE = new ParentGetterFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetterFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
