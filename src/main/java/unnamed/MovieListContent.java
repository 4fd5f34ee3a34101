/*
 * Function1 whose behaviour is chosen by which constructor ran. Mode 0 fills a section builder
 * with movie, series, live and programme groups taken from a catalog. Mode 1 adds one keyed
 * section over a list of media sources. The fields are shared between modes, so state,
 * seriesItems, liveItems, programmeItems and category hold different types in each mode, and
 * invoke casts them back according to mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MovieListContent implements Function1 {
    /**
     * 0 from the catalog constructor, 1 from the settings constructor; invoke treats any value
     * other than 0 as mode 1.
     */
    public final int mode;
    public final Object state;
    public final List $items;
    public final boolean $expanded;
    public final Function1 $itemContent;
    public final FocusRequester $onSelect;
    public final Object seriesItems;
    public final Object liveItems;
    public final Object programmeItems;
    public final Object category;

    /**
     * Mode 0: list, list2, list3 and list4 feed the movie, series, live and programme groups, and
     * the catalog category decides which group receives the focus requester.
     */
    public MovieListContent(final MovieCatalog catalog, final List list, final boolean b, final Function1 function1, final FocusRequester focusRequester, final List list2, final List list3, final CatalogCategory catalogCategory, final List list4) {
        this.mode = 0;
        this.state = catalog;
        this.$items = list;
        this.$expanded = b;
        this.$itemContent = function1;
        this.$onSelect = focusRequester;
        this.seriesItems = list2;
        this.liveItems = list3;
        this.category = catalogCategory;
        this.programmeItems = list4;
    }

    /**
     * Mode 1: the two strings go into seriesItems and liveItems, and the second and third
     * functions into programmeItems and category, all passed on unchanged to MediaSourceList.
     */
    public MovieListContent(final List list, final SettingsInitial settingsInitial, final String s, final boolean b, final String s2, final Function1 function1, final Function1 function2, final Function1 function3, final FocusRequester focusRequester) {
        this.mode = 1;
        this.$items = list;
        this.state = settingsInitial;
        this.seriesItems = s;
        this.$expanded = b;
        this.liveItems = s2;
        this.$itemContent = function1;
        this.programmeItems = function2;
        this.category = function3;
        this.$onSelect = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SectionBuilder sectionBuilder = (SectionBuilder) obj;
                MovieCatalog state = (MovieCatalog) this.state;
                ArrayList movies = state.movies;
                CatalogCategory category = (CatalogCategory) this.category;
                FocusRequester onSelect2 = null;
                // Movies, series and live each get onSelect only when category names them, and
                // null otherwise; the programme section receives onSelect and category itself and
                // decides there.
                FocusRequester moviesSelect = category == CatalogCategory.Movies ? this.$onSelect : null;
                SearchScreenKt.SectionGroup(sectionBuilder, "Movies", movies, this.$items, this.$expanded, this.$itemContent, moviesSelect);
                FocusRequester onSelect = category == CatalogCategory.Series ? this.$onSelect : null;
                SearchScreenKt.SectionGroup(sectionBuilder, "Series", state.series, (List) this.seriesItems, this.$expanded, this.$itemContent, onSelect);
                if (category == CatalogCategory.Live) {
                    onSelect2 = this.$onSelect;
                }
                ArrayList live = state.live;
                // Unlike movies and series, which are always passed to SectionGroup, the live and
                // programme headers are added only when their lists are non-empty.
                if (!live.isEmpty()) {
                    ComposeLambda liveSection = new ComposeLambda(live, onSelect2, this.$expanded, (List) this.liveItems, this.$itemContent, 2);
                    DrawHelper.addHeader(sectionBuilder, "section-live", new Dx(-1348510870, liveSection, true));
                }
                if (!state.programmes.isEmpty()) {
                    SourceSettingsLambda programmeSection = new SourceSettingsLambda(1, state, category, this.$onSelect, (List) this.programmeItems, this.$itemContent, this.$expanded);
                    DrawHelper.addHeader(sectionBuilder, "section-programmes", new Dx(-1529862411, programmeSection, true));
                }
                return Unit.INSTANCE;
            default:
                SectionBuilder sectionBuilder2 = (SectionBuilder) obj;
                // Mode 1 makes one addSection call with the item count, a key selector and an
                // index lambda over the same list, and row content built from all stored values.
                ItemKeyFunction keyFn = new ItemKeyFunction(13);
                List list = this.$items;
                int iSize = list.size();
                Selector selector = new Selector(keyFn, 5, list);
                ListIndexLambda indexLambda = new ListIndexLambda(26, list);
                MediaSourceList content = new MediaSourceList(list, (SettingsInitial) this.state, (String) this.seriesItems, this.$expanded, (String) this.liveItems, this.$itemContent, (Function1) this.programmeItems, (Function1) this.category, this.$onSelect);
                sectionBuilder2.addSection(iSize, selector, indexLambda, new Dx(802480018, content, true));
                return Unit.INSTANCE;
        }
    }
}
