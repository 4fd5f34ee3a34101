/*
 * Four-argument callback that unboxes four numbers, writes them into the owner's shared bounds
 * object, and asks the platform AutofillManager to request autofill for the owner's view at the
 * params' virtual id within those bounds.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillRequestFunction extends LambdaBase implements Function4 {
    public final AutofillState owner;
    public final AutofillParams params;

    public AutofillRequestFunction(AutofillState autofillState, AutofillParams autofillParams) {
        super(4);
        this.owner = autofillState;
        this.params = autofillParams;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        AutofillState autofillState = this.owner;
        // The arguments arrive boxed as Number and go to bounds.set in call order; the same bounds
        // instance is overwritten on every call rather than replaced.
        autofillState.bounds.set(intValue, intValue2, intValue3, intValue4);
        int i = this.params.virtualId;
        ((AutofillManager) autofillState.autofillOwner.autofillManager).requestAutofill(autofillState.view, i, autofillState.bounds);
        return Unit.INSTANCE;
    }
}
