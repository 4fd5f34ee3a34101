/*
 * Pairs an AiringProgrammeHit with an install index as a value type. Equality and hashing cover
 * both fields.
 */
package unnamed;

public final class IndexedHit
{
    public final AiringProgrammeHit hit;
    public final int installIndex;

    public IndexedHit(final AiringProgrammeHit hit, final int installIndex) {
        this.hit = hit;
        this.installIndex = installIndex;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof IndexedHit)) {
                return false;
            }
            final IndexedHit indexedHit = (IndexedHit)o;
            // Two instances with the same hit but different installIndex are not equal.
            if (!Cd0.u(this.hit, indexedHit.hit) || this.installIndex != indexedHit.installIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a hit hashing to 5 with installIndex 2 gives 5 * 31 + 2 = 157; a null hit
        // would throw here.
        return this.hit.hashCode() * 31 + this.installIndex;
    }

    @Override
    public final String toString() {
        return "IndexedHit(hit=" + this.hit + ", installIndex=" + this.installIndex + ")";
    }
}
