/*
 * Sends a settings category selection to one of three places: the back handler, the navigator, or
 * the remote-focus path of SettingsUi. The Back category is handled separately from all other
 * categories.
 */
package unnamed;

public final class CategorySelectionHandler implements V20 {
    public final boolean useRemote;
    public final HomeViewModel2 navigator;
    public final boolean isBackEnabled;
    public final U20 onPrimary;
    public final O00 backHandler;
    public final AnimatableInt focusCallback;
    public final OG0 selectedState;
    public final OG0 visibleState;

    public CategorySelectionHandler(boolean useRemote, HomeViewModel2 navigator, boolean isBackEnabled, U20 onPrimary, O00 handler, AnimatableInt window, OG0 selectedState, OG0 state) {
        this.useRemote = useRemote;
        this.navigator = navigator;
        this.isBackEnabled = isBackEnabled;
        this.onPrimary = onPrimary;
        this.backHandler = handler;
        this.focusCallback = window;
        this.selectedState = selectedState;
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object p1) {
        SettingsInitial it = (SettingsInitial) p1;
        // Rejects a null category before any branch runs.
        Cd0.A(it, "category");

        // Back goes to the back handler when isBackEnabled is set. Otherwise it either runs
        // onPrimary when the panel is visible or becomes an ordinary setCategory call.
        if (it == SettingsInitial.Back) {
            if (isBackEnabled) {
                try {
                    // Any Throwable from the back handler is caught and passed to bj0.j, so the
                    // selection never throws out of invoke.
                    O00.a(backHandler);
                } catch (Throwable ignored) {
                    bj0.j(ignored);
                }
            } else {
                float CATEGORY_RAIL_WIDTH = SettingsUi.panelWidth;
                // Comparing with Boolean.TRUE through Cd0.u makes a null visibility value count as
                // not visible.
                if (Cd0.u((Boolean) visibleState.getValue(), Boolean.TRUE)) {
                    onPrimary.a();
                } else {
                    navigator.setCategory(it);
                }
            }
        } else if (useRemote) {
            // On this path backHandler must be a FocusRequester and selectedState a MutableValue,
            // or the casts throw.
            SettingsUi.selectCategory(isBackEnabled, (FocusRequester) backHandler, focusCallback, (MutableValue) selectedState, it);
        } else {
            navigator.setCategory(it);
        }
        return NW1.a;
    }
}
