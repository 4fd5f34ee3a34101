package unnamed;

/** The companion of {@link LiveEvents}; its one shared value is {@link LiveEvents#EMPTY}. */
public final class LiveEventsCompanion {
}
