// Stand-in for Compose members merged under the renamed name Si: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Si; members of other libraries merged under this name are not here. */
public class Si {
    public static ka0 u() {
        return InertValues.of(ka0.class);
    }

    protected Si() {
    }

    // Added by gate: kotlinx.coroutines' handleCoroutineException, merged under this name
    // (AppHelpers3.handleUndeliveredElement).

    /** Hands an exception to the context's exception handler, or else to the thread's. */
    public static void v(kE context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
