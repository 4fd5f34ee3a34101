package unnamed;

import java.util.ArrayList;

/**
 * The device link's server list (PlexLinkContent.ServerListContent's lazy column): one toggle
 * row per server found (a click flips the server's selection in the shown step), then Add
 * (saves the selected servers as sources and closes the draft; off while none is selected) and
 * Cancel (the screen's cancel action). The first row takes the screen's first focus.
 */
public final class ServerListItems implements V20 {
    public final ServerListState state;
    public final SourcesViewModel viewModel;
    public final O00 firstFocus;
    public final O00 scoped;
    public final boolean anySelected;
    public final int lastServerIndex;
    public final U20 onCancel;

    public ServerListItems(ServerListState state, SourcesViewModel viewModel, O00 firstFocus, O00 scoped,
            boolean anySelected, int lastServerIndex, U20 onCancel) {
        this.state = state;
        this.viewModel = viewModel;
        this.firstFocus = firstFocus;
        this.scoped = scoped;
        this.anySelected = anySelected;
        this.lastServerIndex = lastServerIndex;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        ArrayList servers = state.servers;
        for (int i = 0; i < servers.size(); i++) {
            DiscoveredServerRow server = (DiscoveredServerRow) servers.get(i);
            int index = i;
            O00 focus = i == 0 ? firstFocus : null;
            list.item("server:" + server.stableId, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                U20 toggle = new U20() {
                    @Override
                    public Object invoke() {
                        viewModel.toggleServer(index);
                        return Unit.INSTANCE;
                    }
                };
                PlexLinkContent.ToggleRow(server, toggle, focus, scoped, (Xy) composer, 0);
                return Unit.INSTANCE;
            });
        }
        list.item("actions", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
            Clock2 add = new Clock2() {
                @Override
                public Object invoke() {
                    viewModel.addSelectedServers();
                    return Unit.INSTANCE;
                }
            };
            PlexLinkContent.ActionButton("Add selected", false, false, true, null, add, null, anySelected, (Composer) composer, 0, 80);
            PlexLinkContent.ActionButton("Cancel", false, false, true, null, onCancel, null, true, (Composer) composer, 0, 80);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
