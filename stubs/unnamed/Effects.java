// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, rememberCoroutineScope) as the compiled composables call it.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import java.lang.reflect.Method;
import kotlin.coroutines.EmptyCoroutineContext;

/** Hands effects on to the served runtime. */
public final class Effects {
    private Effects() {
    }

    /** {@code LaunchedEffect(keys) { block }}: {@code block} is a suspend function of the coroutine scope. */
    @SuppressWarnings("unchecked")
    public static void launched(Object block, Composer composer, Object... keys) {
        // A block compiled in Kotlin takes the runtime's scope as it is; the Java code's compiled
        // blocks cast their receiver to the renamed scope names (tE, ScopeContext), so they get
        // the scope's context as a tD and a continuation of the renamed type, as
        // CoroutineLauncher.launch gives them.
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> suspendBlock =
                block instanceof kotlin.coroutines.jvm.internal.SuspendLambda
                        ? (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block
                        : (scope, continuation) -> FunctionCalls.call(block, new tD(scope.getCoroutineContext()), ForeignContinuation.of(continuation));
        EffectsKt.LaunchedEffect(keys, suspendBlock, composer.runtime, 0);
    }

    /** {@code LaunchedEffect(key) { block }} as the app's renamed helper calls it. */
    public static void launchedEffect(Object composer, Object block, Object key) {
        launched(block, (Composer) composer, key);
    }

    /**
     * {@code LaunchedEffect(key) { block }} from a renamed helper whose argument order varies by
     * caller: the composer is the argument that is one, the block the remaining function.
     */
    public static void launchedAny(Object first, Object second, Object third) {
        Object[] arguments = {first, second, third};
        Composer composer = null;
        Object block = null;
        Object key = null;
        for (Object argument : arguments) {
            if (composer == null && argument instanceof Composer) {
                composer = (Composer) argument;
            } else if (block == null && argument instanceof kotlin.Function) {
                block = argument;
            } else {
                key = argument;
            }
        }
        if (key instanceof Object[]) {
            launched(block, composer, (Object[]) key);
        } else {
            launched(block, composer, key);
        }
    }

    /** {@code DisposableEffect(keys) { block }}: {@code block} takes the effect scope and returns what to run on dispose. */
    public static void disposable(Object block, Composer composer, Object... keys) {
        EffectsKt.DisposableEffect(keys, scope -> {
            Object onDispose = FunctionCalls.call(block, scope);
            if (onDispose instanceof DisposableEffectResult) {
                return (DisposableEffectResult) onDispose;
            }
            return () -> dispose(onDispose);
        }, composer.runtime, 0);
    }

    /** {@code rememberCoroutineScope()}. */
    public static kotlinx.coroutines.CoroutineScope scope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(() -> EmptyCoroutineContext.INSTANCE, composer.runtime, 0, 0);
    }

    private static void dispose(Object handle) {
        if (handle == null) {
            return;
        }
        for (String name : new String[] {"dispose", "a"}) {
            try {
                Method method = handle.getClass().getMethod(name);
                method.setAccessible(true);
                method.invoke(handle);
                return;
            } catch (ReflectiveOperationException e) {
                // try the next name
            }
        }
    }

    // Compose: more names the screens call effects and clickable by.

    /** {@code modifier.clickable(enabled, onClickLabel, role, onClick)} with the mask of defaulted arguments last. */
    public static UiModifier clickable(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return Modifiers.clickable(modifier, onClick);
    }

    /** {@code DisposableEffect(key) { block }}. */
    public static void disposableEffect(Object key, Object block, Object composer) {
        disposable(block, (Composer) composer, key);
    }

    /** {@code LaunchedEffect(key1, key2) { block }}. */
    public static void launchedEffect2(Object key1, Object key2, Object block, Object composer) {
        launched(block, (Composer) composer, key1, key2);
    }
}
