// Stand-in for Compose members merged under the renamed name Dimens: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Dimens; members of other libraries merged under this name are not here. */
public class Dimens {

    protected Dimens() {
    }

    // Compose: dimensions the screens read from this holder (the tree lays nothing out).
    public static final float verticalPadding = 8f;
}
