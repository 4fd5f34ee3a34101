package unnamed;

/**
 * The activity component as the injector of TvLivePlayerActivity sees it. ActivityMembersInjector does the
 * injection, so the interface declares nothing.
 */
public interface LivePlayerComponent {
}
