// Stand-in for Compose members merged under the renamed name StateFactory: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of StateFactory; members of other libraries merged under this name are not here. */
public class StateFactory {
    public static sP0 createState(Object a0) {
        return gi0.S(a0);
    }
    public static sP0 mutableStateOf(Object a0) {
        return gi0.S(a0);
    }
    public static OG0 rememberUpdatedState(Object a0, Object a1) {
        return FlowStates.settled(a0, a1);
    }

    protected StateFactory() {
    }
}
