package unnamed;

/**
 * How many items one key counts (AppHelpers3.countByProvider: the enabled sources per provider
 * id), with a display name where the caller has one.
 */
public final class NameCount {
    public final int count;
    public final String name;
    public final String key;

    public NameCount(int count, String name, String key) {
        this.count = count;
        this.name = name;
        this.key = key;
    }
}
