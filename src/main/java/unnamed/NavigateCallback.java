package unnamed;

/**
 * The guide's way to a source's catalogue (providerId, instanceId, label): kind 0 opens the Movies
 * hub at that source, kind 1 the Series hub.
 */
public final class NavigateCallback implements StreamCallback {
    public final Navigator2 navigator;
    public final int kind;

    public NavigateCallback(Navigator2 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke3(Object providerId, Object instanceId, Object label) {
        NavigationSection hub = kind == 0 ? NavigationSection.Movies : NavigationSection.Series;
        navigator.navigate(TvNavigation.entryRoute(TvNavigation.routeOf(hub), (String) providerId, (String) instanceId, (String) label));
        return Unit.INSTANCE;
    }
}
