package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Json { } block of the licence verifier's codec: keys that the typed claims don't declare are
 * skipped (the verifier reads lexp, vfl, vfn and cn from the raw object instead).
 */
public final class LicenceJsonConfig extends LambdaBase implements Function1<Object, Object> {
    public LicenceJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object argument) {
        JsonBuilder builder = (JsonBuilder) argument;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
