/*
 * Value class that pairs a nullable surround flag with an audio badge, with equality, hashing and
 * a text form over both fields.
 */
package unnamed;

public final class Facts {
    public final Boolean surround;
    public final AudioBadge badge;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Facts)) {
            return false;
        }
        Facts facts = (Facts)object;
        // surround is compared through Cd0.u because either Boolean may be null; badge is compared
        // by identity.
        if (!Cd0.u(this.surround, facts.surround)) {
            return false;
        }
        return this.badge == facts.badge;
    }

    public int hashCode() {
        Boolean bl = this.surround;
        // A null field hashes as 0; for example, surround true and badge null give
        // Boolean.TRUE.hashCode() * 31.
        int n = (bl == null ? 0 : bl.hashCode()) * 31;
        AudioBadge audioBadge2 = this.badge;
        return n + (audioBadge2 != null ? audioBadge2.hashCode() : 0);
    }

    public String toString() {
        return "Facts(surround=" + this.surround + ", badge=" + this.badge + ")";
    }

    public Facts(Boolean bl, AudioBadge audioBadge2) {
        this.surround = bl;
        this.badge = audioBadge2;
    }
}
