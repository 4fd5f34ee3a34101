package unnamed;

/** What the guide has for a channel's programmes: {@link LoadedGuide} once they are loaded. */
public interface GuideLoadState {
}
