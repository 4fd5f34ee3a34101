/*
 * Wraps one non-null ProvenanceRecord; the constructor rejects null before storing it.
 */
package unnamed;

public final class IdentityHolder implements IdentityHolderApi {

    public final ProvenanceRecord identity;

    public IdentityHolder(ProvenanceRecord sourceStateCollector) {
        Checks.checkParameterNotNull(sourceStateCollector, "identity");
        this.identity = sourceStateCollector;
    }
}
