/*
 * Captures every argument of one SyncRowKt.SyncRow call so that g can replay it later with the
 * composer supplied at that point. g always returns NW1.a.
 */
package unnamed;

public final class SyncInvocation implements Z20 {
    public final String title;
    public final String subtitle;
    public final long primaryValue;
    public final YE0 style;
    public final float fraction;
    public final Ww1 options;
    public final long secondaryValue;
    public final boolean enabled;
    public final a30 trailing;
    public final int changed;
    public final int defaults;

    public SyncInvocation(String title, String subtitle, long primaryValue, YE0 style, float fraction, Ww1 options, long secondaryValue, boolean enabled, a30 trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryValue = primaryValue;
        this.style = style;
        this.fraction = fraction;
        this.options = options;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // obj must be an Xy. obj2 must be a non-null Integer, or the cast or the getClass call
        // throws.
        Xy composer = (Xy) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 of the stored changed value before kj0.G processes it; defaults is passed on
        // untouched.
        int updatedChanged = kj0.G(this.changed | 1);
        SyncRowKt.SyncRow(this.title, this.subtitle, this.primaryValue, this.style, this.fraction, this.options, this.secondaryValue, this.enabled, this.trailing, composer, updatedChanged, this.defaults);
        return NW1.a;
    }
}
