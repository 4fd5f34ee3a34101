/*
 * Composable that shows a non-empty media list as a Column with spacing, holding the carousel
 * content. State remembered across recompositions includes a playback store, a coroutine scope, a
 * Boolean flag, an AnimatableInt and three focus requesters. Three side effects run next to the
 * content: FlushCoroutine keyed by the first item's id, an onBack callback passed to
 * CoroutineHelper.launchIf and enabled by the flag and counter, and a CarouselFocusBlock launched
 * with Unit as its key. The content is provided with CardSpacing. Both exit paths register a
 * recompose block that calls the function again with the same arguments.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;
import java.util.Map;

public abstract class MediaCarouselKt {

    public static final CubicEasing CardEasing = new CubicEasing(0.42F, 0.58F);
    /**
     * Provided through SpacingLocal.Current to the carousel content below.
     */
    public static final SpacingDp CardSpacing = new SpacingDp(6);

    /**
     * n and n2 are changed masks from the caller. n holds a 3-bit field for each of the first ten
     * parameters, and n2 holds fields for the last three.
     */
    public static final void MediaCarousel(final List items, final Function1 onCardClick, final Function1 onCardFocused, final Function1 onCardAction, final Map cardLabels, final Map cardBadges, final FocusRequester edgeLeftRequester, final boolean edgeRightRequester, final CarouselSelection selection, final boolean carouselHasMore, final boolean carouselLoadingMore, final Function0 onLoadMore, final Modifier modifier3, final Composer composer3, final int n, final int n2) {
        int n4;
        int n3;
        CommonKt.checkNotNullParameter(items, "items");
        CommonKt.checkNotNullParameter(onCardClick, "onCardClick");
        CommonKt.checkNotNullParameter(onCardFocused, "onCardFocused");
        composer3.startRestartGroup(1061826757);
        // A field the caller left at 0 is filled by asking the composer whether that argument
        // changed. For items, the result is 4 if it changed and 2 if not; the next field uses 32
        // and 16, and so on.
        if ((n & 0x6) == 0) {
            n3 = (composer3.changedInstance(items)) ? 4 : 2;
            n3 |= n;
        } else {
            n3 = n;
        }
        if ((n & 0x30) == 0) {
            n3 |= ((composer3.changedInstance(onCardClick)) ? 32 : 16);
        }
        if ((n & 0x180) == 0) {
            n3 |= ((composer3.changedInstance(onCardFocused)) ? 256 : 128);
        }
        if ((n & 0xC00) == 0) {
            n3 |= ((composer3.changedInstance(onCardAction)) ? 2048 : 1024);
        }
        if ((n & 0x6000) == 0) {
            n3 |= ((composer3.changedInstance(cardLabels)) ? 16384 : 8192);
        }
        if ((n & 0x30000) == 0) {
            n3 |= ((composer3.changedInstance(cardBadges)) ? 131072 : 65536);
        }
        if ((0x180000 & n) == 0) {
            n3 |= ((composer3.changed(edgeLeftRequester)) ? 1048576 : 524288);
        }
        if ((n & 0xC00000) == 0) {
            n3 |= (composer3.changed(edgeRightRequester)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & n) == 0) {
            n3 |= (composer3.changed(selection)) ? 67108864 : 33554432;
        }
        if ((n & 0x30000000) == 0) {
            n3 |= (composer3.changed(carouselHasMore)) ? 536870912 : 268435456;
        }
        final int n5 = n3;
        int n6;
        // The same scheme continues in n2 for carouselLoadingMore (4/2), onLoadMore (32/16) and
        // modifier3 (256/128).
        if ((n2 & 0x6) == 0) {
            n4 = n2 | ((composer3.changed(carouselLoadingMore)) ? 4 : 2);
            n6 = n5;
        } else {
            n4 = n2;
            n6 = n5;
        }
        if ((n2 & 0x30) == 0) {
            n4 |= ((composer3.changedInstance(onLoadMore)) ? 32 : 16);
        }
        int n7;
        if ((n2 & 0x180) == 0) {
            n7 = n4 | ((composer3.changed(modifier3)) ? 256 : 128);
        }
        else {
            n7 = n4;
        }
        // Skipping requires the unchanged bit of every field in n (2, 16, 128 and so on, summing
        // to 0x12492492) with bit 0 clear, the same for the three fields in n2 (0x92), and a
        // composer that allows skipping.
        if ((0x12492493 & n6) == 0x12492492 && (n7 & 0x93) == 0x92 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        }
        else {
            final ComposerEmpty empty = ComposerDefaults.Empty;
            // An empty list emits nothing. The restart group is closed here with a recompose block
            // whose last argument is 0, and the function returns before the normal group end at
            // the bottom.
            if (items.isEmpty()) {
                final RecomposeScopeImpl currentRecomposeScope = composer3.endRestartGroup();
                if (currentRecomposeScope != null) {
                    currentRecomposeScope.block = new CarouselRecomposeBlock(items, onCardClick, onCardFocused, onCardAction, cardLabels, cardBadges, edgeLeftRequester, edgeRightRequester, selection, carouselHasMore, carouselLoadingMore, onLoadMore, modifier3, n, n2, 0);
                }
                return;
            }
            // Weight 1 is applied to the caller's modifier for the column node.
            final Modifier weight = ModifierUtils.weight(modifier3, 1.0f);
            final LayoutResult col = LayoutBuilder.column(RowPolicy.spacedBy(8), Alignment.Start, composer3, 6);
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            final long compositeKeyHash = composer3.compoundKeyHash;
            final int n28 = (int)(compositeKeyHash ^ compositeKeyHash >>> 32);
            final CompositionLocalMap currentCompositionLocalMap = composer3.currentCompositionLocalMap();
            final Modifier materialized = ComposeNodeHelper.materialize(composer3, weight);
            final ComposeUtils instance = ComposeUtils.INSTANCE;
            instance.getClass();
            final LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            // A node is created only while inserting; otherwise the existing one is reused before
            // the setters below run.
            composer3.startNode();
            if (composer3.inserting) {
                composer3.createNode(constructor);
            }
            else {
                composer3.useNode();
            }
            ResultUtils.set(composer3, ComposeNodeKeys.MeasurePolicy, col);
            ResultUtils.set(composer3, ComposeNodeKeys.CompositionLocals, currentCompositionLocalMap);
            ResultUtils.setInt(composer3, n28, ComposeNodeKeys.CompositeKeyHash);
            ResultUtils.setIdentity(composer3, ComposeNodeKeys.Initialize);
            ResultUtils.set(composer3, ComposeNodeKeys.Modifier, materialized);
            final PlaybackStore create = PlaybackStoreFactory.create(0, composer3, 3);
            // The empty list returned earlier, so first always has an element here.
            final String id = ((MediaItem)CollectionUtils.first(items)).id;
            composer3.startReplaceGroup(859118760);
            final boolean changedStore = composer3.changed(create);
            Object rememberedValue = composer3.rememberedValue();
            // FlushCoroutine is rebuilt when the store changes and launched with the first item's
            // id as its key.
            if (changedStore || rememberedValue == empty) {
                rememberedValue = new FlushCoroutine(create, null);
                composer3.updateRememberedValue(rememberedValue);
            }
            final Function2 function2 = (Function2)rememberedValue;
            composer3.end(false);
            EffectRunner.launchedEffect(composer3, function2, id);
            // The coroutine scope is remembered once and never replaced.
            Object rememberedValue2 = composer3.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = EffectRunner.rememberCoroutineScope(composer3);
                composer3.updateRememberedValue(rememberedValue2);
            }
            final CoroutineScope coroutineScope = (CoroutineScope)rememberedValue2;
            composer3.startReplaceGroup(859154201);
            final Object rememberedValue3 = composer3.rememberedValue();
            Object absUtil357 = rememberedValue3;
            if (rememberedValue3 == empty) {
                // The Boolean flag starts false and, together with the counter, gates onBack.
                absUtil357 = ComposeHelpers.createMutableState(Boolean.FALSE);
                composer3.updateRememberedValue(absUtil357);
            }
            final MutableState mutableState = (MutableState)absUtil357;
            final Object nextSlotForCache = DrawHelper.rememberKey(859156216, composer3, false);
            Object absUtil358 = nextSlotForCache;
            if (nextSlotForCache == empty) {
                // The counter starts at 0, so onBack starts disabled.
                absUtil358 = new AnimatableInt(0);
                composer3.updateRememberedValue(absUtil358);
            }
            final AnimatableInt animatableInt = (AnimatableInt)absUtil358;
            final Object nextSlotForCache2 = DrawHelper.rememberKey(859158228, composer3, false);
            final FocusRequester focusRequester = (FocusRequester)(nextSlotForCache2 == empty ? StringUtils.createFocusRequester(composer3) : nextSlotForCache2);
            composer3.end(false);
            // Example: flag true with counter 2 enables onBack, while counter 0 disables it
            // whatever the flag is.
            final boolean backEnabled = (Boolean)mutableState.getValue() && animatableInt.get() > 0;
            composer3.startReplaceGroup(859161329);
            // onBack is rebuilt when either the coroutine scope instance or the store changes.
            final boolean changed = composer3.changedInstance(coroutineScope) | composer3.changed(create);
            final Object rememberedValue4 = composer3.rememberedValue();
            Object absUtil360 = rememberedValue4;
            if (changed || rememberedValue4 == empty) {
                absUtil360 = new SwitchedCoroutine(coroutineScope, create, focusRequester, 5);
                composer3.updateRememberedValue(absUtil360);
            }
            final Function0 onBack = (Function0)absUtil360;
            composer3.end(false);
            CoroutineHelper.launchIf(backEnabled, onBack, composer3, 0, 0);
            // Records whether a selection was passed, as a key for the focus block.
            final boolean b = selection != null;
            final int size = items.size();
            composer3.startReplaceGroup(859183604);
            final Object rememberedValue5 = composer3.rememberedValue();
            final FocusRequester focusRequester2 = (FocusRequester)(rememberedValue5 == empty ? StringUtils.createFocusRequester(composer3) : rememberedValue5);
            final Object nextSlotForCache3 = DrawHelper.rememberKey(859185460, composer3, false);
            final FocusRequester focusRequester3 = (FocusRequester)(nextSlotForCache3 == empty ? StringUtils.createFocusRequester(composer3) : nextSlotForCache3);
            composer3.end(false);
            final Unit instance4 = Unit.INSTANCE;
            composer3.startReplaceGroup(859236968);
            // The three mask tests check whether carouselHasMore (0x20000000 in n), onLoadMore
            // (0x20 in n2) and carouselLoadingMore (0x4 in n2) were reported changed. Together
            // with b, size, the items instance and the store, they decide whether
            // CarouselFocusBlock is rebuilt.
            final boolean changed2 = (n5 & 0x70000000) == 0x20000000 | (n7 & 0x70) == 0x20 | composer3.changed(b) | composer3.changed(size) | (n7 & 0xE) == 0x4 | composer3.changedInstance(items) | composer3.changed(create);
            Object o30 = composer3.rememberedValue();
            if (changed2 || o30 == empty) {
                final CarouselFocusBlock carouselFocusBlock = new CarouselFocusBlock(carouselHasMore, onLoadMore, b, size, focusRequester2, carouselLoadingMore, items, focusRequester3, focusRequester, create, animatableInt, null);
                composer3.updateRememberedValue(carouselFocusBlock);
                o30 = carouselFocusBlock;
            }
            final Function2 function3 = (Function2)o30;
            composer3.end(false);
            EffectRunner.launchedEffect(composer3, function3, instance4);
            // Wraps CarouselContent in a composable lambda and provides CardSpacing to it. The
            // lambda captures the store, the flag, the counter and all three focus requesters.
            CompositionLocalHelper.provide(SpacingLocal.Current.provides(MediaCarouselKt.CardSpacing),
                    ComposableLambdas.composableLambda(534254287, new CarouselContent(create, items, edgeLeftRequester, edgeRightRequester, onCardClick, onCardFocused, onCardAction, cardLabels, cardBadges, selection, size, mutableState, focusRequester, focusRequester3, animatableInt, focusRequester2), composer3),
                    composer3, 56);
            // Closes the column node opened by startNode.
            composer3.end(true);
        }
        // On the normal path the recompose block gets 1 as its last argument, against 0 on the
        // empty path.
        final RecomposeScopeImpl currentRecomposeScope2 = composer3.endRestartGroup();
        if (currentRecomposeScope2 != null) {
            currentRecomposeScope2.block = new CarouselRecomposeBlock(items, onCardClick, onCardFocused, onCardAction, cardLabels, cardBadges, edgeLeftRequester, edgeRightRequester, selection, carouselHasMore, carouselLoadingMore, onLoadMore, modifier3, n, n2, 1);
        }
    }
}
