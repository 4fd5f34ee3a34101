package unnamed;

/** The component's name (binding 185) of {@link SourceEndpoint}. */
public final class UpdateEndpoint extends SourceEndpoint {
    public UpdateEndpoint(TrustScope scope) {
        super(scope);
    }
}
