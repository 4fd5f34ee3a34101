package unnamed;

/**
 * A semantics block that gives a node its content description (kind 11: the category row's
 * indicator dot). The screen tree keeps no semantics, so applying it records nothing.
 */
public final class DescriptionSetter implements V20 {
    public final String description;
    public final int kind;

    public DescriptionSetter(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semanticsReceiver) {
        return Unit.INSTANCE;
    }
}
