// Stand-in for Compose members merged under the renamed name ClipModifiers: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ClipModifiers; members of other libraries merged under this name are not here. */
public class ClipModifiers {
    public static UiModifier clip(Object a0, Object a1) {
        return InertModifier.of("ClipModifiers.clip", a0, a1);
    }

    protected ClipModifiers() {
    }
}
