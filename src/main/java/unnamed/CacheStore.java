package unnamed;

/**
 * The home rails aggregator (binding 256, HomeFeed) as the rail screens read it: the
 * continue-watching rows and the watchlist titles of one kind, each as a flow that follows the
 * stored rows. The view models hold the aggregator as a DefaultsHolder and cast it to this.
 */
public interface CacheStore extends DefaultsHolder {
    /** The continue-watching rows, newest first, at most limit of them. */
    ObservedFlow observe(int limit);

    /** The watchlist titles of kind, at most limit of them. */
    CombinedFlow observeByKind(MediaKind kind, int limit);
}
