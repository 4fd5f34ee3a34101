// Stand-in for kotlinx.coroutines.sync.MutexImpl under its minified name.
package unnamed;

/**
 * A coroutine mutex: kotlinx's own implementation, so Kotlin code can lock and unlock it as a
 * kotlinx Mutex. g is the minified name of unlock.
 */
public class fH0 extends kotlinx.coroutines.sync.MutexImpl implements Mutex {
    public fH0(boolean locked) {
        super(locked);
    }

    /** unlock(owner). */
    public void g(Object owner) {
        unlock(owner);
    }
}
