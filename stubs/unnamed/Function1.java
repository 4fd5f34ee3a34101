// Stand-in for kotlin.jvm.functions.Function1 under its renamed names.
package unnamed;

/** A function of one argument, as Kotlin's Function1 so that Kotlin code can call it. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
