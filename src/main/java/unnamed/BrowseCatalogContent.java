/*
 * Renders the body of a browse catalog for Movies (variant 0) or Series (any other variant) as a
 * composition callback. g receives the composer and a change mask. When the composer may skip, g
 * does nothing; otherwise it reads contentState. Loading and empty states go to placeholder
 * composables. A loaded state has its session status from buildState mapped to a ContentStatus,
 * gets cached callbacks bound to the navigator's view model, and is handed to
 * CatalogScreens.CatalogScreen. The two branches follow the same steps and differ in state types,
 * view-model class, group keys, labels and icon.
 */
package unnamed;

import java.util.List;

/**
 * Holds the callbacks and state holders captured from the enclosing screen, so g can be called
 * repeatedly with only the composer and mask as arguments.
 */
public final class BrowseCatalogContent implements Z20 {
    public final V20 onSelect;
    public final boolean isTv;
    public final boolean isCompact;
    public final CacheHolder providers;
    /**
     * Cast to BrowseViewModel2 in variant 0 and to BrowseViewModel3 otherwise, so the object
     * passed in must match the chosen variant or g throws ClassCastException.
     */
    public final e12 navigator;
    public final V20 onAction;
    public final U20 onDismiss;
    /**
     * Its value is read as MoviesUiState in variant 0 and as ContentUiState otherwise.
     */
    public final OG0 contentState;
    /**
     * Its value is read as a SessionInfo and must be non-null, because Cd0.A checks it before the
     * status mapping.
     */
    public final OG0 buildState;
    /**
     * Its value is read as an Integer and passed through unchanged as the selected item id.
     */
    public final OG0 selectedIndex;
    /**
     * 0 selects the Movies branch, and every other value falls to the Series branch.
     */
    public final int variant;

