package unnamed;

/**
 * The semantics block of the device-link error message (PlexLinkContent.RetryErrorContent, when a
 * retry is offered). The call site shows no property it sets and the semantics tree here keeps
 * none, so the block adds nothing.
 */
public final class SemanticsLambda implements V20 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
