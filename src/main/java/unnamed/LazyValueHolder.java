/*
 * Creates one StateValueDelegate per holder on first use and returns that same delegate
 * afterwards. Each call refreshes the delegate's selectors and its value.
 */
package unnamed;

public final class LazyValueHolder {

    public final ResourceHolder owner;
    public final SeekMap2 navigationOwner;
    public final LayoutState2 state;

    public LazyValueHolder(ResourceHolder owner, SeekMap2 navigationOwner, String route) {
        this.owner = owner;
        this.navigationOwner = navigationOwner;
        // Starts null. The first resolveValue call fills it, and later calls reuse what it holds.
        this.state = ComposeHelpers.createMutableState(null);
    }

    public final StateValueDelegate resolveValue(Function1 valueSelector, Function1 keySelector) {
        StateValueDelegate stateValueDelegate;
        LayoutState2 layoutState2 = this.state;
        StateValueDelegate existing = (StateValueDelegate) layoutState2.getValue();
        ResourceHolder resourceHolder = this.owner;
        if (existing == null) {
            // keySelector is applied twice to the same owner value: once for the tracked entry's
            // key and once to look up the controller through navigationOwner.m.
            Object key = keySelector.invoke(resourceHolder.a.c());
            Object navigationKey = keySelector.invoke(resourceHolder.a.c());
            SeekMap2 navigationOwner = this.navigationOwner;
            EntryController entryController = (EntryController) ((Function1) navigationOwner.m).invoke(navigationKey);
            entryController.d();

            TrackedEntry trackedEntry = new TrackedEntry(resourceHolder, key, entryController, navigationOwner);
            StateValueDelegate created = new StateValueDelegate(this, trackedEntry, valueSelector, keySelector);
            layoutState2.setValue(created);
            // The new entry joins the owner's i list only on creation, so repeated calls add no
            // duplicates.
            resourceHolder.i.add(trackedEntry);
            stateValueDelegate = created;
        } else {
            stateValueDelegate = existing;
        }
        // Selectors are replaced on every call, so the lambdas passed most recently drive the
        // update below.
        stateValueDelegate.keySelector = (LambdaBase) keySelector;
        stateValueDelegate.valueSelector = (LambdaBase) valueSelector;
        stateValueDelegate.update(resourceHolder.f());
        return stateValueDelegate;
    }
}
