// Stand-in for kotlin.jvm.functions.Function0 under its renamed name.
package unnamed;

/** Another name of {@link Clock2}, the function of no arguments. */
public interface Function0 extends Clock2 {
    /**
     * The function as a Function0. Where the renamer named one function type differently at a value's
     * declaration and at the parameter it is passed to, the call site passes it through here; a
     * value that already is a Function0 is returned as it is.
     */
    static Function0 from(Clock2 function) {
        if (function == null || function instanceof Function0) {
            return (Function0) function;
        }
        return new Function0() {
            @Override
            public Object invoke() {
                return function.invoke();
            }
        };
    }
}
