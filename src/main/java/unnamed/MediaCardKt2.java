/*
 * Composes one media card. The caller's change flags and default bits are resolved first, and the
 * body is skipped when the composer reports nothing changed. Otherwise the code builds a box node
 * whose modifier chain adds focus scaling, a focus callback, an optional key handler, click
 * handling, clipping, a background and semantics. Inside the box it stacks the poster, an optional
 * source dot, a top-end label badge, a fading parts label, a bottom-start release-date or rank
 * badge, and a progress bar. A remembered boolean state drives the label fade and is given to the
 * focus callback. Keep start and end group calls balanced in each branch when editing.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/* Portrait 2:3 media card: poster, optional source stripe and badges, a focus-driven parts label
 * and watch progress. */

public final class MediaCardKt2 {
    /**
     * The base color with alpha 0.82, computed once when the class loads.
     */
    public static final long overlayColor = ColorOps.withAlpha(0.82F, ColorOps.baseColor);
    /**
     * Extra bottom padding for the parts label when a bottom-start badge is shown. With the
     * vertical padding of 7, the bottom inset becomes 24 + 7 = 31 instead of 7.
     */
    public static final float nextLabelGap = 24;

    /**
     * Optional parameters fall back to defaults by bits in defaults: 8 long click, 0x10 progress,
     * 0x20 label, 0x40 next-up flag, 0x80 release date, 0x100 chart rank, 0x200 stripe, 0x400
     * modifier. changed and changed1 hold the caller's change information in 3-bit slots, one slot
     * per parameter.
     */
    public static final void MediaCard(final MediaItem item, final Clock2 onClick, final Function1 onFocused, final Clock2 useDefaultOutcome, final Float progress, final String label,
            boolean isNextUp, final String nextUpReleaseDate, final String chartRank, boolean showSourceStripe, final Modifier4 modifier, Composer composer, final int changed,
            final int changed1, final int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onFocused, "onFocused");
        composer.startRestartGroup(1748703819);
        // dirty starts from changed. Each slot the caller left at zero is filled from the
        // composer: the item slot gets 4 when changed or 2 when not, onClick gets 32 or 16,
        // onFocused 256 or 128, and each later slot sits three bits higher.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 256 : 128;
        }
        // A defaulted parameter gets both bits of its slot set (0xc00 here) and is never compared,
        // because the default replaces the passed value anyway.
        int longClickDefault = defaults & 8;
        if (longClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(useDefaultOutcome) ? 2048 : 1024;
        }
        int progressDefault = defaults & 0x10;
        if (progressDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(progress) ? 16384 : 8192;
        }
        int labelDefault = defaults & 0x20;
        if (labelDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(label) ? 131072 : 65536;
        }
        int nextUpDefault = defaults & 0x40;
        if (nextUpDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(isNextUp) ? 1048576 : 524288;
        }
        // releaseDate copies the argument in both branches so that it can be replaced by null
        // further down when the default applies.
        int releaseDateDefault = defaults & 0x80;
        String releaseDate;
        if (releaseDateDefault != 0) {
            dirty |= 0xc00000;
            releaseDate = nextUpReleaseDate;
        } else {
            releaseDate = nextUpReleaseDate;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(nextUpReleaseDate) ? 8388608 : 4194304;
            }
        }
        int chartRankDefault = defaults & 0x100;
        if (chartRankDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(chartRank) ? 67108864 : 33554432;
        }
        int stripeDefault = defaults & 0x200;
        if (stripeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(showSourceStripe) ? 536870912 : 268435456;
        }
        int modifierDefault = defaults & 0x400;
        // changed1 holds one slot, for the modifier. It becomes 6 when the modifier is defaulted,
        // otherwise 4 or 2 from the composer, unless the caller already filled it.
        int dirty1 = modifierDefault != 0 ? changed1 | 6 : (changed1 & 6) == 0 ? changed1 | (composer.changed(modifier) ? 4 : 2) : changed1;
        Clock2 longClick;
        Float shownProgress;
        String shownLabel;
        String shownChartRank;
        Modifier4 cardModifier;
        // The body is skipped only when every dirty slot holds just its unchanged bit, with bit 0
        // clear, the modifier slot reads 2, and the composer allows skipping. 0x12492492 keeps the
        // 2, 16, 128 … bit of each slot. On a skip, the passed values are kept for the restart
        // block.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            longClick = useDefaultOutcome;
            shownProgress = progress;
            shownLabel = label;
            shownChartRank = chartRank;
            cardModifier = modifier;
        } else {
            // Defaults: no long click, no progress, no label, not next-up, no release date, no
            // rank, stripe on, and base as the modifier.
            longClick = longClickDefault != 0 ? null : useDefaultOutcome;
            if (progressDefault != 0) {
                shownProgress = null;
            } else {
                shownProgress = progress;
            }
            shownLabel = labelDefault != 0 ? null : label;
            if (nextUpDefault != 0) {
                isNextUp = false;
            }
            if (releaseDateDefault != 0) {
                releaseDate = null;
            }
            if (chartRankDefault != 0) {
                shownChartRank = null;
            } else {
                shownChartRank = chartRank;
            }
            if (stripeDefault != 0) {
                showSourceStripe = true;
            }
            ColorPalette base = ColorPalette.INSTANCE;
            if (modifierDefault != 0) {
                cardModifier = base;
            } else {
                cardModifier = modifier;
            }
            // Rank and release date share the bottom-start spot. A card with a rank that is also
            // next-up with a date therefore fails at once. A date without isNextUp is allowed
            // because it is never drawn.
            if (shownChartRank != null && isNextUp && releaseDate != null) {
                throw new IllegalStateException("chartRank and nextUpReleaseDate share one slot and must never both be set on one card");
            }
            // sourceColor tints both the poster call and the stripe dot.
            long sourceColor = MiscUtilsKt.providerColorRes(item.sourceTag.id);
            composer.startReplaceGroup(1771843475);
            String title = item.title;
            boolean titleChanged = composer.changed(title);
            MediaKind kind = item.kind;
            boolean partsChanged = titleChanged | composer.changed(kind);
            // The parts object is rebuilt only when the title or kind changes, or on first
            // composition while the slot still holds the empty marker.
            Object cached = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.empty;
            if (partsChanged || cached == empty) {
                cached = MediaPartsFactory.create(title, kind);
                composer.updateRememberedValue(cached);
            }
            MediaParts mediaParts = (MediaParts) cached;
            // This boolean state starts false and is remembered without keys, so it survives
            // recompositions. It feeds the alpha animation and is handed to the focus callback.
            Object cached2 = ComposeGroups.nextGroupValue(1771846474, composer, false);
            if (cached2 == empty) {
                cached2 = ComposeHelpers.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(cached2);
            }
            MutableState mutableState = (MutableState) cached2;
            composer.end(false);
            // Alpha animates toward 1 while the state is true and toward 0 otherwise.
            State labelAlpha = FloatAnimations.animate(((Boolean) mutableState.getValue()).booleanValue() ? 1.0F : 0.0F, null, "posterLabelAlpha", composer, 22);
            Modifier4 carousel = UiHelpers.withDragHandler(SizeModifiers.fillMaxWidth(cardModifier, 1.0F), 0.6666667F);
            float cornerRadius = 10;
            Modifier4 scaled = MediaUtils.focusableCardScale(carousel, 0.0F, 0L, cornerRadius, true, false, composer, 39);
            composer.startReplaceGroup(1771872240);
            // The focus callback is rebuilt when the onFocused slot reads 256 (changed) or the
            // item instance changed. In either case labelVisible refers to the same state object.
            boolean focusChanged = (dirty & 0x380) == 256 | composer.changedInstance(item);
            Object cached3 = composer.rememberedValue();
            MutableState labelVisible;
            if (!focusChanged && cached3 != empty) {
                labelVisible = mutableState;
            } else {
                cached3 = new FocusCallbacks(onFocused, item, labelVisible = mutableState, 2);
                composer.updateRememberedValue(cached3);
            }
            Modifier4 focused = ComposeExt.focusChangedInGroup(composer, false, scaled, (Function1) cached3, 1771891103);
            Modifier4 keyModifier;
            // The key handler is added only when a long-click action exists. Without one, base
            // stands in its place in the chain.
            if (longClick != null) {
                composer.startReplaceGroup(1771893201);
                // Rebuilds when the onClick slot reads 32 or the long-click slot reads 2048, the
                // changed values set above.
                int keyChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object cached4 = composer.rememberedValue();
                if (keyChanged != 0 || cached4 == empty) {
                    cached4 = new KeyCallbacks(onClick, longClick, 6);
                    composer.updateRememberedValue(cached4);
                }
                Function1 onKey = (Function1) cached4;
                composer.end(false);
                keyModifier = MediaLabels.onKey(base, onKey);
            } else {
                keyModifier = base;
            }
            composer.end(false);
            // The chain runs in this order: focus scale and callback, key handler, then a combined
            // click (long click plus click) or a plain click. All of it is clipped to 10-radius
            // rounded corners before the background is painted.
            Modifier4 clipped = CoroutineUtils.clip(focused.then(keyModifier).then(longClick != null ? ClickModifiers.combinedClick(base, longClick, onClick) : ClickModifiers.click(base, false, null, onClick, 15)), CornerShapes.rounded(cornerRadius));
            long cardColor = Palette.cardColor;
            ShapeSpec rectangle = Shapes.rectangle;
            Modifier4 backed = ModifierBuilder.background(clipped, cardColor, rectangle);
            composer.startReplaceGroup(1771919228);
            // The semantics block is recreated only when the parts instance changes.
            boolean partsInstanceChanged = composer.changedInstance(mediaParts);
            Object cached5 = composer.rememberedValue();
            if (partsInstanceChanged || cached5 == empty) {
                cached5 = new PartsCallbacks(mediaParts, 1);
                composer.updateRememberedValue(cached5);
            }
            Function1 semanticsBlock = (Function1) cached5;
            composer.end(false);
            Modifier4 described = SemanticsModifiers.semantics(backed, false, semanticsBlock);
            BoxAlignment topStart = Alignments.topStart;
            LayoutPolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit key hash into an int by XOR of its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materialize(composer, described);
            UiNodeHolder.companion.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            // A node is created while inserting and reused on recomposition. Either way, the
            // setters that follow apply the measure policy, locals, key hash, attach action and
            // modifier to it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            CoreOps.update(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = UiNodeOps.setLocalMap;
            CoreOps.update(composer, setLocals, locals);
            Integer hash = compositeKeyHash;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            CoreOps.updateKeyHash(composer, hash, setKeyHash);
            NodeAction onAttach = UiNodeOps.applyOnAttach;
            CoreOps.runAction(composer, onAttach);
            NodeSetter setModifier = UiNodeOps.setModifier;
            CoreOps.update(composer, setModifier, materialized);
            ContentStyles boxScope = ContentStyles.INSTANCE;
            Modifier4 fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            composer.startReplaceGroup(-1543008535);
            Object cached6 = composer.rememberedValue();
            // With no keys, the poster callback is created once and reused for the life of the
            // card.
            if (cached6 == empty) {
                cached6 = new IndexedCallbacks(17);
                composer.updateRememberedValue(cached6);
            }
            Function1 posterCallback = (Function1) cached6;
            composer.end(false);
            Modifier4 posterModifier = fillMaxSize.then(new CallbackElement(posterCallback));
            String description = MediaLabels.formatPartsLine(mediaParts);
            String poster = item.poster;
            State labelState = labelVisible;
            PosterImages.Poster(poster, null, posterModifier, sourceColor, null, description, null, composer, 48, 80);
            composer.startReplaceGroup(-1542990709);
            composer.startReplaceGroup(-1542990877);
            // The dot needs both the parameter and the sourceStripes flag of the local settings.
            // It is an 8-unit circle, inset 6 from the top start.
            int showStripe = showSourceStripe && ((LocalSettings) composer.consume(LocalSettingsKey.local)).sourceStripes ? 1 : 0;
            composer.end(false);
            if (showStripe != 0) {
                Boxes.Box(ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.size(PaddingModifier.padding(boxScope.align(base, topStart), 6), 8), CornerShapes.createCircleCorners()), sourceColor, rectangle), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1542974375);
            if (shownLabel != null) {
                // Next-up cards prefix the label with "Next · ".
                String labelText = isNextUp ? "Next \u00b7 ".concat(shownLabel) : shownLabel;
                TextStyle2 badgeStyle = BadgeStyle.textStyle(composer);
                long badgeTextColor = BadgeStyle.textColor;
                TextScreenKt.Text(labelText, PaddingModifier.paddingSymmetric(ModifierBuilder.background(CoroutineUtils.clip(PaddingModifier.padding(boxScope.align(base, Alignments.topEnd), 6), CornerShapes.rounded(BadgeStyle.cornerRadius)), BadgeStyle.background, rectangle), BadgeStyle.horizontalPadding, BadgeStyle.verticalPadding), badgeTextColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65528);
            }
            composer.end(false);
            int showReleaseDate;
            if (isNextUp && releaseDate != null) {
                showReleaseDate = 1;
            } else {
                showReleaseDate = 0;
            }
            // Set when either the release date or the rank will be drawn, matching the two
            // conditional badge calls below.
            int hasBottomBadge = showReleaseDate == 0 && shownChartRank == null ? 0 : 1;
            composer.startReplaceGroup(-1542908866);
            float alpha = ((Number) labelAlpha.getValue()).floatValue();
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            // The label box is composed only while alpha is above zero, so a fully faded label
            // leaves the tree entirely.
            if (alpha > 0.0F) {
                Modifier4 labelArea = SizeModifiers.fillMaxWidth(boxScope.align(base, bottomCenter), 1.0F);
                composer.startReplaceGroup(-1542904195);
                // The alpha draw block is keyed on the animated state object itself.
                boolean alphaChanged = composer.changed(labelAlpha);
                Object cached7 = composer.rememberedValue();
                if (alphaChanged || cached7 == empty) {
                    cached7 = new StateCallbacks(labelAlpha, 1);
                    composer.updateRememberedValue(cached7);
                }
                Function1 alphaBlock = (Function1) cached7;
                composer.end(false);
                Modifier4 faded = ModifierBuilder.drawLayer(labelArea, alphaBlock);
                composer.startReplaceGroup(-1542902010);
                Object cached8 = composer.rememberedValue();
                if (cached8 == empty) {
                    cached8 = new IndexedCallbacks(18);
                    composer.updateRememberedValue(cached8);
                }
                Function1 layerBlock = (Function1) cached8;
                composer.end(false);
                Modifier4 layered = CoroutineUtils.graphicsLayer(faded, layerBlock);
                float horizontalPadding = 8;
                float verticalPadding = 7;
                // The bottom padding leaves room for a bottom badge: 31 with one, 7 without.
                Modifier4 labelPadded = PaddingModifier.paddingEach(layered, horizontalPadding, verticalPadding, horizontalPadding, hasBottomBadge != 0 ? MediaCardKt2.nextLabelGap + verticalPadding : verticalPadding);
                LayoutPolicy labelPolicy = Boxes.measurePolicy(topStart, false);
                long labelKeyHash = composer.compositeKeyHash;
                int labelCompositeKeyHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                LocalsMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier4 labelMaterialized = ComposeNodeFactory.materialize(composer, labelPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CoreOps.update(composer, setMeasurePolicy, labelPolicy);
                CoreOps.update(composer, setLocals, labelLocals);
                ComposeExt.applyKeyHash(labelCompositeKeyHash, composer, setKeyHash, composer, onAttach);
                CoreOps.update(composer, setModifier, labelMaterialized);
                // visible reads the same state that drives labelAlpha, so the text content and the
                // fade follow one flag.
                boolean visible = (Boolean) labelState.getValue();
                TextStyle2 labelStyle = TextStyle2.copy(((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).titleSmall, 0L, TextUnits.sp(13), null, null, null, 0L, TextUnits.sp(17), null, null,
                        16646141);
                long labelColor = Palette.labelColor;
                MediaLabels.ShowPartsInfo(mediaParts, visible, SizeModifiers.fillMaxWidth(base, 1.0F), labelStyle, labelColor, composer, 384);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-1542844412);
            BoxAlignment bottomStart = Alignments.bottomStart;
            if (showReleaseDate != 0) {
                // The showReleaseDate condition already required releaseDate to be non-null.
                Intrinsics.checkNotNull(releaseDate);
                TextStyle2 badgeStyle = BadgeStyle.textStyle(composer);
                long badgeTextColor = BadgeStyle.textColor;
                TextScreenKt.Text(releaseDate, PaddingModifier.paddingSymmetric(ModifierBuilder.background(CoroutineUtils.clip(PaddingModifier.padding(boxScope.align(base, bottomStart), 6), CornerShapes.rounded(BadgeStyle.cornerRadius)), BadgeStyle.background, rectangle), BadgeStyle.horizontalPadding, BadgeStyle.verticalPadding), badgeTextColor, 0L, null,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, badgeStyle, composer, 384, 3120, 55288);
            }
            composer.end(false);
            composer.startReplaceGroup(-1542808224);
            // The bordered rank badge sits at the bottom start, the spot the check above keeps
            // free of the release date.
            if (shownChartRank != null) {
                TextStyle2 rankStyle = RankBadgeStyle.textStyle(composer);
                long rankTextColor = RankBadgeStyle.textColor;
                Modifier4 rankAnchor = PaddingModifier.padding(boxScope.align(base, bottomStart), 6);
                float rankCorner = RankBadgeStyle.cornerRadius;
                // The flags shift the chartRank slot of dirty (bits 25 to 27) down to the first
                // argument's slot (bits 1 to 3). 0x180 fills the third argument's slot with both
                // bits, so the text call reuses change information already computed.
                TextScreenKt.Text(shownChartRank,
                        PaddingModifier.paddingSymmetric(Borders.border(ModifierBuilder.backgroundDefault(CoroutineUtils.clip(rankAnchor, CornerShapes.rounded(rankCorner)), RankBadgeStyle.background, null, 6), RankBadgeStyle.borderWidth, RankBadgeStyle.borderColor, CornerShapes.rounded(rankCorner)), RankBadgeStyle.horizontalPadding,
                        RankBadgeStyle.verticalPadding), rankTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, rankStyle, composer,
                        dirty >> 24 & 0xe | 0x180, 3120, 55288);
            }
            composer.end(false);
            composer.startReplaceGroup(-1542766313);
            if (shownProgress != null) {
                // dirty >> 12 & 0xe moves the progress slot (bits 13 to 15) into the first
                // argument's slot.
                ProgressBars.WatchProgress(shownProgress, boxScope.align(base, bottomCenter), composer, dirty >> 12 & 0xe);
            }
            composer.end(false);
            composer.end(true);
        }
        // A non-null scope gets a block holding the resolved values and the original flags, so a
        // later recomposition can rerun this call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaCardRestart(item, onClick, onFocused, longClick, shownProgress, shownLabel, isNextUp, releaseDate, shownChartRank, showSourceStripe, cardModifier, changed, changed1, defaults);
        }
    }
}
