// Stand-in for kotlin.jvm.functions.Function1 under its minified name.
package unnamed;

/** The minified name of {@link Function1}. */
public interface V20 extends Function1 {
    /**
     * The function as a V20. Where the renamer named one function type differently at a value's
     * declaration and at the parameter it is passed to, the call site passes it through here; a
     * value that already is a V20 is returned as it is.
     */
    @SuppressWarnings("unchecked")
    static V20 from(kotlin.jvm.functions.Function1<?, ?> function) {
        if (function == null || function instanceof V20) {
            return (V20) function;
        }
        kotlin.jvm.functions.Function1<Object, Object> target = (kotlin.jvm.functions.Function1<Object, Object>) function;
        return new V20() {
            @Override
            public Object invoke(Object value) {
                return target.invoke(value);
            }
        };
    }
}
