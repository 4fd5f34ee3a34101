package unnamed;

/**
 * Marks the activity component as the injector of one of the app's Hilt activities. The inject
 * method itself lives in ActivityMembersInjector, so the interface declares nothing.
 */
public interface ActivityBindingsEntry {
}
