/*
 * Wraps an AssignmentResult so it can be used as a SourceTagFilter, forwarding each tag and media
 * kind to it unchanged.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

/**
 * Delegates source tag matching to an AssignmentResult.
 */
public final class Emitter2 implements SourceTagFilter {
    public final AssignmentResult delegate;

    public Emitter2(AssignmentResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean matches(SourceTag tag, MediaKind kind) {
        // The kind is passed through Cd0.A with its parameter name before the delegate sees it.
        Cd0.A(kind, "kind");
        return delegate.matches(tag, kind);
    }
}
