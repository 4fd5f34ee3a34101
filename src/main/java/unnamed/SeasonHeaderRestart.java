package unnamed;

import java.util.List;

/**
 * Recomposes {@link SeasonListKt#seasonHeader} with the arguments it was composed with (the first
 * commit's ListSelectionLambda2 class id 0, whose other id is another screen's picker).
 */
public final class SeasonHeaderRestart implements Z20 {
    private final List seasons;
    private final int selected;
    private final V20 onSelect;
    private final int changed;

    public SeasonHeaderRestart(List seasons, int selected, V20 onSelect, int changed) {
        this.seasons = seasons;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        SeasonListKt.seasonHeader(seasons, selected, onSelect, (Xy) composerArg, kj0.G(changed | 1));
        return NW1.a;
    }
}
