/*
 * Shares AppSettings with composables through cachedRenderer. RenderItemContent collects the names
 * flow of the given resolver and provides the current value to content through cachedRenderer.
 * resolveItemState reads that value back with composer.j and asks it for an item's state.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public abstract class MediaItemComposables {
    public static final FlowSource cachedRenderer = new FlowSource(ArrangementPolicy.structuralEquality, new ProvidedValueFactory(2));

    public static final void RenderItemContent(ChannelNameResolver names, ComposableLambda content, Composer composer, int i) {
        int i4;
        Intrinsics.A(names, "names");
        composer.d0(484883621);
        // The bits of i carry per-argument change flags; when a slot is 0 the argument is checked
        // with composer.h, where 4 or 32 marks it changed and 2 or 16 unchanged.
        if ((i & 6) == 0) {
            i4 = (composer.h(names) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= composer.h(content) ? 32 : 16;
        }
        // When both arguments are flagged unchanged (i4 & 0x13 equals 18) and composer.E() is
        // true, the body is skipped through V.
        if ((i4 & 0x13) != 18 || !composer.E()) {
            FlowUtil.H(cachedRenderer.create(((AppSettings) ComposeHelpers.rememberStateOf(((ChannelCustomNameStore) names).namesFlow, composer).getValue())), content, composer, (i4 & 0x70) | 8);
        } else {
            composer.V();
        }
        ComposeNodeHolder t = composer.t();
        if (t != null) {
            // When composer.t() returns a holder, a ProgramClickHandler built from the same
            // arguments is stored as its pending task.
            t.pendingTask = new ProgramClickHandler(names, content, i, 10);
        }
    }

    public static final ItemState resolveItemState(MediaItem item, Composer composer) {
        Intrinsics.A(item, "item");
        composer.b0(-107814543);
        ItemState invoke = ((AppSettings) composer.j(cachedRenderer)).stateFor(item);
        composer.p(false);
        return invoke;
    }
}
