/*
 * Fills a lazy row. All items go into one section whose keys, indices and content come from helper
 * objects built over the item list. A keyed view-all entry is appended after them when a link is
 * present. The arrangement instance is shared by the item content and the view-all entry.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyRowContent implements V20 {

    public final List items;

    public final ViewAllLink viewAllLink;

    public final O00 itemKey;

    public final O00 itemContent;

    public final boolean reverseLayout;

    public final V20 headerContent;

    public final V20 footerContent;

    public final V20 emptyContent;

    public final Map itemValues;

    public final Map itemExtras;

    public final O00 spacing;

    public final AnimatableInt arrangement;

    public final O00 contentPadding;

    /**
     * Passed only to the view-all entry, together with contentPadding.
     */
    public final int viewAllMode;

    public LazyRowContent(List list, ViewAllLink viewAllLink, O00 itemKey, O00 itemContent, boolean z, V20 headerContent, V20 footerContent, V20 emptyContent, Map itemValues, Map itemExtras, O00 spacing, AnimatableInt animatableInt, O00 contentPadding, int viewAllMode) {
        this.items = list;
        this.viewAllLink = viewAllLink;
        this.itemKey = itemKey;
        this.itemContent = itemContent;
        this.reverseLayout = z;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.emptyContent = emptyContent;
        this.itemValues = itemValues;
        this.itemExtras = itemExtras;
        this.spacing = spacing;
        this.arrangement = animatableInt;
        this.contentPadding = contentPadding;
        this.viewAllMode = viewAllMode;
    }

    @Override
    public final Object invoke(Object obj) {
        SectionBuilder sectionBuilder = (SectionBuilder) obj;
        AppHelpers3.checkNotNullParameter(sectionBuilder, "$this$LazyRow");
        // A fresh ItemCache is made on each invocation and shared only with the KeyFactory built
        // next.
        ItemCache cache = new ItemCache(8);
        List list = this.items;
        int size = list.size();
        KeyFactory keyFactory = new KeyFactory(cache, 2, list);
        ListIndexLambda indexLambda = new ListIndexLambda(0, list);
        AnimatableInt animatableInt = this.arrangement;
        LazyRowItems rowItems = new LazyRowItems(list, this.itemKey, this.itemContent, this.reverseLayout, this.headerContent, this.footerContent, this.emptyContent, this.itemValues, this.itemExtras, list, this.spacing, animatableInt);
        // The section's count is items.size(), so an empty list adds a section with no items, and
        // the view-all entry below is still added when a link exists.
        sectionBuilder.addSection(size, keyFactory, indexLambda, new Dx(2039820996, rowItems, true));
        ViewAllLink viewAllLink = this.viewAllLink;
        if (viewAllLink != null) {
            ParameterizedContent viewAll = new ParameterizedContent(viewAllLink, this.contentPadding, this.viewAllMode, animatableInt);
            StringBuilders.addKeyedItem(sectionBuilder, "curated:view-all", new Dx(2015511821, viewAll, true));
        }
        return NW1.a;
    }
}
