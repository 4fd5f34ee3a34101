// Stand-in for kotlin.Unit under its minified name.
package unnamed;

/** The minified name of {@link Unit}; the class of its single instance. */
public final class NW1 extends UnitValue {
    public static NW1 a;

    NW1() {
    }
}
