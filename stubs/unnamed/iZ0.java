// Stand-in for androidx.compose.runtime.ProvidedValue under its minified name.
package unnamed;

/** A value provided for a composition local, as {@link g01#I} hands it on. */
public final class iZ0 {
    public final CompositionLocal local;
    public final Object value;
    public final boolean explicitNull;
    public final Object policy;
    public final boolean canOverride;

    public iZ0(CompositionLocal local, Object value, boolean explicitNull, Object policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }

    /** The served runtime's provided value. */
    public androidx.compose.runtime.ProvidedValue<Object> toRuntime() {
        return local.runtime.provides(value);
    }
}
