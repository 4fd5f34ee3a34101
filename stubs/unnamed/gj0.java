// Stand-in for Compose members merged under the renamed name gj0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of gj0; members of other libraries merged under this name are not here. */
public class gj0 {
    public static void b(Object a0, Object a1) {
        UiNodes.leaf((Composer) a0, Modifiers.of("layout", a1));
    }
    public static boolean q(Object a0, Object a1) {
        return java.util.Objects.equals(a0, a1);
    }

    protected gj0() {
    }

    /** {@code viewModel(modelClass, owner, key = null, factory, extras)}: the owner's instance, made once. */
    public static <T extends androidx.lifecycle.ViewModel> T V(Class<T> modelClass, l12 owner, h12 factory, ME extras, Composer composer) {
        return ViewModelOwnerView.viewModel(modelClass, owner, factory, extras);
    }
}
