/*
 * Builds, once at class load, the declaration of one connection provider: its capability groups,
 * its status cells, and the user-facing text shown around connecting and disconnecting.
 * Capabilities sit in five sections in a fixed order. The first section is made from the entries
 * of Column.r, and the others are listed by hand. Some capabilities name another capability's id
 * as their fifth argument, and each status cell names the id of the capability it reports on. The
 * finished ConnectorDeclaration is stored in the static provider field, which is the only output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MdbListProvider {
    public static final ConnectorDeclaration provider;

    static {
        // Creates one capability per entry of Column.r, taking its id, title and description, with
        // the same remaining flags for every entry. The ArrayList is sized up front from
        // CollectionUtils2.sizeOrDefault, with 10 as the fallback.
        EnumList column = Column.r;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(column, 10));
        Iterator2 iterator2 = new Iterator2(0, column);
        while (iterator2.hasNext()) {
            Column column2 = (Column) iterator2.next();
            arrayList.add(new ConnectorCapability(column2.id, column2.title, column2.description, false, null, false, 48));
        }
        ConnectorCapabilityGroup connectorCapabilityGroup = new ConnectorCapabilityGroup("RATINGS", arrayList, null, true, false, 20);

        // The fifth argument refers to the id of another capability in this declaration; here
        // progress removals point at import_paused_progress, which is defined on the line before.
        List list = CollectionsUtil.asList(new ConnectorCapability[]{
                new ConnectorCapability("import_watched_history", "Import watched history", "Mark what you've watched on MDBList as watched in Nuvora", true, null, true, 16),
                new ConnectorCapability("import_paused_progress", "Import paused progress", "Put part-watched MDBList titles back in Continue watching", true, null, true, 16),
                new ConnectorCapability("send_progress_removals", "Send progress removals", "Remove it on MDBList too when you remove it from Continue watching in Nuvora", false, "import_paused_progress", false, 32)
        });

        ConnectorCapabilityGroup connectorCapabilityGroup2 = new ConnectorCapabilityGroup("BRING IN FROM MDBLIST", list, "While MDBList is your active tracker, Nuvora imports your watched history and paused progress. Choosing it also turns on the three send options below, which share your activity with MDBList. You can turn any of them off.", false, true, 8);

        List list2 = FlowUtil.listOf(new ConnectorCapability("scrobble_playback", "Scrobble playback", "Tell MDBList what you're watching as it plays", false, null, false, 48));

        ConnectorCapabilityGroup connectorCapabilityGroup3 = new ConnectorCapabilityGroup("WHILE YOU WATCH", list2, null, false, true, 12);

        List list3 = CollectionsUtil.asList(new ConnectorCapability[]{
                new ConnectorCapability("send_watched_changes", "Send watched changes", "Mark a title watched on MDBList when you finish it in Nuvora", false, null, false, 48),
                new ConnectorCapability("send_unwatched_changes", "Send unwatched changes", "Clear it on MDBList too when you clear a watched mark in Nuvora", false, null, false, 48)
        });

        ConnectorCapabilityGroup connectorCapabilityGroup4 = new ConnectorCapabilityGroup("SEND TO MDBLIST", list3, "Clearing your Nuvora watch history never clears your MDBList history. Send options share that activity with your MDBList account while they are on. It goes straight from this device to MDBList, not through Nuvora's servers.", false, true, 8);

        List list4 = CollectionsUtil.asList(new ConnectorCapability[]{
                new ConnectorCapability("sync_watchlist", "Sync watchlist", "Bring in your MDBList watchlist and add Nuvora additions to it", false, null, true, 16),
                new ConnectorCapability("sync_watchlist_removals", "Sync watchlist removals", "Remove from MDBList when you remove in Nuvora", false, "sync_watchlist", false, 32)
        });

        ConnectorCapabilityGroup connectorCapabilityGroup5 = new ConnectorCapabilityGroup("WATCHLIST", list4, "Watchlist options share your Nuvora watchlist changes with your MDBList account while they are on, straight from this device.", false, true, 8);

        // The order of this list is the order of the sections.
        List list5 = CollectionsUtil.asList(new ConnectorCapabilityGroup[]{connectorCapabilityGroup, connectorCapabilityGroup2, connectorCapabilityGroup3, connectorCapabilityGroup4, connectorCapabilityGroup5});

        // Each cell's fourth argument is a capability id defined above, so renaming a capability
        // means updating the cells too.
        List list6 = CollectionsUtil.asList(new ConnectorStatCell[]{
                new ConnectorStatCell(32, "watched_imported", "watched imported", "import_watched_history", "Importing watched history", true),
                new ConnectorStatCell("progress_resumed", "progress resumed", "import_paused_progress", "Importing paused progress", true, true),
                new ConnectorStatCell(32, "watchlist_imported", "watchlist imported", "sync_watchlist", "Importing watchlist", true),
                new ConnectorStatCell("changes_sent", "changes sent", "send_watched_changes", "Sending changes", false, true)
        });

        // list5 is built from five groups just above, so z is true and the first of the two
        // summaries is the one passed.
        boolean z = !list5.isEmpty();
        provider = new ConnectorDeclaration(AuthState2.MDBLIST, "MDBList", "mdblist", "Ratings from IMDb, Rotten Tomatoes and more", z ? "MDBList sees the titles you look up if a ratings option is on, and your watch activity while a send option is on." : "MDBList doesn't see anything about what you watch yet.", CollectionsUtil.asList(new String[]{"Lets you turn on ratings and other features in Settings", "You'll approve this on MDBList's own sign-in page"}), new DisconnectCopy("Disconnect MDBList?", "Nuvora deletes the connection and any cached ratings from this device now, and stops using your MDBList account. Your ratings and lists on MDBList aren't affected."), new DetailOptions(), list5, list6, 12288);
    }
}
