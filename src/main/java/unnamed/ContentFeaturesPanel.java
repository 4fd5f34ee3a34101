package unnamed;

import java.util.Set;

/**
 * The saved source screen's "Content & features" panel (PlexLinkContent.SourceScreen; the first
 * commit gives it SourceSettingsLambda kind 3): with nothing offered yet, one Enabled switch
 * (fixed on for the last enabled source); else a Live TV and a Movies & Series switch for what
 * the source offers (the last kind still shown of the last enabled source cannot be turned off);
 * then Cross-source matching. The control named by the screen's badge takes the first focus.
 * The guide-sources row that kind 3 shows while the panel is expanded is left out here.
 */
public final class ContentFeaturesPanel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean expanded;
    public final a30 onOpenGuideSources;
    public final Binding row;
    public final SourcesViewModel viewModel;
    public final O00 focus;
    public final SourceStatusBadge badge;

    public ContentFeaturesPanel(boolean expanded, a30 onOpenGuideSources, Binding row, SourcesViewModel viewModel,
            O00 focus, SourceStatusBadge badge) {
        this.expanded = expanded;
        this.onOpenGuideSources = onOpenGuideSources;
        this.row = row;
        this.viewModel = viewModel;
        this.focus = focus;
        this.badge = badge;
    }

    @Override
    public Object invoke(Object scope, Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        Set<SourceTag2> offered = row.offeredKinds;
        if (offered.isEmpty()) {
            Clock2 onToggle = new Clock2() {
                @Override
                public Object invoke() {
                    viewModel.setSourceEnabled(row, !row.enabled);
                    return Unit.INSTANCE;
                }
            };
            PlexLinkContent.ToggleItem("Enabled", row.enabled, onToggle, null, !row.isLastEnabledSource,
                    focusFor(SourceStatusBadge.ENABLED), composer, 6, 8);
        } else {
            if (offered.contains(SourceTag2.LIVE)) {
                kindSwitch(SourceTag2.LIVE, "Live TV", "channels", SourceStatusBadge.LIVE, composer);
            }
            if (offered.contains(SourceTag2.VOD)) {
                kindSwitch(SourceTag2.VOD, "Movies & Series", "movies and series", SourceStatusBadge.VOD, composer);
            }
        }
        Clock2 onMatching = new Clock2() {
            @Override
            public Object invoke() {
                viewModel.setMatchingEnabled(row, !row.matchingEnabled);
                return Unit.INSTANCE;
            }
        };
        PlexLinkContent.ToggleItem("Cross-source matching", row.matchingEnabled, onMatching,
                "Offer this source's copy as another choice when a title is also in other sources.",
                true, focusFor(SourceStatusBadge.MATCHING), composer, 3078, 0);
        return Unit.INSTANCE;
    }

    /** A switch showing or hiding one kind of what the source offers, asking before it hides it. */
    private void kindSwitch(SourceTag2 kind, String title, String what, SourceStatusBadge place, Composer composer) {
        boolean shown = row.enabledKinds.contains(kind);
        String summary = row.confirmedEmptyKinds.contains(kind) ? "This source has no " + what + "."
                : shown ? "Shown from this source." : "Hidden from this source.";
        boolean onlyKindLeft = row.isLastEnabledSource && row.enabledKinds.size() == 1 && shown;
        V20 onChange = new V20() {
            @Override
            public Object invoke(Object checked) {
                viewModel.setKindEnabled(row, kind, Boolean.TRUE.equals(checked));
                return Unit.INSTANCE;
            }
        };
        PlexLinkContent.ToggleRowWithAction(title, summary, shown, "Hide " + title + "?",
                "The source and its settings stay saved; turn it back on at any time.",
                onChange, onlyKindLeft, focusFor(place), composer, 27654);
    }

    private O00 focusFor(SourceStatusBadge place) {
        return badge == place ? focus : null;
    }
}
