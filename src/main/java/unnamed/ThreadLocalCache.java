/*
 * Exposes DEFAULT_INDEX, fixed at 0 when the class initialises.
 */
package unnamed;

public abstract class ThreadLocalCache {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }
}
