/*
 * BuildResult failure pairing an EpgProgramme with a message. Equality compares both fields
 * through Cd0.u, and hashCode computes message hash + 31 × programme hash, so it needs both fields
 * non-null.
 */
package unnamed;

public final class Failed implements BuildResult {
    public final EpgProgramme programme;
    public final String message;

    public Failed(EpgProgramme epgProgramme, String message) {
        this.programme = epgProgramme;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failedMediaMapper = (Failed) other;
        if (!Cd0.u(this.programme, failedMediaMapper.programme)) {
            return false;
        }
        return Cd0.u(this.message, failedMediaMapper.message);
    }

    public final int hashCode() {
        return this.message.hashCode() + (this.programme.hashCode() * 31);
    }

    public final String toString() {
        return "Failed(programme=" + this.programme + ", message=" + this.message + ")";
    }
}
