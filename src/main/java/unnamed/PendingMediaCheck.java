/*
 * Suspending lambda that decides whether to queue a refocus for a requested title. It reads an
 * (index, title) pair from titleState. Only when flagState and resultState are both null does it
 * search mediaList for an item whose source key equals the title, storing a PendingRefocus in
 * resultState when none matches. It never suspends, so g runs the whole check in one call.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PendingMediaCheck extends LambdaImpl implements Z20 {
    public final OG0 titleState;
    public final Content mediaList;
    public final OG0 flagState;
    public final OG0 resultState;

    public PendingMediaCheck(OG0 titleState, Content mediaList, OG0 flagState, OG0 resultState, uD continuation) {
        super(2, continuation);
        this.titleState = titleState;
        this.mediaList = mediaList;
        this.flagState = flagState;
        this.resultState = resultState;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        PendingMediaCheck check = (PendingMediaCheck) create((uD) continuation, (tE) coroutineScope);
        check.invokeSuspend(NW1.a);
        return NW1.a;
    }

    @Override
    public final uD create(uD continuation, Object value) {
        OG0 mutableState = this.flagState;
        return new PendingMediaCheck(this.titleState, this.mediaList, mutableState, this.resultState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AppHelpers3Unused.throwOnFailure($result);
        LO0 pair = (LO0) this.titleState.getValue();
        if (pair == null) {
            return NW1.a;
        }
        int index = ((Number) pair.l).intValue();
        String title = (String) pair.m;
        float f = MediaSelectionUi.ITEM_SIZE;
        // While flagState is set, the pair stays in titleState, so a later run can still see it.
        if (this.flagState.getValue() != null) {
            return NW1.a;
        }
        // The request is cleared before the remaining checks, so it is used up even when
        // resultState is already set or the title is found.
        this.titleState.setValue(null);
        if (this.resultState.getValue() != null) {
            return NW1.a;
        }
        List exists = this.mediaList.items;
        boolean z = false;
        // An empty list skips the search and leaves z false. For example, no items and the pair
        // (3, "abc") set resultState to PendingRefocus(3, "abc").
        if (!(exists instanceof Collection) || !exists.isEmpty()) {
            Iterator iterator = exists.iterator();
            while (iterator.hasNext()) {
                if (Cd0.u(AppHelpers3.sourceKey((MediaItem) iterator.next()), title)) {
                    z = true;
                    break;
                }
            }
        }
        // An item with this key is already present, so nothing needs refocusing.
        if (z) {
            return NW1.a;
        }
        this.resultState.setValue(new PendingRefocus(index, title));
        return NW1.a;
    }
}
