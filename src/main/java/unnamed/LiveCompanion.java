package unnamed;

/** {@link TvLivePlayerCompanion} under the name the live player activity declares. */
public final class LiveCompanion extends TvLivePlayerCompanion {
}
