/*
 * Drives a screen of content rails on a composer. ContentRow picks a starting rail from the
 * selected key and keeps the current rail index and several animators in remembered slots. It
 * starts effects keyed by the last index, the progress index and the key of the rail in view, then
 * hands everything to a RailContent lambda inside a Box. drawIndexRuler draws the labels of rails
 * within one step of a fractional position, shifting and fading each by its distance, mostly
 * through drawLabel. RailCard turns one rail's kind into the callbacks, data maps and view-all
 * entry given to MediaCarousel.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ContentRailSection {

    /**
     * drawLabel uses this as the first padding value in front of each label.
     */
    public static final float itemSize = 32;
    public static final float itemSpacing = 24;
    public static final float focusedSize = 36;
    /**
     * Extra label offset for expandable rails in drawIndexRuler, added in full at the ruler
     * position; set once in the static block below.
     */
    public static final float focusInset;

    static {
        float baseWidth = RailDimensions.baseWidth;
        // Half of the screen width left after the side padding; for instance a width of 960 and a
        // padding of 96 give 432.
        focusInset = (RailDimensions.screenWidth - RailDimensions.sidePadding) / 2;
    }

    /**
     * Shows the rails in items around one current index, or nothing when items is empty.
     */
    public static final void ContentRow(List items, LinkedHashMap linkedMap, Map counts, Function1 onItemSelected, Function1 onCardFocused, Function2 onCardLongClick, Function1 onViewAll, FocusRequester activeFocusRequester, String selectedKey, Modifier modifier, Function1 onRailClick, Function1 onBackPress, Composer composer, int changed, int defaultBits) {
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(onCardFocused, "onCardFocused");
        Intrinsics.checkNotNullParameter(onCardLongClick, "onCardLongClick");
        Intrinsics.checkNotNullParameter(onViewAll, "onViewAll");
        Intrinsics.checkNotNullParameter(activeFocusRequester, "activeFocusRequester");
        composer.startRestartGroup(2137701627);
        // Each parameter has a three-bit slot in dirty (masks 6, 48, 384, …). If the caller left a
        // slot empty, the composer is asked and the slot gets 4 for changed or 2 for unchanged. A
        // slot the caller filled is kept as given.
        int dirty = (changed & 6) == 0 ? (composer.changed(items) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(linkedMap) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(counts) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(onItemSelected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(onCardFocused) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(onCardLongClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(onViewAll) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // The focus requester, selected key and modifier are compared with changedInstance
            // rather than changed.
            dirty |= composer.changedInstance(activeFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(selectedKey) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(modifier) ? 536870912 : 268435456;
        }
        // onRailClick and onBackPress have their own mask, dirty1, built the same way from
        // defaultBits.
        int dirty1 = (defaultBits & 6) == 0 ? defaultBits | (composer.changed(onRailClick) ? 4 : 2) : defaultBits;
        if ((defaultBits & 48) == 0) {
            dirty1 |= composer.changed(onBackPress) ? 32 : 16;
        }
        // Skips only when every slot in both masks holds the unchanged marker, bit 0 is clear and
        // the composer allows skipping; the remembered state and effects then keep their previous
        // values.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker obj = ComposerCompanion.EMPTY;
            // An empty list closes the restart group, stores a ContentRowUpdater with all
            // arguments and flag 0 as its pending task, and returns. Returning here also keeps
            // lastIndex at 0 or more and items.get in range below.
            if (items.isEmpty()) {
                ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.pendingTask = new ContentRowUpdater(items, linkedMap, counts, onItemSelected, onCardFocused, onCardLongClick, onViewAll, activeFocusRequester, selectedKey, modifier, onRailClick, onBackPress, changed, defaultBits, 0);
                }
                return;
            }
            composer.startReplaceableGroup(-70935166);
            Object nextSlot = composer.rememberedValue();
            // The starting index is computed only while the slot is still empty, on the first
            // composition, so later changes to selectedKey do not move it. Example: rail keys a,
            // b, c and selectedKey b give 1, while selectedKey z gives null.
            if (nextSlot == obj) {
                if (selectedKey != null) {
                    // index of the rail whose key matches the selected key, or null if none does
                    Iterator it = items.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (((EntryWrapper) it.next()).kind.getKey().equals(selectedKey)) {
                            break;
                        }
                        i++;
                    }
                    nextSlot = i;
                    if (i < 0) {
                        nextSlot = null;
                    }
                } else {
                    nextSlot = null;
                }
                composer.updateRememberedValue(nextSlot);
            }
            // null means no rail matched; every animator below then starts at 0.
            Integer num = (Integer) nextSlot;
            // Each of the six values below is created only when its keyed slot is empty, and is
            // reused on every later composition.
            Object objRememberKeyed = StringBuilders.rememberKeyed(-70930753, composer, false);
            if (objRememberKeyed == obj) {
                AnimatableInt animatableInt = new AnimatableInt(num != null ? num.intValue() : 0);
                composer.updateRememberedValue(animatableInt);
                objRememberKeyed = animatableInt;
            }
            AnimatableInt animatableInt2 = (AnimatableInt) objRememberKeyed;
            Object objRememberKeyed2 = StringBuilders.rememberKeyed(-70928385, composer, false);
            if (objRememberKeyed2 == obj) {
                AnimatableInt animatableInt3 = new AnimatableInt(num != null ? num.intValue() : 0);
                composer.updateRememberedValue(animatableInt3);
                objRememberKeyed2 = animatableInt3;
            }
            AnimatableInt animatableInt4 = (AnimatableInt) objRememberKeyed2;
            Object objRememberKeyed3 = StringBuilders.rememberKeyed(-70926172, composer, false);
            if (objRememberKeyed3 == obj) {
                // This float animator starts at the same initial index as the two integer
                // animators; the next one starts at 1.0.
                objRememberKeyed3 = CompatClassLoader.newAnimatable(num != null ? num.intValue() : 0);
                composer.updateRememberedValue(objRememberKeyed3);
            }
            FloatAnimator animator2 = (FloatAnimator) objRememberKeyed3;
            Object objRememberKeyed4 = StringBuilders.rememberKeyed(-70921047, composer, false);
            if (objRememberKeyed4 == obj) {
                objRememberKeyed4 = CompatClassLoader.newAnimatable(1.0f);
                composer.updateRememberedValue(objRememberKeyed4);
            }
            FloatAnimator animator22 = (FloatAnimator) objRememberKeyed4;
            Object objRememberKeyed5 = StringBuilders.rememberKeyed(-70912048, composer, false);
            if (objRememberKeyed5 == obj) {
                // Both flags start false. focusState goes only to the focus effect and
                // contentState only to RailContent.
                objRememberKeyed5 = ComposeHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberKeyed5);
            }
            MutableState focusState = (MutableState) objRememberKeyed5;
            Object objRememberKeyed6 = StringBuilders.rememberKeyed(-70882352, composer, false);
            if (objRememberKeyed6 == obj) {
                objRememberKeyed6 = ComposeHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberKeyed6);
            }
            MutableState contentState = (MutableState) objRememberKeyed6;
            composer.endGroup(false);
            int iLastIndex = CollectionsUtil.lastIndex(items);
            // The rail in view is the second integer animator's value clamped into the list. With
            // three rails (lastIndex 2), 5 becomes 2 and -1 becomes 0, so items.get below stays in
            // range after the list shrinks.
            int iCoerceIn = AppHelpers2.coerceIn(animatableInt4.getValue(), 0, iLastIndex);
            Integer lastIndexKey = iLastIndex;
            composer.startReplaceableGroup(-70856544);
            // The effect object is rebuilt when the last index or either float animator changes,
            // so it never holds an old list size.
            boolean zChanged = composer.changed(iLastIndex) | composer.changed(animator2) | composer.changed(animator22);
            Object nextSlot2 = composer.rememberedValue();
            if (zChanged || nextSlot2 == obj) {
                nextSlot2 = new SizeLimitEnforcer(iLastIndex, animator2, animator22, animatableInt2, animatableInt4, null);
                composer.updateRememberedValue(nextSlot2);
            }
            Function2 sizeLimitEffect = (Function2) nextSlot2;
            composer.endGroup(false);
            // Keyed on the last index, so this effect runs again whenever the number of rails
            // changes.
            ConnectionFieldList.runEffect(composer, sizeLimitEffect, lastIndexKey);
            // The first integer animator's current value keys the progress effect, so that effect
            // restarts each time the value moves.
            Integer num2 = animatableInt2.getValue();
            composer.startReplaceableGroup(-70836000);
            boolean zChanged2 = composer.changed(iLastIndex) | composer.changed(animator22) | composer.changed(animator2);
            Object nextSlot3 = composer.rememberedValue();
            if (zChanged2 || nextSlot3 == obj) {
                nextSlot3 = new ProgressAnimationJob(iLastIndex, animator2, animator22, animatableInt2, animatableInt4, null);
                composer.updateRememberedValue(nextSlot3);
            }
            Function2 progressEffect = (Function2) nextSlot3;
            composer.endGroup(false);
            ConnectionFieldList.runEffect(composer, progressEffect, num2);
            // Key of the rail in view; the focus effect is keyed on it and runs again whenever a
            // different rail comes into view.
            String key = ((EntryWrapper) items.get(iCoerceIn)).kind.getKey();
            composer.startReplaceableGroup(-70753341);
            // True only when dirty holds the changed marker 8388608 for activeFocusRequester, so a
            // new requester gets a new effect object.
            boolean zChangedInstance = (dirty & 29360128) == 8388608;
            Object nextSlot4 = composer.rememberedValue();
            if (zChangedInstance || nextSlot4 == obj) {
                nextSlot4 = new RequestFocusEffect(focusState, activeFocusRequester, null);
                composer.updateRememberedValue(nextSlot4);
            }
            Function2 requestFocusEffect = (Function2) nextSlot4;
            composer.endGroup(false);
            ConnectionFieldList.runEffect(composer, requestFocusEffect, key);
            // The caller's modifier gets full alpha and a touch-slop wrapper before the
            // page-offset block is added.
            Modifier modifierWithTouchSlop = UiHelpers.withTouchSlop(ColorUtils.alpha(modifier, 1.0f));
            composer.startReplaceableGroup(-70745228);
            boolean zChanged3 = composer.changed(iLastIndex);
            Object nextSlot5 = composer.rememberedValue();
            // The offset block depends on the last index and the first integer animator. Only a
            // change of the last index rebuilds it; the animator object itself is remembered and
            // stays the same.
            if (zChanged3 || nextSlot5 == obj) {
                nextSlot5 = new PageOffsetLambda(iLastIndex, animatableInt2, 0);
                composer.updateRememberedValue(nextSlot5);
            }
            Function1 pageOffset = (Function1) nextSlot5;
            composer.endGroup(false);
            // RailContent receives the list, both float animators, the last and clamped indices,
            // the initial index, both maps, every callback and contentState.
            BoxLayout.Box(UiHelpers2.modifierWithBlock(modifierWithTouchSlop, pageOffset), null, false,
                    ComposableLambdas.rememberLambda(-941610779, new RailContent(items, animator2, iLastIndex, iCoerceIn, num, animator22, linkedMap, counts, onItemSelected, onCardFocused, onCardLongClick, onViewAll, activeFocusRequester, onRailClick, onBackPress, contentState), composer),
                    composer, 3072, 6);
        }
        // Both the skip path and the full path reach this point; the updater stores the same
        // arguments with flag 1 rather than the 0 used for an empty list.
        ComposeNodeHolder endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.pendingTask = new ContentRowUpdater(items, linkedMap, counts, onItemSelected, onCardFocused, onCardLongClick, onViewAll, activeFocusRequester, selectedKey, modifier, onRailClick, onBackPress, changed, defaultBits, 1);
        }
    }

    /**
     * Draws the label of each rail within one step of a fractional position. The position, spacing
     * and startOffset are combined into a DpValue, and toPx turns that value into an integer
     * offset.
     */
    public static final void drawIndexRuler(List items, float position, float startOffset, float spacing, Function1 toPx, Composer composer, int changed) {
        composer.startRestartGroup(-387837591);
        int dirty = (changed & 6) == 0 ? (composer.changed(items) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(startOffset) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(spacing) ? 2048 : 1024;
        }
        // The fifth slot, toPx, is folded in inline. 9363 and 9362 test the five unchanged markers
        // and bit 0, as in ContentRow.
        if ((((changed & 24576) == 0 ? dirty | (composer.changed(toPx) ? 16384 : 8192) : dirty) & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            double d = position;
            // Visits indices from floor(position) - 1 to ceil(position) + 1. Position 2.4 gives 1
            // through 4, and position 3.0 gives 2 through 4.
            int iCeil = (int) (float) Math.ceil(d) + 1;
            int index = (int) (float) Math.floor(d) - 1;

            if (index <= iCeil) {
                while (true) {
                    composer.startReplaceableGroup(1787991580);
                    // An index outside the list still opens and closes the replaceable group, but
                    // draws nothing.
                    if (index >= 0 && index < items.size()) {
                        // A movable group keyed by the rail key lets the composer match this
                        // rail's slots by key rather than by loop position.
                        composer.startMovableGroup(-1743436564, ((EntryWrapper) items.get(index)).kind.getKey());
                        EntryWrapper entryWrapper = (EntryWrapper) items.get(index);
                        // The label comes from the first default category whose id equals the rail
                        // key. With no match, or a null label, the rail kind's default label is
                        // used.
                        Iterator iterator = CuratedCategories.defaultCategories.iterator();
                        Object draw;
                        do {
                            if (!iterator.hasNext()) {
                                draw = null;
                                break;
                            }
                            draw = iterator.next();
                        } while (!Intrinsics.areEqual(((HomeRailDescriptor) draw).id, entryWrapper.kind.getKey()));
                        HomeRailDescriptor homeRailDescriptor = (HomeRailDescriptor) draw;
                        String str;
                        if (homeRailDescriptor == null || (str = homeRailDescriptor.label) == null) {
                            str = entryWrapper.kind.defaultLabel();
                        }
                        // Signed distance from the position: at position 2.4, index 2 gives -0.4
                        // and index 3 gives 0.6.
                        float distance = index - position;
                        EntryWrapper entryWrapper2 = (EntryWrapper) items.get(index);
                        Intrinsics.checkNotNullParameter(entryWrapper2, "rail");
                        float inset = entryWrapper2.kind.isExpandable() ? ContentRailSection.focusInset : 0;
                        float offset = spacing * distance + startOffset;
                        // The inset is added in full at distance 0 and falls linearly to nothing
                        // at distance 1 or more. Example: spacing 100, startOffset 10, inset 40
                        // and index 2 at position 2.4 give an offset of -30 and 0.6 × 40 - 30 =
                        // -6.
                        float railWidth = (1.0f - AppHelpers2.clamp(Math.abs(distance), 0.0f, 1.0f)) * inset + offset;
                        int iIntValue = ((Number) toPx.invoke(new DpValue(railWidth))).intValue();
                        // The loop stops at iCeil, so only the last index takes this branch; it is
                        // drawn with drawText and is not faded.
                        if (index >= iCeil) {
                            composer.startReplaceableGroup(1788219120);
                            ModifierCompanion companion = ModifierCompanion.INSTANCE;
                            composer.startReplaceableGroup(-1743414495);
                            boolean zChanged = composer.changed(iIntValue);
                            Object objRememberedValue = composer.rememberedValue();
                            // The offset block is rebuilt only when the pixel value changes.
                            if (zChanged || objRememberedValue == ComposerCompanion.EMPTY) {
                                objRememberedValue = new IntArgLambda(iIntValue, 1);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            Function1 offsetBlock = (Function1) objRememberedValue;
                            composer.endGroup(false);
                            AppHelpers2.drawText(str, ComposeNodeFactory.withClick(companion, offsetBlock), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1788793519);
                            // Alpha goes from 1.0 at distance 0 to the muted color's brightness at
                            // distance 1 or more. With a brightness of 0.5 and a distance of 0.4,
                            // it is 0.4 × 0.5 + 0.6 = 0.8.
                            float fBrightness = ColorValue.brightness(AnimationSpecs2.mutedColor);
                            float fraction = AppHelpers2.clamp(Math.abs(distance), 0.0f, 1.0f);
                            drawLabel(str, iIntValue, fraction * fBrightness + (1 - fraction) * 1.0f, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the movable group, then the replaceable group opened at the top
                        // of this pass.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.endGroup(false);
                    }
                    // Leaves only after iCeil itself is handled, so the range is inclusive.
                    if (index == iCeil) {
                        break;
                    }
                    index++;
                }
            }
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.pendingTask = new IndexRulerUpdater(items, position, startOffset, spacing, toPx, changed);
        }
    }

    /**
     * Renders one rail through MediaCarousel, choosing from the rail's kind which callbacks, data
     * maps and view-all entry it gets.
     */
    public static final void RailCard(EntryWrapper rail, LinkedHashMap linkedMap, Map counts, Function1 onItemSelected, Function1 onCardFocused, Function2 onCardLongClick, Function1 onViewAll, FocusRequester activeFocusRequester, Modifier modifier, boolean focused, Function0 rowAction, Function1 onRailClick, Function1 onBackPress, Composer composer, int changed, int defaultBits) {
        ViewAllItem viewAllItem;
        Function1 railClick = onRailClick;
        composer.startRestartGroup(-988103094);
        int dirty = (changed & 6) == 0 ? (composer.changed(rail) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(linkedMap) ? 32 : 16;
        }
        int unchangedBit = 128;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(counts) ? 256 : 128;
        }
        Function1 itemSelected;
        if ((changed & 3072) == 0) {
            itemSelected = onItemSelected;
            dirty |= composer.changed(onItemSelected) ? 2048 : 1024;
        } else {
            itemSelected = onItemSelected;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(onCardFocused) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(onCardLongClick) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(onViewAll) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(activeFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(modifier) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changed(focused) ? 536870912 : 268435456;
        }
        // rowAction, onRailClick and onBackPress are tracked in dirty1 and then dirty2, built from
        // defaultBits.
        int dirty1 = (defaultBits & 6) == 0 ? defaultBits | (composer.changed(rowAction) ? 4 : 2) : defaultBits;
        if ((defaultBits & 48) == 0) {
            dirty1 |= composer.changed(onRailClick) ? 32 : 16;
        }
        int dirty2 = (defaultBits & 384) == 0 ? dirty1 | (composer.changed(onBackPress) ? 256 : unchangedBit) : dirty1;
        RailKind railKind = rail.kind;
        // Skips only if all ten slots of dirty and the three slots of dirty2 hold the unchanged
        // marker, bit 0 is clear in both, and the composer allows it.
        if ((0x12492493 & dirty) == 306783378 && (dirty2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker obj = ComposerCompanion.EMPTY;
            ContinueWatchingRail continueWatching = ContinueWatchingRail.INSTANCE;
            boolean isContinueWatching = Intrinsics.areEqual(railKind, continueWatching);

            ClickThroughRail clickThrough = ClickThroughRail.INSTANCE;
            // Click-through rails use onRailClick when one is given. Every other rail, and a
            // click-through rail without onRailClick, uses onItemSelected.
            Function1 onSelect = Intrinsics.areEqual(railKind, clickThrough) && onRailClick != null ? railClick : itemSelected;

            ShelfKind shelfKind;
            // Only continue-watching and the two favourites rails get a shelf kind. Any other kind
            // leaves shelfKind null and so gets no long-click handler.
            if (Intrinsics.areEqual(railKind, continueWatching)) {
                shelfKind = ShelfKind.ContinueWatching;
            } else if (Intrinsics.areEqual(railKind, PrimaryFavouritesRail.INSTANCE) || Intrinsics.areEqual(railKind, SecondaryFavouritesRail.INSTANCE)) {
                shelfKind = ShelfKind.Favourite;
            } else {
                shelfKind = null;
            }
            // railKindMatch is the first entry of Rails.all equal to this kind, or null. Only a
            // match gets a view-all action.
            Iterator iterator = Rails.all.iterator();

            RailKind railKindMatch = null;
            while (true) {
                if (iterator.hasNext()) {
                    RailKind next = (RailKind) iterator.next();
                    if (Intrinsics.areEqual(next, railKind)) {
                        railKindMatch = next;
                        break;
                    }
                } else {
                    break;
                }
            }

            composer.startReplaceableGroup(-826940181);
            // Rebuilt when onBackPress (256 in dirty2's third slot), the rail, or onCardFocused
            // (changed marker 16384) changes.
            boolean zChanged = (dirty2 & 896) == 256 | composer.changed(rail) | (57344 & dirty) == 16384;
            Object nextSlot = composer.rememberedValue();
            if (zChanged || nextSlot == obj) {
                nextSlot = new ActionLambda(onBackPress, rail, onCardFocused);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 onUp = (Function1) nextSlot;
            composer.endGroup(false);
            composer.startReplaceableGroup(-826936018);
            Function1 onLongClick;
            if (shelfKind == null) {
                onLongClick = null;
            } else {
                composer.startReplaceableGroup(8320155);
                // Wraps onCardLongClick with the shelf kind; rebuilt when onCardLongClick's slot
                // or the shelf kind changes.
                boolean zChangedInstance = (458752 & dirty) == 131072 | composer.changedInstance(shelfKind);
                Object nextSlot2 = composer.rememberedValue();
                if (zChangedInstance || nextSlot2 == obj) {
                    nextSlot2 = new DispatchFunction(onCardLongClick, 1, shelfKind);
                    composer.updateRememberedValue(nextSlot2);
                }
                onLongClick = (Function1) nextSlot2;
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The linked map goes only to continue-watching and favourites rails, and counts only
            // to the two paged rails. Other kinds get null for each.
            LinkedHashMap linkedHashMap2 = ((isContinueWatching || Intrinsics.areEqual(railKind, PrimaryFavouritesRail.INSTANCE) || Intrinsics.areEqual(railKind, SecondaryFavouritesRail.INSTANCE)) ? 1 : 0) != 0 ? linkedMap : null;
            Map map2 = ((Intrinsics.areEqual(railKind, PrimaryPagedRail.INSTANCE) || Intrinsics.areEqual(railKind, SecondaryPagedRail.INSTANCE)) ? 1 : 0) != 0 ? counts : null;
            boolean zIsExpandable = railKind.isExpandable();
            int size = rail.items.size();
            composer.startReplaceableGroup(-826866672);
            Function0 viewAllAction = null;
            if (railKindMatch != null) {
                composer.startReplaceableGroup(8389346);
                // Rebuilt when onViewAll's slot reports a change or the matched kind changes.
                boolean zChangedInstance2 = (dirty & 3670016) == 1048576 | composer.changed(railKindMatch);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue == obj) {
                    objRememberedValue = new StateUpdater(onViewAll, 1, railKindMatch);
                    composer.updateRememberedValue(objRememberedValue);
                }
                viewAllAction = (Function0) objRememberedValue;
                composer.endGroup(false);
            }
            composer.endGroup(false);

            CardEasingType cardEasingType = MediaCarouselKt.CardEasing;

            // Paged rails show "View More" only from 32 items up, counting 20 fewer than the
            // total, and set the flag from 100 up. Totals of 150, 50 and 31 give 130 with true, 30
            // with false, and nothing. Other rails show "View All" with the total only when it
            // exceeds the items held, so 45 total with 20 loaded gives 45.
            if (viewAllAction != null) {
                boolean zEquals = railKind.equals(PrimaryPagedRail.INSTANCE);
                int totalCount = rail.totalCount;
                if (zEquals || railKind.equals(SecondaryPagedRail.INSTANCE)) {
                    RailKind.Companion.getClass();
                    if (totalCount >= 32) {
                        viewAllItem = new ViewAllItem("View More", totalCount - 20, (Intrinsics.areEqual(railKind, PrimaryPagedRail.INSTANCE) || Intrinsics.areEqual(railKind, SecondaryPagedRail.INSTANCE)) && totalCount >= 100, viewAllAction);
                    } else {
                        viewAllItem = null;
                    }
                } else if (totalCount > size) {
                    viewAllItem = new ViewAllItem("View All", totalCount, false, viewAllAction);
                } else {
                    viewAllItem = null;
                }
            } else {
                viewAllItem = null;
            }

            // Paged flag passed to MediaCarousel, alongside the counts map that only paged rails
            // receive.
            boolean z2 = Intrinsics.areEqual(railKind, PrimaryPagedRail.INSTANCE) || Intrinsics.areEqual(railKind, SecondaryPagedRail.INSTANCE);

            // The last two arguments shift bits of dirty and dirty2 so they line up with
            // MediaCarousel's parameter order.
            MediaCarouselKt.MediaCarousel(rail.items, onSelect, onUp, onLongClick, linkedHashMap2, map2, activeFocusRequester, zIsExpandable, viewAllItem, focused, z2, rowAction, modifier, composer, ((dirty >> 3) & 3670016) | (dirty & 1879048192), ((dirty2 << 3) & 112) | ((dirty >> 18) & 896));
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.pendingTask = new RailCardUpdater(rail, linkedMap, counts, onItemSelected, onCardFocused, onCardLongClick, onViewAll, activeFocusRequester, modifier, focused, rowAction, onRailClick, onBackPress, changed, defaultBits);
        }
    }

    /**
     * Draws one rail label in the title-medium style and the label color, padded by itemSize,
     * moved by an integer offset and drawn through an alpha overlay.
     */
    public static final void drawLabel(String label, int offset, float alpha, Composer composer, int changed) {
        composer.startRestartGroup(576537867);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(label) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(offset) ? 32 : 16;
        }
        int dirty1 = (changed & 384) == 0 ? dirty | (composer.changed(alpha) ? 256 : 128) : dirty;
        // 147 and 146 test the unchanged markers of label, offset and alpha with bit 0 clear.
        if ((dirty1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle textStyle = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).titleMedium;
            long labelColor = AnimationSpecs2.labelColor;
            Modifier paddedModifier = PaddingModifier.padding(ColorUtils.alpha(ModifierCompanion.INSTANCE, 1.0f), ContentRailSection.itemSize, 0.0f, 0.0f, 0.0f, 14);
            composer.startReplaceableGroup(-1698432058);
            // The offset block is rebuilt only when offset's slot holds the changed marker 32.
            boolean zChanged = (dirty1 & 112) == 32;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new IntArgLambda(offset, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 offsetBlock = (Function1) objRememberedValue;
            composer.endGroup(false);
            Modifier modifierWithClick = ComposeNodeFactory.withClick(paddedModifier, offsetBlock);
            composer.startReplaceableGroup(-1698430489);
            // The draw block is likewise rebuilt only when alpha's slot holds 256.
            boolean zChanged2 = (dirty1 & 896) == 256;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new OverlayDrawer(alpha, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 drawBlock = (Function1) objRememberedValue2;
            composer.endGroup(false);
            // dirty1 & 14 passes only the label's slot on to Text as its first change mask.
            TextComposable.Text(label, ModifierBuilder.withDrawBlock(modifierWithClick, drawBlock), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, dirty1 & 14, 3120, 55288);
        }
        ComposeNodeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.pendingTask = new DrawLabelUpdater(label, offset, alpha, changed);
        }
    }
}
