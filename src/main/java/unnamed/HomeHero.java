/*
 * Draws the home screen hero with a UI composer. backdropCrossfade picks empty, live or item
 * content for the current media item and crossfades both backdrop and foreground over 150 ms,
 * remembering the last live item and its programme line. itemContent shows title, type, year,
 * rating and description, or a logo and tagline when the item is null. liveBadge shows a channel
 * logo and name and, through liveNowInfo, the current programme's times and progress bar. Each
 * composable computes dirty bits, skips when nothing changed, emits nodes in balanced start and
 * end groups, then registers a restart block.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.Rating;
import com.dordavan.core.domain.model.SourceTag;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static composables, helpers and sizes; being abstract, it cannot be instantiated.
 */
public abstract class HomeHero {

    /**
     * Side of the square live logo box; liveBadge also gives the info column beside it this height
     * so the two line up.
     */
    public static final float LogoSize       = 104;
    /**
     * Corner radius used both to clip the live logo box and for the logo renderer drawn inside it.
     */
    public static final float CornerRadius   = 12;
    /**
     * Start padding that separates the info column from the logo box in liveBadge.
     */
    public static final float ContentPadding = 20;
    /**
     * Width of the programme progress track in liveNowInfo; the fill is a fraction of it, e.g.
     * progress 0.25 gives 70.
     */
    public static final float BarWidth       = 280;
    /**
     * Thickness shared by the progress track and its fill.
     */
    public static final float BarHeight      = 3;

    // ── itemContent ───────────────────────────────────────────────────────────

