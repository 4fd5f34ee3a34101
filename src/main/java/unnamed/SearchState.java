package unnamed;

/**
 * What the search screen shows: idle ({@link IdleState}), searching, results or no results. The
 * screen tests each value for its kind; the view model's state holder keeps it as a
 * {@link Labeled2}, whose label is the query the state stands for.
 */
public interface SearchState extends Labeled2 {
}
