/*
 * Holds an original text, a replacement for it, a flag for which of the two is shown and an
 * optional cached layout. equals and hashCode cover all four fields, while toString prints only
 * the cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public MonotonicClock2 layoutCache;
    public String substitution;
    public boolean isShowingSubstitution;
    public final String original;

    public TextSubstitution(String originalText, String substitutedText) {
        this.original = originalText;
        this.substitution = substitutedText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!Intrinsics.areEqual(this.original, textSubstitution.original) || !Intrinsics.areEqual(this.substitution, textSubstitution.substitution) || this.isShowingSubstitution != textSubstitution.isShowingSubstitution || !Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from original's hash times 31, folds in substitution with factor 31, adds 1231 or
        // 1237 for the flag, then adds the cache's hash or 0; changing a mutable field changes the
        // hash.
        int hash = HashUtils.accumulate(this.substitution, this.original.hashCode() * 31, 31);
        boolean showing = this.isShowingSubstitution;
        MonotonicClock2 cache = this.layoutCache;
        return ((hash + (showing ? 1231 : 1237)) * 31) + (cache == null ? 0 : cache.hashCode());
    }

    public final String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
