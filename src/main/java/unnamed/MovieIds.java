/*
 * Pairs two ids, imdbId and tmdbId, either of which may be null, with equality over both and a
 * toString of the form Movie(imdb=..., tmdb=...).
 */
package unnamed;

public final class MovieIds {
   public final String imdbId;
   public final String tmdbId;

   public MovieIds(String imdbId, String tmdbId) {
      super();
      this.imdbId = imdbId;
      this.tmdbId = tmdbId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof MovieIds)) {
         return false;
      } else {
         MovieIds ids = (MovieIds)other;
         if(!Cd0.u(this.imdbId, ids.imdbId)) {
            return false;
         } else {
            boolean result = equal;
            if(!Cd0.u(this.tmdbId, ids.tmdbId)) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      String id = this.imdbId;
      int tmdbHash = 0;
      int imdbHash;
      if(id == null) {
         imdbHash = 0;
      } else {
         imdbHash = id.hashCode();
      }

      id = this.tmdbId;
      if(id != null) {
         tmdbHash = id.hashCode();
      }

      // A null id hashes as 0, so two null ids give 0, and an imdbId alone gives its hash times
      // 31.
      return imdbHash * 31 + tmdbHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Movie(imdb=");
      builder.append(this.imdbId);
      builder.append(", tmdb=");
      return StringUtils.appendField(builder, this.tmdbId, ")");
   }
}
