package unnamed;

/**
 * The companion of {@link LivePanelRow}, a row of the live player's search and "also on" panels.
 * Nothing in the tree calls a member of it yet; LiveChannelViewModel's search builds its rows
 * through {@code ChannelRow.from(result, favourite, rules)}, which belongs here once the live
 * search (ChannelSearchRepository) is in.
 */
public final class LivePanelRowCompanion {
}
