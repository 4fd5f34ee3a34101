/*
 * Coroutine block over an FG0 that clears stored entitlement entries only when they belong to
 * targetKey. s binds a copy to the new continuation and stores the FG0 argument in scope, and g
 * runs that copy with unit. u compares preferences.d of the owner key with targetKey. On a match
 * it passes the owner key and the token key to e, calls EntitlementStore.onEntitlementCleared, and
 * sets state.l to true.
 */
package unnamed;

public final class TokenCleanupTask extends Or1 implements Z20 {
    public Object scope;
    public final EntitlementStore source;
    public final M11 state;
    public final String targetKey;

    public TokenCleanupTask(String str, EntitlementStore entitlementStore, M11 cleared, uD continuation) {
        super(2, continuation);
        this.targetKey = str;
        this.source = entitlementStore;
        this.state = cleared;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        FG0 preferences = (FG0) obj;
        TokenCleanupTask tokenCleanupTask = (TokenCleanupTask) s((uD) obj2, preferences);
        NW1 unit = NW1.a;
        tokenCleanupTask.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        EntitlementStore entitlementStore = this.source;
        M11 cleared = this.state;
        TokenCleanupTask tokenCleanupTask = new TokenCleanupTask(this.targetKey, entitlementStore, cleared, continuation);
        tokenCleanupTask.scope = obj;
        return tokenCleanupTask;
    }

    @Override
    public final Object u(Object obj) {
        bj0.A(obj);
        FG0 preferences = (FG0) this.scope;
        EntitlementStore.Companion.getClass();
        // When the value stored under the owner key differs from targetKey, nothing is touched and
        // state.l is left as it was.
        if (Cd0.u(preferences.d(EntitlementStore.ENTITLEMENT_OWNER_KEY), this.targetKey)) {
            preferences.e(EntitlementStore.ENTITLEMENT_OWNER_KEY);
            // The owner key is passed to e before the token key, and the store callback runs only
            // after both.
            preferences.e(EntitlementStore.ENTITLEMENT_TOKEN_KEY);
            EntitlementStore.onEntitlementCleared(this.source, preferences);
            // state.l is only ever set to true here and never reset.
            this.state.l = true;
        }
        return NW1.a;
    }
}
