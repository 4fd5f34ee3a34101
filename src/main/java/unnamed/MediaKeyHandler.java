/*
 * Callback whose behaviour depends on kind, which is fixed by the constructor used. Kind 0 handles
 * key events: a press of either select key sets a Boolean state to true on key-down and back to
 * false on key-up. It reports each change, with the index, to a two-argument callback and returns
 * whether the event was handled. Any other kind stores an entry of the index and the held media
 * item's source key into the state.
 */
package unnamed;

import android.view.KeyEvent;

import com.dordavan.core.domain.model.MediaItem;

public final class MediaKeyHandler implements UnaryFunction {
    public final int kind;
    public final int index;
    public final Object payload;
    public final MutableState state;

    public MediaKeyHandler(int index, MediaItem mediaItem, MutableState stateHolder) {
        this.kind = 1;
        this.index = index;
        this.payload = mediaItem;
        this.state = stateHolder;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        boolean z;
        Boolean bool;
        int i = this.kind;
        MutableState stateHolder = this.state;
        Object obj2 = this.payload;
        int index = this.index;
        switch (i) {
            case 0:
                KeyEvent ev = ((KeyEventWrapper) obj).nativeKeyEvent;
                RuntimeChecks.checkNotNullParameter(ev, "ev");
                // Only the two select keys are handled; every other key returns false.
                if (KeyCodes.matches(Comparisons.keyOf(ev.getKeyCode()), KeyCodes.SELECT_KEY_PRIMARY) || KeyCodes.matches(Comparisons.keyOf(ev.getKeyCode()), KeyCodes.SELECT_KEY_SECONDARY)) {
                    int type = ComposeNodeFactory.eventType(ev);
                    boolean keyDown = KeyEventTypes.isType(type, 2);
                    BinaryFunction function2 = (BinaryFunction) obj2;
                    z = true;
                    if (keyDown) {
                        // Repeated key-down events while the state is already true change nothing
                        // and skip the callback, but they still return true.
                        if (!((Boolean) stateHolder.getValue()).booleanValue()) {
                            bool = Boolean.TRUE;
                            stateHolder.setValue(bool);
                            function2.invoke(Integer.valueOf(index), bool);
                        }
                    } else if (KeyEventTypes.isType(type, 1)) {
                        if (((Boolean) stateHolder.getValue()).booleanValue()) {
                            bool = Boolean.FALSE;
                            stateHolder.setValue(bool);
                            function2.invoke(Integer.valueOf(index), bool);
                        }
                    } else {
                        // Select-key events that are neither key-down nor key-up are reported as
                        // not handled.
                        z = false;
                    }
                } else {
                    z = false;
                }
                break;
            default:
                // The argument is only null-checked. The entry is built from the media item
                // captured at construction, not from this argument.
                RuntimeChecks.checkNotNullParameter((MediaItem) obj, "it");
                Integer num = index;
                EntityEntry entry = new EntityEntry(num, AppHelpers3.sourceKey((MediaItem) obj2));
                // The default scale is read here but its value is not used.
                float scale = MediaDefaults.SCALE;
                stateHolder.setValue(entry);
                return UnitValue.INSTANCE;
        }
        return Boolean.valueOf(z);
    }

    public MediaKeyHandler(BinaryFunction function2, int i, MutableState stateHolder) {
        this.kind = 0;
        this.payload = function2;
        this.index = i;
        this.state = stateHolder;
    }
}
