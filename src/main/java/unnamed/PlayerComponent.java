package unnamed;

/**
 * The activity component as the injector of TvPlayerActivity sees it. ActivityMembersInjector does the
 * injection, so the interface declares nothing.
 */
public interface PlayerComponent {
}
