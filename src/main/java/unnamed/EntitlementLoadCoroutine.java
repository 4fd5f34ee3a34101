/*
 * Suspend lambda that completes the owner's verdictFlow exactly once with a LoadStatus. It checks
 * whether EnvBridge reports loaded, and otherwise looks up the fallback cache entry.
 */
package unnamed;

import com.dordavan.core.entitlement.integrity.EnvBridge;

public final class EntitlementLoadCoroutine extends LambdaImpl implements Z20 {
    public final PackageSignatureVerifier owner;

    public EntitlementLoadCoroutine(PackageSignatureVerifier owner, uD cont) {
        super(2, cont);
        this.owner = owner;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ScopeContext scope = ((ScopeContext) p1);
        EntitlementLoadCoroutine coroutine = (EntitlementLoadCoroutine) s((uD) p2, scope);
        NW1 unit = NW1.a;
        coroutine.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD cont, Object value) {
        // The scope value is dropped; u never reads a scope.
        return new EntitlementLoadCoroutine(this.owner, cont);
    }

    @Override
    public final Object u(Object result) {
        // LOAD_FAILED is the default kept when no check matches or when any step throws.
        LoadStatus loadStatus = LoadStatus.LOAD_FAILED;
        bj0.A(result);
        PackageSignatureVerifier packageSignatureVerifier = this.owner;
        CompletableDeferred mutableStateFlow = packageSignatureVerifier.verdictFlow;
        try {
            EntryStore fallbackCacheUnit = packageSignatureVerifier.fallbackCache;
            boolean loaded = EnvBridge.INSTANCE.isLoaded$entitlement_release();
            EntryCheck entryCheck = new EntryCheck(1, fallbackCacheUnit);
            // A loaded bridge wins over the cache check, giving UNBOUND.
            if (loaded) {
                loadStatus = LoadStatus.UNBOUND;
            } else if (entryCheck.a() == EntryState.ABSENT) {
                loadStatus = LoadStatus.ENTRY_ABSENT;
            }
        } catch (Throwable ignored) {
        }
        // Runs after the try, so the deferred is completed even when a check throws.
        mutableStateFlow.complete(loadStatus);
        return NW1.a;
    }

}
