package unnamed;

/**
 * Stateless, so one instance can be shared; DEFAULT is that instance.
 */
public final class RepeatSkipAction extends BoxSize {

    /**
     * Built with one int argument, which skip reads as its count, and no object arguments.
     */
    public static final RepeatSkipAction DEFAULT = new RepeatSkipAction(1, 0, 2);

    // Runs the step once for every count stored in the first int argument.
    @Override
    public final void skip(NodeScope nodeScope, Modifier6 modifier, MeasureScope2 measureScope, DrawContext2 drawContext, ParentData parentData) {
        int count = nodeScope.getInt(0);
        // A zero or negative count makes no calls.
        for (int i = 0; i < count; i++) {
            modifier.up();
        }
    }

    public RepeatSkipAction(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
