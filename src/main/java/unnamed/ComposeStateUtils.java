/*
 * Holds one shared default policy and a helper that remembers a CacheHolder for a DelegatingItems.
 * The helper rebuilds the holder when the items change and launches two effects keyed on that
 * holder, built from NetworkStateHandler and StateSyncHandler, both with the NONE effect context.
 */
package unnamed;

public abstract class ComposeStateUtils {
    /**
     * Built once, with the same FlagSpec(false) instance passed for both spec arguments.
     */
    public static final DefaultPolicy DefaultStore;

    static {
        FlagSpec spec = new FlagSpec(false);
        DefaultPolicy policy = new DefaultPolicy(PolicyModes.standard, spec, spec);
        DefaultStore = policy;
    }

    public static final CacheHolder rememberValueHolder(DelegatingItems items, ComposeSession composer) {
        Checks.requireParam(items, "<this>");
        composer.beginReplaceableGroup(388053246);
        EffectContext context = EffectContext.NONE;
        composer.beginReplaceableGroup(1046463091);
        boolean changed = composer.valueChanged(items);
        Object next = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // A new holder is made only when items differs from the last pass or the slot is empty;
        // otherwise the remembered holder is reused.
        if (changed || next == empty) {
            next = new CacheHolder(items);
            composer.updateRemembered(next);
        }
        CacheHolder holder = (CacheHolder) next;
        composer.endGroup(false);
        composer.beginReplaceableGroup(1046463169);
        // The context is always NONE, so in practice a new holder instance is what forces both
        // handlers to be rebuilt.
        boolean changed2 = composer.instanceChanged(context) | composer.instanceChanged(holder);
        next = composer.rememberedValue();
        if (changed2 || next == empty) {
            next = new NetworkStateHandler(context, holder, null);
            composer.updateRemembered(next);
        }
        BinaryCallback function = (BinaryCallback) next;
        composer.endGroup(false);
        // Keyed on the holder, so replacing the holder restarts both effects.
        ConnectionFieldList.launchedEffect(composer, function, holder);
        composer.beginReplaceableGroup(1046463438);
        changed2 = composer.instanceChanged(context) | composer.instanceChanged(holder);
        next = composer.rememberedValue();
        if (changed2 || next == empty) {
            next = new StateSyncHandler(context, holder, null);
            composer.updateRemembered(next);
        }
        function = (BinaryCallback) next;
        composer.endGroup(false);
        ConnectionFieldList.launchedEffect(composer, function, holder);
        // Closes the outer group opened at entry. Every group here must close in the reverse order
        // it was opened.
        composer.endGroup(false);
        return holder;
    }
}
