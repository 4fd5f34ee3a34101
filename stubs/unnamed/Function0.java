// Stand-in for kotlin.jvm.functions.Function0 under its renamed name.
package unnamed;

/** Another name of {@link Clock2}, the function of no arguments. */
public interface Function0 extends Clock2 {
}
