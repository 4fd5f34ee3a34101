/*
 * Bridges a three-argument function between invoke3 and Kotlin's Function3.invoke, where each
 * default simply forwards to the other.
 */
package unnamed;

public interface Function3 extends FunctionBase, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object invoke3(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }

    /** Kotlin's name; an implementation overrides this or invoke3. */
    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke3(obj, obj2, obj3);
    }
}
