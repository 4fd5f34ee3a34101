/*
 * Compare-and-swaps a WaiterNode field of owner at offset, retrying while the field still equals
 * expected; returns false once it holds anything else.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean casField(Unsafe unsafe, AtomicOwner owner, long offset, WaiterNode expected, WaiterNode update) {
        while (!unsafe.compareAndSwapObject(owner, offset, expected, update)) {
            if (unsafe.getObject(owner, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
