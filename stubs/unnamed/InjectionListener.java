// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under a renamed name.
package unnamed;

/** Told once the activity has its context (the activity is passed; injectors ignore it). */
public interface InjectionListener {
    void inject(HostActivity activity);
}
