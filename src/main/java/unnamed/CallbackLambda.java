package unnamed;

/**
 * A function of no arguments, chosen by kind, that several screens and the updater build (the
 * minifier merged their lambdas). Written so far: kind 2, the updater's foreground callback, which
 * runs the updater's kept start action ({@link CallbackWrapper}).
 * Other kinds (3, 12, 14, 15, 17, 18, 19, 23, 24) belong to their screens and are added with them.
 */
public final class CallbackLambda implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CallbackLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public CallbackLambda(int kind, Object first) {
        this(first, kind, null);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                // second is the updater whose start built this callback.
                ((CallbackWrapper) first).run();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("CallbackLambda kind " + kind + " is not written");
        }
    }
}
