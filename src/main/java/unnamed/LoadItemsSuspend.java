/*
 * A coroutine lambda that takes two arguments and starts a home load over a captured list of
 * items. invoke builds a fresh copy through create, binding the scope argument, then runs
 * invokeSuspend at once with Unit. invokeSuspend starts the load, stores the returned AuthState2
 * in the shared ConnectionState, and only then publishes ConnectedServices.none. It never suspends
 * and always returns Unit.
 */
package unnamed;

import java.util.List;

public final class LoadItemsSuspend extends LambdaImpl implements Function2 {
    public Object scope;
    public final ConnectionState state;
    public final HomeLoader loader;
    public final List items;

    public LoadItemsSuspend(final ConnectionState connectionState, final HomeLoader homeLoader, final List list, final Continuation continuation) {
        super(2, continuation);
        state = connectionState;
        loader = homeLoader;
        items = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        KeyResolver resolver = (KeyResolver) scopeArg;
        LoadItemsSuspend task = (LoadItemsSuspend) create((Continuation) continuation, resolver);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    /**
     * Each call copies the captured state, loader and items into a new instance, so the scope
     * field of one run never leaks into another.
     */
    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        HomeLoader loader = this.loader;
        List items = this.items;
        LoadItemsSuspend task = new LoadItemsSuspend(state, loader, items, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure result is rethrown before any state is touched.
        CoreOps.throwOnFailure(result);
        final KeyResolver coroutineScope = (KeyResolver) this.scope;
        final List list = this.items;
        final HomeLoader homeLoader = this.loader;
        final AuthState2 started = HomeLoader.beginLoad(homeLoader, coroutineScope, list);
        // current is set before publish runs, so code reacting to the publish already sees the new
        // load state.
        this.state.current = started;
        HomeLoader.publish(homeLoader, coroutineScope, ConnectedServices.none);
        return UnitValue.INSTANCE;
    }
}
