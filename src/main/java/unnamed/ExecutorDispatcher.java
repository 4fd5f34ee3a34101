/*
 * Coroutine dispatcher that hands every block to its own TaskScheduler, built from the pool sizes,
 * keep-alive time and thread name prefix. Plain dispatch and yielding dispatch differ only in the
 * boolean and trailing int they pass to TaskScheduler.dispatchDefault.
 */
package unnamed;

public abstract class ExecutorDispatcher extends DispatcherBase {
   public final TaskScheduler scheduler;

   public ExecutorDispatcher(int corePoolSize, int maxPoolSize, long keepAliveSeconds, String threadNamePrefix) {
      this.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, keepAliveSeconds, threadNamePrefix);
   }

   @Override
   public final void dispatch(CoroutineContext2 context, Runnable block) {
      TaskScheduler.dispatchDefault(this.scheduler, block, false, 6);
   }

   @Override
   public final void dispatchYield(CoroutineContext2 context, Runnable block) {
      TaskScheduler.dispatchDefault(this.scheduler, block, true, 2);
   }
}
