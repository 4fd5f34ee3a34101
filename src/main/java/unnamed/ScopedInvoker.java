/*
 * Restart callback that stores the arguments of one of four composables in shared, loosely typed
 * fields and re-calls that composable with them. Each constructor fixes type and maps its
 * parameters onto the fields. invoke casts the fields back to the types that constructor stored,
 * so a constructor and its case must change together. Every case ORs 1 into changed and passes the
 * result through ComposerUtils.updateChangedFlags before the call. The Integer argument is only
 * cast, never used, and each case returns Unit.
 */
package unnamed;

public final class ScopedInvoker implements Function2 {
    /**
     * Fields change meaning by type. For example, contentColor holds a Function1 for types 0, 1
     * and 3 but a Clock2 for type 2. callback is a FocusRequester for type 1 and a Clock2
     * otherwise.
     */
    public final Object callback;
    public final FunctionType contentColor;
    public final Clock2 contentPadding;
    public final boolean dense;
    public final Object item;
    public final Object extra;
    public final Clock2 modifier;
    public final int type;
    public final int changed;

    /**
     * Type 0 stores content in item, the two Function1 values in contentColor and extra, and
     * onToggle in callback.
     */
    public ScopedInvoker(Content2 content, boolean dense, Function1 function1, Function1 buttonGroupName, Clock2 modifier, Clock2 contentPadding, Clock2 onToggle, int changed) {
        this.type = 0;
        this.item = content;
        this.dense = dense;
        this.contentColor = function1;
        this.extra = buttonGroupName;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.callback = onToggle;
        this.changed = changed;
    }

    /**
     * Type 1 stores article in item, the source string in extra, onClick in callback,
     * onFocusChanged in contentColor and contentDescription in contentPadding.
     */
    public ScopedInvoker(ProviderInfo article, String source, boolean dense, FocusRequester onClick, Clock2 modifier, Function1 onFocusChanged, Clock2 contentDescription, int changed) {
        this.type = 1;
        this.item = article;
        this.extra = source;
        this.dense = dense;
        this.callback = onClick;
        this.modifier = modifier;
        this.contentColor = onFocusChanged;
        this.contentPadding = contentDescription;
        this.changed = changed;
    }

    // The type selects which composable is restarted with the stored arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerUtils.updateChangedFlags(this.changed | 1);
                // The fields are passed in constructor order: item, dense, contentColor, extra,
                // modifier, contentPadding, callback.
                CatchUpScreensKt.renderCatchUpContent((Content2) this.item, this.dense, (Function1) this.contentColor, (Function1) this.extra, this.modifier, this.contentPadding, (Clock2) this.callback, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ComposerUtils.updateChangedFlags(this.changed | 1);
                ProviderCardKt.ProviderCard((ProviderInfo) this.item, (String) this.extra, this.dense, (FocusRequester) this.callback, this.modifier, (Function1) this.contentColor, this.contentPadding, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = ComposerUtils.updateChangedFlags(this.changed | 1);
                // extra holds the ComposableLambda only for type 2; for the other types it holds a
                // Function1, a String or a FocusRequester.
                ComposableLambda leadingContent = (ComposableLambda) this.extra;
                UiHelpers.ToggleSwitchRow(this.dense, (FocusRequester) this.item, this.modifier, this.contentPadding, (Clock2) this.callback, (Clock2) this.contentColor, leadingContent, composer3, i4);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = ComposerUtils.updateChangedFlags(this.changed | 1);
                // The default branch serves type 3, where the FocusRequester sits in extra rather
                // than in item.
                SourceRowKt.SourceRowItem((SourceRow) this.item, this.dense, (FocusRequester) this.extra, this.modifier, this.contentPadding, (Clock2) this.callback, (Function1) this.contentColor, composer4, i5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Type 3 stores onFocus in extra, onFocusChanged in modifier, modifier in contentPadding,
     * contentDescription in callback and content in contentColor.
     */
    public ScopedInvoker(SourceRow item, boolean active, FocusRequester onFocus, Clock2 onFocusChanged, Clock2 modifier, Clock2 contentDescription, Function1 content, int changed) {
        this.type = 3;
        this.item = item;
        this.dense = active;
        this.extra = onFocus;
        this.modifier = onFocusChanged;
        this.contentPadding = modifier;
        this.callback = contentDescription;
        this.contentColor = content;
        this.changed = changed;
    }

    /**
     * Type 2 stores the FocusRequester parameter viewModel in item, title in modifier,
     * onFocusChanged in contentPadding, content in callback, onExpand in contentColor and
     * spoilerEnabled in extra.
     */
    public ScopedInvoker(boolean showDivider, FocusRequester viewModel, Clock2 title, Clock2 onFocusChanged, Clock2 content, Clock2 onExpand, ComposableLambda spoilerEnabled, int changed) {
        this.type = 2;
        this.dense = showDivider;
        this.item = viewModel;
        this.modifier = title;
        this.contentPadding = onFocusChanged;
        this.callback = content;
        this.contentColor = onExpand;
        this.extra = spoilerEnabled;
        this.changed = changed;
    }
}
