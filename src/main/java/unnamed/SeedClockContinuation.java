/*
 * Coroutine body run against a StoreHolder. If EntitlementStore.d accepts the holder and seedTime,
 * it writes seedTime under key v, sets flag z to true and records the outcome in seeded.l. s
 * copies the captured values into a new instance bound to the given holder, and g runs that copy's
 * u directly and returns Unit.
 */
package unnamed;

public final class SeedClockContinuation extends SuspendLambda implements Function2 {
   public Object holder;
   public final EntitlementStore store;
   public final long seedTime;
   public final BooleanHolder seeded;

   public SeedClockContinuation(EntitlementStore store, long seedTime, BooleanHolder seeded, Continuation continuation) {
      super(2, continuation);
      this.store = store;
      this.seedTime = seedTime;
      this.seeded = seeded;
   }

   @Override
   public final Continuation s(Continuation continuation, Object holder) {
      SeedClockContinuation copy = new SeedClockContinuation(this.store, this.seedTime, this.seeded, continuation);
      copy.holder = holder;
      return copy;
   }

   @Override
   public final Object g(Object value, Object continuation) {
      StoreHolder storeHolder = (StoreHolder)value;
      SeedClockContinuation action = (SeedClockContinuation)this.s((Continuation)continuation, storeHolder);
      Unit unit = Unit.a;
      action.u(unit);
      return unit;
   }

   @Override
   public final Object u(Object result) {
      CoroutineUtilsKt.A(result);
      StoreHolder storeHolder = (StoreHolder)this.holder;
      long seedTime = this.seedTime;
      if (EntitlementStore.d(storeHolder, seedTime)) {
         storeHolder.f(EntitlementStore.v, seedTime);
         storeHolder.f(EntitlementStore.z, true);
         // seeded is shared with the code that built this block, so that code can see afterward
         // whether the write took place.
         this.seeded.l = true;
      }

      return Unit.a;
   }
}
