// Stand-in for kotlin.jvm.functions.Function1 under its minified name.
package unnamed;

/** The minified name of {@link Function1}. */
public interface V20 extends Function1 {
}
