package unnamed;

/**
 * The companion of {@link LivePanelRow}, a row of the live player's search and "also on" panels.
 * LiveChannelViewModel's search builds its rows through {@code ChannelRow.Companion.from(suggestion,
 * favourite, rules)}, a Kotlin extension on this companion (LiveSearchSession.kt).
 */
public final class LivePanelRowCompanion {
}
