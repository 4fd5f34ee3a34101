/*
 * Memberless class exposing one shared INSTANCE.
 */
package unnamed;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();
}
