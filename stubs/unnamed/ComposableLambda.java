// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl as the compiled composables see it.
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import java.util.List;

/**
 * A composable lambda: calling it opens a restart group under its key, passes the block the
 * composer and the changed flags, and lets the block be recomposed on its own. A tracked lambda
 * invalidates the scopes that called it when {@link #update} gives it another block.
 */
public class ComposableLambda implements Z20, a30, Modifier2 {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final List<RecomposeScope> scopes = new ArrayList<>();

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** How many arguments the block takes besides composer and changed flags, judged from its type. */
    public final int arity() {
        if (block instanceof kotlin.jvm.functions.Function5) {
            return 5;
        }
        if (block instanceof kotlin.jvm.functions.Function4) {
            return 4;
        }
        if (block instanceof kotlin.jvm.functions.Function3) {
            return 3;
        }
        return 2;
    }

    /** Replaces the block; callers that used the old one recompose. */
    public final void update(Object newBlock) {
        if (newBlock == block) {
            return;
        }
        boolean changed = block != null;
        block = newBlock;
        if (changed && tracked) {
            for (RecomposeScope scope : scopes) {
                scope.invalidate();
            }
            scopes.clear();
        }
    }

    private Object run(Composer composer, int changed, Object... parameters) {
        Composer group = composer.startRestartGroup(key);
        if (tracked) {
            RecomposeScope scope = group.runtime.getRecomposeScope();
            if (scope != null) {
                group.runtime.recordUsed(scope);
                if (!scopes.contains(scope)) {
                    scopes.add(scope);
                }
            }
        }
        int dirty = changed | (group.changed(this) ? ComposableLambdaKt.differentBits(parameters.length) : ComposableLambdaKt.sameBits(parameters.length));
        Object[] arguments = new Object[parameters.length + 2];
        System.arraycopy(parameters, 0, arguments, 0, parameters.length);
        arguments[parameters.length] = group;
        arguments[parameters.length + 1] = dirty;
        Object result = FunctionCalls.call(block, arguments);
        W01 scope = group.endRestartGroup();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (next, ignored) ->
                    run((Composer) next, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed) | 1, parameters);
        }
        return result;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return run((Composer) composer, (Integer) changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return g(composer, changed);
    }

    @Override
    public final Object e(Object first, Object composer, Object changed) {
        return run((Composer) composer, (Integer) changed, first);
    }

    @Override
    public final Object invoke(Object first, Object composer, Object changed) {
        return e(first, composer, changed);
    }

    public final Object j(Object first, Object second, Object third, Object composer, Object changed) {
        return run((Composer) composer, (Integer) changed, first, second, third);
    }

    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        return run((Composer) composer, (Integer) changed, first, second);
    }
}
