// Stand-in for kotlin.reflect.KClass under its minified name Nu.
package unnamed;

/** The minified name of a Kotlin class reference ({@link ClassReference}). */
public interface Nu {
    /** The class's simple name (KClass.simpleName). */
    String c();
}
