/*
 * Suspendable block that adds delta to the integer stored under the COUNT key and writes the sum
 * back. A missing value counts as 0. For example, nothing stored with delta 1 writes 1, and 4
 * stored with delta -1 writes 3.
 */
package unnamed;

public final class IncrementCounterAction extends LambdaImpl implements BinaryFunction {
   public Object value;
   public final int delta;

   public IncrementCounterAction(int delta, Resumable continuation) {
      super(2, continuation);
      this.delta = delta;
   }

   @Override
   public final Object invoke(Object prefs, Object continuation) {
      KeyResolver resolver = (KeyResolver)prefs;
      // Each call binds a fresh copy to the given resolver and runs its body right away, so this
      // instance's value field is never used.
      IncrementCounterAction action = (IncrementCounterAction)this.create((Resumable)continuation, resolver);
      UnitResult unit = UnitResult.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Resumable create(Resumable continuation, Object value) {
      // The copy keeps the same delta and gets its own value, so separate runs share no state.
      IncrementCounterAction action = new IncrementCounterAction(this.delta, continuation);
      action.value = value;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      KeyResolver resolver = (KeyResolver)this.value;
      CounterKeys.getInstance().getClass();
      NamedKey2 key = CounterKeys.COUNT;
      CounterKeys.getInstance().getClass();
      Integer current = (Integer)resolver.get(key);
      int count = (current != null ? current.intValue() : 0) + this.delta;
      resolver.set(key, new Integer(count));
      return UnitResult.INSTANCE;
   }
}
