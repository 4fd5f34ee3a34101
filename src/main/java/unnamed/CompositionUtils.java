/*
 * Remembers composition-scoped values in a Composer: a coroutine scope whose dispatcher is
 * switched to an immediate main-thread variant, and an image request built from the current
 * Context. Both follow the same pattern. They read rememberedValue and compare it against the
 * Empty marker and the changed() inputs, then store a new value with updateRememberedValue when
 * either applies. The static mainDispatcher is chosen once, at class load, and is the fallback
 * dispatcher for the scope.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class CompositionUtils {
    /**
     * Holds the immediate main dispatcher when it loads. If reading it throws anything,
     * ScreenDefaults.defaultTypography is used instead.
     */
    public static final CoroutineDispatcher mainDispatcher;

    static {
        CoroutineDispatcher dispatcher;
        try {
            // reading the dispatchers here lets any loading failure fall back below
            IoDispatcher2 ioDispatcher = ScreenDefaults.defaultShape;
            HandlerContext immediate = MainDispatcherLoader.dispatcher.immediate;
            dispatcher = immediate;
            if (immediate.invokeImmediately) {
                Intrinsics.areEqual(Looper.myLooper(), immediate.handler.getLooper());
            }
        } catch (Throwable th) {
            dispatcher = ScreenDefaults.defaultTypography;
        }
        mainDispatcher = dispatcher;
    }

    /**
     * Uses two remembered slots in order. The first keeps a ScopeHolder created once. The second
     * keeps the derived scope, which is rebuilt when the holder's scope or the inspection flag
     * changes. Calls must keep the same order in every composition, because remembered slots are
     * matched by position.
     */
    public static final ScopeContext rememberCoroutineScope(Composer composer) {
        Object holder = composer.rememberedValue();
        EmptySlot empty = ComposerCompanion.Empty;
        if (holder == empty) {
            ScopeContext created = ConnectionFieldList.newCompositionScope(composer);
            ScopeHolder scopeHolder = new ScopeHolder(created);
            composer.updateRememberedValue(scopeHolder);
            holder = scopeHolder;
        }
        ScopeContext scopeContext = ((ScopeHolder) holder).scope;
        boolean inspectionMode = ((Boolean) composer.consume(LocalFlags.inspectionMode)).booleanValue();
        boolean changed = composer.changed(scopeContext) | composer.changed(inspectionMode);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == empty) {
            CoroutineContext context;
            // In inspection mode the scope runs on ScreenDefaults.defaultTypography instead of a
            // main-thread dispatcher.
            if (inspectionMode) {
                context = scopeContext.getCoroutineContext().plus(ScreenDefaults.defaultTypography);
            } else {
                CoroutineContext parent = scopeContext.getCoroutineContext();
                CoroutineDispatcher current = (CoroutineDispatcher) parent.get(CoroutineDispatcher.Key);
                CoroutineDispatcher target;
                resolve:
                {
                    // A HandlerContext is swapped for its immediate variant. If that throws
                    // UnsupportedOperationException, or the dispatcher is another type or absent,
                    // mainDispatcher is used.
                    if (current instanceof HandlerContext) {
                        try {
                            target = ((HandlerContext) current).immediate;
                            break resolve;
                        } catch (UnsupportedOperationException e) {
                            // no immediate variant, use the shared main dispatcher
                        }
                    }
                    target = mainDispatcher;
                }
                context = parent.plus(target);
            }
            remembered = CoroutineUtils.scopeOf(context);
            composer.updateRememberedValue(remembered);
        }
        return (ScopeContext) remembered;
    }

    public static final RequestBuilder rememberAsyncPainter(RequestBuilder request, Composer composer) {
        composer.startReplaceGroup(1319639034);
        // A non-null request is returned unchanged inside an empty group. Otherwise a request is
        // built from the current Context and remembered until the Context or the request changes.
        // Each branch opens and closes its own group inside the outer one, so the nesting stays
        // balanced.
        if (request instanceof RequestBuilder) {
            composer.startReplaceGroup(-72322677);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-72283431);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean changed = composer.changed(context) | composer.changed(request);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.Empty) {
                RequestFactory factory = new RequestFactory(context);
                factory.data = request;
                remembered = factory.build();
                composer.updateRememberedValue(remembered);
            }
            request = (RequestBuilder) remembered;
            composer.end(false);
        }
        composer.end(false);
        return request;
    }
}
