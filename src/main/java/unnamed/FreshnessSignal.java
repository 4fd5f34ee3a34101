/*
 * Value object of a tier, an ordering and a slug. Its equals, hashCode and toString are built from
 * all three fields.
 */
package unnamed;

public final class FreshnessSignal {

    public final ScaleFactor tier;
    public final HistoryKind ordering;
    public final String slug;

    public FreshnessSignal(ScaleFactor tier, HistoryKind ordering, String slug) {
        // Only slug is null-checked here. A null tier or ordering is stored, but it later makes
        // hashCode throw.
        Intrinsics.checkNotNullParameter(slug, "slug");

        this.tier = tier;
        this.ordering = ordering;
        this.slug = slug;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FreshnessSignal)) return false;

        FreshnessSignal that = (FreshnessSignal) other;

        // Tier and ordering are matched by reference, while slug is compared with null-safe
        // equals.
        if (this.tier != that.tier) return false;
        if (this.ordering != that.ordering) return false;
        if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = tier.hashCode();
        result = 31 * result + ordering.hashCode();
        result = 31 * result + slug.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FreshnessSignal(tier=" + tier + ", ordering=" + ordering + ", slug=" + slug + ")";
    }
}
