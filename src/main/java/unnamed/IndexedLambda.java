package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A compiled one-argument lambda whose body is picked by its index. Written from its callers; so far
 * it holds the body the licence verifier passes to {@link FlowUtil#create}: index 15, the Json { }
 * block that skips keys the typed claims don't declare (the verifier reads lexp, vfl, vfn and cn
 * from the raw object instead).
 */
public final class IndexedLambda extends LambdaBase implements Function1<Object, Object> {
    public final int index;

    public IndexedLambda(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 15:
                JsonBuilder builder = (JsonBuilder) argument;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedLambda has no body for index " + this.index);
        }
    }
}
