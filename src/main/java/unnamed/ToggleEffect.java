/*
 * Coroutine body that keeps a Boolean MutableState in step with expanded. When expanded, it sets
 * the state to true. Otherwise, if the state was true, it sets it to false and, when flag is set,
 * calls ConnectionUiKt.scrollTo with the captured scope, jobs and id. create copies every captured
 * value into a fresh instance bound to a new completion, and invoke runs that copy's body
 * immediately with Unit.
 */
package unnamed;

import java.util.List;

public final class ToggleEffect extends LambdaImpl implements Function2 {
    public final boolean expanded;
    public final boolean flag;
    public final int id;
    public final MutableState state;
    public final ScopeContext scope;
    public final List jobs;

    public ToggleEffect(boolean expanded, boolean flag, int id, MutableState state, ScopeContext scope, List jobs, Continuation completion) {
        super(2, completion);
        this.expanded = expanded;
        this.flag = flag;
        this.id = id;
        this.state = state;
        this.scope = scope;
        this.jobs = jobs;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; the copy reuses the scope captured at construction.
        ScopeContext scope = this.scope;
        List jobs = this.jobs;
        return new ToggleEffect(this.expanded, this.flag, this.id, this.state, scope, jobs, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext scopeContext = (ScopeContext) obj;
        ToggleEffect effect = (ToggleEffect) create((Continuation) obj2, scopeContext);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.expanded) {
            ConnectorStatCell importedEntry = ConnectionUiKt.importedEntry;
            this.state.setValue(true);
        } else {
            ConnectorStatCell importedEntry2 = ConnectionUiKt.importedEntry;
            // Collapsing acts only when the state is currently true, so scrollTo runs only on an
            // actual change from true to false.
            if (((Boolean) this.state.getValue()).booleanValue()) {
                this.state.setValue(false);
                if (this.flag) {
                    ScopeContext scopeContext = this.scope;
                    ConnectionUiKt.scrollTo(scopeContext, this.jobs, this.id);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
