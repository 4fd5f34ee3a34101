/*
 * Coroutine body that checks a package signature once. It completes the owner's keysetFlow
 * deferred with a StatusVerdict built from the resulting SignerState and the channel.
 */
package unnamed;

public final class StatusUpdateLambda extends LambdaImpl implements Function2 {
    public final PackageSignatureVerifier owner;

    public StatusUpdateLambda(PackageSignatureVerifier owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScopeContext scopeContext = (ScopeContext) scope;
        // Runs a fresh copy created from the continuation synchronously and returns Unit whatever
        // invokeSuspend returns.
        StatusUpdateLambda statusUpdate = (StatusUpdateLambda) create((Continuation) continuation, scopeContext);
        Unit unit = Unit.INSTANCE;
        statusUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored; only owner and the continuation carry over.
        return new StatusUpdateLambda(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PackageSignatureVerifier owner = this.owner;
        CompletableDeferred target = owner.keysetFlow;
        // ERROR is the default, and it stays when no channel is set or verifyPackage throws.
        SignerState status = SignerState.ERROR;
        ReleaseChannel channel = owner.channel;
        StatusVerdict verdict;
        // Without a channel, the verdict carries ERROR and a null channel.
        if (channel == null) {
            verdict = new StatusVerdict(status, null);
        } else {
            try {
                status = owner.verifyPackage(channel);
            } catch (Throwable e) {
                // Failures are swallowed here. Only a LinkageError also launches an entitlement
                // load, and compareAndSet on checkRunning lets just the first such error launch
                // it.
                if (e instanceof LinkageError && owner.checkRunning.compareAndSet(false, true)) {
                    EntitlementLoadCoroutine loader = new EntitlementLoadCoroutine(owner, null);
                    CoroutineLauncher.launch(owner.listener, null, null, loader, 3);
                }
            }
            verdict = new StatusVerdict(status, channel);
        }
        // Reached on the success path and on the caught-failure path alike.
        target.complete(verdict);
        return Unit.INSTANCE;
    }
}
