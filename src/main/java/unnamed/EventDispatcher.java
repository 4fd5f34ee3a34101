package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/** Dispatches queued events to a set of listeners on the thread of a {@link Looper}. */
public final class EventDispatcher {

  /**
   * Only DefaultClock is supported; the constructor casts to it to build the message handler.
   */
  public final Defaults7 clock;
  public final ArrayDeque<Runnable> pendingTasks;
  public final ArrayDeque<Runnable> queuedTasks;
  public final MessagePool messageHandler;
  public final boolean checkThread;
  public final Object lock;
  public final ResultListener listenerInvoker;
  public final CopyOnWriteArraySet<KeyWrapper> listeners;
  /**
   * Read and written under lock, so add on any thread sees a release made on the looper thread.
   */
  public boolean released;

  /**
   * Creates a new event dispatcher.
   *
   * @param looper A {@link Looper} to determine the handler thread of the created message handler
   *     and which thread needs to be used for posting actions.
   * @param clock Used to create the message handler.
   * @param listenerInvoker The listener invoker used to send updates to a listener.
   */
  public EventDispatcher(
      Looper looper,
      Defaults7 clock,
      ResultListener listenerInvoker) {
    this(new CopyOnWriteArraySet<>(), looper, clock, listenerInvoker, true);
  }

  /**
   * With checkThread false, verifyThread does nothing and every method may run off the looper
   * thread.
   */
  public EventDispatcher(
      CopyOnWriteArraySet<KeyWrapper> listeners,
      Looper looper,
      Defaults7 clock,
      ResultListener listenerInvoker,
      boolean checkThread) {
    this.clock = clock;
    this.listeners = listeners;
    this.listenerInvoker = listenerInvoker;
    lock = new Object();
    pendingTasks = new ArrayDeque<>();
    queuedTasks = new ArrayDeque<>();
    RefreshMessageCallback callback =
        new RefreshMessageCallback(this);
    messageHandler = ((DefaultClock) clock).createHandler(looper, callback);
    this.checkThread = checkThread;
  }

  /**
   * Add a listener to the event dispatcher. The listener will be notified of enqueued actions when
   * {@link #flush()} is called.
   *
   * @param listener The new listener to add.
   */
  public final void add(Object listener) {
    Objects.requireNonNull(listener);
    synchronized (lock) {
      if (released) {
        // Don't add new listener after releasing.
        return;
      }
      listeners.add(new KeyWrapper(listener));
    }
  }

  /**
   * Runs all currently queued tasks, unless tasks are already being run by an outer call.
   */
  public final void flush() {
    verifyThread();
    if (queuedTasks.isEmpty()) {
      return;
    }

    // Ensure a flush message is waiting at the front of the handler's queue.
    if (!messageHandler.handler.hasMessages(1)) {
      PooledMessage message = MessagePool.obtainPooledMessage();
      message.message = messageHandler.handler.obtainMessage(1);
      Message msg = message.message;
      messageHandler.handler.sendMessageAtFrontOfQueue(msg);
      message.recycle();
    }

    // A non-empty pendingTasks means a task further up the stack called flush; its loop owns the
    // queue.
    boolean recursiveFlush = !pendingTasks.isEmpty();
    pendingTasks.addAll(queuedTasks);
    queuedTasks.clear();
    if (recursiveFlush) {
      // The outer loop that is already running tasks will also run the newly added ones.
      return;
    }
    while (!pendingTasks.isEmpty()) {
      // The task stays at the head while it runs, so a flush from inside it sees pendingTasks
      // non-empty and adds to it instead of starting a second loop.
      pendingTasks.peekFirst().run();
      pendingTasks.removeFirst();
    }
  }

  /**
   * Queues an event for the current listeners. It is delivered on the next {@link #flush()}.
   *
   * @param eventType The event type.
   * @param event The event.
   */
  public final void post(int eventType, ListenerNotifier event) {
    verifyThread();
    // Listeners are copied at post time, so one added later does not get this event.
    CopyOnWriteArraySet<KeyWrapper> listenerSnapshot =
        new CopyOnWriteArraySet<>(listeners);
    queuedTasks.add(
        new IndexedTask(
            listenerSnapshot, eventType, event, 1));
  }

  /**
   * Calls {@link #post} and then immediately {@link #flush} all currently queued tasks.
   *
   * @param eventType The event type.
   * @param event The event.
   */
  public final void postAndFlush(int eventType, ListenerNotifier event) {
    post(eventType, event);
    flush();
  }

  /** Notifies registered listeners of a release and removes them. */
  public final void release() {
    verifyThread();
    synchronized (lock) {
      released = true;
    }
    // Each listener still holding a pending event gets it once before the set is cleared.
    for (KeyWrapper em : listeners) {
      ResultListener invoker = this.listenerInvoker;
      em.released = true;
      if (em.pendingEvent) {
        em.pendingEvent = false;
        RefreshResult flags = em.flags.build();
        invoker.onResult(em.listener, flags);
      }
    }
    listeners.clear();
  }

  /**
   * Throws through checkState on any thread other than the looper's.
   */
  public final void verifyThread() {
    if (!checkThread) {
      return;
    }
    StateChecks.checkState(
        Thread.currentThread() == messageHandler.handler.getLooper().getThread());
  }
}
