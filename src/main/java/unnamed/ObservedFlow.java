package unnamed;

/**
 * The continue-watching rows that the home rails aggregator publishes (CacheStore.observe): a
 * flow of the current list, again each time a position or the list changes.
 */
public interface ObservedFlow extends ZY {
}
