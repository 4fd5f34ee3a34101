/*
 * Loops over the seasons on each call. For each one it builds a label, a choose callback and a
 * text lambda, then hands them to UiNodes.container with the "menuItem" tag, between a composer.b0
 * call that takes the season number and a composer.p(false) call.
 */
package unnamed;

import com.dordavan.core.domain.model.SeasonInfo;

import java.util.List;

/**
 * The season picker's menu items: one per season, labelled with its title (else "Season " and its
 * number); choosing one reports its number through onSelect and closes the menu.
 */
public final class ChannelListLambda implements a30 {
    private final List seasons;
    private final V20 onSelect;
    private final OG0 expanded;

    public ChannelListLambda(List seasons, V20 onSelect, OG0 expanded) {
        this.seasons = seasons;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public Object e(Object scope, Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        for (Object value : seasons) {
            SeasonInfo season = (SeasonInfo) value;
            // A null title falls back to the number, so a season with no title and number 2 is
            // labelled "Season 2".
            String label = season.title != null ? season.title : "Season " + season.number;
            // The callback captures this iteration's season. It reports the number through
            // onSelect first, then sets expanded to false.
            U20 choose = new U20() {
                @Override
                public Object invoke() {
                    onSelect.invoke(Integer.valueOf(season.number));
                    expanded.setValue(Boolean.FALSE);
                    return NW1.a;
                }
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> text = (itemComposer, itemChanged) -> {
                zw1.b(label, null, gs1.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((IV1) ((Xy) itemComposer).j(KV1.a)).h, itemComposer, 0, 0, 65530);
                return NW1.a;
            };
            composer.b0(season.number);
            UiNodes.container(composer, "menuItem", null, choose, text);
            composer.p(false);
        }
        return NW1.a;
    }
}
