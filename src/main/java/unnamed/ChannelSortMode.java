package unnamed;

/**
 * How the live TV channel lists are ordered: as the provider lists them, by channel number, or by
 * name. The setting "livetv.channelSort" stores the key of one of these.
 */
public enum ChannelSortMode {
    DEFAULT("provider"),
    NUMBER("number"),
    NAME("name");

    /** The stored value of the setting. */
    public final String key;

    ChannelSortMode(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    /** The mode stored under key; an unknown or missing key gives the provider's order. */
    public static ChannelSortMode fromKey(String key) {
        for (ChannelSortMode mode : values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
