/*
 * Draws the row for one index of items, turning each BrowseNode into either a collapsible group
 * header or a section title. Header rows read expandedGroupNames and activeGroupName and get a
 * GroupToggleAction built from onGroupClick. Every other row is mapped to a Channel key, which is
 * checked against currentFilter and bundled into CategoryAction objects for click and long click.
 * Only the row whose focus key equals focusKey receives focusRequester. Action objects are stored
 * through the composer and rebuilt when composer.f or composer.h flags a changed input or P
 * returns ComposerCompanion.Empty.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.List;
import java.util.Set;

public final class ChannelRowComposable implements Function4 {
    public final List items;
    public final Set expandedGroupNames;
    public final String activeGroupName;
    public final FocusRequester focusRequester;
    public final Function1 onGroupClick;
    public final Channel currentFilter;
    public final Function1 onCategoryClick;
    public final Function1 onCategoryLongClick;
    public final boolean hasMultipleInstances;
    public final String focusKey;

    public ChannelRowComposable(List list, Set set, String str, FocusRequester focusRequester, Function1 function1, Channel channel, boolean z, Function1 function12, Function1 function13, String str2) {
        this.items = list;
        this.expandedGroupNames = set;
        this.activeGroupName = str;
        this.focusRequester = focusRequester;
        this.onGroupClick = function1;
        this.currentFilter = channel;
        this.hasMultipleInstances = z;
        this.onCategoryClick = function12;
        this.onCategoryLongClick = function13;
        this.focusKey = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean u;
        ChannelPair channelPair = (ChannelPair) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int number = ((Number) obj4).intValue();
        // Bit 4 or 2 is added from composer.f on the scope only when number & 6 is 0, and bit 32
        // or 16 from composer.d on the index only when number & 48 is 0; e.g. number 0 with both
        // checks false gives 2|16 = 18.
        int u2 = (number & 6) == 0 ? (composer.f(channelPair) ? 4 : 2) | number : number;
        if ((number & 48) == 0) {
            u2 |= composer.d(intValue) ? 32 : 16;
        }
        // The second argument is false only when u & 0x93 is exactly 146 (bits 128, 16 and 2 set,
        // bit 1 clear); number 128 with both checks false gives 130|16 = 146, so S gets false.
        if (composer.S(u2 & 1, (u2 & 0x93) != 146)) {
            // intValue must be a valid index into items, or get throws IndexOutOfBoundsException.
            BrowseNode browseNode = (BrowseNode) this.items.get(intValue);
            composer.b0(1949865728);
            composer.b0(755633667);
            boolean z = browseNode instanceof GroupHeader;
            Object empty = ComposerCompanion.Empty;
            FocusRequester focus = this.focusRequester;
            if (z) {
                CategoryGroup categoryGroup = ((GroupHeader) browseNode).group;
                String str = categoryGroup.catalog.name;
                boolean contains = this.expandedGroupNames.contains(str);
                // Expansion and active state are both looked up by the catalog name, so two groups
                // with the same name share them.
                boolean u3 = Intrinsics.u(this.activeGroupName, str);
                if (!Intrinsics.u(this.focusKey, GuideComposablesKt.focusKeyOf(browseNode))) {
                    focus = null;
                }
                composer.b0(755646520);
                boolean f = composer.f(this.onGroupClick) | composer.f(str);
                Object P = composer.P();
                // A new GroupToggleAction is made only when composer.f reports a changed
                // onGroupClick or name, or P returns ComposerCompanion.Empty; otherwise the stored
                // one is reused.
                if (f || P == empty) {
                    P = new GroupToggleAction(this.onGroupClick, str, 0);
                    composer.m0(P);
                }
                ActionCallback groupClick = (ActionCallback) P;
                composer.p(false);
                GuideComposablesKt.SourceGroupHeader(categoryGroup, contains, u3, focus, groupClick, composer, 0);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                AllProvidersNode allProviders = AllProvidersNode.INSTANCE;
                boolean u4 = Intrinsics.u(browseNode, allProviders);
                RecentlyWatchedNode recent = RecentlyWatchedNode.INSTANCE;
                FavouritesNode favourites = FavouritesNode.INSTANCE;
                Channel channel;
                // Fixed nodes map to singleton keys. A ProviderNode maps to a ProviderInstanceKey
                // of its instance's provider and instance ids, and a BrowseCategory maps to a
                // CategoryKey that also carries its catalog. Any other node type throws
                // IllegalState.
                if (u4) {
                    channel = AllChannelsKey.INSTANCE;
                } else if (Intrinsics.u(browseNode, favourites)) {
                    channel = FavouritesKey.INSTANCE;
                } else if (Intrinsics.u(browseNode, recent)) {
                    channel = RecentlyWatchedKey.INSTANCE;
                } else if (z) {
                    channel = null;
                } else if (browseNode instanceof ProviderNode) {
                    SourceInstance instance = ((ProviderNode) browseNode).provider.instance;
                    channel = new ProviderInstanceKey(instance.providerId, instance.instanceId);
                } else {
                    if (!(browseNode instanceof BrowseCategory)) {
                        throw new IllegalState(0);
                    }
                    BrowseCategory category = (BrowseCategory) browseNode;
                    SourceInstance instance = category.provider.instance;
                    channel = new CategoryKey(instance.providerId, instance.instanceId, category.catalog);
                }
                if (channel == null) {
                    composer.p(false);
                } else {
                    boolean matchesFilter = GuideComposablesKt.matchesFilter(browseNode, this.currentFilter);
                    String str2;
                    // The all-providers node reads "All providers" only when hasMultipleInstances
                    // is true and "All channels" otherwise. A ProviderNode also reads "All
                    // channels", and a category uses its catalog name.
                    if (Intrinsics.u(browseNode, allProviders)) {
                        str2 = this.hasMultipleInstances ? "All providers" : "All channels";
                    } else if (Intrinsics.u(browseNode, favourites)) {
                        str2 = "\u2605 Favourites";
                    } else if (Intrinsics.u(browseNode, recent)) {
                        str2 = "Recently Watched";
                    } else if (!(browseNode instanceof ProviderNode)) {
                        if (browseNode instanceof BrowseCategory) {
                            str2 = ((BrowseCategory) browseNode).catalog.name;
                        } else {
                            if (!z) {
                                throw new IllegalState(0);
                            }
                            str2 = "";
                        }
                    } else {
                        str2 = "All channels";
                    }
                    // u is false for the three fixed nodes and true for provider and category
                    // rows.
                    if (Intrinsics.u(browseNode, allProviders) || Intrinsics.u(browseNode, favourites) || Intrinsics.u(browseNode, recent)) {
                        u = false;
                    } else {
                        u = true;
                    }
                    if (!Intrinsics.u(this.focusKey, GuideComposablesKt.focusKeyOf(browseNode))) {
                        focus = null;
                    }
                    composer.b0(755707124);
                    boolean f2 = composer.f(this.onCategoryClick) | composer.h(channel);
                    Object P2 = composer.P();
                    // Click and long-click actions share the same channel key and differ only in
                    // the last CategoryAction argument, 0 or 1. Each is rebuilt when the composer
                    // checks flag its callback or the key.
                    if (f2 || P2 == empty) {
                        P2 = new CategoryAction(this.onCategoryClick, channel, 0);
                        composer.m0(P2);
                    }
                    ActionCallback categoryClick = (ActionCallback) P2;
                    composer.p(false);
                    composer.b0(755708789);
                    boolean f3 = composer.f(this.onCategoryLongClick) | composer.h(channel);
                    Object P3 = composer.P();
                    if (f3 || P3 == empty) {
                        P3 = new CategoryAction(this.onCategoryLongClick, channel, 1);
                        composer.m0(P3);
                    }
                    ActionCallback categoryLongClick = (ActionCallback) P3;
                    composer.p(false);
                    GuideComposablesKt.SectionTitle(str2, u, matchesFilter, focus, categoryClick, categoryLongClick, composer, 0);
                    composer.p(false);
                }
            }
        } else {
            // When S returns false no row is drawn and only composer.V() runs.
            composer.V();
        }
        return Unit.a;
    }
}
