/*
 * g runs one write for a given FG0 store. s makes a new instance that carries the same value and
 * uses the store as its scope. u on that copy then calls f on the store with
 * TraktConnectionStore.lastAccountKey and the value, and returns NW1.a.
 */
package unnamed;

import com.dordavan.core.connections.storage.TraktConnectionStore;

/**
 * Writes the given value under the connection store's account key into the
 * entries being edited.
 */
public final class StorageWriteAction extends Or1 implements Z20 {
    public Object scope;
    public final String value;

    public StorageWriteAction(final String value, final uD continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        return ((StorageWriteAction) this.s((uD) p2, (FG0) p1))
                .u(NW1.a);
    }

    @Override
    public final uD s(final uD continuation, final Object o) {
        // A new instance for each call leaves this one's scope unchanged, so the same action can
        // be started for several stores.
        final StorageWriteAction storageWriteAction = new StorageWriteAction(this.value, continuation);
        storageWriteAction.scope = o;
        return storageWriteAction;
    }

    @Override
    public final Object u(final Object result) {
        bj0.A(result);
        final FG0 store = (FG0) this.scope;
        TraktConnectionStore.Companion.getClass();
        store.f(TraktConnectionStore.lastAccountKey, this.value);
        return NW1.a;
    }
}
