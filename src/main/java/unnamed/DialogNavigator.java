/*
 * Keeps dialog destinations on the navigator state's back stack. navigate pushes each given entry
 * in list order. popBackStack first records where the target entry sits, then pops, then deletes
 * every entry left above that recorded position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends NavigatorBase {

    @Override
    public final NavDestination createState() {
        DialogLambdas lambdas = DialogSingletons.lambdas;
        return new DeferredStateHolder(this);
    }

    @Override
    public final void navigate(List list, NavigatorOptions navOptions) {
        for (NavBackStackEntry2 entry : (List<NavBackStackEntry2>) list) {
            getState().push(entry);
        }
    }

    @Override
    public final void popBackStack(NavBackStackEntry2 popUpTo, boolean savedState) {
        // Position of popUpTo in the stack before the pop, while popUpTo is still on it.
        int i = CollectionUtils.indexOf((Iterable) ((MutableStateFlow) getState().backStack.stateFlow).getValue(), popUpTo);
        getState().pop(popUpTo, savedState);
        // Counts positions in the stack as it stands after the pop, so the indices are compared
        // against the target's position from before the pop.
        int index = 0;
        Iterator iterator = ((Iterable) ((MutableStateFlow) getState().backStack.stateFlow).getValue()).iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int i2 = index;
            // guards against index overflow
            if (i2 < 0) {
                CollectionsUtil.throwCountOverflow();
                throw null;
            }
            NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) element;
            // Only entries past the recorded position are deleted. For example, with i = 1,
            // entries at positions 2 and beyond go, and positions 0 and 1 stay.
            if (i2 > i) {
                getState().delete(navBackStackEntry);
            }
            index = i2 + 1;
        }
    }
}
