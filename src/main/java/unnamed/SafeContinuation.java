/*
 * Wraps a delegate continuation and keeps its state in one volatile field, which is changed only
 * through compare-and-set on RESULT. The constructor starts in COROUTINE_SUSPENDED, so the first
 * resumeWith passes the outcome to the delegate and any later one throws. Context and caller frame
 * come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Continuation that may be resumed only once, before or after suspension. */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
   /**
    * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or a stored outcome. The state starts as
    * COROUTINE_SUSPENDED.
    */
   private volatile Object result;
   public static final AtomicReferenceFieldUpdater RESULT = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   public final Continuation delegate;

   public SafeContinuation(Continuation delegate) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      this.result = suspended;
   }

   @Override
   public CoroutineStackFrame getCallerFrame() {
      // The caller frame is the delegate when it implements CoroutineStackFrame, otherwise null.
      Object frame = this.delegate;
      if (frame instanceof CoroutineStackFrame) {
         frame = (CoroutineStackFrame) frame;
      } else {
         frame = null;
      }

      return (CoroutineStackFrame) frame;
   }

   @Override
   public FlowCollector3 getContext() {
      return this.delegate.getContext();
   }

   @Override
   public void resumeWith(Object outcome) {
      // If a compare-and-set loses because another thread changed the state, the inner loop exits.
      // The outer loop then re-reads the state and handles it by its new value.
      while(true) {
         Object current = this.result;
         CoroutineSingletons expected = CoroutineSingletons.UNDECIDED;
         AtomicReferenceFieldUpdater updater;
         if (current == expected) {
            // Resumed before suspending: store the outcome for the caller.
            updater = RESULT;

            do {
               if (updater.compareAndSet(this, expected, outcome)) {
                  return;
               }
            } while(updater.get(this) == expected);

         } else {
            expected = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (current != expected) {
               // Any state other than UNDECIDED or COROUTINE_SUSPENDED, such as RESUMED or a
               // stored outcome, means a second resume, which is rejected here.
               throw new IllegalStateException("Already resumed");
            }

            updater = RESULT;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

            do {
               // Only the thread whose compare-and-set succeeds forwards the outcome, so this path
               // resumes the delegate at most once.
               if (updater.compareAndSet(this, expected, resumed)) {
                  this.delegate.resumeWith(outcome);
                  return;
               }
            } while(updater.get(this) == expected);

         }
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SafeContinuation for ");
      builder.append(this.delegate);
      return builder.toString();
   }
}
