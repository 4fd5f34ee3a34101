/*
 * Captures every argument of one call to DetailsContent.SeriesDetailsSection so that the same call
 * can be made again later. The constructor stores twenty-three argument values and three int flag
 * words in final fields. g is reached through the Z20 interface with a composer and an int. It
 * reads the fields back, passes the flag words through ComposerUtils.updateChangedFlags and
 * repeats the call. Because the fields are final, g can run any number of times with the same
 * captured values.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;
import java.util.Map;

public final class MediaItemScreenLambda implements Z20 {
    /**
     * These three flag words go back to SeriesDetailsSection as its last three int arguments; the
     * constructor receives them as i, i2 and i3 in that order.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final MediaItem $currentItem;
    public final V20 $onAddToQueue;
    public final V20 $onDownload;
    public final V20 $onFavorite;
    public final ContentModifier $onMore;
    public final V20 $onPause;
    public final V20 $onPlay;
    public final Clock2 $onRemove;
    public final V20 $onShare;
    public final Clock2 $onSkip;
    public final O00 $scope;
    public final V20 $state;
    public final Z20 $strings;
    public final a30 $tokens;
    public final MediaContent $uiState;
    public final Map $itemMap;
    public final Clock2 $onAction;
    public final Clock2 $onSecondaryAction;
    public final Clock2 $onDismiss;
    public final Clock2 player;
    public final V20 repository;
    public final List value;
    public final MediaItem view;

    /**
     * g passes each field at the same position as its parameter here, so the assignment order, not
     * the field names, decides where each value lands; adding or reordering a SeriesDetailsSection
     * parameter needs matching changes in both places.
     */
    public MediaItemScreenLambda(MediaItem mediaItem, List list, Map map, MediaItem mediaItem2, MediaContent mediaContent, O00 focusRequester, Clock2 clock2, V20 function1, Clock2 clock22, Clock2 clock23, Z20 function2, a30 function3, V20 function12, V20 function13, Clock2 clock24, Clock2 clock25, V20 function14, V20 function15, V20 function16, V20 function17, V20 function18, Clock2 clock26, ContentModifier contentModifier, int i, int i2, int i3) {
        this.view = mediaItem;
        this.value = list;
        this.$itemMap = map;
        this.$currentItem = mediaItem2;
        this.$uiState = mediaContent;
        this.$scope = focusRequester;
        this.player = clock2;
        this.repository = function1;
        this.$onAction = clock22;
        this.$onSecondaryAction = clock23;
        this.$strings = function2;
        this.$tokens = function3;
        this.$state = function12;
        this.$onPlay = function13;
        this.$onSkip = clock24;
        this.$onDismiss = clock25;
        this.$onPause = function14;
        this.$onFavorite = function15;
        this.$onShare = function16;
        this.$onAddToQueue = function17;
        this.$onDownload = function18;
        this.$onRemove = clock26;
        this.$onMore = contentModifier;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    // Re-runs the section with the captured arguments and refreshed change flags.
    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument must be an Xy composer; the second is cast and unboxed but its value
        // is ignored, so a null there throws NullPointerException.
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the first flag word before the update, so a stored 0b100 goes in as
        // 0b101; the other two words are passed in as stored.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int updatedChanged1 = ComposerUtils.updateChangedFlags(this.$$changed1);
        int updatedDefault = ComposerUtils.updateChangedFlags(this.$$default);
        MediaItemScreenLambda mediaItemScreenLambda = this;
        DetailsContent.SeriesDetailsSection(mediaItemScreenLambda.view, mediaItemScreenLambda.value, mediaItemScreenLambda.$itemMap, mediaItemScreenLambda.$currentItem, mediaItemScreenLambda.$uiState, mediaItemScreenLambda.$scope, mediaItemScreenLambda.player, mediaItemScreenLambda.repository, mediaItemScreenLambda.$onAction, mediaItemScreenLambda.$onSecondaryAction, mediaItemScreenLambda.$strings, mediaItemScreenLambda.$tokens, mediaItemScreenLambda.$state, mediaItemScreenLambda.$onPlay, mediaItemScreenLambda.$onSkip, mediaItemScreenLambda.$onDismiss, mediaItemScreenLambda.$onPause, mediaItemScreenLambda.$onFavorite, mediaItemScreenLambda.$onShare, mediaItemScreenLambda.$onAddToQueue, mediaItemScreenLambda.$onDownload, mediaItemScreenLambda.$onRemove, mediaItemScreenLambda.$onMore, composer, updatedChanged, updatedChanged1, updatedDefault);
        // g always returns the shared NW1.a value and never a result from the section call.
        return NW1.a;
    }
}
