/*
 * Stateless class whose shared instance is kept in the static field instance.
 */
package unnamed;

public final class UnitHolder2 {

    public static final UnitHolder2 instance = new UnitHolder2();
}
