package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

/**
 * The "More Like This" row's items (the first commit's DispatchFunction kind 27, a merged class
 * whose other kinds are other screens' lambdas): one {@link MediaCards#MediaItemCard} per title; a
 * click hands the title to onSelect.
 */
public final class RelatedTitlesRow implements Function1 {
    private final List items;
    private final Function1 onSelect;

    public RelatedTitlesRow(List items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        SectionBuilder row = (SectionBuilder) scope;
        Intrinsics.checkNotNullParameter(row, "$this$LazyRow");
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> card = (itemScope, index, composer, changed) -> {
            MediaItem item = (MediaItem) items.get(((Number) index).intValue());
            U20 click = new U20() {
                @Override
                public Object invoke() {
                    return onSelect.invoke(item);
                }
            };
            MediaCards.MediaItemCard(item, click, (Composer) composer, 0);
            return NW1.a;
        };
        row.addSection(items.size(), null, null, new Dx(802480018, card, true));
        return NW1.a;
    }
}
