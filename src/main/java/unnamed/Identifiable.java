package unnamed;

/**
 * An item with a string identity.
 */
public interface Identifiable {

    /**
     * Makes IdentifiableCompanion reachable through the interface type.
     */
    IdentifiableCompanion Companion = IdentifiableCompanion.INSTANCE;

    /**
     * Returns the string identity of this item.
     */
    String getId();
}
