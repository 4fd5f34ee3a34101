package unnamed;

/**
 * The update install controller's count of the update download's connection failures in a row
 * (guarded by this object's lock); a finished flow starts the next one at none.
 */
public final class ConnectivityMonitor {
    public int count;
}
