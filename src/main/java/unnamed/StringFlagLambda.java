/*
 * A three-argument callable that copies a string and a boolean into a fresh instance and then
 * computes a result from them. The variant field chooses both the argument order and the result
 * type. e always creates a new instance that carries the same variant and the given continuation,
 * so the receiver's own name and enabled fields stay untouched.
 */
package unnamed;

public final class StringFlagLambda extends Or1 implements a30 {
    public boolean enabled;
    public String name;
    public final int variant;

    public StringFlagLambda(int arity, uD continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        // Variants 0 and 2 take (String, Boolean, continuation), while variant 1 takes (Boolean,
        // String, continuation). Arguments in any other order fail on the casts with a
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                String str = (String) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                uD continuation = (uD) third;
                StringFlagLambda lambda = new StringFlagLambda(3, continuation, 0);
                lambda.name = str;
                lambda.enabled = booleanValue;
                return lambda.u(NW1.a);
            }
            case 1: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                String str = (String) second;
                uD continuation = (uD) third;
                StringFlagLambda lambda = new StringFlagLambda(3, continuation, 1);
                lambda.enabled = booleanValue;
                lambda.name = str;
                return lambda.u(NW1.a);
            }
            default: {
                String str = (String) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                uD continuation = (uD) third;
                StringFlagLambda lambda = new StringFlagLambda(3, continuation, 2);
                lambda.name = str;
                lambda.enabled = booleanValue;
                return lambda.u(NW1.a);
            }
        }
    }

    @Override
    public final Object u(Object obj) {
        switch (this.variant) {
            case 0:
                bj0.A(obj);
                // True only when Cd0.u(name, "trakt") holds and enabled is set; if either fails,
                // the result is false.
                return Boolean.valueOf(Cd0.u(this.name, "trakt") && this.enabled);
            case 1:
                bj0.A(obj);
                // The flag and the options from ChannelDisplayOptions.fromName(name) go into
                // ChannelDisplayRules in that order.
                return new ChannelDisplayRules(this.enabled, ChannelDisplayOptions.fromName(this.name));
            default:
                bj0.A(obj);
                // Returns name and enabled as a pair, with name first.
                return new LO0(this.name, Boolean.valueOf(this.enabled));
        }
    }
}
