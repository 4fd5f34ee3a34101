// Stand-in for kotlinx.coroutines.flow.StateFlow under the renamed name StateSource.
package unnamed;

/** A state flow as the settings screen types it: the current value, collected as Compose state. */
public interface StateSource {
    Object getValue();
}
