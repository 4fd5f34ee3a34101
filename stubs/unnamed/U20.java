// Stand-in for kotlin.jvm.functions.Function0 under its minified name.
package unnamed;

/** The minified name of {@link Clock2}, the function of no arguments. */
public interface U20 extends ActionCallback {
}
