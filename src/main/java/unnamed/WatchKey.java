package unnamed;

/**
 * A parsed watch-history key (see {@link KeyParser}): either an external id ({@link ImdbKey}) or an
 * item of one saved source ({@link SeriesKey}).
 */
public interface WatchKey {
}
