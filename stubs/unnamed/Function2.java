// Stand-in for kotlin.jvm.functions.Function2 under its renamed names.
package unnamed;

/**
 * A function of two arguments, as Kotlin's Function2. Implementations override either invoke or
 * its minified name g; each default calls the other.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }

    default Object g(Object first, Object second) {
        return invoke(first, second);
    }
}
