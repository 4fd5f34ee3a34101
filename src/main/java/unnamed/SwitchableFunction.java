/*
 * Function1 that runs one of four actions picked by kind, reading first and second as that
 * action's captured values: keyed-store updates from change events, flushing a pending float delta
 * to a callback, emitting grid items from a cache holder, or wiring window-insets handling onto a
 * view and returning a cleanup action.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public final class SwitchableFunction
implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public SwitchableFunction(Object object, int n, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // Store or drop the entry for this key depending on the event
                NodeSetHolder holder = (NodeSetHolder)this.first;
                NodeKey key = (NodeKey)this.second;
                ChangeEvent event = (ChangeEvent)object;
                // Put and remove both run while holding the holder's lock, so this update is
                // serialised with other code that locks it.
                synchronized ((LockObject)holder.lock) {
                    if (event.isPresent()) {
                        ((KeyedStore)holder.entries).put(key, event);
                    } else {
                        ((KeyedStore)holder.entries).remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Hand the accumulated delta to the callback and reset it
                AnimatedValue value = (AnimatedValue)this.first;
                float delta = value.pendingDelta;
                // Zeroed before the callback runs, so a delta added during the callback stays for
                // the next call; e.g. 3.5 pending is passed on and the field then reads 0.
                value.pendingDelta = 0.0f;
                ((Function1)this.second).invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope scope = (ContentScope)object;
                CacheHolder cacheHolder = (CacheHolder)this.first;
                // The item count comes from the current items list, and each item is drawn by a
                // lambda wrapping the cache holder and the callback in second.
                int n = ((MediaItemList)cacheHolder.itemsState.getValue()).size();
                StableHolderList stableHolderList = new StableHolderList(15);
                CancelHandler cancelHandler = new CancelHandler(stableHolderList, 12, cacheHolder);
                PagedListLambda itemContent = new PagedListLambda(cacheHolder, 5, (Function1)this.second);
                StringBuilders.gridItems(scope, n, cancelHandler, new ComposableLambda(1454460570, itemContent, true));
                return Unit.INSTANCE;
            }
            default: {
                // The first attachment installs the insets listeners on the view
                InsetsHolder holder = (InsetsHolder)this.first;
                int n = holder.attachCount;
                View view = (View)this.second;
                if (n == 0) {
                    Field field = FieldCache.REFLECTED_FIELD;
                    InsetsAnimationCallback insetsCallback = holder.insetsCallback;
                    InsetsCompat.setWindowInsetsAnimationCallback(view, insetsCallback);
                    // Insets are re-requested only for a view already in a window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsCallback);
                    FieldCache.setOnApplyWindowInsetsListener(view, insetsCallback);
                }
                // Counted on every call, so only the first installs listeners; e.g. counts 0 then
                // 1 mean the second call skips setup, and each call still returns its own
                // CleanupAction.
                ++holder.attachCount;
                return new CleanupAction(holder, 15, view);
            }
        }
    }
}
