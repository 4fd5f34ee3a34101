// Stand-in for kotlin.Unit under its renamed names.
package unnamed;

/**
 * The single "no value" result of lambdas and suspend functions. There is one instance, of the
 * most derived alias {@link NW1}, so that {@code Unit.INSTANCE}, {@code UnitValue.INSTANCE} and
 * {@code NW1.a} are the same object. It is held here because a superclass is always initialised
 * before its subclasses.
 */
public class Unit {
    static final NW1 SHARED = new NW1();

    public static final Unit INSTANCE = SHARED;
    public static final Unit a = SHARED;

    Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
