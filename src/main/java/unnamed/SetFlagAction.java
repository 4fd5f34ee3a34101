/*
 * One-argument action that sets the receiver's flag to true only when value is false and the
 * provider returns true. When value is true, the provider is not invoked.
 */
package unnamed;

public final class SetFlagAction
        extends LambdaBase
        implements Function1 {

    public final boolean value;
    public final Clock2 provider;

    public SetFlagAction(
            Clock2 provider,
            boolean z
    ) {
        super(1);
        this.value = z;
        this.provider = provider;
    }

    @Override
    public final Object invoke(
            Object obj
    ) {
        ((FlagScope) obj).setFlag( !(boolean) value && (boolean) provider.invoke() );
        return Unit.INSTANCE;
    }
}
