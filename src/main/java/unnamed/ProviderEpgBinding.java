/*
 * Value pair that binds an AssignmentState to an optional EPG channel id.
 */
package unnamed;

public final class ProviderEpgBinding {
    public final AssignmentState state;

    public final String epgChannelId;

    public ProviderEpgBinding(AssignmentState state, String epgChannelId) {
        // Only state is null-checked; epgChannelId may be null.
        Checks.checkNotNullParameter(state, "state");
        this.state = state;
        this.epgChannelId = epgChannelId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderEpgBinding)) {
            return false;
        }
        ProviderEpgBinding other = (ProviderEpgBinding) obj;
        // state is compared by reference rather than with equals, while epgChannelId goes through
        // Checks.areEqual.
        if (this.state != other.state) {
            return false;
        }
        if (!Checks.areEqual(this.epgChannelId, other.epgChannelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.state.hashCode();
        // The hash is state's hash times 31 plus the channel id's hash, or plus 0 when the id is
        // null.
        int value = result * 31;
        String channelId = this.epgChannelId;
        int hash = value + (channelId == null ? 0 : channelId.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return TextUtil.appendAndBuild(new StringBuilder("ProviderEpgBinding(state=").append(this.state)
                .append(", epgChannelId="), this.epgChannelId, ")");
    }
}
