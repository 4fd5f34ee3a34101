package unnamed;

/**
 * Coroutine body that looks once at the signer check's library file (through the verifier's
 * signature store) and publishes its {@link EntryState} to keysetState, the file state that the
 * session records as "signer_file_state". It always publishes, so that waiting readers go on.
 */
public final class SignerPollLoop extends LambdaImpl implements Function2 {
    public final PackageSignatureVerifier owner;

    public SignerPollLoop(PackageSignatureVerifier owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SignerPollLoop pollLoop = (SignerPollLoop) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        pollLoop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SignerPollLoop(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object state;
        try {
            state = new EntryCheck(1, owner.signatureCache).invoke();
        } catch (Throwable failure) {
            state = EntryState.UNREADABLE;
        }
        owner.keysetState.complete(state);
        return Unit.INSTANCE;
    }
}
