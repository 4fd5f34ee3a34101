// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the renamed name MutableStateSource.
package unnamed;

/** A state flow whose value can be set; the app's {@link MutableStateFlow} is one. */
public interface MutableStateSource extends StateSource {
    void setValue(Object value);
}
