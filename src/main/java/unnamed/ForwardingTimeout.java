/*
 * Every override passes the call to the current delegate and returns whatever the delegate
 * returns, so chained calls continue on the delegate's result, not on this wrapper. No timeout
 * state is kept here apart from the delegate reference.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/** Timeout that forwards every call to a delegate. */
public final class ForwardingTimeout extends Timeout2 {
   /**
    * The field is public and mutable, so assigning a new delegate redirects every later call.
    */
   public Timeout2 delegate;

   public ForwardingTimeout(Timeout2 delegate) {
      super();
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public final Timeout2 clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final Timeout2 clearDeadline() {
      return this.delegate.clearDeadline();
   }

   @Override
   public final long timeoutNanos() {
      return this.delegate.timeoutNanos();
   }

   @Override
   public final Timeout2 deadlineNanoTime(long deadlineNanoTime) {
      return this.delegate.deadlineNanoTime(deadlineNanoTime);
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final void throwIfReached() throws InterruptedIOException {
      this.delegate.throwIfReached();
   }

   @Override
   public final Timeout2 timeout(long timeout, TimeUnit unit) {
      // unit is checked for null here before the call is forwarded, and timeout is passed on
      // unchanged.
      Intrinsics.checkNotNullParameter(unit, "unit");
      return this.delegate.timeout(timeout, unit);
   }
}
