package unnamed;

/**
 * A wrapper the minifier merged for two uses: a held value {@link #a} (the accessibility
 * delegate's platform action) and, as kind 4, a click handler that runs the wrapped function
 * (the settings category row).
 */
public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object a;

    public ActionWrapper(int kind, Object wrapped) {
        this.kind = kind;
        this.a = wrapped;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((kotlin.jvm.functions.Function0<?>) a).invoke();
        }
        return Unit.INSTANCE;
    }
}
