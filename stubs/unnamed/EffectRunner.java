// Stand-in for Compose members merged under the renamed name EffectRunner: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of EffectRunner; members of other libraries merged under this name are not here. */
public class EffectRunner {
    public static void LaunchedEffect(Object a0, Object a1, Object a2) {
        Effects.launchedAny(a0, a1, a2);
    }
    public static void RestartEffect(Object a0, Object a1, Object a2) {
        Effects.launchedAny(a0, a1, a2);
    }
    public static int compositeKeyHash(Object a0) {
        long hash = ((Composer) a0).compoundKeyHash;
        return (int) (hash ^ (hash >>> 32));
    }
    public static void disposableEffect(Object a0, Object a1, Object a2) {
        Effects.disposable(a1, (Composer) a2, a0);
    }
    public static void launchedEffect(Object a0, Object a1, Object a2) {
        Effects.launchedAny(a0, a1, a2);
    }
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Object a0) {
        return Effects.scope((Composer) a0);
    }

    protected EffectRunner() {
    }

    // Details screen (an app member merged under this name): the backdrop the stream picker is
    // opened with, worked out by the app's DetailsBackdrop.
    public static String resolveLabel(DetailsState state, String launchBackdrop) {
        return DetailsBackdrop.resolve(state, launchBackdrop);
    }
}
