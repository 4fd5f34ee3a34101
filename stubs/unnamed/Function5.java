// Stand-in for kotlin.jvm.functions.Function5 under its renamed name.
package unnamed;

/** A function of five arguments, as Kotlin's Function5. */
public interface Function5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
