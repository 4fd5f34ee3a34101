/*
 * A single callback type whose behaviour the mode picks. Text-change modes store the new
 * TextFieldValue in the state and pass its text to the callback. Keyboard-action modes pass the
 * state's current string to the callback. The focus mode reports only real changes in focus.
 */
package unnamed;

public final class KeyboardActionHandler implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final MutableState state;

    public KeyboardActionHandler(Function1 function1, MutableState state, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object valueState) {
        Object result;
        switch (mode) {
            case 0:
                TextFieldValue incoming = (TextFieldValue) valueState;
                Checks.paramNotNull(incoming, "incoming");
                // The state is written before the callback runs, so a callback that reads the
                // state sees the new value.
                this.state.setValue(incoming);
                callback.invoke(incoming.text.value);
                result = Unit.INSTANCE;
                break;
            case 1:
                // The scope is only null-checked. The callback receives the string stored in the
                // state.
                Checks.paramNotNull((KeyboardActionScope) valueState, "$this$KeyboardActions");
                callback.invoke((String) this.state.getValue());
                result = Unit.INSTANCE;
                break;
            case 2:
                FocusStatus it = (FocusStatus) valueState;
                Checks.paramNotNull(it, "it");
                MutableState mutableState = this.state;
                // The callback fires only when focus differs from the stored flag. For example,
                // stored false with focused true calls callback(true), while stored true with
                // focused true does nothing. The flag is written in both cases.
                if (((Boolean) mutableState.getValue()).booleanValue() != it.isFocused()) {
                    Boolean valueOf = Boolean.valueOf(it.isFocused());
                    callback.invoke(valueOf);
                }
                mutableState.setValue(Boolean.valueOf(it.isFocused()));
                result = Unit.INSTANCE;
                break;
            case 3:
                Checks.paramNotNull((KeyboardActionScope) valueState, "$this$KeyboardActions");
                callback.invoke((String) this.state.getValue());
                result = Unit.INSTANCE;
                break;
            default:
                TextFieldValue it2 = (TextFieldValue) valueState;
                Checks.paramNotNull(it2, "it");
                this.state.setValue(it2);
                callback.invoke(it2.text.value);
                result = Unit.INSTANCE;
        }
        return result;
    }
}
