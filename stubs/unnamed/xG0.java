// Stand-in for the hashCode and toString helpers that R8 outlined, under a minified name.
package unnamed;

/** The minified name of {@link HashUtils}. */
public class xG0 extends HashUtils {
    protected xG0() {
    }
}
