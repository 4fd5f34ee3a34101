// Stand-in for kotlin.jvm.functions.Function3 under its minified name.
package unnamed;

/** The minified name of {@link Function3}. */
public interface a30 extends Function3 {
}