    /**
     * The parameter order places selectedIndex before buildState, unlike the field order, so
     * callers must pass them in this order to avoid swapping the two holders.
     */
    public BrowseCatalogContent(V20 onSelect, boolean isTv, boolean isCompact, CacheHolder providers, e12 navigator, V20 onAction, U20 onDismiss, OG0 contentState, OG0 selectedIndex, OG0 buildState, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.isTv = isTv;
        this.isCompact = isCompact;
        this.providers = providers;
        this.navigator = navigator;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.contentState = contentState;
        this.buildState = buildState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Both cases return the unit value NW1.a, so callers only see the side effects on the
        // composer.
        switch (variant) {
            case 0: {
                Xy composer = (Xy) p1;

                // Skips only when the low two bits of the mask are exactly 0b10 and composer.E()
                // is true; for example a mask of 2 with E() true goes to composer.V(), while a
                // mask of 3 always renders.
                if (((((Number) p2).intValue() & 0b11) != 0b10 || !composer.E())) {
                    MoviesUiState contentState = (MoviesUiState) this.contentState.getValue();
                    // Cd0.u compares the state to the singleton instances, so only those exact
                    // placeholder states reach the loading and empty composables.
                    if (Cd0.u(contentState, MoviesLoading.instance)) {
                        // Each branch is enclosed between b0 with its own key and p(false), so the
                        // three branches never share a group.
                        composer.b0(-312687280);
                        UiHelpers2.MoviesPlaceholder(onSelect, isTv, isCompact, composer, 0);
                        composer.p(false);
                    } else if (Cd0.u(contentState, MoviesEmpty.instance)) {
                        composer.b0(-312682578);
                        UiHelpers2.EmptyMoviesState(onSelect, isTv, isCompact, composer, 0);
                        composer.p(false);
                    } else {
                        // A state that is neither of the two singletons nor ContentState2 does not
                        // render anything and throws through HashUtils.noBranchMatched.
                        if (!(contentState instanceof ContentState2))
                            throw HashUtils.noBranchMatched(-312687819, composer, false);
                        composer.b0(-312676700);
                        NavigationSection icon = NavigationSection.Movies;
                        ContentState2 it = (ContentState2) contentState;
                        List catalogs2 = it.catalogs;
                        Integer selectedItemId = (Integer) selectedIndex.getValue();
                        SessionInfo buildStatus = (SessionInfo) buildState.getValue();
                        Cd0.A(buildStatus, "<this>");
                        ContentStatus buildState1;
                        // Maps the session: a ReadySession instance or UnmanagedMarker gives
                        // Ready, BuildingState gives Building, Queued gives Failed, and
                        // InvalidConfiguration gives Unavailable.
                        if (!(buildStatus instanceof ReadySession) && !buildStatus.equals(UnmanagedMarker.instance)) {
                            if (buildStatus.equals(BuildingState.instance)) {
                                buildState1 = ContentStatus.Building;
                            } else if (buildStatus.equals(Queued.instance)) {
                                buildState1 = ContentStatus.Failed;
                            } else if (buildStatus.equals(InvalidConfiguration.instance)) {
                                buildState1 = ContentStatus.Unavailable;
                            } else {
                                // A session of any other kind stops the render with IllegalState
                                // rather than falling back to a default status.
                                throw new IllegalState(0);
                            }
                        } else {
                            buildState1 = ContentStatus.Ready;
                        }

                        // Each callback below uses the same pattern: the check reports whether its
                        // key changed, P reads the stored slot, and a new callback is built and
                        // stored with m0 only when the key changed or the slot holds the empty
                        // marker Py.a. Otherwise the stored callback is reused, so its identity
                        // stays stable across recompositions.
                        composer.b0(-312659200);
                        BrowseViewModel2 viewModel = (BrowseViewModel2) this.navigator;
                        boolean matches = composer.h(viewModel);
                        Object retrySlot = composer.P();
                        Qk empty = Py.a;
                        if (matches || retrySlot == empty) {
                            // Binds retrySelectedBuild on the view model as a no-argument action
                            // that the screen uses as its retry callback.
                            retrySlot = new TvActionLambda(0, viewModel, BrowseViewModel2.class, "retrySelectedBuild", "retrySelectedBuild()V", 0, 7);
                            composer.m0(retrySlot);
                        }
                        i30 priority = (i30) retrySlot;
                        composer.p(false);
                        U20 retry = (U20) priority;
                        composer.b0(-312657140);
                        // This slot is keyed on onSelect instead of the view model, so it is
                        // rebuilt only when the onSelect callback itself changes.
                        boolean changed = composer.f(onSelect);
                        Object selectSlot = composer.P();
                        if (changed || selectSlot == empty) {
                            // Wraps onSelect as a no-argument action, and CatalogScreen receives
                            // it as the clear-build callback.
                            selectSlot = new ConstantSenderAction(6, onSelect);
                            composer.m0(selectSlot);
                        }
                        U20 clearBuild = (U20) selectSlot;
                        composer.p(false);
                        composer.b0(-312654693);
                        boolean changed2 = composer.h(viewModel);
                        Object providerSlot = composer.P();
                        if (changed2 || providerSlot == empty) {
                            // Binds focusProvider as a one-argument callback that CatalogScreen
                            // receives for provider selection.
                            providerSlot = new CallbackDispatcher(1, viewModel, BrowseViewModel2.class, "focusProvider", "focusProvider(Lcom/example/source/api/SourceInstance;)V", 0, 15);
                            composer.m0(providerSlot);
                        }
                        i30 onSelectAction = (i30) providerSlot;
                        composer.p(false);
                        V20 focusProvider = (V20) onSelectAction;
                        composer.b0(-312652773);
                        boolean changed3 = composer.h(viewModel);
                        Object categorySlot = composer.P();
                        if (changed3 || categorySlot == empty) {
                            // Binds focusCategory as a one-argument callback that CatalogScreen
                            // receives for category selection.
                            categorySlot = new CallbackDispatcher(1, viewModel, BrowseViewModel2.class, "focusCategory", "focusCategory(Lcom/example/core/domain/model/BrowseCatalog;)V", 0, 16);
                            composer.m0(categorySlot);
                        }
                        i30 onSelectProvider = (i30) categorySlot;
                        composer.p(false);
                        V20 focusCategory = (V20) onSelectProvider;
                        composer.b0(-312648699);
                        boolean changed4 = composer.h(viewModel);
                        Object toggleSlot = composer.P();
                        if (changed4 || toggleSlot == empty) {
                            // Binds toggleProvidersExpanded as a no-argument action;
                            // providersExpanded from the state tells the screen the current
                            // expanded value.
                            toggleSlot = new TvActionLambda(0, viewModel, BrowseViewModel2.class, "toggleProvidersExpanded", "toggleProvidersExpanded()V", 0, 8);
                            composer.m0(toggleSlot);
                        }
                        i30 onSelectMedia = (i30) toggleSlot;
                        composer.p(false);
                        U20 toggleProviders = (U20) onSelectMedia;

                        // The catalogs, provider options, active provider and category, items and
                        // expanded flag all come from the loaded state. The trailing integer
                        // constants are passed to CatalogScreen unchanged as its mask arguments.
                        CatalogScreens.CatalogScreen("Movies", "movies", icon, catalogs2, it.providerOptions, it.activeProvider, it.activeCategory, it.items, selectedItemId, providers, buildState1, retry, clearBuild, focusProvider,
                            focusCategory, it.providersExpanded, toggleProviders, onAction, onSelect, onDismiss, isTv, isCompact, null, composer,
                            1073742262, 0, 0);
                        // Closes the group that was opened for the loaded branch.
                        composer.p(false);
                    }
                } else
                    composer.V();
                // The same unit value is returned whether the render ran or was skipped.
                return NW1.a;
            }
            // Follows the same path as case 0 for Series, with SeriesLoading, SeriesEmpty and
            // SeriesContentState in place of the movie states.
            default: {
                Xy composer = (Xy) p1;

                if (((((Number) p2).intValue() & 0b11) != 0b10 || !composer.E())) {
                    ContentUiState contentState = (ContentUiState) this.contentState.getValue();
                    if (Cd0.u(contentState, SeriesLoading.instance)) {
                        composer.b0(-1863323336);
                        SeriesPlaceholders.SeriesPlaceholder(onSelect, isTv, isCompact, composer, 0);
                        composer.p(false);
                    } else if (Cd0.u(contentState, SeriesEmpty.instance)) {
                        composer.b0(-1863318634);
                        SeriesPlaceholders.EmptySeriesState(onSelect, isTv, isCompact, composer, 0);
                        composer.p(false);
                    } else {
                        // A Series state of any other type throws through noBranchMatched with
                        // this branch's key.
                        if (!(contentState instanceof SeriesContentState))
                            throw HashUtils.noBranchMatched(-1863323875, composer, false);
                        composer.b0(-1863312756);
                        NavigationSection icon = NavigationSection.Series;
                        SeriesContentState it = (SeriesContentState) contentState;
                        List catalogs = it.catalogs;
                        Integer selectedItemId = (Integer) selectedIndex.getValue();
                        SessionInfo buildStatus = (SessionInfo) buildState.getValue();
                        Cd0.A(buildStatus, "<this>");
                        ContentStatus buildState1;
                        // Uses the same session-to-status mapping as the Movies branch, and any
                        // unknown kind also throws here.
                        if (!(buildStatus instanceof ReadySession) && !buildStatus.equals(UnmanagedMarker.instance)) {
                            if (buildStatus.equals(BuildingState.instance)) {
                                buildState1 = ContentStatus.Building;
                            } else if (buildStatus.equals(Queued.instance)) {
                                buildState1 = ContentStatus.Failed;
                            } else if (buildStatus.equals(InvalidConfiguration.instance)) {
                                buildState1 = ContentStatus.Unavailable;
                            } else {
                                throw new IllegalState(0);
                            }
                        } else {
                            buildState1 = ContentStatus.Ready;
                        }

                        composer.b0(-1863295256);
                        // The navigator must be a BrowseViewModel3 in this branch, and all four
                        // view-model callbacks below bind to it.
                        BrowseViewModel3 viewModel = (BrowseViewModel3) this.navigator;
                        boolean matches = composer.h(viewModel);
                        Object retrySlot = composer.P();
                        Qk empty = Py.a;
                        if (matches || retrySlot == empty) {
                            retrySlot = new TvActionLambda(0, viewModel, BrowseViewModel3.class, "retrySelectedBuild", "retrySelectedBuild()V", 0, 19);
                            composer.m0(retrySlot);
                        }
                        i30 priority = (i30) retrySlot;
                        composer.p(false);
                        U20 retry = (U20) priority;
                        composer.b0(-1863293196);
                        boolean changed = composer.f(onSelect);
                        Object selectSlot = composer.P();
                        if (changed || selectSlot == empty) {
                            // Same wrapping of onSelect as in the Movies branch, built with a
                            // different ConstantSenderAction variant.
                            selectSlot = new ConstantSenderAction(7, onSelect);
                            composer.m0(selectSlot);
                        }
                        U20 clearBuild = (U20) selectSlot;
                        composer.p(false);
                        composer.b0(-1863290749);
                        boolean changed2 = composer.h(viewModel);
                        Object providerSlot = composer.P();
                        if (changed2 || providerSlot == empty) {
                            providerSlot = new CallbackDispatcher(1, viewModel, BrowseViewModel3.class, "focusProvider", "focusProvider(Lcom/example/source/api/SourceInstance;)V", 0, 23);
                            composer.m0(providerSlot);
                        }
                        i30 onSelectAction = (i30) providerSlot;
                        composer.p(false);
                        V20 focusProvider = (V20) onSelectAction;
                        composer.b0(-1863288829);
                        boolean changed3 = composer.h(viewModel);
                        Object categorySlot = composer.P();
                        if (changed3 || categorySlot == empty) {
                            categorySlot = new CallbackDispatcher(1, viewModel, BrowseViewModel3.class, "focusCategory", "focusCategory(Lcom/example/core/domain/model/BrowseCatalog;)V", 0, 24);
                            composer.m0(categorySlot);
                        }
                        i30 onSelectProvider = (i30) categorySlot;
                        composer.p(false);
                        V20 focusCategory = (V20) onSelectProvider;
                        composer.b0(-1863284755);
                        boolean changed4 = composer.h(viewModel);
                        Object toggleSlot = composer.P();
                        if (changed4 || toggleSlot == empty) {
                            toggleSlot = new TvActionLambda(0, viewModel, BrowseViewModel3.class, "toggleProvidersExpanded", "toggleProvidersExpanded()V", 0, 20);
                            composer.m0(toggleSlot);
                        }
                        i30 onSelectMedia = (i30) toggleSlot;
                        composer.p(false);
                        U20 toggleProviders = (U20) onSelectMedia;

                        // Called with the "Series" and "series" labels and the Series icon, and
                        // otherwise given the same arguments as the Movies call.
                        CatalogScreens.CatalogScreen("Series", "series", icon, catalogs, it.providerOptions, it.activeProvider, it.activeCategory, it.items, selectedItemId, providers, buildState1, retry, clearBuild,
                                focusProvider, focusCategory, it.providersExpanded, toggleProviders, onAction, onSelect, onDismiss, isTv, isCompact, null, composer, 1073742262, 0, 0);
                        composer.p(false);
                    }
                } else
                    composer.V();
                return NW1.a;
            }
        }
    }
}