    public static final void itemContent(MediaItem mediaItem, Modifier3 modifier, UiComposer composer, int i) {
        int dirty;
        // The key identifies this group at this call site and must be closed by endRestartGroup at
        // the end, whichever branch runs below.
        composer.startRestartGroup(-455076846);
        // Only when the caller has not already supplied mediaItem's bits (mask 6) is it compared
        // with the remembered value: 4 means changed, 2 unchanged, and the caller's other bits are
        // kept.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(mediaItem) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Modifier uses bits 48 in the same way, 32 changed and 16 unchanged, compared with
        // changed instead of changedInstance.
        if ((i & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bits 16, 2 and 1, so the result is 18 only when both parameters are
        // unchanged and bit 1 is clear; e.g. i = 0 with both unchanged gives 2|16 = 18 and the
        // whole body may be skipped.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column, padded by 28 and 22, holding either the empty state or the item
            // details.
            Modifier3 paddedModifier = ComposeHelpers.padding(modifier, 28, 22);
            VerticalArrangement arrangement = RowPolicy.columnArrangement;
            HorizontalAlignment horizontal = Alignments.columnAlignment;
            LayoutResult columnPolicy = StyleHolder.columnPolicy(arrangement, horizontal, composer, 6);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its high and low halves, e.g.
            // 0x0000000100000002 gives 3; the node stores it through setKeyHash below.
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            LocalValueMap localValues = composer.currentLocalValues();
            Modifier3 materialized = ComposeNodeHelper.materialize(composer, paddedModifier);
            LayoutNodeFactory factory = ComposeNodeKeys.constructor;
            // Opens a reusable node: it is created on first insertion and reused otherwise, and
            // stays open until the matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Setters run in this order: measure policy, locals, key hash, the apply step, then
            // the materialized modifier; the nested nodes below repeat the same order.
            NodeKeyLayout PLComposerMeasurePolicyNode = ComposeNodeKeys.setMeasurePolicy;
            ResultUtils.set(composer, PLComposerMeasurePolicyNode, columnPolicy);
            NodeKeyLayout PLComposerLocalsNode = ComposeNodeKeys.setLocals;
            ResultUtils.set(composer, PLComposerLocalsNode, localValues);
            Integer hashValue = Integer.valueOf(hash);
            NodeKeyLayout NodeAppliedKey = ComposeNodeKeys.setKeyHash;
            ResultUtils.setHash(composer, hashValue, NodeAppliedKey);
            NodeSetterUnit PLComposerSetNodeModifier = ComposeNodeKeys.applyDeactivated;
            ResultUtils.apply(composer, PLComposerSetNodeModifier);
            NodeKeyLayout PLComposerModifierNode = ComposeNodeKeys.setModifier;
            ResultUtils.set(composer, PLComposerModifierNode, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The null and non-null branches use different replace-group keys, so switching
            // between them replaces the slots instead of reusing mismatched ones.
            if (mediaItem == null) {
                composer.startReplaceGroup(-903739380);
                // Empty state: an inner column spaced by 6 holding the app logo and a tagline,
                // built on the bare companion modifier.
                LayoutResult emptyPolicy = StyleHolder.columnPolicy(RowPolicy.spacedBy(6), horizontal, composer, 6);
                long emptyKeyHash = composer.compoundKeyHash;
                int emptyHash = (int) (emptyKeyHash ^ (emptyKeyHash >>> 32));
                LocalValueMap emptyLocals = composer.currentLocalValues();
                Modifier3 emptyModifier = ComposeNodeHelper.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ResultUtils.set(composer, PLComposerMeasurePolicyNode, emptyPolicy);
                ResultUtils.set(composer, PLComposerLocalsNode, emptyLocals);
                StringUtils.setHashAndApply(emptyHash, composer, NodeAppliedKey, composer, PLComposerSetNodeModifier);
                ResultUtils.set(composer, PLComposerModifierNode, emptyModifier);
                FlowUtils.logo(null, Dimens.of(34), false, composer, 48, 5);
                TextComposables.text("Every source. One beautiful player.", null, ColorPalette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTheme.key)).body, composer, 6, 0, 65530);
                // Closes the inner column node first, then the replace group, mirroring the order
                // in which they were opened.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-902931489);
                // A catch-up item never counts as movie or series, so it keeps its raw title and
                // year.
                boolean movieOrSeries = isMovieOrSeries(mediaItem);
                Integer year = mediaItem.year;
                String title = mediaItem.title;
                // Movie and series titles go through TitleYear.displayTitle together with the
                // year; every other kind shows the raw title.
                String displayTitle = movieOrSeries ? TitleYear.displayTitle(year, title) : title;
                LocalKey themeKey = LocalAppTheme.key;
                TypeStyle titleStyle = ((AppTypography) composer.consume(themeKey)).title;
                TextComposables.text(displayTitle, null, ColorPalette.primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
                // Metadata row under the title, padded 8 from the top, its children spaced 12
                // apart on the row alignment.
                Modifier3 metaPadding = ComposeHelpers.paddingEdges(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13);
                BoxLayout rowMeasurePolicy = BoxLayoutFactory.rowPolicy(RowPolicy.spacedBy(12), Alignments.rowAlignment, composer, 54);
                long metaKeyHash = composer.compoundKeyHash;
                int metaHash = (int) (metaKeyHash ^ (metaKeyHash >>> 32));
                LocalValueMap metaLocals = composer.currentLocalValues();
                Modifier3 metaModifier = ComposeNodeHelper.materialize(composer, metaPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ResultUtils.set(composer, PLComposerMeasurePolicyNode, rowMeasurePolicy);
                ResultUtils.set(composer, PLComposerLocalsNode, metaLocals);
                StringUtils.setHashAndApply(metaHash, composer, NodeAppliedKey, composer, PLComposerSetNodeModifier);
                ResultUtils.set(composer, PLComposerModifierNode, metaModifier);
                String typeLabel;
                // The catch-up check comes first and wins over the item's kind, so a catch-up LIVE
                // item is labelled CATCH-UP.
                if (HomeUtils.isCatchUp(mediaItem.id)) {
                    typeLabel = "CATCH-UP";
                } else {
                    // Labels follow MediaKind's declaration order, so reordering that enum changes
                    // them; an ordinal above 3 throws IllegalState.
                    switch (mediaItem.kind.ordinal()) {
                        case 0:  typeLabel = "MOVIE";   break;
                        case 1:  typeLabel = "SERIES";  break;
                        case 2:  typeLabel = "EPISODE"; break;
                        case 3:  typeLabel = "LIVE";    break;
                        default: throw new IllegalState(0);
                    }
                }
                TextComposables.text(typeLabel, null, ColorPalette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(themeKey)).label, composer, 0, 0, 65530);
                // For a movie or series the year shown comes from TitleYear.displayYear, which
                // also sees the title; other kinds show mediaItem.year unchanged.
                if (isMovieOrSeries(mediaItem)) {
                    year = TitleYear.displayYear(year, title);
                }
                // Each optional label sits in its own replace group, so whether it appears does
                // not shift the slots of the content after it.
                composer.startReplaceGroup(-245607656);
                // A null resolved year draws nothing.
                if (year != null) {
                    TextComposables.text(year.toString(), null, ColorPalette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(themeKey)).label, composer, 0, 0, 65530);
                }
                composer.end(false);
                composer.startReplaceGroup(-245597060);
                Rating rating = mediaItem.rating;
                // Rating shown with one decimal in the default locale, e.g. 8.46 becomes 8.5; a
                // null rating draws nothing.
                if (rating != null) {
                    TextComposables.text(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.value)}, 1)), null, ColorPalette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(themeKey)).label, composer, 0, 0, 65530);
                }
                composer.end(false);
                // Closes the metadata row node.
                composer.end(true);
                String description = mediaItem.description;
                // The description block is visible only for a non-null, non-blank description and
                // fades in over 150 ms; its body is a lambda capturing mediaItem.
                ComposeHelpers.animatedVisibility(!(description == null || StringUtils2.isBlank(description)), null, EnterTransitions.fadeIn(HomeUtils.tween(150, 0, null, 6), 2), null, null, ComposableLambdas.create(390489604, new ItemDetailsLambda(mediaItem, 0), composer), composer, 1575942);
                composer.end(false);
            }
            // Closes the outer column node opened before the null check.
            composer.end(true);
        }
        // A non-null restart scope gets a block capturing the same arguments, so this call can be
        // rerun on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProgramClickHandler(mediaItem, modifier, i, 7);
        }
    }

    public static final void backdropCrossfade(int i, UiComposer composer, LiveNowOnLine liveNowOnLine, Modifier3 modifier, MediaItem mediaItem) {
        composer.startRestartGroup(672732977);
        // mediaItem's bits come from i or a comparison as in itemContent; 48 is always ORed in, so
        // the modifier's 16 bit is always set and never blocks skipping.
        int dirty = i | (((i & 6) == 0 ? (composer.changedInstance(mediaItem) ? 4 : 2) | i : i) | 48);
        // liveNowOnLine uses bits 384, 256 changed and 128 unchanged; mask 147 keeps 128, 16, 2
        // and 1, and equals 146 only when mediaItem and the line are both unchanged and bit 1 is
        // clear.
        if ((((i & 384) == 0 ? (composer.changedInstance(liveNowOnLine) ? 256 : 128) | dirty : dirty) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            composer.startReplaceGroup(1159283656);
            // Remembered once per call site: the empty marker means the slot is new, so a state
            // holding null is created and stored.
            Object rememberedItem = composer.rememberedValue();
            EmptyMarker2 emptyMarker2 = ComposerDefaults.empty;
            if (rememberedItem == emptyMarker2) {
                rememberedItem = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItem);
            }
            MutableValue lastLiveItem = (MutableValue) rememberedItem;
            composer.end(false);
            // Updated only while the current item is live, so after a switch to a non-live or null
            // item the state still holds the last live item.
            if (mediaItem != null && isLive(mediaItem)) {
                lastLiveItem.setValue(mediaItem);
            }
            composer.startReplaceGroup(1159299692);
            Object rememberedLine = composer.rememberedValue();
            if (rememberedLine == emptyMarker2) {
                rememberedLine = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedLine);
            }
            MutableValue lastLiveLine = (MutableValue) rememberedLine;
            composer.end(false);
            // The line is recorded under the same condition, keeping item and line from the same
            // moment; a null line for a live item clears it.
            if (mediaItem != null && isLive(mediaItem)) {
                lastLiveLine.setValue(liveNowOnLine);
            }
            // Hero box: full width, 180 high, padded by 32 and 16.
            Modifier3 heroModifier = ComposeHelpers.padding(ModifierUtils.height(ModifierUtils.fillMaxWidth(modifierCompanion, 1.0f), 180), 32, 16);
            composer.startReplaceGroup(1159373980);
            Object rememberedLayer = composer.rememberedValue();
            if (rememberedLayer == emptyMarker2) {
                // The layer block is created once and kept, so the modifier chain gets the same
                // instance on every recomposition.
                rememberedLayer = new LayerLambda(26);
                composer.updateRememberedValue(rememberedLayer);
            }
            ModifierBlock layerBlock = (ModifierBlock) rememberedLayer;
            composer.end(false);
            Modifier3 layeredModifier = ModifierBuilder.withLayer(heroModifier, layerBlock);
            AlignmentSpec boxPolicy = AlignmentFactory.boxPolicy(Alignments.boxAlignment, false);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            LocalValueMap localValues = composer.currentLocalValues();
            Modifier3 materialized = ComposeNodeHelper.materialize(composer, layeredModifier);
            LayoutNodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ResultUtils.set(composer, ComposeNodeKeys.setLocals, localValues);
            ResultUtils.setHash(composer, Integer.valueOf(hash), ComposeNodeKeys.setKeyHash);
            ResultUtils.apply(composer, ComposeNodeKeys.applyDeactivated);
            ResultUtils.set(composer, ComposeNodeKeys.setModifier, materialized);
            HeroLive heroLive = HeroLive.instance;
            HeroEmpty heroEmpty = HeroEmpty.instance;
            // Crossfade target: the empty instance for null, the shared live instance for any live
            // item, otherwise a new HeroItem wrapping the item.
            HeroContent heroContent = mediaItem == null ? heroEmpty : isLive(mediaItem) ? heroLive : new HeroItem(mediaItem);
            Tween fadeTween = HomeUtils.tween(150, 0, null, 6);
            FillModifier fillModifier = ModifierUtils.fillMaxSize;
            ComposableBlock backdropBlock = HeroLambdas.backdrop;
            // The modifier parameter is a defaulted one; recomposition gets the default.
            modifier = modifierCompanion;
            // Backdrop and foreground crossfade separately, each with its own label and a 150 ms
            // tween; the foreground block reads the remembered live item and line.
            SharedFunctions.crossfade(heroContent, fillModifier, fadeTween, "HomeHero.backdropCrossfade", backdropBlock, composer, 28080);
            SharedFunctions.crossfade(mediaItem == null ? heroEmpty : isLive(mediaItem) ? heroLive : new HeroItem(mediaItem), fillModifier, HomeUtils.tween(150, 0, null, 6), "HomeHero.contentCrossfade", ComposableLambdas.create(-1925511421, new ScreenContentLambda3(lastLiveItem, 0, lastLiveLine), composer), composer, 28080);
            // Closes the box node.
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HeroRestartLambda(mediaItem, modifier, liveNowOnLine, i);
        }
    }

    public static final void liveBadge(int i, UiComposer composer, LiveNowOnLine liveNowOnLine, Modifier3 modifier, MediaItem mediaItem) {
        // Working copy that may be cleared below; the restart block still receives the original
        // liveNowOnLine.
        LiveNowOnLine shownLine = liveNowOnLine;
        int dirty;
        composer.startRestartGroup(-1872137679);
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(mediaItem) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Here the line uses bits 48 and the modifier bits 384, the opposite of
            // backdropCrossfade.
            dirty |= composer.changedInstance(liveNowOnLine) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Mask 147 equals 146 only when all three parameters are unchanged and bit 1 is clear.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only show the "now on" line when it belongs to this channel.
            if (liveNowOnLine != null && !SharedFunctions.areEqual(liveNowOnLine.sourceKey, sourceKey(mediaItem))) {
                // A line for another channel is dropped so no programme shows; sourceKey joins
                // type, id and item id, e.g. tag type A, id 3 and item 9 give A/3/9.
                shownLine = null;
            }
            // Row holding the logo box then the info column, padded by 28 and 22.
            Modifier3 paddedModifier = ComposeHelpers.padding(modifier, 28, 22);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            BoxLayout rowMeasurePolicy = BoxLayoutFactory.rowPolicy(RowPolicy.rowArrangement, rowAlignment, composer, 48);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            LocalValueMap localValues = composer.currentLocalValues();
            Modifier3 materialized = ComposeNodeHelper.materialize(composer, paddedModifier);
            LayoutNodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeKeyLayout PLComposerMeasurePolicyNode = ComposeNodeKeys.setMeasurePolicy;
            ResultUtils.set(composer, PLComposerMeasurePolicyNode, rowMeasurePolicy);
            NodeKeyLayout PLComposerLocalsNode = ComposeNodeKeys.setLocals;
            ResultUtils.set(composer, PLComposerLocalsNode, localValues);
            Integer hashValue = Integer.valueOf(hash);
            NodeKeyLayout NodeAppliedKey = ComposeNodeKeys.setKeyHash;
            ResultUtils.setHash(composer, hashValue, NodeAppliedKey);
            NodeSetterUnit PLComposerSetNodeModifier = ComposeNodeKeys.applyDeactivated;
            ResultUtils.apply(composer, PLComposerSetNodeModifier);
            NodeKeyLayout PLComposerModifierNode = ComposeNodeKeys.setModifier;
            ResultUtils.set(composer, PLComposerModifierNode, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier3 logoTagged = RenderItemContentKt.testTag(modifierCompanion, "HomeHero.liveLogoBox");
            float logoSize = LogoSize;
            // Logo box: a LogoSize square clipped to CornerRadius corners and filled with the
            // surface colour.
            Modifier3 logoBox = ModifierBuilder.background(HomeUtils.clip(ModifierUtils.size(logoTagged, logoSize), CornerShapes.allCorners(CornerRadius)), ColorPalette.surface, ColorGroup.rectangle);
            AlignmentSpec boxPolicy = AlignmentFactory.boxPolicy(Alignments.boxAlignment, false);
            long logoKeyHash = composer.compoundKeyHash;
            int logoHash = (int) (logoKeyHash ^ (logoKeyHash >>> 32));
            LocalValueMap logoLocals = composer.currentLocalValues();
            Modifier3 logoModifier = ComposeNodeHelper.materialize(composer, logoBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultUtils.set(composer, PLComposerMeasurePolicyNode, boxPolicy);
            ResultUtils.set(composer, PLComposerLocalsNode, logoLocals);
            StringUtils.setHashAndApply(logoHash, composer, NodeAppliedKey, composer, PLComposerSetNodeModifier);
            ResultUtils.set(composer, PLComposerModifierNode, logoModifier);
            // mediaItem is read here without a null check, so this composable needs a non-null
            // item.
            String logoUrl = mediaItem.getPosterOrGuideLogo();
            // Fallback text: the first two characters of the display name, upper-cased with
            // Locale.ROOT so the device language cannot change the letters, e.g. news gives NE.
            String upperCase = StringUtils2.take(2, MediaItemComposables.rememberDisplayName(mediaItem, composer).text).toUpperCase(Locale.ROOT);
            TitleRenderer.render(logoUrl, upperCase, MiscUtilsKt.forSource(mediaItem.sourceTag.type), ModifierUtils.fillMaxSize, CornerRadius, null, 0L, true, null, composer, 12610560, 352);
            composer.end(true);
            // Info column, start-padded by ContentPadding and exactly as tall as the logo box.
            Modifier3 infoBox = ModifierUtils.height(ComposeHelpers.paddingEdges(modifierCompanion, ContentPadding, 0.0f, 0.0f, 0.0f, 14), logoSize);
            LayoutResult columnPolicy = StyleHolder.columnPolicy(RowPolicy.columnArrangement, Alignments.columnAlignment, composer, 6);
            long infoKeyHash = composer.compoundKeyHash;
            int infoHash = (int) (infoKeyHash ^ (infoKeyHash >>> 32));
            LocalValueMap infoLocals = composer.currentLocalValues();
            Modifier3 infoModifier = ComposeNodeHelper.materialize(composer, infoBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultUtils.set(composer, PLComposerMeasurePolicyNode, columnPolicy);
            ResultUtils.set(composer, PLComposerLocalsNode, infoLocals);
            StringUtils.setHashAndApply(infoHash, composer, NodeAppliedKey, composer, PLComposerSetNodeModifier);
            ResultUtils.set(composer, PLComposerModifierNode, infoModifier);
            // The display name is remembered again in this slot, separately from the one used for
            // the logo text.
            DisplayName displayName = MediaItemComposables.rememberDisplayName(mediaItem, composer);
            TypeStyle titleStyle = ((AppTypography) composer.consume(LocalAppTheme.key)).title;
            long nameColor = ColorPalette.primaryText;
            Modifier3 nameModifier = RenderItemContentKt.testTag(modifierCompanion, "HomeHero.liveName");
            TextComposables.text(displayName.text, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 3120, 55288);
            // Programme details sit in their own replace group, so they can appear or vanish
            // without shifting later slots.
            composer.startReplaceGroup(-361155756);
            // Drawn only when a line survived the channel check above.
            if (shownLine != null) {
                liveNowInfo(shownLine, composer, 0);
            }
            DividerRenderer.endGroups(composer, false, true, true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HeroRestartLambda(mediaItem, liveNowOnLine, modifier, i);
        }
    }

    public static final void liveNowInfo(LiveNowOnLine liveNowOnLine, UiComposer composer, int i) {
        int dirty;
        composer.startRestartGroup(-102021668);
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(liveNowOnLine) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Mask 3 equals 2 only when the line is unchanged and bit 1 is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The time-format setting is read from the composition locals, so different subtrees
            // may see different values.
            String timeFormat = ((LocalSettings) composer.consume(LocalSettingsKey.key)).timeFormat;
            // 24-hour clock unless set to "12h", or left unset in a country that uses the 12-hour clock.
            boolean use24Hour = !SharedFunctions.areEqual(timeFormat, "12h") && (SharedFunctions.areEqual(timeFormat, "24h") || !SetOperations.setOf(new String[]{"US", "CA", "AU", "PH", "EG", "MY", "SA"}).contains(Locale.getDefault().getCountry()));
            Programme programme = liveNowOnLine.programme;
            composer.startReplaceGroup(-2093362739);
            // The formatted range is recomputed only when start, end or the clock choice changes;
            // a change of default locale alone does not refresh it.
            boolean timesChanged = composer.changedLong(programme.startTime) | composer.changedLong(programme.endTime) | composer.changedBoolean(use24Hour);
            Object rememberedTime = composer.rememberedValue();
            EmptyMarker2 emptyMarker2 = ComposerDefaults.empty;
            if (timesChanged || rememberedTime == emptyMarker2) {
                // Start and end are epoch milliseconds, formatted in the default locale and time
                // zone, e.g. 21:00 – 22:30 or 9:00 PM – 10:30 PM.
                String pattern = use24Hour ? "HH:mm" : "h:mm a";
                DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                rememberedTime = dateFormat.format(new Date(programme.startTime)) + " – " + dateFormat.format(new Date(programme.endTime));
                composer.updateRememberedValue(rememberedTime);
            }
            String timeText = (String) rememberedTime;
            Object rememberedFade = DrawHelper.nextGroup(-2093354821, composer, false);
            if (rememberedFade == emptyMarker2) {
                // Progress value starting at 0, created once and kept across recompositions.
                rememberedFade = CursorUtils.animatable(0.0f);
                composer.updateRememberedValue(rememberedFade);
            }
            Emitter fadeProgress = (Emitter) rememberedFade;
            composer.end(false);
            UnitValue unitValue = UnitValue.instance;
            composer.startReplaceGroup(-2093353101);
            // The effect block is rebuilt only when a different fadeProgress instance appears; the
            // layer block below follows the same rule.
            boolean fadeChanged = composer.changedInstance(fadeProgress);
            Object rememberedEffect = composer.rememberedValue();
            if (fadeChanged || rememberedEffect == emptyMarker2) {
                rememberedEffect = new FadeAnimationRunner(fadeProgress, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock effectBlock = (EffectBlock) rememberedEffect;
            composer.end(false);
            // Launched with the constant UnitValue as its key.
            EffectRunner.launchedEffect(composer, effectBlock, unitValue);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            composer.startReplaceGroup(-2093350020);
            boolean layerChanged = composer.changedInstance(fadeProgress);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == emptyMarker2) {
                rememberedLayer = new AlphaLayerModifier(fadeProgress, 1);
                composer.updateRememberedValue(rememberedLayer);
            }
            ModifierBlock layerBlock = (ModifierBlock) rememberedLayer;
            composer.end(false);
            // Column whose layer block is built from fadeProgress, so the whole programme block is
            // drawn through that layer.
            Modifier3 layeredModifier = ModifierBuilder.withLayer(modifierCompanion, layerBlock);
            LayoutResult columnPolicy = StyleHolder.columnPolicy(RowPolicy.columnArrangement, Alignments.columnAlignment, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            LocalValueMap localValues = composer.currentLocalValues();
            Modifier3 materialized = ComposeNodeHelper.materialize(composer, layeredModifier);
            LayoutNodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            ResultUtils.set(composer, ComposeNodeKeys.setLocals, localValues);
            ResultUtils.setHash(composer, Integer.valueOf(hash), ComposeNodeKeys.setKeyHash);
            ResultUtils.apply(composer, ComposeNodeKeys.applyDeactivated);
            ResultUtils.set(composer, ComposeNodeKeys.setModifier, materialized);
            LocalKey themeKey = LocalAppTheme.key;
            AppTypography typography = (AppTypography) composer.consume(themeKey);
            // The same 4 of top padding goes above both the title and the time line.
            float topPadding = 4;
            TextComposables.text(programme.title, RenderItemContentKt.testTag(ComposeHelpers.paddingEdges(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), "HomeHero.liveNowOnTitle"), ColorPalette.primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.body, composer, 48, 3120, 55288);
            // Track: BarWidth wide, BarHeight high, 6 below the title, in the track colour.
            Modifier3 barTrack = ModifierUtils.width(ComposeHelpers.paddingEdges(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), BarWidth);
            float barHeight = BarHeight;
            Modifier3 barModifier = RenderItemContentKt.testTag(ModifierBuilder.background(ModifierUtils.height(barTrack, barHeight), ColorPalette.track, ColorGroup.rectangle), "HomeHero.liveNowOnBar");
            AlignmentSpec boxPolicy = AlignmentFactory.boxPolicy(Alignments.boxAlignment, false);
            long barKeyHash = composer.compoundKeyHash;
            int barHash = (int) (barKeyHash ^ (barKeyHash >>> 32));
            LocalValueMap barLocals = composer.currentLocalValues();
            Modifier3 barMaterialized = ComposeNodeHelper.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ResultUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ResultUtils.set(composer, ComposeNodeKeys.setLocals, barLocals);
            StringUtils.setHashAndApply(barHash, composer, ComposeNodeKeys.setKeyHash, composer, ComposeNodeKeys.applyDeactivated);
            ResultUtils.set(composer, ComposeNodeKeys.setModifier, barMaterialized);
            // Fill width is progress clamped to 0..1 as a fraction of the track, e.g. 0.5 gives
            // 140, 1.4 gives the full 280 and -0.1 gives none.
            AlignmentFactory.emptyBox(RenderItemContentKt.testTag(ModifierBuilder.background(ModifierUtils.height(ModifierUtils.fillMaxWidth(modifierCompanion, FlowUtils.coerceIn(liveNowOnLine.progress, 0.0f, 1.0f)), barHeight), ColorPalette.accent, ColorGroup.rectangle), "HomeHero.liveNowOnFill"), composer, 0);
            composer.end(true);
            // Time range under the bar, on one line in the caption style.
            TextComposables.text(timeText, RenderItemContentKt.testTag(ComposeHelpers.paddingEdges(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13), "HomeHero.liveNowOnTime"), ColorPalette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((AppTypography) composer.consume(themeKey)).caption, composer, 48, 3072, 57336);
            // Closes the column node.
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(liveNowOnLine, i, 1);
        }
    }

    // ── helpers ───────────────────────────────────────────────────────────────

    public static final boolean isLive(MediaItem mediaItem) {
        // A LIVE item with a catch-up id is not live here; itemContent labels it CATCH-UP instead.
        return mediaItem.kind == MediaKind.LIVE && !HomeUtils.isCatchUp(mediaItem.id);
    }

    /**
     * Key that matches a now-on line to this channel: source type, source id and item id joined
     * with slashes, e.g. A/3/9.
     */
    public static final String sourceKey(MediaItem mediaItem) {
        SourceTag sourceTag = mediaItem.sourceTag;
        return sourceTag.type + "/" + sourceTag.id + "/" + mediaItem.id;
    }

    /**
     * Catch-up ids are excluded even when the kind is MOVIE or SERIES.
     */
    public static final boolean isMovieOrSeries(MediaItem mediaItem) {
        MediaKind kind = mediaItem.kind;
        return (kind == MediaKind.MOVIE || kind == MediaKind.SERIES) && !HomeUtils.isCatchUp(mediaItem.id);
    }
}
