// Stand-in for kotlin.jvm.functions.Function0 under its minified name.
package unnamed;

/** The minified name of {@link Clock2}, the function of no arguments. */
public interface U20 extends ActionCallback {
    /**
     * The function as a U20. Where the renamer named one function type differently at a value's
     * declaration and at the parameter it is passed to, the call site passes it through here; a
     * value that already is a U20 is returned as it is.
     */
    static U20 from(Clock2 function) {
        if (function == null || function instanceof U20) {
            return (U20) function;
        }
        return new U20() {
            @Override
            public Object invoke() {
                return function.invoke();
            }
        };
    }
}
