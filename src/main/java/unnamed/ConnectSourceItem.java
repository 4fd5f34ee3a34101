/*
 * Draws one list item for connecting a source, picking its content from the draft's connecting
 * flag on every call. While connecting, it shows a 22-unit progress indicator in the accent color
 * beside a muted "Connecting…" label in the body-large style. Otherwise it shows a "Connect"
 * button bound to the view model's connect method and a "Choose different type" button that runs
 * the stored callback. Both branches build their layout node by hand on the composer: create or
 * reuse it, set policy, locals, key hash, reuse hook and modifier, emit the children, then close
 * it.
 */
package unnamed;

public final class ConnectSourceItem implements a30 {
    /**
     * Only its connecting flag is read, and it decides which of the two branches runs.
     */
    public final AddDraft state;
    public final SourcesViewModel viewModel;
    /**
     * Handed only to the Connect button; the second button gets null in that position.
     */
    public final O00 modifier;
    public final Clock2 onChooseDifferentType;

    public ConnectSourceItem(AddDraft viewModelState, SourcesViewModel sourcesViewModel, O00 focusRequester, Clock2 clock2) {
        this.state = viewModelState;
        this.viewModel = sourcesViewModel;
        this.modifier = focusRequester;
        this.onChooseDifferentType = clock2;
    }

    @Override
    public final Object e(Object item, Object composerArg, Object changedArg) {
        Object connectAction;
        ChannelPair channelPair = (ChannelPair) item;
        Xy composer = (Xy) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Cd0.A(channelPair, "$this$item");
        // (changed & 17) == 16 holds when bit 4 is set and bit 0 is clear: changed 16 gives 16,
        // while changed 17 gives 17 and never skips. Only when this holds and E() also returns
        // true is the whole body skipped through V().
        if ((intValue & 17) == 16 && composer.E()) {
            composer.V();
        } else if (this.state.connecting) {
            composer.b0(2138479069);
            Modifier4 mod = ColorPalette.base;
            Modifier4 padded = PaddingModifier.paddingSymmetric(mod, 24, 14);
            BoxLayout measurePolicy = BoxLayoutFactory.columnPolicy(RowPolicy.spacedBy(12), je.y, composer, 54);
            long j = composer.T;
            // Folds the 64-bit T into an int key by xoring its high and low halves; for example, T
            // = 0x1_00000002 gives 1 ^ 2 = 3.
            int i = (int) (j ^ (j >>> 32));
            StateMap locals = composer.l();
            Modifier4 materialized = ComposeNodeHelper.materialize(composer, padded);
            Columns.instance.getClass();
            Jz factory = ColumnLayout.factory;
            composer.f0();
            // When S is set, a new node is created from the factory with k; otherwise p0() is
            // called instead.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ComposeNodeKeys.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
            ComposeNodeKeys.set(composer, ColumnLayout.setLocals, locals);
            ComposeNodeKeys.setHash(composer, i, ColumnLayout.setKeyHash);
            ComposeNodeKeys.reuse(composer, ColumnLayout.onReuse);
            ComposeNodeKeys.set(composer, ColumnLayout.setModifier, materialized);
            CircularLoaderFactory.indicator(UnitHelper.size(mod, 22), AnimationSpecs2.accentColor, 0.0f, 0L, 0, composer, 6, 28);
            TextStyle2 bodyStyle = ((TypographyStyles) composer.j(TypographyProvider.local)).bodyLarge;
            long textColor = AnimationSpecs2.mutedColor;
            zw1.b("Connecting…", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            // These two closing calls balance the node opened after f0() and the group opened by
            // b0(), in that order.
            composer.p(true);
            composer.p(false);
        } else {
            composer.b0(2139010936);
            Modifier4 padded = PaddingModifier.paddingEdges(ColorPalette.base, 0.0f, 6, 0.0f, 0.0f, 13);
            BoxLayout measurePolicy = BoxLayoutFactory.columnPolicy(RowPolicy.spacedBy(12), je.x, composer, 6);
            long j = composer.T;
            int i = (int) (j ^ (j >>> 32));
            StateMap locals = composer.l();
            Modifier4 materialized = ComposeNodeHelper.materialize(composer, padded);
            Columns.instance.getClass();
            Jz factory = ColumnLayout.factory;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ComposeNodeKeys.set(composer, ColumnLayout.setMeasurePolicy, measurePolicy);
            ComposeNodeKeys.set(composer, ColumnLayout.setLocals, locals);
            ComposeNodeKeys.setHash(composer, i, ColumnLayout.setKeyHash);
            ComposeNodeKeys.reuse(composer, ColumnLayout.onReuse);
            ComposeNodeKeys.set(composer, ColumnLayout.setModifier, materialized);
            composer.b0(-1328578912);
            SourcesViewModel sourcesViewModel = this.viewModel;
            // The connect reference is read from the composer's slot with P() and rebuilt and
            // stored with m0 only when the view model changed or the slot is still empty. On later
            // passes the button therefore receives the same callback object.
            boolean changed = composer.h(sourcesViewModel);
            connectAction = composer.P();
            if (changed || connectAction == ComposerCompanion.Empty) {
                ViewModelMethodReference connectRef = new ViewModelMethodReference(0, sourcesViewModel, SourcesViewModel.class, "connect", "connect()V", 0, 26);
                composer.m0(connectRef);
                connectAction = connectRef;
            }
            i30 connect = (i30) connectAction;
            composer.p(false);
            // Only this button receives the stored modifier; its call uses the flag 1573302, while
            // the second button's call uses 54.
            PlexLinkContent.actionButton("Connect", false, true, false, null, (Clock2) connect, this.modifier, false, composer, 1573302, 152);
            PlexLinkContent.actionButton("Choose different type", false, false, false, null, this.onChooseDifferentType, null, false, composer, 54, 220);
            composer.p(true);
            composer.p(false);
        }
        return NW1.a;
    }
}
