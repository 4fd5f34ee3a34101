/*
 * Captures fourteen values in its constructor and, when invoked with a Composer and an Integer,
 * passes them unchanged to ContentLayouts.renderContent along with that Composer, then returns
 * Unit. The constructor arguments map one to one onto the fields in declaration order.
 */
package unnamed;

public final class ComposableCallWrapper implements Function2 {
    public final Function1 header;
    public final Function1 subheader;
    public final Function1 body;
    public final Function1 footer;
    public final Function1 leading;
    public final Function3 style;
    public final Clock2 content;
    public final int width;
    public final int height;
    public final Function1 trailing;
    public final Function1 actions;
    public final SharedStateHolder scope;
    public final int changed;
    public final int changedDefault;

    public ComposableCallWrapper(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function3 function3, Clock2 clock2, int i, int i2, Function1 function16, Function1 function17, SharedStateHolder sharedStateHolder, int i3, int i4) {
        this.header = function1;
        this.subheader = function12;
        this.body = function13;
        this.footer = function14;
        this.leading = function15;
        this.style = function3;
        this.content = clock2;
        this.width = i;
        this.height = i2;
        this.trailing = function16;
        this.actions = function17;
        this.scope = sharedStateHolder;
        this.changed = i3;
        this.changedDefault = i4;
    }

    /**
     * The second argument is only cast to Integer and never read, so a non-Integer argument fails
     * with ClassCastException and null fails with NullPointerException. The first argument must be
     * a Composer. The changed value has its lowest bit set before both flag values go through
     * ComposerUtils.updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ContentLayouts.renderContent(this.header, this.subheader, this.body, this.footer, this.leading, this.style, this.content, this.width, this.height, this.trailing, this.actions, this.scope, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1), ComposerUtils.updateChangedFlags(this.changedDefault));
        return Unit.INSTANCE;
    }
}
