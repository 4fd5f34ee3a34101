// Stand-in for kotlin.reflect.KClass under its renamed name.
package unnamed;

/** A class as Kotlin sees it; c() is the minified getSimpleName. */
public interface KClass extends kotlin.reflect.KClass<Object> {
    default String c() {
        return getSimpleName();
    }
}
