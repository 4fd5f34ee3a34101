package unnamed;

/**
 * Marker interface that adds no members to BaseFunction.
 */
public interface SuspendMarker extends BaseFunction {}
