/*
 * Value object pairing a season and an episode number, with equality and hashing on both fields so
 * it can serve as a map or set key.
 */
package unnamed;

public final class EpisodeKey {

   public final int season;
   public final int episode;

   public EpisodeKey(int season, int episode) {
      this.season = season;
      this.episode = episode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof EpisodeKey) {
         EpisodeKey key = (EpisodeKey) other;
         if (this.season != key.season) {
            return false;
         } else {
            return this.episode == key.episode;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // For example, season 2 and episode 5 hash to 67; distinct keys can collide, since (0, 31)
      // and (1, 0) both give 31.
      return this.season * 31 + this.episode;
   }

   @Override
   public final String toString() {
      // Renders season 1, episode 2 as EpisodeKey(season=1, episode=2).
      return StringUtils.appendAndClose((new StringBuilder("EpisodeKey(season=")).append(this.season).append(", episode="), this.episode, ")");
   }
}
