package unnamed;

/**
 * A bound reference to a one-argument method made into a function value, as the licence screen
 * hands {@code LicenseViewModel::onKeyChanged} to its key field. Kind 1 is that method.
 */
public final class SingleArgAdapter extends FunctionReference implements Function1 {
    public final int kind;

    public SingleArgAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 1) {
            LicenceKeyEntry.onKeyChanged((LicenseViewModel) this.receiver, (String) argument);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("No method for reference kind " + this.kind);
    }
}
