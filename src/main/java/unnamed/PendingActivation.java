package unnamed;

import com.dordavan.core.entitlement.api.DeviceHints;

/**
 * Stored state of an activation that has been started but not yet completed.
 */
public final class PendingActivation {

    public static final PendingActivationCompanion Companion = new PendingActivationCompanion();

    // Redacts every field: the activation id and the key digest must not end up in logs.
    @Override
    public final String toString() {
        return "PendingActivation(<redacted>)";
    }

    /**
     * Two activations are equal only when all five fields match, including the boot snapshot.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingActivation)) return false;
        PendingActivation other = (PendingActivation) o;
        String otherActivationId = other.activationId;
        if (!Intrinsics.areEqual(this.activationId, otherActivationId)) return false;
        if (!Intrinsics.areEqual(keyDigest, other.keyDigest)) return false;
        if (!Intrinsics.areEqual(hints, other.hints)) return false;
        if (createdAtMillis != other.createdAtMillis) return false;
        if (!Intrinsics.areEqual(createdAtBoot, other.createdAtBoot)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, each step times 31. The long is reduced
        // by xoring its high and low 32 bits.
        int i = this.activationId.hashCode() * 31;
        int k = HashUtil.mixHash(keyDigest, i, 31);
        int i1 = (hints.hashCode() + k) * 31;
        long createdAtMillis = this.createdAtMillis;
        return createdAtBoot.hashCode() + (i1 + (int) (createdAtMillis ^ createdAtMillis >>> 32)) * 31;
    }

    public final String activationId;
    public final String keyDigest;
    public final DeviceHints hints;
    public final long createdAtMillis;
    public final BootTimestamp createdAtBoot;

    // Returns the elapsed milliseconds since creation. Boot-relative time is used when both
    // snapshots carry the same boot id, or, when either id is missing, when the boot clock has
    // not gone backwards; otherwise wall-clock time is used.
    public final long elapsedMillis(long nowMillis, BootTimestamp nowBoot) {
        Intrinsics.checkNotNullParameter(nowBoot, "nowBoot");
        // With matching boot ids, a creation at boot millis 5000 and now at 12000 give 7000. If an
        // id is missing and the boot clock now reads 3000, the wall-clock difference is returned
        // instead.
        boolean sameBoot = createdAtBoot.bootId != null && nowBoot.bootId != null
                ? Intrinsics.areEqual(createdAtBoot.bootId, nowBoot.bootId)
                : nowBoot.millis >= createdAtBoot.millis;
        return sameBoot
                ? (nowBoot.millis - createdAtBoot.millis)
                : (nowMillis - createdAtMillis);
    }

    public PendingActivation(String activationId, String keyDigest,
                             DeviceHints hints, long createdAtMillis,
                             BootTimestamp createdAtBoot) {
        // Every reference argument must be non-null. createdAtMillis is primitive and needs no
        // check.
        Intrinsics.checkNotNullParameter(activationId, "activationId");
        Intrinsics.checkNotNullParameter(keyDigest, "keyDigest");
        Intrinsics.checkNotNullParameter(hints, "hints");
        Intrinsics.checkNotNullParameter(createdAtBoot, "createdAtBoot");
        this.activationId = activationId;
        this.keyDigest = keyDigest;
        this.hints = hints;
        this.createdAtMillis = createdAtMillis;
        this.createdAtBoot = createdAtBoot;
    }
}
