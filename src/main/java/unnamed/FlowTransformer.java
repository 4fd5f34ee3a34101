/*
 * Adapts a delegate flow so that collecting it runs the delegate's transform with a
 * PreferenceSaver wrapped around the caller's collector. The id chosen at construction decides
 * which integer tag that wrapper gets. Every case then runs the same steps: wrap the collector,
 * call the delegate's transform with the wrapper and the continuation, and translate the outcome.
 * The delegate's own return value is dropped unless it signals suspension.
 */
package unnamed;

public final class FlowTransformer implements ZY {
    /**
     * Selects the PreferenceSaver tag in b; ids 0 to 13 map to fixed tags, and any other value,
     * negatives included, falls to the default tag 20.
     */
    public final int id;
    public final ZY delegate;

    public FlowTransformer(ZY delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public Object b(SuspendInvoker flowCollector, uD continuation) {
        // The mapping is not id plus a constant: ids 0 to 4 give 6 to 10, 5 gives 4, ids 6 to 12
        // give 11 to 17 and 13 gives 19, so adding or renumbering a case means checking this table
        // rather than relying on an arithmetic rule.
        switch (this.id) {
            case 0: {
                // The third argument is false in every case; only the integer tag differs between
                // branches.
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 6, false);
                Object result = this.delegate.transform(collector, continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and is
                // resumed later; any other result means the delegate finished, and Unit.INSTANCE
                // is returned in its place.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 7, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 8, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 9, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 10, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 4, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 11, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 12, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 13, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 14, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 15, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 16, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 17, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 19, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                PreferenceSaver collector = new PreferenceSaver(flowCollector, 20, false);
                Object result = this.delegate.transform(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
