/*
 * Abstract type whose only member is a shared static companion.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final SharedDefaultsCompanion Companion = new SharedDefaultsCompanion();
}
