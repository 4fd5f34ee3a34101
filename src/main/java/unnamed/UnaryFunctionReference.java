package unnamed;

/**
 * The bindings' bound references to one-argument functions (BindingFactory's own name for them),
 * made into function values; kind picks the function:
 * <ul>
 * <li>7, 11, 12: {@link Diagnostics#record} of the diagnostics (the failure reporter of the
 * connections cipher, ConnectionsModule.createCipher, and of the licence store and key cipher,
 * bindings 34 and 36);</li>
 * <li>8: {@link TraktConnectionService#publishSyncActivity} (the sync activity holder's
 * listener, ComponentFactory2.createSyncEngine);</li>
 * <li>13: {@link UpdateDownloader#fetchChainDocument} and 14: {@link UpdateDownloader#fetchListing}
 * of the update client (the trust chain's fetchers, binding 181).</li>
 * </ul>
 * They are DispatchLambda3's kinds of the same numbers, on their own: that merged class also holds
 * kinds that reach the details and live screens, which are not in the build yet. Other kinds throw.
 */
public final class UnaryFunctionReference extends i30 implements V20 {
    public final int kind;

    public UnaryFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 7:
            case 11:
            case 12:
                Intrinsics.checkNotNullParameter(input, "p0");
                ((Diagnostics) this.receiver).record((AnalyticsEvent) input);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(input, "p0");
                ((TraktConnectionService) this.receiver).publishSyncActivity((SyncActivity) input);
                return Unit.INSTANCE;
            case 13:
                return ((UpdateDownloader) this.receiver).fetchChainDocument(((Number) input).longValue());
            case 14:
                return ((UpdateDownloader) this.receiver).fetchListing(((Number) input).longValue());
            default:
                throw new UnsupportedOperationException("UnaryFunctionReference kind " + this.kind + " (" + this.name + ") is not written");
        }
    }
}
