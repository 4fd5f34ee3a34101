/*
 * Declares the sync connector for the Trakt service as a single static ConnectorDeclaration
 * holding its titles, privacy lines, capability groups and stat cells. Each capability carries a
 * string id such as "sync_watchlist". Several capabilities and every stat cell name another
 * capability's id, so renaming an id means updating those references within this same declaration.
 * Groups keep their capabilities in list order. Two of the four groups add a note string after
 * their list, and the other two pass null.
 */
package unnamed;

/**
 * The class is abstract and has only a static field, so it serves as a holder and cannot be
 * instantiated directly.
 */
public abstract class TraktSyncSettings {
    /**
     * "send_progress_removals" names "import_paused_progress", while "sync_watchlist_removals" and
     * "mirror_watchlist_order" both name "sync_watchlist". The stat cells point at
     * "import_watched_history", "import_paused_progress", "sync_watchlist" and
     * "send_watched_changes". Three capabilities pass false as their fourth argument where all the
     * others pass true: "send_progress_removals", "send_unwatched_changes" and
     * "sync_watchlist_removals".
     */
    public static final ConnectorDeclaration TRAKT_INTEGRATION = new ConnectorDeclaration(
            AuthState2.TRAKT,
            "Trakt",
            "trakt",
            "Sync your watched history and watchlist",
            "Trakt sees what you watch, when, and how far you got",
            CollectionsUtil.listOf((Object[]) new String[]{
                    "Sends your watched titles and progress to your Trakt account",
                    "You'll approve this on Trakt's own sign-in page",
                    "Streamora doesn't store your Trakt sign-in details or watch history"
            }),
            null,
            null,
            CollectionsUtil.listOf((Object[]) new ConnectorCapabilityGroup[]{
                    new ConnectorCapabilityGroup("WHILE YOU WATCH",
                            FlowUtil.listOf(
                                    new ConnectorCapability("scrobble_playback", "Scrobble playback",
                                            "Tell Trakt what you're watching as it plays", true, null, false, 48)
                            ), null, false, true, 12),
                    new ConnectorCapabilityGroup("BRING IN FROM TRAKT",
                            CollectionsUtil.listOf((Object[]) new ConnectorCapability[]{
                                    new ConnectorCapability("import_watched_history", "Import watched history",
                                            "Mark what you've watched on Trakt as watched in Streamora", true, null, true, 16),
                                    new ConnectorCapability("import_paused_progress", "Import paused progress",
                                            "Put part-watched Trakt titles back in Continue watching", true, null, true, 16),
                                    new ConnectorCapability("send_progress_removals", "Send progress removals",
                                            "Remove it on Trakt too when you remove it from Continue watching in Streamora", false, "import_paused_progress", false, 32)
                            }), null, false, true, 12),
                    new ConnectorCapabilityGroup("SEND TO TRAKT",
                            CollectionsUtil.listOf((Object[]) new ConnectorCapability[]{
                                    new ConnectorCapability("send_watched_changes", "Send watched changes",
                                            "Mark a title watched on Trakt when you finish it in Streamora", true, null, false, 48),
                                    new ConnectorCapability("send_unwatched_changes", "Send unwatched changes",
                                            "Clear it on Trakt too when you clear a watched mark in Streamora", false, null, false, 48)
                            }), "Clearing your Streamora watch history never clears your Trakt history.", false, true, 8),
                    new ConnectorCapabilityGroup("WATCHLIST",
                            CollectionsUtil.listOf((Object[]) new ConnectorCapability[]{
                                    new ConnectorCapability("sync_watchlist", "Sync watchlist",
                                            "Bring in your Trakt watchlist and add Streamora additions to it", true, null, true, 16),
                                    new ConnectorCapability("sync_watchlist_removals", "Sync watchlist removals",
                                            "Remove from Trakt when you remove in Streamora", false, "sync_watchlist", false, 32),
                                    new ConnectorCapability("mirror_watchlist_order", "Mirror watchlist order",
                                            "Show your watchlist in the order Trakt has it", true, "sync_watchlist", false, 32)
                            }), "Trakt removes a title from your watchlist once you've watched it.", false, true, 8)
            }),
            CollectionsUtil.listOf((Object[]) new ConnectorStatCell[]{
                    new ConnectorStatCell(32, "watched_imported", "watched imported", "import_watched_history", "Importing watched history", true),
                    new ConnectorStatCell("progress_resumed", "progress resumed", "import_paused_progress", "Importing paused progress", true, true),
                    new ConnectorStatCell(32, "watchlist_imported", "watchlist imported", "sync_watchlist", "Importing watchlist", true),
                    new ConnectorStatCell("changes_sent", "changes sent", "send_watched_changes", "Sending changes", false, true)
            }),
            13056
    );
}
