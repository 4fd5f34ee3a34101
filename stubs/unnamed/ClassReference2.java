// Stand-in for kotlin.jvm.internal.Reflection under a renamed name.
package unnamed;

/** Another name of {@link Reflection}. */
public class ClassReference2 extends Reflection {
    protected ClassReference2() {
    }
}
