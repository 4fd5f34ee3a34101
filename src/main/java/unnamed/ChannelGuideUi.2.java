/*
 * Renders parts of a channel guide through a composer: a scrolling media list, category tabs, a
 * channel row card, and the screen that feeds a view model's state into the guide content. Each
 * composable records which arguments changed into a $dirty bit set. It skips its body when nothing
 * changed and the composer allows skipping; otherwise it builds nodes and remembered values inside
 * numbered groups that must open and close in matching order. A remembered object is rebuilt only
 * when one of its keys changes or its slot still holds the empty marker. Helpers pick a channel's
 * display name, read the player's current media id, and format clock times and programme
 * durations, choosing the 12- or 24-hour style from settings or locale.
 */
package unnamed;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordavan.core.domain.model.MediaItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ChannelGuideUi {

    public static final float buttonSize;
    public static final float iconSize;
    public static final float cornerRadius;
    public static final float borderWidth;
    public static final float cardWidth;
    public static final float dialogWidth;

    /**
     * Stored as a long, the same type the methods below pass wherever a colour argument is
     * expected.
     */
    public static final long highlightColor;


    /**
     * A user-defined name from the settings for this item takes precedence over the item's stored
     * title. For example, if customNameFor returns a string, it goes to fromUserDefined and title
     * is ignored; if it returns null, title goes to fromStored. The parsed outcome and staged
     * scope become the returned ChannelLabel.
     */
    public static final ChannelLabel resolveItemUri(MediaItem item, AppSettings appSettings) {
        NameRules rules = ChannelNames.defaultRules;
        String stored = item.title;
        String userDefined = appSettings.customNameFor(item);
        ParsedName parsed;
        if (userDefined != null) {
            parsed = ChannelNames.fromUserDefined(userDefined);
        } else {
            parsed = ChannelNames.fromStored(stored);
        }
        return new ChannelLabel(parsed.outcome, parsed.stagedScope);
    }


    /**
     * Reads AppSettings from its composition local and resolves the label inside a replace group
     * so the composer tracks that read. Nothing is stored through rememberedValue, so the label is
     * recomputed on every call.
     */
    public static final ChannelLabel rememberItemUri(MediaItem item, UiComposer composer) {
        composer.startReplaceGroup(-192962930);
        ChannelLabel label = resolveItemUri(item, (AppSettings) composer.consume(LocalAppSettings.local));
        composer.endGroup(false);
        return label;
    }


    public static final void MediaListContent(
            ArrayList items,
            int currentIdx,
            boolean isSearchActive,
            Modifier4 modifier,
            UiComposer composer, int $changed) {
        // $dirty starts from the caller's flags. For each parameter whose two-bit slot is still
        // zero, the composer is asked directly: 4, 32 or 256 marks that argument changed, and 2,
        // 16 or 128 marks it unchanged.
        int $dirty = $changed;
        composer.startRestartGroup(196544591);

        if (($changed & 6) == 0) { $dirty |= composer.changedInstance(items) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedInt(currentIdx) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changedBoolean(isSearchActive) ? 256 : 128; }
        // The modifier slot is forced to 3072, so the modifier never marks the call as changed.
        // Only items, currentIdx, isSearchActive and the low bit decide skipping.
        $dirty |= 3072;

        Modifier4 restartModifier;
        // The mask 1171 keeps bit 0, the unchanged bits of the first three slots, and bit 1024; a
        // result of 1170 means all three are unchanged and bit 0 is clear. Example: dirty
        // 2|16|128|3072 = 3218, and 3218 & 1171 = 1170, so the body is skipped if the composer is
        // skipping.
        if (($dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            ColorPalette extensionBuilder = ColorPalette.instance;
            // The list scroll state is remembered across compositions and starts at index 0.
            ListScrollState listState = ListStates.rememberState(0, composer, 3);
            Integer it = currentIdx;
            composer.startReplaceGroup(-1927058509);
            // (dirty & 112) == 32 isolates the changed flag of currentIdx. The scroll effect is
            // rebuilt when that flag is set or when the list state object itself differs.
            boolean invalid = composer.changed(listState) | (($dirty & 112) == 32);
            java.lang.Object it_2 = composer.rememberedValue();
            EmptyMarker it_3 = EmptyMarker2.empty;
            // The empty marker means this slot has never been filled. The new effect is stored so
            // later compositions reuse it until a key changes.
            if (invalid || it_2 == it_3) {
                EffectBlock value = new ScrollToIndexEffect(listState, currentIdx, null);
                composer.updateRememberedValue(value);
                it_2 = value;
            }
            EffectBlock listTransform = (EffectBlock) it_2;
            composer.endGroup(false);
            // The effect is keyed on currentIdx, so it is relaunched with the fresh
            // ScrollToIndexEffect each time the current index changes.
            ConnectionFieldList.launchedEffect(composer, listTransform, it);
            Modifier4 fillModifier = SizeModifiers.fillWidth(extensionBuilder, 1f);
            RowIdentifier arrangement = RowPolicy.spacedBy(12);
            composer.startReplaceGroup(-1927047114);
            // The item content is rebuilt when the items instance, isSearchActive ((dirty & 896)
            // == 256) or currentIdx changes. Without this, rows would keep rendering the old
            // captured values.
            boolean invalid_1 = composer.changedInstance(items)
                    | (($dirty & 896) == 256)
                    | ($dirty & 112) == 32;
            java.lang.Object it_4 = composer.rememberedValue();
            if (invalid_1 || it_4 == it_3) {
                ListContentBlock lambda = new ScrollStateLambda(currentIdx, 1, items, isSearchActive);
                composer.updateRememberedValue(lambda);
                it_4 = lambda;
            }
            ListContentBlock itemContent = (ListContentBlock) it_4;
            composer.endGroup(false);
            // Lays out a full-width lazy column with 12 spacing between rows. The remembered
            // itemContent supplies the rows.
            CoroutineLauncher.lazyColumn(
                    fillModifier, listState, null, false,
                    arrangement, null, null, false, null, itemContent, composer,
                    24576, 492);
            // restartModifier is the value the restart task captures below.
            restartModifier = extensionBuilder;
        }

        // When a holder is returned, the pending task captures the same arguments plus the
        // caller's original $changed, not $dirty. The scope can then be re-run with the flags it
        // first received.
        ComposeNodeHolder rt = composer.endRestartGroup();
        if (rt != null) { rt.pendingTask = new ListRestartBlock(items, currentIdx, isSearchActive, restartModifier, $changed); }
    }


    public static final void LibraryTab(
            ComposableContent group, boolean selected, boolean showBadge,
            UiComposer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(915222342);

        // Each slot uses the same encoding as the list above: changed gives 4, 32 or 256, and
        // unchanged gives 2, 16 or 128.
        if (($changed & 6) == 0) { $dirty |= composer.changed(group) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedBoolean(selected) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changedBoolean(showBadge) ? 256 : 128; }

        // Under mask 147, a value of 146 means group, selected and showBadge are all unchanged and
        // bit 0 is clear. Only then, and only if the composer is skipping, is the body skipped.
        if (($dirty & 147) != 146 || !composer.isSkipping()) {
            // A Favourite group with the badge flag swaps both the icon and the label text to
            // their favourite variants. Without the flag it is drawn like any other group.
            boolean isFavourite = (group == ComposableContent.Favourite) && showBadge;
            ColorPalette extensionBuilder = ColorPalette.instance;
            Modifier4 minSizeModifier = SizeModifiers.minHeight(extensionBuilder, 52);
            float cornerDp = (float) 12;
            Modifier4 shapedModifier = CoroutineUtils.clip(minSizeModifier, CornerShapes.rounded(cornerDp));
            // Selected tabs get the accent background and no border. Unselected tabs get onSurface
            // at 5% alpha with an 8% alpha border. The clip and the border use the same 12 radius
            // so their shapes line up.
            long highlightBg = selected ? AnimationSpecs.accent : ColorValue.withAlpha(0.05f, AnimationSpecs.onSurface);
            Modifier4 highlightedModifier = ModifierBuilder.background(shapedModifier, highlightBg, Shapes.rectangle);
            Modifier4 borderedModifier = highlightedModifier.then(
                    selected ? extensionBuilder : BorderModifiers.border(extensionBuilder, 1,
                            ColorValue.withAlpha(0.08f, AnimationSpecs.onSurface), CornerShapes.rounded(cornerDp)));
            // Padding is applied after clip, background and border in the chain, so the content
            // sits inside the bordered area.
            Modifier4 paddedModifier = Paddings.symmetricPaddingWithDefaults(borderedModifier, 18, 0.0f, 2);
            VerticalBias verticalAlignment = Alignments.centerVertically;
            RowIdentifier arrangement = RowPolicy.spacedBy(8);
            // The row measure policy spaces children 8 apart and centres them vertically.
            RowMeasure colMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            long colComposeState = composer.compoundKeyHash;
            // Because >>> binds tighter than ^, this computes (hash >>> 32) ^ hash and truncates
            // it to int. The result is the high half of the 64-bit key hash XORed with the low
            // half.
            int colModifier = (int) (colComposeState >>> 32 ^ colComposeState);
            StateMap colAppliedModifier = composer.currentLocals();
            Modifier4 colModifier_1 = ComposeNodeFactory.materializeModifier(composer, paddedModifier);
            ProvidedDefault constructor = ColumnLayout.constructor;
            // startNode must come first. A new node is created only while inserting; otherwise the
            // existing one is reused. The setters below must run before endGroup(true) closes this
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters update the measure policy, composition locals, key hash, init step and
            // materialized modifier, in that order.
            NodeUpdater.set(composer, ColumnLayout.measurePolicySetter, colMeasurePolicy);
            NodeUpdater.set(composer, ColumnLayout.localsSetter, colAppliedModifier);
            NodeUpdater.updateKeyHash(composer, Integer.valueOf(colModifier), ColumnLayout.keyHashSetter);
            NodeUpdater.init(composer, ColumnLayout.nodeInitializer);
            NodeUpdater.set(composer, ColumnLayout.modifierSetter, colModifier_1);
            // Vector icons are built on first use and cached in static fields
            TextStyle3 tabVector;
            // The favourite check runs before the ordinal switch, so a badged Favourite tab never
            // reaches the switch.
            if (isFavourite) {
                tabVector = FavouriteIcons.favouriteIcon();
            } else {
                // Ordinals 0, 2 and 3 build their vectors inline and cache them in static fields.
                // The first call builds the path, and later calls return the cached vector. The
                // other ordinals delegate to helper getters.
                switch (group.ordinal()) {
                    case 0:
                        {
                            tabVector = CommonHelpers.gridViewIcon;
                            // A non-null cached vector is reused without rebuilding the path.
                            if (tabVector != null) {
                                break;
                            }
                            // Draws four 8x8 squares whose corners start at (3,3), (13,3), (3,13)
                            // and (13,13) in a 24x24 viewport. Each has a 4x4 inner square traced
                            // as a separate closed subpath.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidFill fill = new SolidFill(ColorValue.black);
                            PathBuilder path = new PathBuilder(2, false);
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.lineTo(11.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.verticalLineRelative(-8.0F);
                            path.lineTo(3.0F, 13.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.verticalLineRelative(-4.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.lineTo(21.0F, 3.0F);
                            path.horizontalLineRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineRelative(-4.0F);
                            path.lineTo(15.0F, 5.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineRelative(8.0F);
                            path.horizontalLineRelative(8.0F);
                            path.verticalLineRelative(-8.0F);
                            path.horizontalLineRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineRelative(-4.0F);
                            path.verticalLineRelative(-4.0F);
                            path.horizontalLineRelative(4.0F);
                            path.verticalLineRelative(4.0F);
                            path.close();
                            VectorBuilder.addPath(vectorBuilder, path.nodes, 1, fill);
                            tabVector = vectorBuilder.build();
                            // The built vector is stored so every later composition of this tab
                            // takes the cached branch above.
                            CommonHelpers.gridViewIcon = tabVector;
                            break;
                        }
                    case 1:
                        tabVector = IconCache.secondTabIcon();
                        break;
                    case 2:
                        {
                            tabVector = VectorIcons.layersIcon;
                            if (tabVector != null) {
                                break;
                            }
                            // Draws two closed subpaths in a 24x24 viewport, a lower
                            // chevron-shaped band and an upper diamond-shaped band, added with
                            // fill argument 0.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillDefault = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValue.black);
                            PathBuilder path = new PathBuilder(2, false);
                            path.moveTo(11.99F, 18.54F);
                            path.lineRelative(-7.37F, -5.73F);
                            path.lineTo(3.0F, 14.07F);
                            path.lineRelative(9.0F, 7.0F);
                            path.lineRelative(9.0F, -7.0F);
                            path.lineRelative(-1.63F, -1.27F);
                            path.lineRelative(-7.38F, 5.74F);
                            path.close();
                            path.moveTo(12.0F, 16.0F);
                            path.lineRelative(7.36F, -5.73F);
                            path.lineTo(21.0F, 9.0F);
                            path.lineRelative(-9.0F, -7.0F);
                            path.lineRelative(-9.0F, 7.0F);
                            path.lineRelative(1.63F, 1.27F);
                            path.lineTo(12.0F, 16.0F);
                            path.close();
                            VectorBuilder.addPath(vectorBuilder, path.nodes, 0, fill);
                            tabVector = vectorBuilder.build();
                            VectorIcons.layersIcon = tabVector;
                            break;
                        }
                    case 3:
                        {
                            tabVector = VectorIcons.dvrIcon;
                            if (tabVector != null) {
                                break;
                            }
                            // Draws a rounded 22x16 outer frame with a stand below it and an inner
                            // 18x12 cutout, followed by four small bars at x 5 to 7 and 8 to 19 on
                            // rows 8 and 12.
                            VectorBuilder vectorBuilder = new VectorBuilder("Filled.Dvr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillDefault = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(ColorValue.black);
                            PathBuilder path = new PathBuilder(2, false);
                            path.moveTo(21.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.curveRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineRelative(12.0F);
                            path.curveRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineRelative(5.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(8.0F);
                            path.verticalLineRelative(-2.0F);
                            path.horizontalLineRelative(5.0F);
                            path.curveRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                            path.lineTo(23.0F, 5.0F);
                            path.curveRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(21.0F, 17.0F);
                            path.lineTo(3.0F, 17.0F);
                            path.lineTo(3.0F, 5.0F);
                            path.horizontalLineRelative(18.0F);
                            path.verticalLineRelative(12.0F);
                            path.close();
                            path.moveTo(19.0F, 8.0F);
                            path.lineTo(8.0F, 8.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(11.0F);
                            path.lineTo(19.0F, 8.0F);
                            path.close();
                            path.moveTo(19.0F, 12.0F);
                            path.lineTo(8.0F, 12.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(11.0F);
                            path.verticalLineRelative(-2.0F);
                            path.close();
                            path.moveTo(7.0F, 8.0F);
                            path.lineTo(5.0F, 8.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(2.0F);
                            path.lineTo(7.0F, 8.0F);
                            path.close();
                            path.moveTo(7.0F, 12.0F);
                            path.lineTo(5.0F, 12.0F);
                            path.verticalLineRelative(2.0F);
                            path.horizontalLineRelative(2.0F);
                            path.verticalLineRelative(-2.0F);
                            path.close();
                            VectorBuilder.addPath(vectorBuilder, path.nodes, 0, fill);
                            tabVector = vectorBuilder.build();
                            VectorIcons.dvrIcon = tabVector;
                            break;
                        }
                    case 4:
                        tabVector = IconRegistry.fifthTabIcon();
                        break;
                    case 5:
                        tabVector = CommonHelpers.sixthTabIcon();
                        break;
                    case 6:
                        tabVector = CompositionHelpers.seventhTabIcon();
                        break;
                    case 7:
                        tabVector = VectorIcons.eighthTabIcon();
                        break;
                    case 8:
                        tabVector = IconRegistry.ninthTabIcon();
                        break;
                    case 9:
                        tabVector = FavouriteIcons.favouriteIcon();
                        break;
                    case 10:
                        tabVector = IconSupplier.eleventhTabIcon();
                        break;
                    case 11:
                        tabVector = FavouriteIcons.twelfthTabIcon();
                        break;
                    // Any ordinal beyond 11 throws, so every constant added to the group enum
                    // needs a matching case here.
                    default:
                        throw new UnmatchedBranchException(0);
                }
            }
            // The icon is 22 in size, tinted onAccent when the tab is selected and muted
            // otherwise; the label below uses the same colour rule.
            long iconColor_colA = selected ? AnimationSpecs.onAccent : AnimationSpecs.muted;
            AnimatedTextKt.icon(tabVector, null, SizeModifiers.size(extensionBuilder, 22),
                    iconColor_colA, composer, 432, 0);
            // Badged favourites show the fixed "Favourited" text; every other tab takes its text
            // from tabLabel.
            String tabLabelText = isFavourite ? "Favourited" : tabLabel(group);
            // The label style is built from 15, 20, medium weight and 0.01 for every tab,
            // regardless of selection.
            TextStyle2 tabTypography = createTextStyle(15, 20, FontWeights.medium, 0.01f, composer, 0);
            long textColor_colB = selected ? AnimationSpecs.onAccent : AnimationSpecs.muted;
            TextComposable.text(tabLabelText, null, textColor_colB, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, tabTypography, composer, 0, 3072, 57338);

            // Closes the row node opened earlier; the true flag pairs this with startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeNodeHolder rt = composer.endRestartGroup();
        // The restart task captures the three arguments and the caller's $changed so the tab can
        // be recomposed alone.
        if (rt != null) { rt.pendingTask = new ComposableDispatcher2(group, selected, showBadge, $changed, 4); }
    }


    public static final void SleepTimerScreen(
            LiveChannelViewModel viewModel,
            Clock2 onExit,
            Clock2 onSleepExpired,
            UiComposer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(-686677974);

        // The three slots follow the same encoding: 4, 32 or 256 means changed, and 2, 16 or 128
        // means unchanged.
        if (($changed & 6) == 0) { $dirty |= composer.changedInstance(viewModel) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedInstance(onExit) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changedInstance(onSleepExpired) ? 256 : 128; }

        if (($dirty & 147) != 146 || !composer.isSkipping()) {
            // Each collectAsState subscribes to a view-model holder. The returned state objects
            // are mostly passed down unread, so their values are read where they are used.
            CollectedState state_repeatMode = ModifierBuilder.collectAsState(viewModel.uiStateHolder, composer, 0);
            CollectedState state_accountHint = ModifierBuilder.collectAsState(viewModel.toastHolder, composer, 0);

            composer.startReplaceGroup(1030260394);
            java.lang.Object it = composer.rememberedValue();
            EmptyMarker it_1 = EmptyMarker2.empty;
            // The LinkedHashMap is created only on first composition and then kept. The same map
            // instance reaches the content as slate on every recomposition, and it iterates in
            // insertion order.
            if (it == it_1) {
                java.lang.Object value = new LinkedHashMap<>();
                composer.updateRememberedValue(value);
                it = value;
            }
            Map slate = (Map) it;
            composer.endGroup(false);

            CollectedState state_previewMediaId = ModifierBuilder.collectAsState(viewModel.busyHolder, composer, 0);

            LivePlaybackController playbackController = viewModel.playerController;
            CollectedState state_selectedGroup = ModifierBuilder.collectAsState(playbackController.isBufferingHolder, composer, 0);
            CollectedState state_selectedCategory = ModifierBuilder.collectAsState(playbackController.playbackStateHolder, composer, 0);
            CollectedState state_isPlaying = ModifierBuilder.collectAsState(playbackController.trackStateHolder, composer, 0);
            CollectedState state_resolvedUri = ModifierBuilder.collectAsState(viewModel.zappingHolder, composer, 0);
            CollectedState state_brokenIds = ModifierBuilder.collectAsState(viewModel.errorHolder, composer, 0);
            CollectedState state_channels = ModifierBuilder.collectAsState(viewModel.channelsHolder, composer, 0);

            // sharedId is the only key for the player. Whenever it changes, getOrCreatePlayer is
            // called again; otherwise the remembered PlayerHolder is reused.
            Number num_sharedState = (Number) ModifierBuilder.collectAsState(viewModel.sharedState, composer, 0).getValue();
            int sharedId = num_sharedState.intValue();
            composer.startReplaceGroup(1030299234);
            boolean invalid = composer.changedInt(sharedId);
            java.lang.Object it_2 = composer.rememberedValue();
            if (invalid || it_2 == it_1) {
                java.lang.Object value = playbackController.getOrCreatePlayer();
                composer.updateRememberedValue(value);
                it_2 = value;
            }
            PlayerHolder player = (PlayerHolder) it_2;
            composer.endGroup(false);

            GuideUiState uiState = (GuideUiState) state_repeatMode.getValue();

            // Any UI state that is not GuideContent yields null guide content. The zone then falls
            // back to Live, so groupName is never null below.
            GuideContent guideContent = uiState instanceof GuideContent ? (GuideContent) uiState : null;
            SourceKindSet groupName = guideContent != null ? guideContent.zone : null;
            if (groupName == null) { groupName = SourceKindSet.Live; }

            composer.startReplaceGroup(1030310376);
            java.lang.Object it_3 = composer.rememberedValue();
            if (it_3 == it_1) {
                // The holder is created once, with a ProvidedValueFactory(15) as its initial
                // value, and is passed to the content as disposableOwner.
                ValueHolder holder = new ValueHolder();
                holder.value = new ProvidedValueFactory(15);
                composer.updateRememberedValue(holder);
                it_3 = holder;
            }
            ValueHolder disposableOwner = (ValueHolder) it_3;
            composer.endGroup(false);
            composer.startReplaceGroup(1030322282);
            boolean invalid_1 = composer.changedInstance(viewModel);
            java.lang.Object it_4 = composer.rememberedValue();
            if (invalid_1 || it_4 == it_1) {
                // The stop action is rebuilt only when the viewModel instance changes, so
                // LifecycleStopHandler receives the same object across ordinary recompositions.
                Clock2 value = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(value);
                it_4 = value;
            }
            Clock2 onStopSave = (Clock2) it_4;
            composer.endGroup(false);
            LifecycleStopHandler(onStopSave, composer, 0);

            SearchPanelState searchState = guideContent != null ? guideContent.search : null;
            // Search counts as active only when all three hold: the zone is Search, search state
            // exists, and its active flag is set. A missing search state reads as inactive.
            boolean isSearchActive = (groupName == SourceKindSet.Search) && searchState != null && searchState.active;

            Boolean zappingKey = (Boolean) state_resolvedUri.getValue();
            composer.startReplaceGroup(1030337906);
            // The effect object is rebuilt when the zapping state object changes or onSleepExpired
            // was marked changed ((dirty & 896) == 256). Because it is launched keyed on the
            // current zapping Boolean, it restarts each time that value flips.
            boolean invalid_2 = composer.changed(state_resolvedUri)
                    | (($dirty & 896) == 256);
            java.lang.Object it_5 = composer.rememberedValue();
            if (invalid_2 || it_5 == it_1) {
                EffectBlock effect = new SleepExpiryEffect(null, onSleepExpired, state_resolvedUri);
                composer.updateRememberedValue(effect);
                it_5 = effect;
            }
            EffectBlock effectBlock = (EffectBlock) it_5;
            composer.endGroup(false);
            ConnectionFieldList.launchedEffect(composer, effectBlock, zappingKey);

            composer.startReplaceGroup(1030339817);
            java.lang.Object it_6 = composer.rememberedValue();
            if (it_6 == it_1) {
                // Both focus handles are created on first composition and then reused. The content
                // and the search effect share the same instances.
                it_6 = ComposeHelpers.newFocusHandle(composer);
            }
            FocusHandle defaultFocusRequester_categories = (FocusHandle) it_6;
            java.lang.Object it_7 = GroupHelpers.nextGroupValue(1030341481, composer, false);
            if (it_7 == it_1) {
                it_7 = ComposeHelpers.newFocusHandle(composer);
            }
            FocusHandle defaultFocusRequester_groups = (FocusHandle) it_7;
            composer.endGroup(false);

            FocusManagerHandle focusManagerHandle = (FocusManagerHandle) composer.consume(LocalErrors.focusManager);
            Boolean searchActiveKey = isSearchActive;
            // When there is no search state, the editing key stays null. The two-key effect then
            // still has a defined key, and it relaunches when search state later appears.
            Boolean searchEditingKey = null;
            if (searchState != null) {
                searchEditingKey = searchState.editing;
            }
            composer.startReplaceGroup(1030351712);
            // The focus effect is rebuilt when the active flag, the search state instance or the
            // focus manager changes. It is relaunched only when the active or editing key changes.
            boolean invalid_3 = composer.changedBoolean(isSearchActive)
                    | composer.changedInstance(searchState)
                    | composer.changed(focusManagerHandle);
            java.lang.Object it_8 = composer.rememberedValue();
            if (invalid_3 || it_8 == it_1) {
                EffectBlock effect = new SearchFocusEffect(
                        isSearchActive, searchState, focusManagerHandle,
                        defaultFocusRequester_groups, defaultFocusRequester_categories, null);
                composer.updateRememberedValue(effect);
                it_8 = effect;
            }
            EffectBlock focusEffectBlock = (EffectBlock) it_8;
            composer.endGroup(false);
            ConnectionFieldList.launchedEffectTwoKeys(searchActiveKey, searchEditingKey, focusEffectBlock, composer);

            composer.startReplaceGroup(1030379015);
            // The dismiss callback captures the search state, focus manager and view model, so it
            // is rebuilt when any of those instances change.
            boolean invalid_4 = composer.changedInstance(searchState)
                    | composer.changed(focusManagerHandle)
                    | composer.changedInstance(viewModel);
            java.lang.Object it_9 = composer.rememberedValue();
            if (invalid_4 || it_9 == it_1) {
                Clock2 dismissHandler = new SwitchedCoroutine(
                        searchState, focusManagerHandle, viewModel, 12);
                composer.updateRememberedValue(dismissHandler);
                it_9 = dismissHandler;
            }
            Clock2 onDismissRequest = (Clock2) it_9;
            composer.endGroup(false);
            // The back handler is enabled only while search is active. At other times back presses
            // are not consumed here.
            CoroutineLauncher.backHandler(isSearchActive, onDismissRequest, composer, 0, 0);

            // Scale the density so the layout is sized for a 1920-wide screen
            composer.startReplaceGroup(1030403625);
            LoadingStateFactory loadingStateFactory = LocalErrors.density;
            // screenWidthDp from the current configuration is converted to pixels with the ambient
            // density.
            float maxWidthPx = ((DensityScale) composer.consume(loadingStateFactory))
                    .dpToPx(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp);
            composer.endGroup(false);
            // Example: a width of 1440 px gives scale 1440 / 1920 = 0.75, and 1920 px gives 1. A
            // zero or negative width falls back to 1.
            float scale = maxWidthPx > 0f ? (maxWidthPx * 1f) / 1920f : 1f;

            // ScaledDensity replaces the density local only for the content lambda. Everything in
            // the guide content measures with the scaled value, while this function's own reads
            // above use the unscaled density.
            CompositionHelpers.provide(loadingStateFactory.provides(new ScaledDensity(scale, 1f)),
                    ComposableLambdas.composableLambda(1835566314,
                            new SleepTimerContent(defaultFocusRequester_categories, isSearchActive, groupName, viewModel,
                                    state_brokenIds, onExit, disposableOwner, player, guideContent, slate,
                                    state_selectedGroup, state_selectedCategory, state_repeatMode, state_previewMediaId,
                                    state_channels, defaultFocusRequester_groups, focusManagerHandle, state_isPlaying,
                                    state_accountHint),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeNodeHolder rt = composer.endRestartGroup();
        // The restart task captures viewModel, both callbacks and the caller's $changed.
        if (rt != null) { rt.pendingTask = new ItemActionHandler(viewModel, onExit, onSleepExpired, $changed, 25); }
    }


    public static final void MediaItemRow(CatalogKey series, Map brokenIds, Modifier4 modifier, UiComposer composer, int $changed) {
        int $dirty = $changed;
        composer.startRestartGroup(11817390);

        // The slot encoding matches the other composables: 4, 32 or 256 means changed, and 2, 16
        // or 128 means unchanged.
        if (($changed & 6) == 0) { $dirty |= composer.changedInstance(series) ? 4 : 2; }
        if (($changed & 48) == 0) { $dirty |= composer.changedInstance(brokenIds) ? 32 : 16; }
        if (($changed & 384) == 0) { $dirty |= composer.changed(modifier) ? 256 : 128; }

        if (($dirty & 147) != 146 || !composer.isSkipping()) {
            ColorPalette extensionBuilder = ColorPalette.instance;
            // Outer padding is applied first, then the clip, background and border, so the spacing
            // stays outside the card.
            Modifier4 railModifier = Paddings.paddingWithDefaults(modifier, 56, 44, 0.0f, 0.0f, 12);
            float cornerDp = (float) 14;
            Modifier4 shapedCard = CoroutineUtils.clip(railModifier, CornerShapes.rounded(cornerDp));
            long cardSurface = UiHelpers2.color(3423078667L);
            Modifier4 backgroundedCard = ModifierBuilder.background(shapedCard, cardSurface, Shapes.rectangle);
            long borderColor = AnimationSpecs.onSurface;
            Modifier4 borderedCard = BorderModifiers.border(backgroundedCard, 1,
                    ColorValue.withAlpha(0.12f, borderColor), CornerShapes.rounded(cornerDp));
            // Padding added after the border puts the number and texts inside the card's outline.
            Modifier4 contentModifier = Paddings.symmetricPadding(borderedCard, 18, 12);

            VerticalBias verticalCenter = Alignments.centerVertically;
            // The 14 corner value is reused as the horizontal gap between the number and the text
            // column.
            RowIdentifier rowArrangement = RowPolicy.spacedBy(cornerDp);
            // The measure policy reuses the spacing and vertical centring built above.
            RowMeasure colMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(rowArrangement, verticalCenter, composer, 54);
            long colComposeState = composer.compoundKeyHash;
            int colModifier = (int) (colComposeState >>> 32 ^ colComposeState);
            StateMap colAppliedModifier = composer.currentLocals();
            Modifier4 colModifier_1 = ComposeNodeFactory.materializeModifier(composer, contentModifier);
            ProvidedDefault constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.measurePolicySetter, colMeasurePolicy);
            NodeUpdater.set(composer, ColumnLayout.localsSetter, colAppliedModifier);
            NodeUpdater.updateKeyHash(composer, Integer.valueOf(colModifier), ColumnLayout.keyHashSetter);
            NodeUpdater.init(composer, ColumnLayout.nodeInitializer);
            NodeUpdater.set(composer, ColumnLayout.modifierSetter, colModifier_1);
            // The replace group wraps the optional number. A row with no number and one with a
            // number keep consistent group structure.
            composer.startReplaceGroup(-1883106685);
            Number channelNumber = series.number;
            if (channelNumber != null) {
                String numberText = String.valueOf(channelNumber.intValue());
                // When series.number is non-null, its int value is drawn in the accent colour with
                // a larger 28/34 semi-bold style.
                TextStyle2 typo_h1 = createTextStyle(28, 34, FontWeights.semiBold, 0f, composer, 8);
                TextComposable.text(numberText, null, AnimationSpecs.accent, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, typo_h1, composer, 0, 0, 65530);
            }

            composer.endGroup(false);
            // The inner column stacks the name and label from the top and aligns them to the
            // start. It uses the plain palette modifier.
            LayoutResult rowMeasurePolicy = LayoutBuilder.columnMeasurePolicy(RowPolicy.top, Alignments.startHorizontally, composer, 0);
            long compose_state_rowComposeState = composer.compoundKeyHash;
            int rowModifier = (int) (compose_state_rowComposeState >>> 32 ^ compose_state_rowComposeState);
            StateMap rowAppliedModifier = composer.currentLocals();
            Modifier4 rowModifier_1 = ComposeNodeFactory.materializeModifier(composer, extensionBuilder);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ColumnLayout.measurePolicySetter, rowMeasurePolicy);
            NodeUpdater.set(composer, ColumnLayout.localsSetter, rowAppliedModifier);
            ComposeHelpers.updateKeyHashAndInit(rowModifier, composer, ColumnLayout.keyHashSetter, composer, ColumnLayout.nodeInitializer);
            NodeUpdater.set(composer, ColumnLayout.modifierSetter, rowModifier_1);
            // The name is resolved on each composition from the series item and the ambient
            // settings, and shown in onSurface colour.
            ChannelLabel resolvedUri = rememberItemUri(series.item, composer);
            TextStyle2 typo_default = createTextStyle(20, 26, FontWeights.medium, 0f, composer, 8);
            TextComposable.text(resolvedUri.displayName, null, borderColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, typo_default, composer, 0, 3072, 57338);
            // The mask 126 keeps bits 1 to 6, the flag slots of series and brokenIds. Those are
            // the same two arguments passed on here, and the third slot gets null.
            renderChannelLabel(series, brokenIds, null, composer, $dirty & 126);
            // The first endGroup closes the inner column node and the second closes the outer row,
            // in reverse order of creation.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeNodeHolder rt = composer.endRestartGroup();
        // The restart task captures series, brokenIds, modifier and the caller's $changed.
        if (rt != null) { rt.pendingTask = new ChannelRowRestart(series, brokenIds, modifier, $changed, 0); }
    }


    public static final String currentMediaId(PlayerHolder cs) {
        QueueMediaItem currentMedia;
        String id = null;
        // The holder is cast twice, once for its window field and once for the player calls; both
        // casts must succeed on the same object.
        SupplierFunction mediaTimeline = (SupplierFunction) cs;
        PlayerEngine exoPlayer = (PlayerEngine) mediaTimeline;
        MediaTimeline exoPlayerTimeline = exoPlayer.currentTimeline();
        // An empty timeline means there is nothing to read, so null is returned.
        if (exoPlayerTimeline.isEmpty()) {
            currentMedia = null;
        } else {
            // Looks up the window at the player's current window index, filling the window object
            // taken from the holder, and takes its media item.
            currentMedia = exoPlayerTimeline.getWindow(exoPlayer.currentWindowIndex(), mediaTimeline.window, 0L).mediaItem;
        }
        // The item's URI string takes precedence. mediaId is used only when there is no local
        // configuration or no URI, so the result can still be null.
        if (currentMedia != null) {
            PlaybackProperties exoPlayerQueueItem = currentMedia.localConfiguration;
            if (exoPlayerQueueItem != null) {
                Uri uri = exoPlayerQueueItem.uri;
                if (uri != null) {
                    id = uri.toString();
                    if (id != null) {
                        return id;
                    }
                }
            }
            id = currentMedia.mediaId;
        }
        return id;
    }


    /**
     * The pattern is "HH:mm" for 24-hour and "h:mm a" otherwise, formatted in the default locale.
     * For example, 13:05 becomes "13:05" or "1:05 PM".
     */
    public static final String formatClock(long currentMillis, UiComposer composer) {
        long k = currentMillis;
        composer.startReplaceGroup(168242384);
        String grammarName = uses24HourClock(composer) ? "HH:mm" : "h:mm a";
        String ck = new SimpleDateFormat(grammarName, Locale.getDefault()).format(new Date(k));
        composer.endGroup(false);
        return ck;
    }


    /**
     * Whole minutes come from the millisecond span (stop - start), floored via AppHelpers2.atLeast
     * against 0. Example: a 5,400,000 ms span gives 90 minutes, so minute is 1 and sec (the
     * leftover minutes) is 30, producing "1h 30m". 60 minutes gives "1h" and 45 minutes gives
     * "45m".
     */
    public static final String formatDuration(EpgProgramme epgProgramme) {
        long duration = epgProgramme.stop - epgProgramme.start;
        long totalMinutes = AppHelpers2.atLeast(duration / 60000L, 0L);
        long minute = totalMinutes / 60;
        long sec = totalMinutes % 60;
        return minute > 0 && sec > 0 ? minute + "h " + sec + "m"
                : minute > 0 ? minute + "h"
                : sec + "m";
    }


    /**
     * An explicit "12h" or "24h" setting wins. For any other value, the 12-hour style is chosen
     * only when the default locale's country code is in the listed set, and 24-hour otherwise.
     */
    public static final boolean uses24HourClock(UiComposer composer) {
        boolean matches;
        composer.startReplaceGroup(1082296390);
        String timeformat = ((LocalSettings) composer.consume(LocalSettingsKey.current)).timeFormat;
        if (CommonHelpers.areEqual(timeformat, "12h")) {
            matches = false;
        } else if (CommonHelpers.areEqual(timeformat, "24h")) {
            matches = true;
        } else {
            // A locale with an empty country code is not in the set, so it gets 24-hour time.
            matches = !CollectionHelpers.setOf(new String[]{"US", "CA", "AU", "PH", "EG", "MY", "SA"})
                    .contains(Locale.getDefault().getCountry());
        }
        composer.endGroup(false);
        return matches;
    }

}
