// Stand-in for kotlin.jvm.functions.Function2 under its minified name.
package unnamed;

/** The minified name of {@link Function2}. */
public interface Z20 extends Function2 {
}
