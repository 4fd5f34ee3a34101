/*
 * Holds the shared noIndex constant, which is set to 0 when the class loads.
 */
package unnamed;

public abstract class DefaultIndexKt {
    public static final int noIndex;

    static {
        noIndex = 0;
        new MutableIntHolder(0);
    }
}
