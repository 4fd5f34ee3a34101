/*
 * Gives every implementer the shared DefaultsCompanion.a instance as Companion.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultsCompanion Companion = DefaultsCompanion.a;
}
