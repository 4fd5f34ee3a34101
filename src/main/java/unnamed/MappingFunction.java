/*
 * Function1 whose kind picks one small mapping: setting flags on a JsonBuilder, pulling keys out
 * of channel rows, formatting identifiers, wrapping integers, drawing a divider, or transforming
 * GuideContent through its copy method. Each branch casts its argument to a fixed type, so the
 * kind must match what the caller passes. The GuideContent branches return the input itself when
 * there is nothing to change.
 */
package unnamed;

import com.dordavan.core.connections.sync.EpisodeRef;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import java.util.Arrays;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // Branches that run only for a side effect return Unit.a.
        final Unit a = Unit.a;
        switch (this.kind) {
            // The default and kinds 16, 19 and 25 only set c; kinds 17 and 18 also set a.
            default: {
                ((JsonBuilder)o).c = true;
                return a;
            }
            case 28: {
                final DelegatingContentDrawScope scope = (DelegatingContentDrawScope)o;
                // Each point packs x into the high and y into the low 32 bits of a long as raw
                // float bits; the end x is read from the high half of the packed canvas size.
                scope.drawContent2();
                // Horizontal line at y = 0.5 across the full width, drawn over the content.
                ComposeUtils.drawLine(scope, ColorValue.withAlpha(0.08F, AnimationSpecs2.outline),
                        (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL,
                        (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.canvasScope.drawContext.getSize() >> 32))) << 32
                                | Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL,
                        scope.toPx(LineDimens.strokeWidth), 0, 496);
                return a;
            }
            case 27: {
                return ((MediaItem)o).id;
            }
            case 26: {
                final Byte value = (Byte)o;
                final Object[] array = { value };
                // A Byte becomes two lowercase hex digits, e.g. 10 gives 0a and -1 gives ff, since
                // Formatter treats a negative Byte as unsigned for %x.
                return String.format("%02x", Arrays.copyOf(array, array.length));
            }
            case 25: {
                ((JsonBuilder)o).c = true;
                return a;
            }
            case 24: {
                // Kinds 21 to 24 each wrap the integer in a different holder type.
                final Integer integer = (Integer)o;
                return new PositionValue(integer);
            }
            case 23: {
                final Integer integer = (Integer)o;
                return new PositionKey(integer);
            }
            case 22: {
                final Integer integer = (Integer)o;
                return new OffsetWrapper(integer);
            }
            case 21: {
                final Integer integer = (Integer)o;
                return new IndexWrapper(integer);
            }
            case 20: {
                final EpisodeRef episodeRef = (EpisodeRef)o;
                // E.g. season 2, episode 5 gives "2.5".
                return episodeRef.season + "." + episodeRef.episode;
            }
            case 19: {
                ((JsonBuilder)o).c = true;
                return a;
            }
            case 18: {
                ((JsonBuilder)o).c = true;
                ((JsonBuilder)o).a = true;
                return a;
            }
            case 17: {
                ((JsonBuilder)o).c = true;
                ((JsonBuilder)o).a = true;
                return a;
            }
            case 16: {
                ((JsonBuilder)o).c = true;
                return a;
            }
            case 15: {
                ((Long)o).getClass();
                return a;
            }
            case 14: {
                final TextLines lines = (TextLines)o;
                // True when the sequence LineParser.parse builds over the lines yields at least
                // one element; only the first element is asked for.
                return Sequences.iterator((Function2)LineParser.parse(lines).block).hasNext();
            }
            // Kinds 8 to 13 each extract one key from a ChannelRow.
            case 13: {
                return ((ChannelRow)o).entry.channel.number;
            }
            case 12: {
                // Favourites map to 1, all others to 0.
                return ((ChannelRow)o).entry.channel.guide.favorite ? 1 : 0;
            }
            case 11: {
                // With no current program slot, ProgramSlot.Companion.defaultValue() is returned
                // instead.
                final ProgramSlot current = ((ChannelRow)o).entry.channel.guide.current;
                Object start;
                if (current != null) {
                    start = current.start;
                }
                else {
                    start = ProgramSlot.Companion.defaultValue();
                }
                return start;
            }
            case 10: {
                return ((ChannelRow)o).entry.channel.position;
            }
            case 9: {
                // The ordinal makes the order follow the enum's declaration order.
                return ((ChannelRow)o).category.ordinal();
            }
            case 8: {
                return ((ChannelRow)o).entry.channel.name;
            }
            case 7: {
                // Kinds 0, 4 and 7 replace only the search panel with a modified copy, and return
                // the input when there is no panel.
                final GuideContent guideContent = (GuideContent)o;
                if (guideContent.search == null) {
                    return o;
                }
                final SearchPanelState search = guideContent.search;
                return GuideContent.copy(guideContent, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, SearchPanelState.copy(search, null, false, false, 0, null, false, 0, 0, true, false, null, false, 3839), null, 0L, 1835007);
            }
            case 6: {
                final GuideContent guideContent2 = (GuideContent)o;
                // Kind 6 does the same for the alsoOn detail state, returning o when it is absent.
                if (guideContent2.alsoOn == null) {
                    return o;
                }
                final ChannelDetailState alsoOn = guideContent2.alsoOn;
                return GuideContent.copy(guideContent2, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, ChannelDetailState.copy(alsoOn, 0, false, null, true, false, 3071), 0L, 1572863);
            }
            case 5: {
                final GuideContent guideContent3 = (GuideContent)o;
                // Only the Osd zone with osdControls off yields a copy passing true; any other
                // zone, or controls already on, returns o itself.
                return (guideContent3.zone == SourceKindSet.Osd && !guideContent3.osdControls) ? GuideContent.copy(guideContent3, null, 0, null, 0, true, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 2097127) : o;
            }
            case 4: {
                final GuideContent guideContent4 = (GuideContent)o;
                // An empty query also leaves the state unchanged.
                if (guideContent4.search == null || guideContent4.search.query.isEmpty()) {
                    return o;
                }
                final SearchPanelState search2 = guideContent4.search;
                return GuideContent.copy(guideContent4, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, SearchPanelState.copy(search2, null, false, false, 0, null, false, 0, 0, false, false, null, false, 4081), null, 0L, 1835007);
            }
            case 3: {
                final FavoriteItem favoriteItem = (FavoriteItem)o;
                final SourceTag tag = favoriteItem.tag;
                // Joins type, id and item id with slashes, e.g. type A, id 7, item 42 gives
                // A/7/42.
                return tag.type + "/" + tag.id + "/" + favoriteItem.itemId;
            }
            case 2: {
                // True only for LIVE favourites.
                if (((FavoriteItem)o).kind == MediaKind.LIVE) {
                    return true;
                }
                return false;
            }
            case 1: {
                final GuideContent guideContent5 = (GuideContent)o;
                // Switches the zone to Live, or returns o when it is already Live.
                if (guideContent5.zone == SourceKindSet.Live) {
                    return o;
                }
                return GuideContent.copy(guideContent5, null, 0, SourceKindSet.Live, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, null, null, 0L, 1310699);
            }
            case 0: {
                final GuideContent guideContent6 = (GuideContent)o;
                if (guideContent6.search == null) {
                    return o;
                }
                final SearchPanelState search3 = guideContent6.search;
                return GuideContent.copy(guideContent6, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0, null, null, null, null, SearchPanelState.copy(search3, null, true, true, 0, null, false, 0, 0, false, false, null, false, 4089), null, 0L, 1835007);
            }
        }
    }
}
