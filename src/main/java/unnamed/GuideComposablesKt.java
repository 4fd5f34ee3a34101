package unnamed;

/** The guide's composables under the name the navigation graph calls them by. */
public final class GuideComposablesKt {
    private GuideComposablesKt() {
    }

    /** The live guide section (SectionScreens.GuideScreen). */
    public static void GuideScreen(Function1 onItemSelected, Function1 onNavigate, ActionCallback goHome,
            StreamCallback onRefreshGuide, StreamCallback onOpenMovies, StreamCallback onOpenSeries, ActionCallback onOpenSection,
            boolean compact, boolean showHeader, boolean showFooter, ActionCallback onReload, Object modifier,
            Composer composer, int changed, int changed1) {
        SectionScreens.GuideScreen(onItemSelected, onNavigate, goHome, onRefreshGuide, onOpenMovies, onOpenSeries, onOpenSection,
                compact, showHeader, showFooter, onReload, modifier, composer, changed, changed1);
    }
}
