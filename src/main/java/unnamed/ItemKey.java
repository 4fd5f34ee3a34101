package unnamed;

/**
 * A channel row's identity as the name-index pass pages through it: item id, title and EPG id.
 */
public final class ItemKey {
    public final String itemId;
    public final String title;
    public final String epgChannelId;

    public ItemKey(String itemId, String title, String epgChannelId) {
        this.itemId = itemId;
        this.title = title;
        this.epgChannelId = epgChannelId;
    }
}
