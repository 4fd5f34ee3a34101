// Stand-in for kotlin.Unit under its renamed names.
package unnamed;

/**
 * The single "no value" result of lambdas and suspend functions. There is one instance, of the
 * most derived alias {@link NW1}, so that {@code Unit.INSTANCE}, {@code UnitValue.INSTANCE} and
 * {@code NW1.a} are the same object. It is held here because a superclass is always initialised
 * before its subclasses, and it sets their fields too.
 */
public class Unit {
    static final NW1 SHARED;

    public static final Unit INSTANCE;
    public static final Unit a;

    // The subclasses' fields are set here, not by their own initialisers: whichever of the names is
    // touched first, this runs before any of them could read the instance.
    static {
        SHARED = new NW1();
        INSTANCE = SHARED;
        a = SHARED;
        UnitResult.INSTANCE = SHARED;
        UnitValue.INSTANCE = SHARED;
        UnitValue.instance = SHARED;
        NW1.a = SHARED;
    }

    Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
