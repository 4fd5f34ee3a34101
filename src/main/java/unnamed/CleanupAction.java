/*
 * Undoes a registration made elsewhere, with kind selecting which one. Each case casts target and
 * argument to the types that kind expects. The action then removes a listener, unregisters a
 * callback, restores a window mode or releases a reference. A mismatched kind and argument pair
 * fails with ClassCastException when a() runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.util.List;

public final class CleanupAction implements qN
{
    /**
     * Must be set consistently with the types of target and argument, since a() casts them blindly
     * per kind.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupAction(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        final Object argument = this.argument;
        final Object target = this.target;
        switch (this.kind) {
            // Used for every kind not listed below. It decrements the counter t and tears down
            // only when it reaches zero. With t at 2, the first call leaves 1 and does nothing
            // more, and the second call clears the view and removes listener u.
            default: {
                final J32 j32 = (J32)target;
                if (--j32.t == 0) {
                    final Field field = S02.a;
                    final View view = (View)argument;
                    L02.b(view, null);
                    S02.d(view, null);
                    view.removeOnAttachStateChangeListener(j32.u);
                }
                return;
            }
            case 14: {
                final AH0 observer = (AH0)argument;
                ((zl0)target).f(observer);
                return;
            }
            case 13: {
                ((nF1)target).i.remove((kF1)argument);
                return;
            }
            case 12: {
                final nF1 owner = (nF1)target;
                // getClass() is called only to force a NullPointerException when owner is null.
                owner.getClass();
                final fF1 value = (fF1)((gF1)argument).b.getValue();
                // When the lazily held value is null there is nothing registered, so nothing is
                // removed.
                if (value != null) {
                    final kF1 l = value.l;
                    owner.i.remove(l);
                }
                return;
            }
            case 11: {
                ((nF1)target).j.remove((nF1)argument);
                return;
            }
            case 10: {
                ((Hw1)target).c.remove((V20)argument);
                return;
            }
            case 9: {
                final OG0 state = (OG0)target;
                final gX0 value2 = (gX0)state.getValue();
                // Acts only when the state holds a value. It wraps that value in fX0 and hands it
                // to the optional callback. It then clears the state, so a second call does
                // nothing.
                if (value2 != null) {
                    final fX0 failure = new fX0(value2);
                    final qG0 callback = (qG0)argument;
                    if (callback != null) {
                        callback.b(failure);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 8: {
                // Each entry currently in the list is passed on one at a time, in list order.
                for (final yH0 entry : (List<yH0>)((ho1)target).getValue()) {
                    ((wy)argument).b().b(entry);
                }
                return;
            }
            case 7: {
                ((xl0)target).g().f((nx)argument);
                return;
            }
            case 6: {
                ((Ej0)target).n.k(argument);
                return;
            }
            case 5: {
                ((Hb0)target).a.j((Eb0)argument);
                return;
            }
            case 4: {
                ((xl0)target).g().f((CM)argument);
                return;
            }
            case 3: {
                ((yH0)target).s.f((jM)argument);
                return;
            }
            case 2: {
                final Window window = (Window)target;
                // Both the window and the saved mode may be null; the soft input mode is restored
                // only when both are present.
                if (window != null) {
                    final Integer n = (Integer)argument;
                    if (n != null) {
                        window.setSoftInputMode(n);
                    }
                }
                return;
            }
            case 1: {
                ((Context)target).getApplicationContext().unregisterComponentCallbacks((b9)argument);
                return;
            }
            case 0: {
                ((Context)target).getApplicationContext().unregisterComponentCallbacks((a9)argument);
                return;
            }
        }
    }
}
