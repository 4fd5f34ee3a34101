/*
 * Value type pairing an optional badge with a required name, printed as "LiveChannelLabel(badge=…,
 * name=…)".
 */
package unnamed;

public final class LiveChannelLabel {
    public final String badge;
    public final String name;

    public LiveChannelLabel(String badge, String name) {
        // Only name goes through Cd0.A. equals, hashCode and toString accept a null badge.
        Cd0.A(name, "name");
        this.badge = badge;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChannelLabel)) {
            return false;
        }
        LiveChannelLabel channelLabel = (LiveChannelLabel) other;
        if (!Cd0.u(this.badge, channelLabel.badge)) {
            return false;
        }
        return Cd0.u(this.name, channelLabel.name);
    }

    public final int hashCode() {
        // With a null badge, LiveChannelLabel(null, "a") hashes to "a".hashCode().
        return this.name.hashCode() + ((this.badge == null ? 0 : this.badge.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LiveChannelLabel(badge=");
        sb2.append(this.badge);
        sb2.append(", name=");
        return StringUtils.t(sb2, this.name, ")");
    }
}
