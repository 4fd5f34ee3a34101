/*
 * Exposes the ConstantsCompanion singleton as the interface constant Companion.
 */
package unnamed;

public interface Constants2 {
    public static final ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}
