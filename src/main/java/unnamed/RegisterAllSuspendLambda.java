/*
 * Suspend lambda that takes a Preferences object and calls its e method once for each key in
 * LicenseActivationStore.KEYS, in that collection's iteration order. Each invoke makes a new copy
 * through create, runs invokeSuspend and returns Unit.
 */
package unnamed;

import java.util.Iterator;

public final class RegisterAllSuspendLambda extends LambdaImpl implements Function2 {
    public final LicenseActivationStore store;
    public Object scope;

    public RegisterAllSuspendLambda(LicenseActivationStore licenseActivationStore, Continuation continuation) {
        super(2, continuation);
        this.store = licenseActivationStore;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Preferences preferences = (Preferences) value;
        // The field named scope holds this Preferences object, not a coroutine scope.
        RegisterAllSuspendLambda lambda = (RegisterAllSuspendLambda) create((Continuation) completion, preferences);
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        RegisterAllSuspendLambda lambda = new RegisterAllSuspendLambda(this.store, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.A(object);
        Preferences preferences = (Preferences) this.scope;
        // If KEYS is empty, the loop does nothing and the preferences are left as they were.
        Iterator iterator = LicenseActivationStore.KEYS.iterator();
        while (iterator.hasNext()) {
            preferences.e((NamedKey2) iterator.next());
        }
        return Unit.a;
    }
}
