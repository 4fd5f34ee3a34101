/*
 * Renders one item of a trending shelf in a lazy list from the item scope, index, composer and
 * change flags it receives. It looks up the item's metadata and trending rank, remembers its
 * click, key and long-press handlers, picks a focus modifier and draws a MediaCard. Each handler
 * is cached in a composer slot and rebuilt only when its inputs change. The item at highlightIndex
 * gets the highlight focus requester; otherwise item 0 gets the first-item requester.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class TrendingItemComposable implements b30 {

    public final List<MediaItem> mediaItems;

    public final Content trendingState;

    public final V20 onClick;

    public final ShelfKind badge;

    public final Integer highlightIndex;

    public final O00 highlightFocusRequester;

    public final O00 firstItemFocusRequester;

    public final OG0 onItemClick;

    public final OG0 onItemLongClick;

    public TrendingItemComposable(List<MediaItem> list, Content content, V20 function1, ShelfKind shelfKind, Integer num, O00 focusRequester, O00 focusRequester2, OG0 mutableState, OG0 mutableState2) {
        this.mediaItems = list;
        this.trendingState = content;
        this.onClick = function1;
        this.badge = shelfKind;
        this.highlightIndex = num;
        this.highlightFocusRequester = focusRequester;
        this.firstItemFocusRequester = focusRequester2;
        this.onItemClick = mutableState;
        this.onItemLongClick = mutableState2;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        Ih0 itemScope = (Ih0) obj;
        int i = ((Number) obj2).intValue();
        Xy composer = (Xy) obj3;
        int i2 = ((Number) obj4).intValue();
        int m = i2;
        // Mask 6 holds itemScope's change bits and mask 48 the index's. When these are 0, they are
        // filled from composer.f or composer.d: 4 or 32 for changed, 2 or 16 for same.
        if ((i2 & 6) == 0) {
            m |= true == composer.f(itemScope) ? 4 : 2;
        }
        if ((m & 48) == 0) {
            m |= true == composer.d(i) ? 32 : 16;
        }
        // composer.S gets the low bit of m and whether (m & 147) differs from 146. It decides
        // whether to run the body or skip it through V().
        if (composer.S(m & 1, (m & 147) != 146)) {
            MediaItem mediaItem = this.mediaItems.get(i);
            composer.b0(-222538812);
            Content content = this.trendingState;
            // Metadata is looked up by item id and may be null. A null here later sets
            // metadataMissing and clears progress, label and availability text.
            TrendingMetadata trendingMetadata = (TrendingMetadata) content.metadataById.get(mediaItem.id);
            composer.b0(-1669743929);
            V20 onRoute = this.onClick;
            boolean f = composer.f(onRoute) | composer.h(mediaItem);
            // Each remembered value follows the same pattern: P() reads the slot, and m0 stores a
            // new object only when an input changed or the slot holds the empty marker Py.a.
            Object value = composer.P();
            Qk empty = Py.a;
            if (f || value == empty) {
                value = new MediaItemAction(onRoute, mediaItem, 5);
                composer.m0(value);
            }
            U20 onClickAction = (U20) value;
            composer.p(false);
            composer.b0(-1669737470);
            // The index counts as changed unless its change bits say it is known to be the same
            boolean changed = ((((m & 112) ^ 48) > 32 && composer.d(i)) || (m & 48) == 32) | composer.h(mediaItem);
            Object value2 = composer.P();
            if (changed || value2 == empty) {
                // With index bits 32 the test above always rebuilds this handler. With 16, only a
                // changed item rebuilds it, and with 0, composer.d(i) decides.
                value2 = new MediaKeyHandler(i, mediaItem, onItemClick);
                composer.m0(value2);
            }
            V20 function1 = (V20) value2;
            composer.p(false);
            composer.b0(-1669734424);
            U20 onLongClickAction = null;
            ShelfKind kind = badge;
            // When badge is null, the fourth action passed to MediaCard stays null and no state
            // action is built.
            if (kind != null) {
                composer.b0(-1610033990);
                OG0 mutableState = onItemLongClick;
                boolean stateChanged = composer.f(mutableState) | composer.h(mediaItem) | composer.f(kind) | ((((m & 112) ^ 48) > 32 && composer.d(i)) || (m & 48) == 32);
                Object value3 = composer.P();
                if (stateChanged || value3 == empty) {
                    value3 = new MediaItemStateAction(mediaItem, kind, i, mutableState);
                    composer.m0(value3);
                }
                onLongClickAction = (U20) value3;
                composer.p(false);
            }
            // Closes the group opened by b0(-1669734424). The inner group is closed inside the if,
            // so start and end calls stay paired on both paths.
            composer.p(false);

            // Progress is given only for items that are not upcoming. Upcoming items instead get
            // an availability text formatted from availableAt.
            Float progress = trendingMetadata != null && !trendingMetadata.upcoming ? Float.valueOf(trendingMetadata.progress) : null;
            String label = trendingMetadata != null ? trendingMetadata.label : null;
            boolean isUpcoming = trendingMetadata != null ? trendingMetadata.upcoming : false;
            String availabilityText = null;
            if (trendingMetadata != null && trendingMetadata.upcoming) {
                availabilityText = StreamUtils.format(trendingMetadata.availableAt);
            }
            String str = mediaItem.id;
            Number number = (Number) content.trendingRanks.get(str);
            // With no rank entry for the id, the trending label is null. Otherwise the rank is
            // wrapped with the "No. " prefix and " in Trending" suffix.
            String trendingLabel = number != null ? HashUtils.surround(number.intValue(), "No. ", " in Trending") : null;
            boolean metadataMissing = trendingMetadata == null;
            VE0 modifier = VE0.b;

            Integer num = highlightIndex;
            VE0 itemModifier = modifier;
            // The highlight requester wins even at index 0. With highlightIndex 2, item 2 gets the
            // highlight requester, item 0 the first-item requester, and all others none.
            if (num == null || i != num.intValue()) {
                itemModifier = i == 0 ? rV1.h0(modifier, firstItemFocusRequester) : modifier;
            } else {
                itemModifier = rV1.h0(modifier, highlightFocusRequester);
            }

            MediaCardKt2.MediaCard(mediaItem, onClickAction, function1, onLongClickAction, progress, label, isUpcoming, availabilityText, trendingLabel, metadataMissing, itemModifier, composer, 0, 0, 0);
            // Closes the group opened by b0(-222538812).
            composer.p(false);
        } else {
            composer.V();
        }
        return NW1.a;
    }
}
