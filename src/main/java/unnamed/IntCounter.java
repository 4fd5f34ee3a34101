/*
 * Abstract counted value; increment reads the count and writes it back plus one, which wraps past
 * Integer.MAX_VALUE.
 */
package unnamed;

public abstract class IntCounter {
    public abstract Object getValue();

    public abstract void setCount(int cnt);

    public abstract int getCount();

    public static void increment(IntCounter httpCount) {
        httpCount.setCount(httpCount.getCount() + 1);
    }
}
