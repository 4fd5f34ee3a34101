// Stand-in for Compose members merged under the renamed name MutableStateFactory: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of MutableStateFactory; members of other libraries merged under this name are not here. */
public class MutableStateFactory {
    public static sP0 createMutableState(Object a0) {
        return gi0.S(a0);
    }
    public static sP0 createStateHolder(Object a0) {
        return gi0.S(a0);
    }
    public static sP0 mutableStateOf(Object a0) {
        return gi0.S(a0);
    }

    protected MutableStateFactory() {
    }
}
