package unnamed;

/**
 * What resolving an episode for playback came to, as the details view model hands it to its
 * screen's events: {@link Ready} (the episode, its streams and where it resumes).
 */
public interface ResolveState {
}
