/*
 * A row of final fields describing one configured source: its identity, display text, per-kind
 * participation sets, health, capabilities, account and refresh flags, and a build failure.
 * copyWith$default rebuilds a row from an existing one, replacing only the last twelve constructor
 * arguments as selected by a bitmask. getSyncState derives OFF, ON or PARTIAL from offeredKinds,
 * enabledKinds and enabled. equals and hashCode both cover all twenty-five fields, so rows compare
 * as values.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class Binding {
    public final AccountInfo account;
    public final boolean accountFetched;
    public final SourceFeatures caps;
    public final HealthState health;

    /**
     * Arguments are stored as given. Only instanceId, providerId, displayName, the three kind sets
     * and buildFailure are first passed to Cd0.A with their names; health and the other arguments
     * are not.
     */
    public Binding(String instanceId, String providerId, SourceDefaults type, String displayName, String customName, String summary, Map fields, boolean enabled, Set offeredKinds, Set enabledKinds,
                   boolean isLastEnabledSource, boolean refreshable, boolean matchingEnabled, HealthState health, SourceFeatures caps, Set confirmedEmptyKinds, PlexStatus managedSummary,
                   AccountInfo account, boolean accountFetched, boolean refreshing, boolean refreshFailed, boolean reconnecting, String refreshStatus, boolean syncPausedNoLibrary, BuildFailure buildFailure) {
        Cd0.A(instanceId, "instanceId");
        Cd0.A(providerId, "providerId");
        Cd0.A(displayName, "displayName");
        Cd0.A(offeredKinds, "offeredKinds");
        Cd0.A(enabledKinds, "enabledKinds");
        Cd0.A(confirmedEmptyKinds, "confirmedEmptyKinds");
        Cd0.A(buildFailure, "buildFailure");
        this.instanceId = instanceId;
        this.providerId = providerId;
        this.type = type;
        this.displayName = displayName;
        this.customName = customName;
        this.summary = summary;
        this.fields = fields;
        this.enabled = enabled;
        this.offeredKinds = offeredKinds;
        this.enabledKinds = enabledKinds;
        this.isLastEnabledSource = isLastEnabledSource;
        this.refreshable = refreshable;
        this.matchingEnabled = matchingEnabled;
        this.health = health;
        this.caps = caps;
        this.confirmedEmptyKinds = confirmedEmptyKinds;
        this.managedSummary = managedSummary;
        this.account = account;
        this.accountFetched = accountFetched;
        this.refreshing = refreshing;
        this.refreshFailed = refreshFailed;
        this.reconnecting = reconnecting;
        this.refreshStatus = refreshStatus;
        this.syncPausedNoLibrary = syncPausedNoLibrary;
        this.buildFailure = buildFailure;
    }

    public final String customName;
    public final Set<SourceTag2> confirmedEmptyKinds;
    public final String displayName;
    /**
     * getSyncState reads this only when offeredKinds is empty; otherwise enabledKinds alone
     * decides whether the result is OFF.
     */
    public final boolean enabled;
    /**
     * In getSyncState an empty set gives OFF; a non-empty set that lacks any offered kind gives
     * PARTIAL; a set containing every offered kind gives ON.
     */
    public final Set<SourceTag2> enabledKinds;
    public final Map<String, String> fields;
    public final String instanceId;
    public final boolean isLastEnabledSource;
    public final boolean matchingEnabled;
    public final PlexStatus managedSummary;

    public final BuildFailure buildFailure;

    /**
     * An empty set makes getSyncState fall back on enabled.
     */
    public final Set<SourceTag2> offeredKinds;
    public final String providerId;
    public final boolean refreshFailed;
    public final boolean reconnecting;
    public final String refreshStatus;
    public final boolean refreshable;
    public final boolean refreshing;
    public final String summary;
    public final boolean syncPausedNoLibrary;
    public final SourceDefaults type;

    /**
     * Bit n of i matches constructor argument n, counting from zero. A set bit keeps the row's
     * value and a clear bit takes the argument. Only bits 13 to 24 (health through buildFailure)
     * are read, and instanceId through matchingEnabled are always copied from binding. Example: i
     * = 8192 | 16777216 keeps health and buildFailure and takes the other ten arguments as passed.
     */
    public static Binding copyWith$default(Binding binding, HealthState connectionState, SourceFeatures sourceFeatures, Set confirmedEmpty, PlexStatus plexStatus, AccountInfo accountInfo,
                                           boolean accountFetched, boolean refreshing, boolean refreshFailed, boolean reconnecting, String refreshStatus, boolean syncPausedNoLibrary,
                                           BuildFailure syncFailure, int i) {
        // Health, confirmedEmptyKinds and buildFailure are resolved up front because they go
        // through Cd0.A below; the other masked fields are resolved inline in the constructor
        // call.
        HealthState health = (i & 8192) != 0 ? binding.health : connectionState;
        Set confirmedEmptyKinds = (i & 32768) != 0 ? binding.confirmedEmptyKinds : confirmedEmpty;
        BuildFailure buildFailure = (i & 16777216) != 0 ? binding.buildFailure : syncFailure;
        // The copied identity values and kind sets, plus the three resolved values, are each
        // passed to Cd0.A with their names before the new row is built.
        String instanceId = binding.instanceId;
        Cd0.A(instanceId, "instanceId");
        String providerId = binding.providerId;
        Cd0.A(providerId, "providerId");
        String displayName = binding.displayName;
        Cd0.A(displayName, "displayName");
        Set offeredKinds = binding.offeredKinds;
        Cd0.A(offeredKinds, "offeredKinds");
        Set enabledKinds = binding.enabledKinds;
        Cd0.A(enabledKinds, "enabledKinds");
        Cd0.A(health, "health");
        Cd0.A(confirmedEmptyKinds, "confirmedEmptyKinds");
        Cd0.A(buildFailure, "buildFailure");
        return new Binding(
                instanceId,
                providerId,
                binding.type,
                displayName,
                binding.customName,
                binding.summary,
                binding.fields,
                binding.enabled,
                offeredKinds,
                enabledKinds,
                binding.isLastEnabledSource,
                binding.refreshable,
                binding.matchingEnabled,
                health,
                (i & 16384) != 0 ? binding.caps : sourceFeatures,
                confirmedEmptyKinds,
                (i & 65536) != 0 ? binding.managedSummary : plexStatus,
                (i & 131072) != 0 ? binding.account : accountInfo,
                (i & 262144) != 0 ? binding.accountFetched : accountFetched,
                (i & 524288) != 0 ? binding.refreshing : refreshing,
                (i & 1048576) != 0 ? binding.refreshFailed : refreshFailed,
                (i & 2097152) != 0 ? binding.reconnecting : reconnecting,
                (i & 4194304) != 0 ? binding.refreshStatus : refreshStatus,
                (i & 8388608) != 0 ? binding.syncPausedNoLibrary : syncPausedNoLibrary,
                buildFailure);
    }

    /**
     * Examples with offeredKinds {A,B}: enabledKinds {} gives OFF, {A} gives PARTIAL, and {A,B} or
     * {A,B,C} gives ON. With offeredKinds empty, enabled true gives ON and false gives OFF,
     * whatever enabledKinds holds.
     */
    public final SourceSyncState getSyncState() {
        Set<SourceTag2> offeredKinds = this.offeredKinds;
        Cd0.A(offeredKinds, "offeredKinds");
        Set<SourceTag2> enabledKinds = this.enabledKinds;
        Cd0.A(enabledKinds, "participatingKinds");
        SourceSyncState state;
        // With nothing offered, the source is off only when it is disabled
        if (offeredKinds.isEmpty() ? !this.enabled : enabledKinds.isEmpty()) {
            state = SourceSyncState.OFF;
        } else {
            // An empty offeredKinds reaches this point only when enabled is true, and it counts as
            // ON.
            state = offeredKinds.isEmpty() || enabledKinds.containsAll(offeredKinds) ? SourceSyncState.ON : SourceSyncState.PARTIAL;
        }
        return state;
    }

    /**
     * Compares all twenty-five fields in constructor order and stops at the first mismatch. Type,
     * buildFailure and the booleans use == or !=, and every other field goes through Cd0.u.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Binding)) {
            return false;
        }
        Binding binding = (Binding) obj;
        if (!Cd0.u(this.instanceId, binding.instanceId)) {
            return false;
        }
        if (!Cd0.u(this.providerId, binding.providerId)) {
            return false;
        }
        // Type is compared by ==, and hashCode counts a null type as 0.
        if (this.type != binding.type) {
            return false;
        }
        if (!Cd0.u(this.displayName, binding.displayName)) {
            return false;
        }
        if (!Cd0.u(this.customName, binding.customName)) {
            return false;
        }
        if (!Cd0.u(this.summary, binding.summary)) {
            return false;
        }
        if (!Cd0.u(this.fields, binding.fields)) {
            return false;
        }
        if (this.enabled != binding.enabled) {
            return false;
        }
        if (!Cd0.u(this.offeredKinds, binding.offeredKinds)) {
            return false;
        }
        if (!Cd0.u(this.enabledKinds, binding.enabledKinds)) {
            return false;
        }
        if (this.isLastEnabledSource != binding.isLastEnabledSource) {
            return false;
        }
        if (this.refreshable != binding.refreshable) {
            return false;
        }
        if (this.matchingEnabled != binding.matchingEnabled) {
            return false;
        }
        if (!Cd0.u(this.health, binding.health)) {
            return false;
        }
        if (!Cd0.u(this.caps, binding.caps)) {
            return false;
        }
        if (!Cd0.u(this.confirmedEmptyKinds, binding.confirmedEmptyKinds)) {
            return false;
        }
        if (!Cd0.u(this.managedSummary, binding.managedSummary)) {
            return false;
        }

        if (!Cd0.u(this.account, binding.account)) {
            return false;
        }

        if (this.accountFetched != binding.accountFetched) {
            return false;
        }

        if (this.refreshing != binding.refreshing) {
            return false;
        }

        if (this.refreshFailed != binding.refreshFailed) {
            return false;
        }

        if (this.reconnecting != binding.reconnecting) {
            return false;
        }

        if (!Cd0.u(this.refreshStatus, binding.refreshStatus)) {
            return false;
        }
        if (this.syncPausedNoLibrary != binding.syncPausedNoLibrary) {
            return false;
        }
        // BuildFailure is compared by reference with ==.
        return this.buildFailure == binding.buildFailure;
    }

    /**
     * Accumulates over the same twenty-five fields that equals checks, in the same order,
     * multiplying by 31 at each step. Booleans add 1231 or 1237, and null-tolerant fields add 0
     * when null. ProviderId, displayName, summary and fields are folded in through the addHash
     * helpers. InstanceId, health, the three kind sets and buildFailure have hashCode called
     * directly, so they must be non-null here.
     */
    @Override
    public final int hashCode() {
        // There is no separate seed; the chain starts from instanceId's hash times 31.
        int hash = this.instanceId.hashCode() * 31;
        hash = DividerRenderer.addHash(this.providerId, hash, 31);
        SourceDefaults type = this.type;
        hash = (hash + (type == null ? 0 : type.hashCode())) * 31;
        hash = DividerRenderer.addHash(this.displayName, hash, 31);
        String customName = this.customName;
        hash = (hash + (customName == null ? 0 : customName.hashCode())) * 31;
        hash = DividerRenderer.addHash(this.summary, hash, 31);
        hash = StringUtils.addHash(this.fields, hash, 31);
        hash = (hash + (this.enabled ? 1231 : 1237)) * 31;
        hash = (this.offeredKinds.hashCode() + hash) * 31;
        // EnabledKinds is followed by isLastEnabledSource, refreshable and matchingEnabled in one
        // nested expression, with each step multiplied by 31.
        hash = ((((this.enabledKinds.hashCode() + hash) * 31 + (this.isLastEnabledSource ? 1231 : 1237)) * 31
                + (this.refreshable ? 1231 : 1237)) * 31
                + (this.matchingEnabled ? 1231 : 1237)) * 31;
        hash = (this.health.hashCode() + hash) * 31;
        hash = (hash + (this.caps == null ? 0 : this.caps.hashCode())) * 31;
        hash = (this.confirmedEmptyKinds.hashCode() + hash) * 31;
        hash = (hash + (this.managedSummary == null ? 0 : this.managedSummary.hashCode())) * 31;
        hash = (((((hash + (this.account == null ? 0 : this.account.hashCode())) * 31
                + (this.accountFetched ? 1231 : 1237)) * 31
                + (this.refreshing ? 1231 : 1237)) * 31
                + (this.refreshFailed ? 1231 : 1237)) * 31
                + (this.reconnecting ? 1231 : 1237)) * 31;
        hash = ((hash + (this.refreshStatus != null ? this.refreshStatus.hashCode() : 0)) * 31
                + (this.syncPausedNoLibrary ? 1231 : 1237)) * 31;
        return this.buildFailure.hashCode() + hash;
    }

    /**
     * Lists every field in constructor order under the label SourceRow.
     */
    @Override
    public final String toString() {
        return "SourceRow(instanceId=" + this.instanceId + ", providerId=" + this.providerId + ", type=" + this.type + ", displayName=" + this.displayName + ", customName=" + this.customName + ", summary=" + this.summary + ", fields=" + this.fields + ", enabled=" + this.enabled + ", offeredKinds=" + this.offeredKinds + ", enabledKinds=" + this.enabledKinds + ", isLastEnabledSource=" + this.isLastEnabledSource + ", refreshable=" + this.refreshable + ", matchingEnabled=" + this.matchingEnabled + ", health=" + this.health + ", caps=" + this.caps + ", confirmedEmptyKinds=" + this.confirmedEmptyKinds + ", managedSummary=" + this.managedSummary + ", account=" + this.account + ", accountFetched=" + this.accountFetched + ", refreshing=" + this.refreshing + ", refreshFailed=" + this.refreshFailed + ", reconnecting=" + this.reconnecting + ", refreshStatus=" + this.refreshStatus + ", syncPausedNoLibrary=" + this.syncPausedNoLibrary + ", buildFailure=" + this.buildFailure + ")";
    }
}
