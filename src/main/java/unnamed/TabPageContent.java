/*
 * Renders one item of a poster list: given a scope, an index, a Composer and changed flags, it
 * looks up the ranked media item and its title at that index and shows them in a collapsible
 * section with a poster. variant picks one of two layouts. Each layout wraps its output in a
 * replaceable group and skips the work when composer.shouldExecute returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TabPageContent implements ComposeFunction4 {
    /**
     * 0 selects the first branch; every other value runs the default branch.
     */
    public final int variant;
    public final ArrayList $items;
    public final FocusRequester $modifier;
    public final boolean $isSelected;
    public final List $titles;
    public final Function1 $tracksState;

    public TabPageContent(ArrayList list, FocusRequester focusRequester, boolean z, List list2, Function1 function1, int variant) {
        this.variant = variant;
        this.$items = list;
        this.$modifier = focusRequester;
        this.$isSelected = z;
        this.$titles = list2;
        this.$tracksState = function1;
    }

    // Both variants differ only in their group keys, the poster height and the poster lambda variant.
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0: {
                ChannelPair scope = (ChannelPair) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changedFlags = ((Number) o3).intValue();
                int dirty;
                // When the caller's flags leave the bits of mask 6 empty, the composer is asked
                // about scope: 4 is added if it changed, 2 if it did not.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // The same step for index, using mask 0x30: 32 is added if it changed, 16 if it
                // did not.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 0x93 is 147, keeping the bits of value 1, 2, 16 and 128; the second argument is
                // false only when 2, 16 and 128 are set with bit 1 clear. For example, dirty 146
                // gives 146 and so false, while dirty 148 (scope changed) gives 144 and so true.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Throws IndexOutOfBoundsException when index is outside $items.
                    RankedMediaItem rankedMediaItem = (RankedMediaItem) this.$items.get(index);
                    composer.startReplaceableGroup(1611472208);
                    Modifier2 modifier2 = Modifier2Companion.INSTANCE;
                    // Only the item at index 0 gets the focus requester, and only when one was
                    // supplied.
                    if (index == 0) {
                        FocusRequester focusRequester = this.$modifier;
                        if (focusRequester != null) {
                            modifier2 = AlphaModifier.focusRequester(modifier2, focusRequester);
                        }
                    }
                    String seriesOrdering = (String) CollectionUtils.elementAt(index, this.$titles);
                    float f = SearchScreenKt.PosterHeight;
                    ComposableContent content = RoomCoroutines.composableLambda(1151371076,
                            new PosterContentLambda(rankedMediaItem, this.$tracksState, modifier2, 0), composer);
                    SearchScreenKt.CollapsibleSection(this.$isSelected, seriesOrdering, f, content, composer, 3456);
                    // Closes the group opened by startReplaceableGroup above; the skip path never
                    // opens it.
                    composer.endGroup(false);
                } else {
                    // When execution is not needed, the composer skips to the end of this item's
                    // group instead of rebuilding it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelPair scope = (ChannelPair) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changedFlags = ((Number) o3).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    RankedMediaItem rankedMediaItem = (RankedMediaItem) this.$items.get(index);
                    // A group key distinct from the first branch's keeps the two layouts apart in
                    // the composer.
                    composer.startReplaceableGroup(1910640395);
                    Modifier2 modifier2 = Modifier2Companion.INSTANCE;
                    if (index == 0) {
                        FocusRequester focusRequester = this.$modifier;
                        if (focusRequester != null) {
                            modifier2 = AlphaModifier.focusRequester(modifier2, focusRequester);
                        }
                    }
                    String seriesOrdering = (String) CollectionUtils.elementAt(index, this.$titles);
                    float f = SearchScreenKt.SecondaryPosterHeight;
                    ComposableContent content = RoomCoroutines.composableLambda(99181843,
                            new PosterContentLambda(rankedMediaItem, this.$tracksState, modifier2, 1), composer);
                    SearchScreenKt.CollapsibleSection(this.$isSelected, seriesOrdering, f, content, composer, 3456);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
