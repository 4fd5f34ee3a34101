package unnamed;

/**
 * Why a write was not made; Rejected carries the status the other side refused it with.
 */
public interface WriteCause {
}
