/*
 * Lambda step whose state field picks one of five actions, each run through invokeSuspend on a
 * fresh instance that e creates. State 0 hands back the string it was given. States 1, 3 and 4 act
 * on the held value: they call h(null) on an ExceptionNotifier, set a SuspendOwner's l to true, or
 * clear a SourcesViewModel list. States 1 to 4 return NW1.a.
 */
package unnamed;

import java.util.Collection;

public final class StepContinuation4 extends LambdaImpl implements a30 {

    public Object value;
    /**
     * Fixed at construction; any value above 3 takes the default branch in both switches.
     */
    public final int state;

    /**
     * This form always has state 0 and no value; e fills in value afterwards.
     */
    public StepContinuation4(int arity, uD continuation) {
        super(arity, continuation);
        this.state = 0;
    }

    /**
     * This form always declares arity 3 and stores the object that the chosen state will act on.
     */
    public StepContinuation4(int state, uD continuation, Object value) {
        super(3, continuation);
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object e(Object $this$viewModelScope, Object value, Object continuation) {
        Object label;
        switch (state) {
            case 0:
                uD $completion = (uD) continuation;
                StepContinuation4 continuation2 = new StepContinuation4(3, $completion);
                continuation2.value = (String) $this$viewModelScope;
                NW1 value2 = NW1.a;
                // invokeSuspend's return value is ignored here; the result is read straight from
                // value, which state 0 leaves as the given string. For example, "abc" in gives
                // "abc" out.
                continuation2.invokeSuspend(value2);
                label = (String) continuation2.value;
                break;
            case 1:
                // The cast checks that value matches the state before the step runs; a wrong type
                // throws ClassCastException.
                label = new StepContinuation4(1,
                        (uD) continuation,
                        (ExceptionNotifier) this.value)
                        .invokeSuspend(NW1.a);
                break;
            case 2:
                label = new StepContinuation4(2,
                        (uD) continuation,
                        (StoreHolder) this.value)
                        .invokeSuspend(NW1.a);
                break;
            case 3:
                label = new StepContinuation4(3,
                        (uD) continuation,
                        (SuspendOwner) this.value)
                        .invokeSuspend(NW1.a);
                break;
            default:
                label = new StepContinuation4(4,
                        (uD) continuation,
                        (SourcesViewModel) this.value)
                        .invokeSuspend(NW1.a);
                break;
        }
        return label;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object label = NW1.a;
        switch (state) {
            case 0:
                // bj0.A receives the incoming result before each branch does its work.
                bj0.A($result);
                return (String) value;
            case 1:
                bj0.A($result);
                ((ExceptionNotifier) value).h(null);
                break;
            case 2:
                bj0.A($result);
                ((StoreHolder) value).getClass();
                break;
            case 3:
                bj0.A($result);
                ((SuspendOwner) value).l = true;
                break;
            default:
                bj0.A($result);
                SourcesViewModel this_$this$updateUi = (SourcesViewModel) value;
                // Reset a non-empty list to the empty value and publish the new state.
                if (!((Collection) this_$this$updateUi.z.getValue()).isEmpty()) {
                    this_$this$updateUi.z.k(null, EmptyResult.l);
                    this_$this$updateUi.publishState();
                }
                break;
        }
        return label;
    }
}
