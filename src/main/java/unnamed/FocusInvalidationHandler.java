/*
 * One V20 whose behaviour is chosen by mode, all acting on a G8 view. Mode 0 moves focus, mode 1
 * runs a task on the view's thread, and any other mode builds a za input object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class FocusInvalidationHandler extends Gg0 implements V20 {
    public final int mode;
    public final G8 owner;

    public FocusInvalidationHandler(G8 owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 reads the direction from r00.a and passes it to the focus owner's g with
                // false.
                int direction = ((r00) obj).a;
                ((H00) this.owner.getFocusOwner()).g(direction, false);
                break;
            case 1:
                U20 task = (U20) obj;
                G8 view = this.owner;
                view.getUncaughtExceptionHandler$ui();
                Handler handler = view.getHandler();
                // The task runs inline only when the current looper equals the handler's looper.
                // Otherwise it is posted wrapped in E8. If the view has no handler and the current
                // thread has a looper, the task is dropped. If neither exists, null equals null
                // and it runs inline.
                if ((handler == null ? null : handler.getLooper()) != Looper.myLooper()) {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new E8(0, task));
                    }
                } else {
                    task.a();
                }
                break;
            default:
                // This branch returns the new za instead of NW1.a.
                tE scope = (tE) obj;
                G8 composeView = this.owner;
                return new za(composeView, composeView.getTextInputService(), scope);
        }
        return NW1.a;
    }
}
