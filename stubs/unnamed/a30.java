// Stand-in for kotlin.jvm.functions.Function3 under its minified name.
package unnamed;

/**
 * A function of three arguments: Kotlin's Function3 and the first commit's {@link Function3}.
 * Implementations override one of e (the minified name), invoke or invoke3; the defaults form a
 * ring that reaches it.
 */
public interface a30 extends Function3, StreamCallback, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return invoke3(first, second, third);
    }

    @Override
    default Object invoke3(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
