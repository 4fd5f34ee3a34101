/*
 * Exposes one HolderCompanion instance, created once at class initialisation.
 */
package unnamed;

public abstract class CompanionHolder {
   public static final HolderCompanion Companion = new HolderCompanion();
}
