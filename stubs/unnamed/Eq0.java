// Stand-in for Compose members merged under the renamed name Eq0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Eq0; members of other libraries merged under this name are not here. */
public class Eq0 {


    protected Eq0() {
    }

    /** {@code LocalViewModelStoreOwner.current}: the activity that set the content, or null. */
    public static l12 a(Composer composer) {
        return ViewModelOwnerView.current(composer);
    }
}
