/*
 * Compare-and-set on an object field via Unsafe. A failed swap is retried while the field still
 * holds expected, and false is returned once another value is seen.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CasUtils {
    public static boolean compareAndSetReference(Unsafe unsafe, FutureState future, long offset, FutureNode expected, FutureNode update) {
        while (!unsafe.compareAndSwapObject(future, offset, expected, update)) {
            if (unsafe.getObject(future, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
