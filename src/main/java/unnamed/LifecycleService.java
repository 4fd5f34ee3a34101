/*
 * Android Service that reports its own lifecycle through a registry. Create, start or bind, and
 * destroy each dispatch their matching events, and getState returns the registry's current value.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements StateProvider3
{
  public final DrawScope lifecycleRegistry;

  @Override
  public final ConnectionState3 getState()
  {
    return (ConnectionState3) this.lifecycleRegistry.registry;
  }

  public LifecycleService()
  {
    super();
    this.lifecycleRegistry = new DrawScope((StateProvider3)this);
  }

  @Override
  public final IBinder onBind(final Intent intent)
  {
    Intrinsics.checkNotNullParameter(intent, "intent");
    // Binding counts as a start. Null is returned, so no binder is handed out.
    this.lifecycleRegistry.handleEvent$lifecycle_runtime_release(LifecycleEvent.ON_START);
    return null;
  }

  @Override
  public void onCreate()
  {
    // The event is dispatched before super.onCreate runs.
    this.lifecycleRegistry.handleEvent$lifecycle_runtime_release(LifecycleEvent.ON_CREATE);
    super.onCreate();
  }

  @Override
  public void onDestroy()
  {
    // ON_STOP goes out before ON_DESTROY, so observers pass through the stopped state first. Both
    // are sent before super.onDestroy.
    this.lifecycleRegistry.handleEvent$lifecycle_runtime_release(LifecycleEvent.ON_STOP);
    this.lifecycleRegistry.handleEvent$lifecycle_runtime_release(LifecycleEvent.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  public final void onStart(final Intent intent, final int startId)
  {
    this.lifecycleRegistry.handleEvent$lifecycle_runtime_release(LifecycleEvent.ON_START);
    super.onStart(intent, startId);
  }
}
