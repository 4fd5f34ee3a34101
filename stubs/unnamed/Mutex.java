// Stand-in for kotlinx.coroutines.sync.Mutex under its renamed name.
package unnamed;

/** A coroutine mutex: kotlinx's Mutex, as the Java frames' fields name it. See {@link fH0}. */
public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
