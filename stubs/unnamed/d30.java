// Stand-in for kotlin.jvm.functions.Function6 under its minified name.
package unnamed;

/**
 * A function of six arguments, as Kotlin's Function6. Implementations override either invoke or
 * its minified name c; each default calls the other.
 */
public interface d30 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return c(p1, p2, p3, p4, p5, p6);
    }

    default Object c(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }
}
