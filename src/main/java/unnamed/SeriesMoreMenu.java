package unnamed;

import com.dordavan.feature.details.shared.EpisodeMarkAction;

/**
 * The details' "More" menu for a series (the first commit's DropdownContent kind 0, a merged class
 * whose other kinds are other screens' menus): "Mark S2E5 watched" / "unwatched" for the focused
 * episode (when the menu has a mark action), "Mark series watched" and "Reset progress". Each
 * item closes the menu, then runs its action. A composable of (column scope, composer, changed).
 */
public final class SeriesMoreMenu implements a30 {
    private final EpisodeMarkAction markAction;
    private final String episodeLabel;
    private final Clock2 onMarkEpisode;
    private final Clock2 onMarkSeriesWatched;
    private final Clock2 onResetProgress;
    private final MutableState expanded;

    public SeriesMoreMenu(EpisodeMarkAction markAction, String episodeLabel, Clock2 onMarkEpisode, Clock2 onMarkSeriesWatched,
            Clock2 onResetProgress, MutableState expanded) {
        this.markAction = markAction;
        this.episodeLabel = episodeLabel;
        this.onMarkEpisode = onMarkEpisode;
        this.onMarkSeriesWatched = onMarkSeriesWatched;
        this.onResetProgress = onResetProgress;
        this.expanded = expanded;
    }

    @Override
    public Object e(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (markAction != null) {
            String verb = markAction == EpisodeMarkAction.MARK_WATCHED ? " watched" : " unwatched";
            item(composer, 0, "Mark " + episodeLabel + verb, onMarkEpisode);
        }
        item(composer, 1, "Mark series watched", onMarkSeriesWatched);
        item(composer, 2, "Reset progress", onResetProgress);
        return NW1.a;
    }

    private void item(Composer composer, int key, String label, Clock2 action) {
        U20 choose = new U20() {
            @Override
            public Object invoke() {
                expanded.setValue(Boolean.FALSE);
                return action.invoke();
            }
        };
        composer.startReplaceGroup(key);
        UiNodes.container(composer, "menuItem", null, choose, new DetailsDialogText(label));
        composer.end(false);
    }
}
