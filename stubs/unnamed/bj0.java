// Stand-in for androidx.compose.runtime.Updater (set, init) under a minified name.
package unnamed;

import java.util.Objects;

/** Applies a node's properties from the composer, only when they change. */
public final class bj0 {
    private bj0() {
    }

    /** {@code Updater.set}: applies {@code setter} with {@code value} when inserting or when the value changed. */
    public static void x(Composer composer, Object setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** {@code Updater.set} of the composite key hash. */
    public static void s(Composer composer, Integer keyHash, Object setter) {
        x(composer, setter, keyHash);
    }

    /** Runs {@code block}, a function of the node, on the current node. */
    public static void u(Composer composer, Object block) {
        composer.apply(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (node, unit) -> {
            FunctionCalls.call(block, node);
            return kotlin.Unit.INSTANCE;
        });
    }
}
