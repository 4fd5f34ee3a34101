// Stand-in for kotlin.jvm.functions.Function4 under its renamed names.
package unnamed;

/**
 * A function of four arguments, as Kotlin's Function4. Implementations override either invoke or
 * its minified name q; each default calls the other.
 */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return q(first, second, third, fourth);
    }

    default Object q(Object first, Object second, Object third, Object fourth) {
        return invoke(first, second, third, fourth);
    }
}
