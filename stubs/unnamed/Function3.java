// Stand-in for kotlin.jvm.functions.Function3 under its renamed names.
package unnamed;

/**
 * A function of three arguments, as Kotlin's Function3. Implementations override one of invoke,
 * invoke3 or the minified e; the defaults form a ring that reaches it.
 */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }

    default Object e(Object first, Object second, Object third) {
        return invoke3(first, second, third);
    }

    default Object invoke3(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
