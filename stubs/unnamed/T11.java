// Stand-in for kotlin.jvm.internal.Reflection under its minified name.
package unnamed;

/** The minified name of {@link Reflection}; a is getOrCreateKotlinClass. */
public class T11 extends Reflection {
    protected T11() {
    }

    public static ClassReference a(Class<?> javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
