// Stand-in for kotlin.jvm.internal.Reflection's lambda rendering under a renamed name.
package unnamed;

/** Renders a lambda for toString as Kotlin does, e.g. "(kotlin.String) -> kotlin.Unit". */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String renderLambdaToString(kotlin.jvm.internal.FunctionBase<?> lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }

    /** Lambdas that only report an arity: rendered by their class name, as Kotlin does without metadata. */
    public static String renderLambdaToString(Object lambda) {
        if (lambda instanceof kotlin.jvm.internal.FunctionBase) {
            return renderLambdaToString((kotlin.jvm.internal.FunctionBase<?>) lambda);
        }
        return lambda.getClass().getName();
    }
}
