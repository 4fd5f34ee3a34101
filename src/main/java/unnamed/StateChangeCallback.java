/*
 * Turns state changes into calls of callback with a text, in one of three modes chosen by kind.
 * Kind 0 stores the new value in flagState and its a.b text in textState. It calls callback only
 * when Cd0.u finds that text unlike the previous one. Kinds 1 and 2 behave alike: a Y00 whose b()
 * is true sets flagState to true. A later one with b() false then passes textState's current text
 * to callback.
 */
package unnamed;

public final class StateChangeCallback implements V20 {
    public final int kind;
    public final V20 callback;
    public final OG0 flagState;
    public final OG0 textState;

    public StateChangeCallback(V20 function1, OG0 mutableState, OG0 mutableState2, int i) {
        this.kind = i;
        this.callback = function1;
        this.flagState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.flagState.setValue((mw1) obj);
                String str = (String) this.textState.getValue();
                String str2 = ((mw1) obj).a.b;
                boolean u = Cd0.u(str, str2);
                this.textState.setValue(str2);
                if (!u) {
                    this.callback.invoke(str2);
                }
                return NW1.a;
            case 1:
                Y00 y00 = (Y00) obj;
                Cd0.A(y00, "state");
                if (y00.b()) {
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    // flagState is never reset here, so once it is set, every later false event
                    // calls callback again. In these kinds flagState must hold a Boolean, unlike
                    // kind 0.
                    if (((Boolean) this.flagState.getValue()).booleanValue()) {
                        this.callback.invoke((String) this.textState.getValue());
                    }
                }
                return NW1.a;
            default:
                Y00 y002 = (Y00) obj;
                Cd0.A(y002, "it");
                if (y002.b()) {
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    if (((Boolean) this.flagState.getValue()).booleanValue()) {
                        this.callback.invoke((String) this.textState.getValue());
                    }
                }
                return NW1.a;
        }
    }
}
