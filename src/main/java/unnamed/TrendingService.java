package unnamed;

/**
 * RailViewModel's fourth dependency (its field sources). No first-commit code reads a member of it
 * that resolves, and the graph's binding for it is not identified yet (pending/NOTES.md, home): the
 * view model only holds it.
 */
public interface TrendingService {
}
