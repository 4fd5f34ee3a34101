// Stand-in for kotlin.jvm.internal.Reflection under its renamed names.
package unnamed;

/** Turns Java classes into Kotlin classes ({@link ClassReference}). */
public class Reflection {
    protected Reflection() {
    }

    public static ClassReference getOrCreateKotlinClass(Class<?> javaClass) {
        return new ClassReference(javaClass);
    }

    /** The class's name for messages: its Kotlin qualified name, else its Java name. */
    public static String typeName(Class<?> javaClass) {
        String name = getOrCreateKotlinClass(javaClass).getQualifiedName();
        return name != null ? name : javaClass.getName();
    }
}
