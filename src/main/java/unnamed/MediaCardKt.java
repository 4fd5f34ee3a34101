/*
 * Compose UI for media cards. drawMediaCard builds a fixed-size rounded box holding the poster
 * image with optional overlays: a provider badge, a label, a next-up date or chart rank, and a
 * progress bar. ClickableMediaCard wraps it in a focusable, clickable column with a title below,
 * derives the MediaParts from the title and kind, and remembers focus state and handlers across
 * recompositions. It forwards its own change bits to drawMediaCard so unchanged arguments need not
 * be checked again. Each function pairs every group it starts with an end, and registers a restart
 * block carrying its arguments.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MediaCardKt {
    public static final float cardWidth;
    public static final float contentPadding;
    public static final float imageSpacing;

    static {
        float initialWidth = CardDimens.width;
        // Every card is contentPadding wide; live items use cardWidth (80) as their height and
        // other kinds use imageSpacing.
        contentPadding = CardDimens.width;
        imageSpacing = CardDimens.height;
        cardWidth = 80;
    }

    /**
     * Draws a media card.
     *
     * @param showProviderBadge Whether to show the small provider colour dot when provider badges are enabled in the settings.
     */
    public static final void drawMediaCard(
            final MediaItem item, final MediaParts parts, final Float progress, final String label, final boolean isNextUp, final String nextUpReleaseDate, final String chartRank, final boolean showProviderBadge,
            Composer composer, final int changed) {
        String labelText = label;
        composer.startRestartGroup(-570664701);
        // Each argument gets its own bits telling whether it changed since the last composition.
        int dirty;
        // A slot is tested with mask 6 shifted by 3 per argument; only when the caller left it 0
        // is the composer asked, and the slot then gets 4 (changed) or 2 (unchanged) shifted the
        // same way.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(parts)?32:16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(progress)?256:128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(label)?2048:1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(isNextUp)?16384:8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(nextUpReleaseDate)?131072:65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(chartRank)?1048576:524288;
        }
        int allDirty = (changed & 12582912) == 0 ? dirty | (composer.changedBoolean(showProviderBadge) ? 8388608 : 4194304) : dirty;
        // 4793490 is the sum of 2<<(3i) for the eight slots, and the extra low bit makes the mask
        // 4793491, so skipping needs bit 0 clear and every slot showing its 2 bit, which a slot
        // set to 4 lacks, and the composer must also allow skipping.
        if ((allDirty & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A date is drawn only when isNextUp is true, so a non-null date with isNextUp false
            // never trips this check; the rank and the date would both be placed at the bottom
            // start corner.
            if (chartRank != null && isNextUp && nextUpReleaseDate != null) {
                throw new IllegalStateException("chartRank and nextUpReleaseDate share one slot and must never both be set on one card");
            }
            long providerColor = MiscUtilsKt.providerColorRes(item.sourceTag.providerId);
            MediaKind live = MediaKind.LIVE;
            float cardHeight;
            if (item.kind == live) {
                cardHeight = MediaCardKt.cardWidth;
            } else {
                cardHeight = MediaCardKt.imageSpacing;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            float width = MediaCardKt.contentPadding;
            // The box is clipped to 12-rounded corners before the background is drawn, so both the
            // fill and the image stay inside the rounded shape.
            Modifier clipped = ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(empty, width), cardHeight), CornerShapes.allCorners(12));
            long cardBackground = ColorValues.cardBackground;
            Shape rectangle = Shapes.rectangle;
            Modifier background = BackgroundModifiers.background(clipped, cardBackground, rectangle);
            Alignment topStart = StreamMediaUtils.topStart;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, background);
            UiNode.companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            // Paired with the end(true) near the bottom; on first composition a new node is
            // created, otherwise the existing one is reused, and either way its measure policy,
            // locals, key hash, attach callback and modifier are then applied.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.updateKeyHash(composer, hash, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.onAttach);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            ContentStyles boxScope = ContentStyles.INSTANCE;
            String posterUrl = item.getPosterOrGuideLogo();
            Modifier imageModifier = SizeModifiers.height(SizeModifiers.width(empty, width), cardHeight);
            composer.startReplaceGroup(-1397792066);
            Object imageSemantics = composer.rememberedValue();
            // The semantics lambda is built only when the slot is still empty, so later passes
            // reuse the same instance.
            if (imageSemantics == ComposerCompanion.EMPTY) {
                imageSemantics = new MappingLambda(20);
                composer.updateRememberedValue(imageSemantics);
            }
            Function1 semanticsBlock = (Function1) imageSemantics;
            composer.end(false);
            AtomicInteger idCounter = SemanticsModifiers.idCounter;
            FlowUtil.asyncImage(posterUrl, null, imageModifier.then(new SemanticsModifier(semanticsBlock)), providerColor, null, UiHelpers2.placeholderFor(parts), null, composer, 48, 80);
            composer.startReplaceGroup(-1397778208);
            composer.startReplaceGroup(-1397778376);
            // The badge needs both the argument and the providerBadgesEnabled flag read from the
            // settings composition local.
            boolean showBadge = showProviderBadge && ((LocalSettings) composer.consume(LocalSettingsKey.key)).providerBadgesEnabled;
            composer.end(false);
            if (showBadge) {
                Modifier badgeAlignment = boxScope.align(empty, topStart);
                // 8 is both the padding from the corner and the size of the dot, which is clipped
                // to a circle and filled with providerColor.
                float badgeSize = 8;
                BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(badgeAlignment, badgeSize), badgeSize), CornerShapes.createCircleCorners()), providerColor, rectangle), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1397758354);
            if (label != null) {
                // With isNextUp the label gets a "Next · " prefix, so "S2 E3" is shown as "Next ·
                // S2 E3"; otherwise it is shown as given.
                String text = isNextUp ? "Next \u00b7 ".concat(label) : labelText;
                TextStyle2 labelStyle = LabelStyle.textStyle(composer);
                long textColor = LabelStyle.textColor;
                TextComposable.text(text, PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.padding(boxScope.align(empty, StreamMediaUtils.topEnd), 6), CornerShapes.allCorners(LabelStyle.cornerRadius)), LabelStyle.background, rectangle), LabelStyle.horizontalPadding, LabelStyle.verticalPadding), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528);
            }
            composer.end(false);
            composer.startReplaceGroup(-1397710288);
            Alignment bottomStart = StreamMediaUtils.bottomStart;
            if (isNextUp && nextUpReleaseDate != null) {
                TextStyle2 dateStyle = LabelStyle.textStyle(composer);
                long dateColor = LabelStyle.textColor;
                // allDirty >> 15 & 0xe moves nextUpReleaseDate's three change bits into text's
                // first-parameter slot, so text can reuse what is already known about the string.
                TextComposable.text(nextUpReleaseDate, PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.padding(boxScope.align(empty, bottomStart), 6), CornerShapes.allCorners(LabelStyle.cornerRadius)), LabelStyle.background, rectangle), LabelStyle.horizontalPadding, LabelStyle.verticalPadding), dateColor, 0L, null,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, dateStyle, composer, allDirty >> 15 & 0xe | 0x180, 3120,
                        55288);
            }
            composer.end(false);
            composer.startReplaceGroup(-1397672747);
            if (chartRank != null) {
                TextStyle2 rankStyle = ChartRankStyle.textStyle(composer);
                long rankColor = ChartRankStyle.textColor;
                // Placed at the bottom start corner, the same spot as the next-up date.
                Modifier rankModifier = PaddingModifiers.padding(boxScope.align(empty, bottomStart), 6);
                float cornerRadius = ChartRankStyle.cornerRadius;
                // allDirty >> 18 & 0xe forwards chartRank's change bits the same way the date's
                // bits are forwarded above.
                TextComposable.text(chartRank,
                        PaddingModifiers.paddingSymmetric(ModifierExtensions.border(BackgroundModifiers.backgroundBrush(ClipModifiers.clip(rankModifier, CornerShapes.allCorners(cornerRadius)), ChartRankStyle.brush, null, 6), ChartRankStyle.borderWidth, ChartRankStyle.borderColor, CornerShapes.allCorners(cornerRadius)), ChartRankStyle.horizontalPadding, ChartRankStyle.verticalPadding),
                        rankColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, rankStyle, composer,
                        allDirty >> 18 & 0xe | 0x180, 3120, 55288);
            }
            composer.end(false);
            composer.startReplaceGroup(-1397630900);
            if (progress != null) {
                // allDirty >> 6 & 0xe hands the progress slot on as progressBar's first-parameter
                // bits.
                MediaLabels.progressBar(progress, boxScope.align(empty, StreamMediaUtils.bottomCenter), composer, allDirty >> 6 & 0xe);
            }
            composer.end(false);
            // Closes the reusable box node opened above.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // endRestartGroup yields null when nothing can restart this call; otherwise the block
        // re-invokes drawMediaCard with the same arguments and the original changed bits.
        if (scope != null) {
            scope.block = new DrawMediaCardRestart(item, parts, progress, label, isNextUp, nextUpReleaseDate, chartRank, showProviderBadge, changed);
        }
    }

    /**
     * Media card in a focusable, clickable column.
     */
    public static final void ClickableMediaCard(
            final MediaItem item, final Clock2 onClick, final Function1 onFocused, final Clock2 onLongClick, final Float progress, final String label, final boolean isNextUp, final String nextUpReleaseDate, final String chartRank, final boolean showProviderBadge, Modifier modifier,
            Composer composer, final int changed, final int changed1) {
        // Only item, onClick and onFocused must be non-null; onLongClick, progress, label,
        // nextUpReleaseDate, chartRank and modifier may be null.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onFocused, "onFocused");
        composer.startRestartGroup(1249644478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick)?32:16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onFocused)?256:128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onLongClick)?2048:1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(progress)?16384:8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(label)?131072:65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedBoolean(isNextUp)?1048576:524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(nextUpReleaseDate)?8388608:4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(chartRank)?67108864:33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedBoolean(showProviderBadge)?536870912:268435456;
        }
        // modifier is the eleventh argument, so its slot sits in the low bits of the second mask,
        // changed1.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(modifier) ? 4 : 2) : changed1;
        // 306783378 is 2<<(3i) summed over the ten slots in dirty, so skipping needs every slot
        // unchanged, bit 0 clear, modifier's slot in dirty1 equal to 2 and the composer allowing
        // it.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(76928559);
            Object remembered = composer.rememberedValue();
            EmptyMarker2 emptyMarker = ComposerCompanion.EMPTY;
            final FocusRequester focusRequester = (FocusRequester) (remembered == emptyMarker ? StringUtils.rememberFocusRequester(composer) : remembered);
            Object focusedValue = ComposerGroups.nextGroupValue(76930132, composer, false);
            if (focusedValue == emptyMarker) {
                // Focus state starts false; the focus handler below writes to it and the title
                // reads it.
                focusedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            composer.startReplaceGroup(76944493);
            MediaKind live = MediaKind.LIVE;
            MediaKind kind = item.kind;
            String title;
            // Live items take their title from what the app settings report as now playing for the
            // item, other kinds use the item's own title.
            if (kind == live) {
                title = ((AppSettings) composer.consume(MediaItemComposables.localAppSettings)).nowPlaying(item).title;
            } else {
                title = item.title;
            }
            composer.end(false);
            composer.startReplaceGroup(76948093);
            // Uses | rather than || so both changed checks always run; the parts are rebuilt only
            // when the title or kind changed, otherwise the cached value is reused.
            boolean partsChanged = composer.changed(title) | composer.changed(kind);
            Object partsValue = composer.rememberedValue();
            if (partsChanged || partsValue == emptyMarker) {
                partsValue = MediaPartsKt.create(title, kind);
                composer.updateRememberedValue(partsValue);
            }
            final MediaParts mediaParts = (MediaParts) partsValue;
            composer.end(false);
            Modifier focusModifier = FocusEffects.focusHighlight(ModifierExtensions.focusRequester(SizeModifiers.width(modifier, MediaCardKt.contentPadding), focusRequester), 0.0F, 0L, 12, true, false, composer, 39);
            composer.startReplaceGroup(76973818);
            // 896 masks onFocused's slot and 256 is its changed value, so the handler is rebuilt
            // when onFocused or the item instance changed.
            boolean onFocusedChanged = (dirty & 896) == 256;
            boolean focusHandlerChanged = composer.changedInstance(item) | onFocusedChanged;
            Object focusHandler = composer.rememberedValue();
            if (focusHandlerChanged || focusHandler == emptyMarker) {
                focusHandler = new FocusChangeHandler(onFocused, item, focused, 1);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier focusChanged = StringUtils.focusChangedInGroup(composer, false, focusModifier, (Function1) focusHandler, 76995625);
            Modifier longClickModifier;
            if (onLongClick != null) {
                composer.startReplaceGroup(76997723);
                // The key handler is rebuilt when onLongClick's slot reads changed (2048 in mask
                // 7168) or onClick's does (32 in mask 112).
                boolean keyHandlerChanged = ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
                Object keyHandler = composer.rememberedValue();
                if (keyHandlerChanged || keyHandler == emptyMarker) {
                    keyHandler = new DpadKeyHandler2(onClick, onLongClick, 2);
                    composer.updateRememberedValue(keyHandler);
                }
                Function1 keyCallback = (Function1) keyHandler;
                composer.end(false);
                longClickModifier = UiHelpers2.onKeyEvent(empty, keyCallback);
            } else {
                // With no long-click callback no key handler is attached and the empty modifier is
                // used.
                longClickModifier = empty;
            }
            composer.end(false);
            Modifier clickable = ConnectionFieldList.combinedClickable(focusChanged.then(longClickModifier), onLongClick, onClick);
            composer.startReplaceGroup(77016102);
            boolean semanticsChanged = composer.changedInstance(mediaParts);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == emptyMarker) {
                semanticsValue = new MediaPartsSemantics(mediaParts, 0);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.end(false);
            Modifier columnModifier = SemanticsModifiers.semantics(clickable, false, semanticsBlock);
            // Stacks the card and title in a column with 8 spacing, centred horizontally.
            LayoutBox columnPolicy = StyleHolder.columnMeasurePolicy(SizeFactory.spacedBy(8), StreamMediaUtils.centerHorizontally, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.updateKeyHash(composer, hash, UiNodeSetters.setKeyHash);
            NodeUpdater.apply(composer, UiNodeSetters.onAttach);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            // Shifting by 6 lines each shared argument's slot up with drawMediaCard's slot, e.g.
            // progress moves from bits 13-15 to bits 7-9 (0x380); parts' slot is left 0, so
            // drawMediaCard asks the composer about parts itself.
            int shifted = dirty >> 6;
            drawMediaCard(item, mediaParts, progress, label, isNextUp, nextUpReleaseDate, chartRank, showProviderBadge, composer,
                    dirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
            boolean isFocused = (Boolean) focused.getValue();
            TextStyle2 titleStyle = ((Typography) composer.consume(TypographyKt.localTypography)).label;
            long highlight = ColorValues.highlight;
            // The title is drawn with the highlight colour passed along with whether the card
            // currently has focus.
            UiHelpers2.focusedTitle(mediaParts, isFocused, PaddingModifiers.paddingSymmetricDefault(empty, 4, 0.0F, 2), titleStyle, highlight, composer, 384);
            // Closes the column node opened above.
            composer.end(true);
        }

        RecomposeScopeImpl scope = composer.endRestartGroup();
        // Only set when there is a scope to restart; the block replays every argument plus both
        // change masks.
        if (scope != null) {
            scope.block = new ClickableMediaCardRestart(item, onClick, onFocused, onLongClick, progress, label, isNextUp, nextUpReleaseDate, chartRank, showProviderBadge, modifier, changed, changed1);
        }
    }
}
