// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name.
package unnamed;

/** The minified name of {@link Intrinsics}; its static checks are inherited. */
public class Cd0 extends Intrinsics {
    protected Cd0() {
    }
}
