package unnamed;

/**
 * Something that happened to a connection which the connection screen reacts to once, e.g. {@link
 * ConnectorRemovedEvent} when a service was disconnected.
 */
public interface ConnectorEvent {
}
