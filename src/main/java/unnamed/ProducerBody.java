/*
 * Runs the updater's update check as a coroutine: invoke builds a fresh body for the given
 * continuation, and that body's invokeSuspend calls requestCheck once.
 */
package unnamed;

/**
 * Coroutine body that the updater's start launches in the updater's scope: the first update check
 * after launch.
 */
public final class ProducerBody extends LambdaImpl implements Function2 {
    public final AppUpdater updater;

    public ProducerBody(AppUpdater updater, Continuation continuation) {
        super(2, continuation);
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProducerBody body = (ProducerBody) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit and never suspends, so invoke can ignore its return
        // value and report Unit itself.
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ProducerBody(updater, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        updater.requestCheck();
        return Unit.INSTANCE;
    }
}
