/*
 * A two-argument suspend lambda. invoke builds a fresh copy through create, holding the
 * KeyResolver as scopeValue, then runs invokeSuspend once and discards its result. invokeSuspend
 * edits the resolver directly and has no suspension point.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListConnectionStore;

/**
 * Removes the stored connection key when one is stored and it matches
 * [expectedToken] (any key matches when no token is expected), then writes
 * the new values and flags the session as updated.
 */
public final class StorageKeyReset extends LambdaImpl implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it to KeyResolver, so this instance must come from
     * create.
     */
    public Object scopeValue;

    public final String expectedToken;
    public final MdbListConnectionStore storage;
    public final String newValue;
    public final String secondaryValue;
    public final SuspendOwner session;

    public StorageKeyReset(String expectedToken, MdbListConnectionStore storage, String value, String secValue, SuspendOwner session, Continuation co) {
        super(2, co);
        this.expectedToken = expectedToken;
        this.storage = storage;
        this.newValue = value;
        this.secondaryValue = secValue;
        this.session = session;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        StorageKeyReset copy = new StorageKeyReset(
                expectedToken,
                storage,
                newValue,
                secondaryValue,
                session,
                completion);
        copy.scopeValue = value;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KeyResolver prefs = (KeyResolver) p1;
        // A new copy per call keeps scopeValue from being shared between invocations.
        StorageKeyReset next = (StorageKeyReset) create((Continuation) p2, prefs);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure, before any key is read.
        ResultKt.throwOnFailure(result);
        KeyResolver v = (KeyResolver) scopeValue;
        StoreKey connectionKey = MdbListConnectionStore.CONNECTION_KEY;
        String current = (String) v.get(connectionKey);
        // With no stored key, nothing changes and session.updated is left as it was.
        if (current == null) {
            return Unit.INSTANCE;
        }
        // With expectedToken "abc" and a stored "xyz", nothing changes. A null expectedToken lets
        // any stored key be removed.
        if (expectedToken != null && !Intrinsics.areEqual(current, expectedToken)) {
            return Unit.INSTANCE;
        }

        v.remove(connectionKey);
        // saveSettings receives v after the removal but before the new values are set.
        storage.session.saveSettings(v);
        // VALUE_KEY is always written on this path; a null newValue is replaced rather than
        // stored.
        v.set(MdbListConnectionStore.VALUE_KEY, newValue == null ? "" : newValue);
        // Without a secondary value, any existing SECONDARY_KEY entry is left untouched.
        if (secondaryValue != null) {
            v.set(MdbListConnectionStore.SECONDARY_KEY, secondaryValue);
        }
        session.updated = true;
        return Unit.INSTANCE;
    }
}
