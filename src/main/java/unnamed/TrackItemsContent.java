/*
 * Renders one row of a lazy list of candidates: given the scope, an index, the composer and change
 * flags, it looks up items[index] and its focus requester. It then draws a RowItem. The fields
 * hold values captured from the enclosing composable. Per-row callbacks (select, and two
 * IndexedItemAction instances) are remembered in replace groups and rebuilt only when one of their
 * inputs changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackItemsContent implements Function4 {
    public final ArrayList items;
    public final Function1 isSelected;
    /**
     * Despite its name, this list is read as FocusRequester per index, using the same indexing as
     * items, so it must be at least as long as items.
     */
    public final List labels;
    public final ActionCallback onClick;
    public final Function1 onSelect;
    public final ActionCallback onClose;
    public final ArrayList extras;
    public final float startPadding;
    public final float endPadding;
    public final float itemSpacing;
    public final ScopeContext scopeContext;
    public final ItemState state;
    public final ActionCallback onRemove;
    public final boolean showSubtitle;
    public final Function1 subtitleOf;
    public final MutableState scope;

    public TrackItemsContent(ArrayList arrayList, Function1 function1, List list, ActionCallback actionCallback, Function1 function12, ActionCallback actionCallback2, ArrayList arrayList2, float f, float f2, float f3, ScopeContext scopeContext, ItemState itemState, ActionCallback actionCallback3, boolean z, Function1 function13, MutableState mutableState) {
        this.items = arrayList;
        this.isSelected = function1;
        this.labels = list;
        this.onClick = actionCallback;
        this.onSelect = function12;
        this.onClose = actionCallback2;
        this.extras = arrayList2;
        this.startPadding = f;
        this.endPadding = f2;
        this.itemSpacing = f3;
        this.scopeContext = scopeContext;
        this.state = itemState;
        this.onRemove = actionCallback3;
        this.showSubtitle = z;
        this.subtitleOf = function13;
        this.scope = mutableState;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ChannelPair channelPairOpenChannelPair = (ChannelPair) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer c = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        // Each argument has two change bits unless the caller already supplied them: for the
        // scope, 4 means changed and 2 means the same.
        int i = ($changed & 6) == 0 ? ($changed | (c.changed(channelPairOpenChannelPair) ? 4 : 2)) : $changed;
        if (($changed & 48) == 0) {
            // Index bits use the same scheme: 32 means the index changed, 16 means it is the same.
            i |= c.changedInt(iIntValue) ? 32 : 16;
        }
        // When shouldExecute returns false, the previously emitted row is kept via skipToGroupEnd.
        if (c.shouldExecute(i & 1, (i & 147) != 146)) {
            // The index must be in range for both items and labels, or get throws
            // IndexOutOfBoundsException.
            Candidate candidate = (Candidate) this.items.get(iIntValue);
            c.startReplaceGroup(1808511587);
            boolean zBooleanValue = ((Boolean) this.isSelected.invoke(candidate)).booleanValue();
            // Only the row at index 0 is flagged as first.
            boolean z = iIntValue == 0;
            FocusRequester focusRequester = (FocusRequester) this.labels.get(iIntValue);
            c.startReplaceGroup(751084746);
            boolean z2 = c.changed(this.onSelect) | c.changedInstance(candidate);
            Function1 function1 = this.onSelect;
            Object objP = c.rememberedValue();
            // The select action is rebuilt only when onSelect or the candidate instance changes,
            // or when nothing was remembered yet.
            if (z2 || objP == ComposerCompanion.Empty) {
                objP = new BoundAction(function1, 1, candidate);
                c.updateRememberedValue(objP);
            }
            ActionCallback actionCallback = (ActionCallback) objP;
            c.end(false);
            c.startReplaceGroup(751086893);
            // Trace of the index key: if the index bits are 32 (changed), i1 is 16 and (i & 48) ==
            // 32 makes z3 true. If they are 16 (same), i1 is 32, so neither test holds and z3 is
            // false.
            int i1 = (i & 112) ^ 48;
            boolean z3 = (i1 > 32 && c.changedInt(iIntValue)) || (i & 48) == 32;
            ActionCallback actionCallback2 = this.onClose;
            List list = this.labels;
            Object obj5 = this.extras;
            float f = this.startPadding;
            float f2 = this.endPadding;
            float f3 = this.itemSpacing;
            ScopeContext scopeContext = this.scopeContext;
            ItemState itemState = this.state;
            boolean zF = (z3 | c.changed(actionCallback2)) | c.changedInstance(list);
            boolean zH = zF | c.changedInstance(obj5);
            boolean zC = zH | c.changedFloat(f);
            boolean zC2 = zC | c.changedFloat(f2);
            boolean zC3 = zC2 | c.changedFloat(f3);
            boolean z4 = (zC3 | c.changedInstance(scopeContext)) | c.changed(itemState);
            Object objP2 = c.rememberedValue();
            if (z4 || objP2 == ComposerCompanion.Empty) {
                MutableState mutableState = this.scope;
                // The index is captured, so a remembered action is tied to the row it was built
                // for and is rebuilt when the index changes.
                objP2 = new IndexedItemAction(iIntValue, actionCallback2, obj5, f, f2, f3, scopeContext, list, mutableState, itemState);
                c.updateRememberedValue(objP2);
            }
            ActionCallback actionCallback3 = (ActionCallback) objP2;
            c.end(false);
            c.startReplaceGroup(751099141);
            // Same index test as z3, repeated so this group's key stands on its own.
            boolean z5 = (i1 > 32 && c.changedInt(iIntValue)) || (i & 48) == 32;
            Object obj6 = this.extras;
            ActionCallback actionCallback4 = this.onRemove;
            List list2 = this.labels;
            float f4 = this.startPadding;
            float f5 = this.endPadding;
            float f6 = this.itemSpacing;
            ScopeContext scopeContext2 = this.scopeContext;
            ItemState itemState2 = this.state;
            boolean zH2 = (z5 | c.changedInstance(obj6)) | c.changed(actionCallback4);
            boolean zH3 = zH2 | c.changedInstance(list2);
            boolean zC4 = zH3 | c.changedFloat(f4);
            boolean zC5 = zC4 | c.changedFloat(f5);
            boolean zC6 = zC5 | c.changedFloat(f6);
            boolean z6 = (zC6 | c.changedInstance(scopeContext2)) | c.changed(itemState2);
            Object objP3 = c.rememberedValue();
            if (z6 || objP3 == ComposerCompanion.Empty) {
                MutableState mutableState2 = this.scope;
                // Built like the previous action but from onRemove, with extras and the callback
                // in swapped argument positions.
                objP3 = new IndexedItemAction(iIntValue, obj6, actionCallback4, f4, f5, f6, scopeContext2, list2, mutableState2, itemState2);
                c.updateRememberedValue(objP3);
            }
            ActionCallback actionCallback5 = (ActionCallback) objP3;
            c.end(false);
            // The subtitle function is only called when showSubtitle is set; otherwise the row
            // gets null.
            String strInvoke = this.showSubtitle ? (String) this.subtitleOf.invoke(candidate.title) : null;
            ConnectionUiKt.RowItem(candidate, zBooleanValue, z, focusRequester, U20.from(this.onClick), actionCallback, actionCallback3, actionCallback5, true, this.showSubtitle, strInvoke, c, 100663296, 0, 0);
            c.end(false);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
