/*
 * Implements a two-argument suspend function that returns its Boolean argument unchanged, building
 * a fresh instance for each call through create.
 */
package unnamed;

public final class BooleanSuspendLambda extends LambdaImpl implements BinaryFunction {
   public boolean value;

   public BooleanSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value is a failure; otherwise the stored flag is returned as is.
      ResultKt.throwOnFailure(result);
      return this.value;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
      // Unboxing the argument means a null value throws NullPointerException here.
      lambda.value = (java.lang.Boolean)value;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      java.lang.Boolean flag = (java.lang.Boolean)first;
      // The second argument is the caller's continuation; the call is resumed at once with Unit,
      // so it never suspends.
      return ((BooleanSuspendLambda) this.create((Continuation)second, flag)).invokeSuspend(Unit.INSTANCE);
   }
}
