package unnamed;

import java.util.Objects;

/**
 * A watch-history key that names an item of one saved source: the source's provider and instance
 * and the item's id in it. Used for titles that carry no external id.
 */
public final class SeriesKey implements WatchKey {
    public final String provider;
    public final String instanceId;
    public final String itemId;

    public SeriesKey(String provider, String instanceId, String itemId) {
        this.provider = provider;
        this.instanceId = instanceId;
        this.itemId = itemId;
    }

    public String getProvider() {
        return provider;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesKey)) return false;
        SeriesKey that = (SeriesKey) other;
        return provider.equals(that.provider) && instanceId.equals(that.instanceId) && itemId.equals(that.itemId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, instanceId, itemId);
    }

    @Override
    public String toString() {
        return KeyParser.sourceKey(provider, instanceId, itemId);
    }
}
