/*
 * Immutable pairing of an EPG channel id with an archive window length in hours. It has field-wise
 * equality, a matching hash and a readable string form.
 */
package unnamed;

public final class EpgChannelArchiveWindow {
    public final String epgChannelId;
    public final int archiveWindowHours;

    public EpgChannelArchiveWindow(String str, int i) {
        Cd0.A(str, "epgChannelId");
        this.epgChannelId = str;
        this.archiveWindowHours = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannelArchiveWindow)) {
            return false;
        }
        EpgChannelArchiveWindow epgChannelArchiveWindow = (EpgChannelArchiveWindow) obj;
        if (!Cd0.u(this.epgChannelId, epgChannelArchiveWindow.epgChannelId)) {
            return false;
        }
        if (this.archiveWindowHours != epgChannelArchiveWindow.archiveWindowHours) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields so that equal windows hash alike; for example, id hash h with 24
        // hours gives 31·h + 24.
        return (this.epgChannelId.hashCode() * 31) + this.archiveWindowHours;
    }

    @Override
    public final String toString() {
        return "EpgChannelArchiveWindow(epgChannelId=" + this.epgChannelId + ", archiveWindowHours=" + this.archiveWindowHours + ')';
    }
}
