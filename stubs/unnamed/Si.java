// Stand-in for Compose members merged under the renamed name Si: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Si; members of other libraries merged under this name are not here. */
public class Si {
    public static ka0 u() {
        return InertValues.of(ka0.class);
    }

    protected Si() {
    }

    // kotlinx.coroutines' handleCoroutineException, merged under this name
    // (AppHelpers3.handleUndeliveredElement).

    /** Hands an exception to the context's exception handler, or else to the thread's. */
    public static void v(kE context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // Added for SeasonListKt.
    /**
     * material3 {@code TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource, content)}: a button node holding its content.
     */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        UiNodes.container((Composer) composer, "button", modifier, onClick, content);
    }
}
