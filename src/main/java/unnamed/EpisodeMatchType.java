/*
 * Five named match outcomes; the constants carry no data.
 */
package unnamed;

public enum EpisodeMatchType {
   EXACT,
   MULTI_EPISODE,
   OTHER_EPISODE,
   NOT_AN_EPISODE,
   UNPROVEN;

   EpisodeMatchType() {}
}
