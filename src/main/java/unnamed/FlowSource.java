/*
 * Produces FlowSpec objects in one of two modes fixed by the constructor. Kind 1 holds an
 * EqualityPolicy that every created spec receives. Kind 0 wraps a Function1 in a
 * ComputedValueHolder, gives each spec a null policy and returns that holder from createSpec.
 */
package unnamed;

public final class FlowSource extends FlowSourceBase {
    public final int kind;
    public final Object source;

    public FlowSource(EqualityPolicy equalityPolicy, Clock2 clock2) {
        super(clock2);
        this.kind = 1;
        this.source = equalityPolicy;
    }

    @Override
    public final FlowSpec create(Object obj) {
        switch (this.kind) {
            case 0:
                // The third argument is true only when obj is null, in both modes.
                return new FlowSpec(this, obj, obj == null, null, true);
            default:
                return new FlowSpec(this, obj, obj == null, (EqualityPolicy) this.source, true);
        }
    }

    @Override
    public Resolver createSpec() {
        switch (this.kind) {
            case 0:
                return (ComputedValueHolder) this.source;
            default:
                return super.createSpec();
        }
    }

    public FlowSource(Function1 function1) {
        super(new ProviderFactory(10));
        this.kind = 0;
        this.source = new ComputedValueHolder(function1);
    }
}
