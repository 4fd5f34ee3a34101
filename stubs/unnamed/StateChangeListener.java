// Stand-in for androidx.lifecycle.LifecycleEventObserver under another renamed name.
package unnamed;

/** Another name of {@link StateChangeObserver}: told each lifecycle event with its owner. */
public interface StateChangeListener extends StateChangeObserver {
}
