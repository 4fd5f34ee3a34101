// Stand-in for kotlin.jvm.functions.Function0 under a renamed name.
package unnamed;

/** Another name of {@link Clock2}, the function of no arguments. */
public interface ActionCallback extends Clock2 {
    /**
     * The name most implementations of this interface give the function. It joins Clock2's ring of
     * names: invoke calls produce, produce calls a, and so on round to invoke again.
     */
    @Override
    default Object invoke() {
        return produce();
    }

    default Object produce() {
        return a();
    }

    /**
     * The function as a ActionCallback. Where the renamer named one function type differently at a value's
     * declaration and at the parameter it is passed to, the call site passes it through here; a
     * value that already is a ActionCallback is returned as it is.
     */
    static ActionCallback from(Clock2 function) {
        if (function == null || function instanceof ActionCallback) {
            return (ActionCallback) function;
        }
        return new ActionCallback() {
            @Override
            public Object invoke() {
                return function.invoke();
            }
        };
    }
}
