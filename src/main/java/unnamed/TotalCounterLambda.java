/*
 * Suspend lambda that adds delta to a running total stored in a preference keyed by source name
 * and suffix, treating a missing entry as 0. The new total goes both into totalRef and back into
 * the preferences object passed as the lambda's argument.
 */
package unnamed;

public final class TotalCounterLambda extends LambdaImpl implements Function2 {
    public Object store;
    public final RunningTotals owner;
    public final AuthState2 source;
    public final String suffix;
    public final LongValueHolder totalRef;
    public final long delta;

    public TotalCounterLambda(RunningTotals owner, AuthState2 source, String suffix, LongValueHolder totalRef, long delta, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.source = source;
        this.suffix = suffix;
        this.totalRef = totalRef;
        this.delta = delta;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeyResolver preferences = (KeyResolver) obj;
        // Each call runs a fresh copy that holds the preferences in store, so the values captured
        // by this instance are reused unchanged.
        TotalCounterLambda totalCounterLambda = (TotalCounterLambda) create((Continuation) obj2, preferences);
        Unit unit = Unit.INSTANCE;
        totalCounterLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TotalCounterLambda totalCounterLambda = new TotalCounterLambda(this.owner, this.source, this.suffix, this.totalRef, this.delta, continuation);
        totalCounterLambda.store = obj;
        return totalCounterLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        KeyResolver preferences = (KeyResolver) this.store;
        this.owner.getClass();
        // Keys take the form total_<source name>_<suffix>; for example, source name A and suffix x
        // give total_A_x.
        PreferenceKey key = KeyUtils.keyOf(BuilderUtils.newBuilder(ConcatUtils.concat("total_", this.source.name(), "_")).append(this.suffix).toString());
        Long stored = (Long) preferences.get(key);
        long current;
        if (stored != null) {
            current = stored;
        } else {
            current = 0L;
        }
        // Saturates at Long.MAX_VALUE instead of overflowing.
        long total = Long.MAX_VALUE;
        // Comparing against Long.MAX_VALUE - delta avoids computing the overflowing sum; for
        // example, a current value of MAX - 3 with delta 5 stays at MAX.
        if (current <= Long.MAX_VALUE - this.delta) {
            total = current + this.delta;
        }
        this.totalRef.value = total;
        preferences.put(key, new Long(total));
        return Unit.INSTANCE;
    }
}
