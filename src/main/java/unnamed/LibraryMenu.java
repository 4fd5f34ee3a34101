package unnamed;

/**
 * The main screen's section host, and the base of the merged holder classes that share this name
 * (PagingState2). {@link #SectionGroupHost} is what the main screen (TvMainContent kind 0) shows
 * once the first-run gate lets the app through: the navigation rail of the sections (Home, Guide,
 * Catch-up, Movies, Series, Search, Settings) and the region of the selected section.
 */
public abstract class LibraryMenu {

    /**
     * Shows the navigation rail with {@code selected} section and the section region below it. The
     * callbacks are the main activity's, handed on to the sections: opening an item (its details,
     * or live playback), opening live or catch-up playback full screen, refreshing one source's
     * guide (providerId, instanceId, label), and the activity actions TvMainContent binds.
     * {@code intentVersion} and {@code reloadVersion} count the activity's new launch intents and
     * reloads; the section region restarts when either changes. No parameter has a default
     * ({@code defaults} is 0 at the only call).
     *
     * <p>The section region is the navigation host of the main screen's graph
     * ({@link TvNavigation#graph}): the rail shows the section of the current entry, and choosing
     * a section switches to it (switchTab).
     */
    public static final void SectionGroupHost(Function1 onOpenItem, Function1 activityAction0, Function1 onOpenDetails,
            Function1 onOpenLiveFullScreen, Function1 onOpenCatchupFullScreen, StreamCallback onRefreshGuide,
            ActionCallback activityAction1, int intentVersion, int reloadVersion, Function1 activityAction2,
            Function1 activityAction3, Object entitlementState, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1540284907);
        // The navigator and its graph live as long as the main screen; the app opens on Home.
        composer.startReplaceGroup(-1540281364);
        Object rememberedNavigator = composer.rememberedValue();
        if (rememberedNavigator == ComposerCompanion.Empty) {
            rememberedNavigator = TvNavigation.graph(onOpenItem, onOpenCatchupFullScreen, activityAction0, onRefreshGuide,
                    activityAction1);
            composer.updateRememberedValue(rememberedNavigator);
        }
        Navigator2 navigator = (Navigator2) rememberedNavigator;
        Object rememberedSelect = composer.rememberedValue();
        if (rememberedSelect == ComposerCompanion.Empty) {
            rememberedSelect = new BoundFunctionAction(1, navigator, TvNavigation.class, "switchTab",
                    "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V", 1, 26);
            composer.updateRememberedValue(rememberedSelect);
        }
        Function1 onSelect = (Function1) rememberedSelect;
        composer.end(false);

        NavBackStackEntry2 entry = navigator.getCurrentBackStackEntry();
        NavigationSection selected = TvNavigation.sectionOf(entry != null ? entry.route : null);
        // Modifier, focus requester, focus target and focus callback take their defaults (bits 4,
        // 8, 0x10, 0x20); Catch-up is offered; no source is flagged as needing attention.
        NavigationBarKt.navigationBar(selected, onSelect, null, null, null, null, true, false, composer, 0, 60);

        // Keyed on both counters, so a new intent or a reload composes the region afresh.
        composer.startMovableGroup(-1540262141, intentVersion + ":" + reloadVersion);
        navigator.host(composer);
        composer.end(false);

        W01 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                SectionGroupHost(onOpenItem, activityAction0, onOpenDetails, onOpenLiveFullScreen, onOpenCatchupFullScreen,
                        onRefreshGuide, activityAction1, intentVersion, reloadVersion, activityAction2, activityAction3,
                        entitlementState, (Composer) restartComposer, ComposerUtils.changedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
