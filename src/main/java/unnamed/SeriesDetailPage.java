package unnamed;

/**
 * RailViewModel's second dependency (its field seriesProgress). No first-commit code reads a member
 * of it, and the graph's binding for it is not identified yet (pending/NOTES.md, home): the view
 * model only holds it.
 */
public interface SeriesDetailPage {
}
