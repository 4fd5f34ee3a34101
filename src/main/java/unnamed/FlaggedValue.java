/*
 * Immutable pairing of a FlagTarget value with a boolean enabled flag.
 */
package unnamed;

public final class FlaggedValue {
    public final FlagTarget value;
    public final boolean enabled;

    public FlaggedValue(FlagTarget value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
