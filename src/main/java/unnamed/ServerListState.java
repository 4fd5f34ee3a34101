package unnamed;

import java.util.ArrayList;

/**
 * The device link's step where the signed-in account's servers are listed for the user to pick
 * (rows of {@link DiscoveredServerRow}); the add-source screen shows it as a list with a toggle per
 * server.
 */
public final class ServerListState implements LinkState {
    public final ArrayList servers;
    /** The same list under the name the server-import action reads it by. */
    public final ArrayList items;

    public ServerListState(ArrayList servers) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
        this.items = servers;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ServerListState && servers.equals(((ServerListState) other).servers));
    }

    @Override
    public int hashCode() {
        return servers.hashCode();
    }

    @Override
    public String toString() {
        return "ServerList(servers=" + servers + ")";
    }
}
