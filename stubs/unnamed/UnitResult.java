// Stand-in for kotlin.Unit under another renamed name.
package unnamed;

/** Another name of {@link Unit}; holds the same single instance (set by Unit's initialiser). */
public class UnitResult extends Unit {
    public static UnitResult INSTANCE;

    UnitResult() {
    }
}
