// Stand-in for kotlin.jvm.functions.Function1 under a renamed name.
package unnamed;

/** Another name of {@link Function1}. */
public interface OneArgFunction extends Function1 {
    /**
     * The function as a OneArgFunction. Where the renamer named one function type differently at a value's
     * declaration and at the parameter it is passed to, the call site passes it through here; a
     * value that already is a OneArgFunction is returned as it is.
     */
    @SuppressWarnings("unchecked")
    static OneArgFunction from(kotlin.jvm.functions.Function1<?, ?> function) {
        if (function == null || function instanceof OneArgFunction) {
            return (OneArgFunction) function;
        }
        kotlin.jvm.functions.Function1<Object, Object> target = (kotlin.jvm.functions.Function1<Object, Object>) function;
        return new OneArgFunction() {
            @Override
            public Object invoke(Object value) {
                return target.invoke(value);
            }
        };
    }
}
