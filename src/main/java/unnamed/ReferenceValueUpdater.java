package unnamed;

import androidx.compose.runtime.ProduceStateScope;

/**
 * The update dialogs' support reference: the producer of the "Reference: <id>" line's state. It
 * asks the update prompt's manager for this device's reference once ({@code deviceIdSource}, a
 * suspend read of the licence manager's stored token) and publishes it; the state stays null while
 * there is none.
 */
public final class ReferenceValueUpdater extends Or1 implements Z20 {
    public final EntitlementManager entitlementManager;
    public Object scope;
    public int label;

    public ReferenceValueUpdater(EntitlementManager entitlementManager, uD completion) {
        super(2, completion);
        this.entitlementManager = entitlementManager;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ReferenceValueUpdater) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        ReferenceValueUpdater producer = new ReferenceValueUpdater(entitlementManager, completion);
        producer.scope = scope;
        return producer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object u(Object result) {
        if (label == 0) {
            bj0.A(result);
            label = 1;
            result = entitlementManager.deviceIdSource.invoke(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (label == 1) {
            bj0.A(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((ProduceStateScope<Object>) scope).setValue(result);
        return NW1.a;
    }
}
