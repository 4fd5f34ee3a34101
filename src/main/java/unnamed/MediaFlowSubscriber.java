/*
 * Callback for an image load on an ImageHolder. On failure it forwards the error to the holder's
 * loader. On success it stores the result and builds the primary DrawScope from it. It then marks
 * the loader's state as 1 and hands every queued pending action to the loader's handler in a
 * single posted DeferredAction.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class MediaFlowSubscriber extends DelayKt {
    public final ImageHolder host;

    public MediaFlowSubscriber(ImageHolder imageHolder) {
        this.host = imageHolder;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.host.source.fail(error);
    }

    @Override
    public final void onSuccess(ImageTarget result) {
        ImageHolder imageHolder = this.host;
        imageHolder.fallbackImage = result;
        ImageLoader imageLoader = imageHolder.source;
        // The last argument depends on the platform level: API 34 and later use
        // Api34Helper.create(), older levels use Comparisons.legacyCreate().
        imageHolder.primaryImage = new DrawScope(result, imageLoader.settings, imageLoader.listener, Build.VERSION.SDK_INT >= 34 ? Api34Helper.create() : Comparisons.legacyCreate());
        ImageLoader imageLoader2 = imageHolder.source;
        imageLoader2.getClass();
        // Pending entries are copied into a local list while the write lock is held and the shared
        // list is cleared. The posted action then works on the copy after the lock is released.
        ArrayList arrayList = new ArrayList<>();
        ReadWriteLock readWriteLock = (ReadWriteLock) imageLoader2.lock;
        // The state change and the drain of pending happen under the same write lock. Any writer
        // that also takes this lock sees either the old state with its entry still queued, or
        // state 1 with the queue already emptied.
        readWriteLock.writeLock().lock();
        try {
            imageLoader2.state = 1;
            arrayList.addAll(imageLoader2.pending);
            imageLoader2.pending.clear();
        } finally {
            readWriteLock.writeLock().unlock();
        }
        // The drained list and the current state go to the loader's handler in one DeferredAction,
        // so the queued actions run from that handler rather than on the calling thread.
        imageLoader2.handler.post(new DeferredAction(arrayList, imageLoader2.state, null));
    }
}
