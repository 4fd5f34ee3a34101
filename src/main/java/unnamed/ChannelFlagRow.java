package unnamed;

/**
 * One channel id with a boolean column read beside it.
 */
public final class ChannelFlagRow {
    public final String id;
    public final boolean flag;

    public ChannelFlagRow(String id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
