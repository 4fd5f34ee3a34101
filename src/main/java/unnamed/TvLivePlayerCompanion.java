package unnamed;

/** The live player activity's companion; callers build the player's intent themselves. */
public class TvLivePlayerCompanion {
}
