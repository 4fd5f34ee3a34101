// Stand-in for kotlin.Unit under a renamed name.
package unnamed;

/** Another name of {@link Unit}; holds the same single instance. */
public class UnitValue extends UnitResult {
    public static UnitValue INSTANCE;
    public static UnitValue instance;

    UnitValue() {
    }
}
