/*
 * Function1 that passes a MotionEvent to the owner's touchListener and returns Unit; both kind
 * values behave identically. If the listener field is still null, it throws an
 * uninitialized-property error naming onTouchEvent instead of returning.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventForwarder extends LambdaBase implements Function1 {
    public final int kind;
    public final TouchTarget owner;

    public TouchEventForwarder(TouchTarget ownerRef, int kind) {
        super(1);
        this.kind = kind;
        this.owner = ownerRef;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0: {
                MotionEvent motionEvent = (MotionEvent) event;
                // The listener is read at call time, so one set after this forwarder was built is
                // still used.
                TouchListener touchListener = this.owner.touchListener;
                if (touchListener != null) {
                    touchListener.invoke(motionEvent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                // This line is never reached, because the call above always throws; it only ends
                // the branch for the compiler's flow checks.
                throw null;
            }
            default: {
                MotionEvent motionEvent = (MotionEvent) event;
                TouchListener touchListener = this.owner.touchListener;
                if (touchListener != null) {
                    touchListener.invoke(motionEvent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                throw null;
            }
        }
    }
}
