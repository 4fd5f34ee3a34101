/*
 * Function reference whose behaviour depends on kind. Kinds 0 and 1 pass an element that was never
 * delivered to the receiving channel's onUndeliveredElement handler, along with the coroutine
 * context. Kind 0 passes the second argument as it is; kind 1 first unwraps it from a
 * ChannelResult. Any other kind asks the HomeViewModel's watchStore to resolve a source for a
 * media item at a position. The first Throwable argument is not used by kinds 0 and 1.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class ErrorHandlerFunction extends FunctionReference implements Function3 {
    public final int kind;

    public ErrorHandlerFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                CoroutineContext2 context = (CoroutineContext2) obj3;
                Function1 handler = ((Channel2) this.receiver).onUndeliveredElement;
                // A channel without an undelivered-element handler makes this throw rather than
                // skip delivery.
                Intrinsics.checkNotNull(handler);
                AppHelpers3.deliverUndelivered(handler, obj2, context);
                return Unit.INSTANCE;
            case 1:
                Throwable error2 = (Throwable) obj;
                Object holder = ((ChannelResult) obj2).holder;
                CoroutineContext2 context2 = (CoroutineContext2) obj3;
                Function1 handler2 = ((Channel2) this.receiver).onUndeliveredElement;
                Intrinsics.checkNotNull(handler2);
                Object element = ChannelResult.getOrNull(holder);
                // The ChannelResult must hold an element; an empty or failed result throws here.
                Intrinsics.checkNotNull(element);
                AppHelpers3.deliverUndelivered(handler2, element, context2);
                return Unit.INSTANCE;
            default:
                MediaItem mediaItem = (MediaItem) obj;
                long position = ((Number) obj2).longValue();
                Continuation continuation = (Continuation) obj3;
                MediaSourceResolver mediaSourceResolver = ((HomeViewModel) this.receiver).watchStore;
                // With no resolver set, the call returns null instead of a result or a suspension
                // marker.
                if (mediaSourceResolver != null) {
                    return mediaSourceResolver.resolveSource(mediaItem, position, continuation);
                }
                return null;
        }
    }
}
