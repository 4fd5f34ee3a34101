/*
 * Identifies a title by a source label and an id, with equality and hash over both fields and a
 * key form for lookups. Statically it holds the companion and a compiled pattern matching "tt"
 * followed by 7 to 10 digits.
 */
package unnamed;

public final class ArtTitleId {
   public static final ArtTitleIdCompanion Companion = new ArtTitleIdCompanion();
   public static final CompiledRegex imdbIdPattern = new CompiledRegex("tt[0-9]{7,10}");
   public final String source;
   public final String id;

   public ArtTitleId(String source, String id) {
      this.source = source;
      this.id = id;
   }

   public final String toKey() {
      // Only the "tmdb" source gets a prefix: source "tmdb" with id "603" yields "tmdb:603", while
      // any other source returns the bare id.
      boolean isTmdb = Checks.areEqual(this.source, "tmdb");
      String id = this.id;
      return isTmdb ? StringConcat.concat("tmdb:", id) : id;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ArtTitleId) {
         ArtTitleId that = (ArtTitleId)other;
         if (Checks.areEqual(that.source, this.source) && Checks.areEqual(that.id, this.id)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier mix, so the same id under two sources hashes differently.
      return this.id.hashCode() + this.source.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return StringConcat.appendTail(new StringBuilder("ArtTitleId("), this.source, ")");
   }
}
