/*
 * Three load operations, two of them taking a long, plus clearCache; Companion is
 * EmptyHolder.INSTANCE.
 */
package unnamed;

public interface WindowLoader {
    public static final EmptyHolder Companion = EmptyHolder.INSTANCE;

    Object loadAll(uD continuation);

    Object loadRange(long j, uD continuation);

    Object loadWindow(long j, uD continuation);

    void clearCache();
}
