/*
 * Deferred call to ConnectionSettings: the constructor captures every argument plus the changed
 * and default bitmasks, and invoke replays the call with the composer it receives. Callback values
 * held as Clock2 or UnaryFunction are wrapped through U20.from and V20.from before being passed
 * on.
 */
package unnamed;

import java.util.List;

public final class ScreenContentLambda4 implements BinaryFunction {
    public final List $actions;
    public final boolean $enabled;
    public final Modifier3 $modifier;
    public final int $$changed;
    public final int $$default;
    public final List $items;
    public final Modifier4 $layout;
    public final Clock2 $onClick;
    public final Clock2 $onDismiss;
    public final Clock2 $onLongClick;
    public final Clock2 $onRefresh;
    public final Clock2 $onSelect;
    public final boolean $selected;
    public final boolean $visible;
    public final int count;
    public final Clock2 footer;
    public final Clock2 header;
    public final UnaryFunction shape;

    /**
     * The fields follow the positional order of the ConnectionSettings parameters, so invoke can
     * pass them back in the same sequence; the last two ints are the changed and default masks.
     */
    public ScreenContentLambda4(Modifier3 modifier3, List list, List list2, Modifier4 modifier4, Clock2 clock2, Clock2 clock22, Clock2 clock23, UnaryFunction function1, Clock2 clock24, Clock2 clock25, boolean z, boolean z3, boolean z4, int i, Clock2 clock26, Clock2 clock27, int i2, int i3) {
        this.$modifier = modifier3;
        this.$items = list;
        this.$actions = list2;
        this.$layout = modifier4;
        this.$onClick = clock2;
        this.$onLongClick = clock22;
        this.$onDismiss = clock23;
        this.shape = function1;
        this.$onSelect = clock24;
        this.$onRefresh = clock25;
        this.$enabled = z;
        this.$visible = z3;
        this.$selected = z4;
        this.count = i;
        this.header = clock26;
        this.footer = clock27;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is ORed with 1 before updateChangedFlags, so its lowest bit is set on
        // every replay, while the default mask is passed without that bit.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int defaultFlags = ComposerUtils.updateChangedFlags(this.$$default);
        Modifier3 modifier3 = this.$modifier;
        List list = this.$items;
        List list2 = this.$actions;
        Modifier4 modifier4 = this.$layout;
        Clock2 clock2 = this.$onClick;
        Clock2 clock22 = this.$onLongClick;
        Clock2 clock23 = this.$onDismiss;
        UnaryFunction function1 = this.shape;
        Clock2 clock24 = this.$onSelect;
        Clock2 clock25 = this.$onRefresh;
        boolean z = this.$enabled;
        boolean z3 = this.$visible;
        boolean z4 = this.$selected;
        int i2 = this.count;
        Clock2 clock26 = this.header;
        Clock2 clock27 = this.footer;
        // The composer and the two updated masks go after the captured arguments, matching the
        // trailing parameters of ConnectionSettings.
        ConnectionUiKt.ConnectionSettings(modifier3, list, list2, modifier4, U20.from(clock2), U20.from(clock22), U20.from(clock23), V20.from(function1), U20.from(clock24), U20.from(clock25), z, z3, z4, i2, U20.from(clock26), U20.from(clock27), composer, changedFlags, defaultFlags);
        // Returns the unit value because the call is made only for its effect.
        return UnitValue.INSTANCE;
    }
}
