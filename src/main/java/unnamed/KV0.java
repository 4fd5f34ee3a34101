/*
 * Captures a snapshot of one pointer event from a list of pointer changes and an optional Android
 * MotionEvent: its classification, button state, meta state and a small integer event type. Each
 * value is read from the event returned by a() and falls back to 0 when there is no event. The
 * type is the exception: with no event it is derived by scanning the pointer list with Ii0.k and
 * Ii0.i.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class KV0 {
    public final Object a;
    public final If b;
    public final int c;
    public final int d;
    public final int e;
    /**
     * f is the only non-final field, so the event type can be reassigned after construction.
     */
    public int f;

    public KV0(List a, If b) {
        int result;
        this.a = a;
        this.b = b;
        int sdkInt = Build.VERSION.SDK_INT;
        int i = 0;
        MotionEvent event;
        // getClassification exists only from API 29, so older devices keep 0 even when an event is
        // present.
        if (sdkInt >= 29 && (event = this.a()) != null) {
            result = event.getClassification();
        } else {
            result = 0;
        }
        this.c = result;
        event = this.a();
        this.d = event != null ? event.getButtonState() : 0;
        event = this.a();
        this.e = event != null ? event.getMetaState() : 0;
        event = this.a();
        // 3 remains the type when no pointer in the list passes either check.
        int type = 3;
        if (event == null) {
            // Without a motion event the type is derived from the pointer changes
            int size = a.size();
            for (int j = 0; j < size; j++) {
                RV0 pointer = (RV0) a.get(j);
                // Pointers are checked in list order and the loop stops at the first hit. A
                // pointer passing Ii0.k gives 2 and one passing Ii0.i gives 1, so the earliest
                // matching pointer decides.
                if (Ii0.k(pointer)) {
                    type = 2;
                    break;
                }
                if (Ii0.i(pointer)) {
                    type = 1;
                    break;
                }
            }
        } else {
            // Down (0) and pointer-down (5) become 1, up (1) and pointer-up (6) become 2, and move
            // (2) and hover-move (7) become 3. Hover-enter (9) becomes 4, hover-exit (10) becomes
            // 5, and scroll (8) becomes 6. Any other action, such as cancel (3), becomes 0.
            int actionMasked = event.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked != 1) {

                    if (actionMasked != 2) {
                        switch (actionMasked) {
                            case 5:
                                i = 1;
                                break;

                            case 6:
                                i = 2;
                                break;
                            case 7:
                                i = 3;
                                break;

                            case 8:
                                i = 6;
                                break;

                            case 9:
                                i = 4;
                                break;

                            case 10:
                                i = 5;
                                break;

                            default:
                                i = 0;
                        }
                    } else {
                        i = 3;
                    }
                } else {
                    i = 2;
                }
            } else {
                i = 1;
            }
            type = i;
        }
        this.f = type;
    }

    /**
     * Reads the MotionEvent from the n field of b.d, cast through iL. Returns null when b is null.
     */
    public final MotionEvent a() {
        If event = this.b;
        return event != null ? (MotionEvent) ((iL) event.d).n : null;
    }
}
