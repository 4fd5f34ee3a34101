package unnamed;

/**
 * The activity component as the injector of TvMainActivity sees it. ActivityMembersInjector does the
 * injection, so the interface declares nothing.
 */
public interface MainComponent {
}
