// Stand-in for kotlin.jvm.functions.Function5 under its minified name.
package unnamed;

/**
 * A function of five arguments: Kotlin's Function5 and the first commit's {@link Function5}.
 * Implementations override either invoke or its minified name i; each default calls the other.
 */
public interface c30 extends Function5 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return i(p1, p2, p3, p4, p5);
    }

    default Object i(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
