/*
 * Draws the settings screen with Compose and runs its actions. SettingsScreen resolves the
 * settings model, collects its flows as state, remembers focus requesters and state holders,
 * launches keyed effects and hands everything to a remembered pane lambda. SettingsSection and
 * CategoryRow draw the category list. CategoryPage builds fixed setting groups for some categories
 * and sends each category to a dedicated section or to SettingsList, GuideSettingsList or
 * SectionList, which feed remembered content to lazy columns. Each composable packs per-argument
 * change bits into dirty ints, skips when all of them read unchanged, and registers a lambda that
 * reruns it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the settings composables and helpers as static members; the class has no instance state,
 * so everything here is reached statically and the composables share only the composer passed in
 * and the static icon caches on other classes.
 */
public abstract class SettingsUi {
    /**
     * Width value of 288 exposed to other code; no method in this class reads it.
     */
    public static final float panelWidth = 288;

    /**
     * Draws a small pill label. With primary set, the text is in the accent colour on an accent
     * background at 0.1 alpha; otherwise the text is muted on a neutral background. Like every
     * composable here, it opens a restart group under a fixed key, works out which arguments
     * changed, then either skips or draws, and finally closes the group and stores a restart
     * lambda.
     */
    public static final void StatusLabel(String label, boolean primary, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1021221178);
        int dirty;
        // Each argument owns a three-bit slot in the flags, starting at bit 1. A zero slot means
        // the caller does not know whether the value changed, so the composer is asked and 4
        // (changed) or 2 (same) is stored; a nonzero slot from the caller is trusted as it is.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // primary's slot sits three bits higher, so the answers are 32 for changed and 16 for
        // same.
        int dirty1 = (changedFlags & 0x30) == 0 ? dirty | (composer.changed(primary) ? 32 : 16) : dirty;
        // Mask 0x13 keeps bit 0 and the "same" bit of both slots, so drawing is skipped only when
        // both arguments read same, bit 0 is clear and the composer allows skipping. Example:
        // label changed (4) and primary same (16) give 20; 20 & 0x13 is 16, not 18, so the label
        // is drawn again.
        if ((dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background = primary ? ColorValue.withAlpha(0.1F, AppColors.accent) : AppColors.neutral;
            long foreground = primary ? AppColors.accent : AppColors.muted;
            // Starts from the small label style taken from the typography composition local and
            // overrides its font weight with the emphasis weight.
            TextStyle2 style = TextStyle2.merge(((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).labelSmall,
                    0L, 0L, FontWeights.emphasis, null, null, 0L, 0L, null, null, 16777211);
            // Modifier order matters here. The shape is clipped to fully rounded corners first,
            // the background is then painted inside that shape, and padding of 9 by 3 comes last
            // so the pill reaches around the text. dirty1 & 0xe passes only label's slot, so Text
            // can reuse the answer already computed for it.
            TextComposable.Text(label, PaddingModifier.padding(ModifierBuilder.background(
                    ClipModifier.clip(EmptyModifier.INSTANCE, CornerShapes.createCircleCorners()), background,
                    SharedUi.rectangleShape), 9, 3), foreground, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, style, composer, dirty1 & 0xe, 0, 65528);
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the stored lambda
        // reruns StatusLabel with the same arguments and with bit 0 added to the original flags,
        // after passing them through ComposerUtils.changedFlags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { StatusLabel(label, primary, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws the side panel: a column with a background, a fixed "Settings" title, the subtitle,
     * and a lazy list of category rows whose content comes from a remembered
     * SettingsSectionContent. A LaunchedEffect runs a remembered FocusEffect built from
     * focusRequester. The first ten arguments fill all ten slots of changedFlags, so modifier
     * spills over into changedFlags1.
     */
    public static final void SettingsSection(List categories, SettingsInitial selected, String statusLabel,
            boolean statusPrimary, String indicatorDescription, String subtitle, Function1 onCategoryFocus,
            FocusRequester focusRequester, Function1 onCategoryClick, Function1 onCategoryMenu, Modifier4 modifier,
            Composer composer, int changedFlags, int changedFlags1) {
        composer.startRestartGroup(-697825428);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(categories) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The slots continue every three bits, from selected at 0x30 and statusLabel at 0x180 up
        // to onCategoryMenu at 0x30000000. Lists and lambdas are compared with changedInstance,
        // and plain values and strings with changed.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(statusLabel) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(statusPrimary) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(indicatorDescription) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(subtitle) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedInstance(onCategoryFocus) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changed(focusRequester) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onCategoryClick) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onCategoryMenu) ? 536870912 : 268435456;
        }
        // modifier is the only argument tracked in changedFlags1, in slot 0.
        int dirty1 = (changedFlags1 & 6) == 0 ? changedFlags1 | (composer.changed(modifier) ? 4 : 2) : changedFlags1;
        // 0x12492493 keeps bit 0 plus the "same" bit of all ten slots, and 306783378 is that mask
        // without bit 0. Skipping therefore needs every argument unchanged, modifier's slot
        // reading 2, and the composer's consent.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-996735655);
            // Isolates focusRequester's full slot (bits 22 to 24). 8388608 is 4 placed in that
            // slot, meaning the composer saw a new requester. The same focusFlags value is reused
            // in the content check further down.
            int focusFlags = 0x1c00000 & dirty;
            int focusChanged = focusFlags == 8388608 ? 1 : 0;
            Object focusEffect = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // rememberedValue yields the EMPTY marker on first composition. The effect block is
            // therefore built once and rebuilt only when focusRequester changed; otherwise the
            // stored instance is reused.
            if (focusChanged != 0 || focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null);
                composer.updateRememberedValue(focusEffect);
            }
            Function2 focusBlock = (Function2) focusEffect;
            // Closes the replace group opened before the remember, so the group layout is the same
            // on every recomposition.
            composer.end(false);
            // The effect is keyed on Unit, a key that never changes between recompositions, so it
            // is launched when the section enters composition.
            ComposeEffects.LaunchedEffect(composer, focusBlock, unit);
            // The panel background is applied to the caller's modifier before the padding, so the
            // padded area is filled too. 20 is kept in horizontalPadding because the subtitle's
            // padding reuses it.
            Modifier4 background = ModifierBuilder.background(modifier, AppColors.background, SharedUi.rectangleShape);
            float horizontalPadding = 20;
            Modifier4 padded = PaddingModifier.paddingWithMask(background, horizontalPadding, 24, 16, 0.0F, 8);
            // From here on the column node is emitted by hand. It uses the top arrangement and
            // start alignment. The measure policy, composition locals, key hash, apply callback
            // and modifier are pushed to the node in that order.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            long keyHash = composer.compositeKeyHash;
            // Folds the 64-bit composite key into an int by XOR-ing its upper and lower halves.
            // For example, 0x0000000100000002 gives 3.
            int columnKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier4 columnModifier = ComposeNodeFactory.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            // On the first insertion a node is created from the factory. On later recompositions
            // the existing node is reused, and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
            ComposeSupport.set(composer, UiNodeOps.setLocalMap, locals);
            ComposeSupport.setCompositeKeyHash(composer, columnKey, UiNodeOps.setCompositeKeyHash);
            ComposeSupport.apply(composer, UiNodeOps.applyOnNode);
            ComposeSupport.set(composer, UiNodeOps.setModifier, columnModifier);
            CompositionLocalKey typography = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typography)).displaySmall;
            // Flags 6 fill the text slot, so Text does not compare the constant title string.
            TextComposable.Text("Settings", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            TextStyle2 subtitleStyle = ((TypographyStyles) composer.consume(typography)).bodyMedium;
            long secondary = AppColors.textSecondary;
            // The subtitle is padded using the shared 20 value. The flags move subtitle's slot
            // (bits 16 to 18 of dirty) down to slot 0 with dirty >> 15 & 0xe, and fill slot 1 with
            // 0x30 for the padding modifier built here.
            TextComposable.Text(subtitle, PaddingModifier.paddingWithMask(EmptyModifier.INSTANCE, 0.0F, 2, 0.0F,
                    horizontalPadding, 5), secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, subtitleStyle, composer, dirty >> 15 & 0xe | 0x30, 3120, 55288);
            // Category rows are spaced 4 apart.
            SpacedArrangement spacing = Arrangements.spacedBy(4);
            composer.startReplaceGroup(-861667640);
            // The list content is rebuilt when any value it captures has changed. categories is
            // compared by instance; the other values are checked through their slots: selected,
            // statusLabel, statusPrimary, indicatorDescription, onCategoryFocus, onCategoryClick,
            // onCategoryMenu and focusRequester. Each test looks for the value 4 in that slot, for
            // example (dirty & 0x70) == 32 for selected. subtitle and modifier are not checked,
            // because the content block does not receive them.
            boolean contentChanged = composer.changedInstance(categories) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x380000 & dirty) == 1048576 | (0xe000000 & dirty) == 67108864
                    | (dirty & 0x70000000) == 536870912 | focusFlags == 8388608;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                SettingsSectionContent sectionContent = new SettingsSectionContent(categories, selected, statusLabel,
                        statusPrimary, indicatorDescription, onCategoryFocus, onCategoryClick, onCategoryMenu,
                        focusRequester);
                composer.updateRememberedValue(sectionContent);
                content = sectionContent;
            }
            Function1 listContent = (Function1) content;
            composer.end(false);
            // Only the spacing and the content lambda are given. The other lazyColumn arguments
            // are null or false.
            UiRuntime.lazyColumn(null, null, null, false, spacing, null, null, false, null, listContent, composer,
                    24576, 495);
            // end(true) closes the column node opened by startReusableNode, after all of its
            // children have been emitted.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SettingsSection(categories, selected, statusLabel, statusPrimary, indicatorDescription, subtitle, onCategoryFocus, focusRequester, onCategoryClick, onCategoryMenu, modifier, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1), ComposerUtils.changedFlags(changedFlags1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws one category row: an icon, the title, an optional indicator dot and an optional status
     * label, inside a clipped, focus-highlighted, clickable row. Colours depend on the lock and
     * selection state. Focus, menu key events and clicks go through remembered wrappers, so a
     * recomposition allocates a new handler only when the matching callback changed.
     */
    public static final void CategoryRow(SettingsInitial category, boolean selected, String statusLabel,
            boolean showIndicator, String indicatorDescription, Function0 onFocused, Function0 onClick,
            Function0 onMenu, FocusRequester focusRequester, Composer composer, int changedFlags) {
        composer.startRestartGroup(1287677717);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(category) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(statusLabel) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(showIndicator) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(indicatorDescription) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onMenu) ? 8388608 : 4194304;
        }
        // focusRequester is the ninth argument, so its slot starts at bit 25 and the answers are
        // 67108864 and 33554432.
        int dirty1 = (0x6000000 & changedFlags) == 0 ? dirty | (composer.changed(focusRequester) ? 67108864 : 33554432)
                : dirty;
        // 0x2492493 is bit 0 plus the "same" bit of nine slots; 38347922 is the same value without
        // bit 0.
        if ((dirty1 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This row has no default arguments to compute. When the caller set bit 0 and the
            // defaults are still valid, the defaults group is skipped.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            StreamState locked = StreamState.LOCKED;
            boolean isLocked;
            // Only a lockState equal to LOCKED counts as locked; any other state makes the row
            // look open.
            if (category.lockState == locked) {
                isLocked = true;
            } else {
                isLocked = false;
            }
            long contentColor;
            // Lock wins over selection: a locked row uses the accent colour even when it is
            // selected. A selected open row is muted, and any other row uses the primary text
            // colour. The same colour tints both the icon and the title.
            if (isLocked) {
                contentColor = AppColors.accent;
            } else if (selected) {
                contentColor = AppColors.muted;
            } else {
                contentColor = AppColors.textPrimary;
            }
            VerticalAlign centerVertically = Alignments.centerVertically;
            float horizontalPadding = 14;
            SpacedArrangement spacing = Arrangements.spacedBy(horizontalPadding);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float cornerRadius = 11;
            Modifier4 clipped = ClipModifier.clip(fillWidth, CornerShapes.allCorners(cornerRadius));
            // Only the selected row gets a neutral fill. Unspecified leaves every other row
            // unfilled.
            long rowBackground = selected ? AppColors.neutral : ColorValue.Unspecified;
            ShapeValue rectangle = SharedUi.rectangleShape;
            // The focus highlight uses the same radius of 11 as the clip, so the outline matches
            // the row's shape. focusRequester is attached only when one is given; otherwise
            // EmptyModifier adds nothing.
            Modifier4 highlighted = FocusStyles.focusHighlight(ModifierBuilder.background(clipped, rowBackground, rectangle)
                    .then(focusRequester != null ? FocusModifiers.focusRequester(base, focusRequester) : base), 0.0F, 0L,
                    cornerRadius, false, false, composer, 55);
            composer.startReplaceGroup(-1277441430);
            // onFocused owns slot 5 (bits 16 to 18), and 131072 is 4 in that slot. The focus
            // handler is therefore rebuilt only when onFocused changed.
            int focusedChanged = (dirty1 & 0x70000) == 131072 ? 1 : 0;
            Object focusHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (focusedChanged != 0 || focusHandler == empty) {
                focusHandler = new CategoryFocusHandler(onFocused);
                composer.updateRememberedValue(focusHandler);
            }
            // The remembered CategoryFocusHandler is passed to keyEventModifier together with the
            // highlighted modifier and a group key.
            Modifier4 withFocus = ComposeHelpers.keyEventModifier(composer, false, highlighted, (Function1) focusHandler,
                    -1277439710);
            Modifier4 menuModifier;
            // With no menu callback, no key handler is added. Otherwise a remembered
            // CategoryMenuHandler is attached through onKeyEvent; it is rebuilt only when onMenu's
            // slot 7 reads changed (8388608).
            if (onMenu != null) {
                composer.startReplaceGroup(-1277438267);
                int menuChanged = (dirty1 & 0x1c00000) == 8388608 ? 1 : 0;
                Object menuHandler = composer.rememberedValue();
                if (menuChanged != 0 || menuHandler == empty) {
                    menuHandler = new CategoryMenuHandler(onMenu);
                    composer.updateRememberedValue(menuHandler);
                }
                Function1 menuAction = (Function1) menuHandler;
                composer.end(false);
                menuModifier = KeyModifiers.onKeyEvent(base, menuAction);
            } else {
                menuModifier = base;
            }
            // Closes the group opened before the focus handler. The optional menu group is opened
            // and closed inside it, so both branches leave the group tree balanced.
            composer.end(false);
            Modifier4 combined = withFocus.then(menuModifier);
            composer.startReplaceGroup(-1277436135);
            // The click wrapper is rebuilt when onClick's slot 6 reads changed (1048576). It is
            // also rebuilt when the slot bits XOR 0x180000 exceed 1048576 and a direct instance
            // comparison reports a change. Example: a slot reading same (524288) XORs to exactly
            // 1048576, which is not above the limit, so no extra comparison runs.
            int clickChanged = (dirty1 & 0x380000 ^ 0x180000) > 1048576 && composer.changedInstance(onClick)
                    || (dirty1 & 0x180000) == 1048576 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ActionWrapper(4, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Function0 clickAction = (Function0) clickHandler;
            composer.end(false);
            // The click action is installed after the focus and key modifiers, so it covers the
            // whole highlighted row. The padding of 14 by 8 applied next sits inside the clickable
            // area.
            Modifier4 clickable = ComposeEffects.clickable(combined, false, null, clickAction, 15);
            float smallSpacing = 8;
            Modifier4 padded = PaddingModifier.padding(clickable, horizontalPadding, smallSpacing);
            // Row children are spaced 14 apart and centred vertically. 54 passes fixed flags for
            // the two constant arguments.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            long keyHash = composer.compositeKeyHash;
            int rowKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier4 rowModifier = ComposeNodeFactory.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy);
            ComposeSupport.set(composer, UiNodeOps.setLocalMap, locals);
            ComposeSupport.setCompositeKeyHash(composer, rowKey, UiNodeOps.setCompositeKeyHash);
            ComposeSupport.apply(composer, UiNodeOps.applyOnNode);
            ComposeSupport.set(composer, UiNodeOps.setModifier, rowModifier);
            ImageVector icon;
            // Each category ordinal from 0 to 9 picks an icon. Ordinals 1, 7 and 8 build their
            // vector on first use and keep it in a static field; the others come from icon
            // helpers.
            switch (category.ordinal()) {
                case 0:
                    icon = SharedHelpers.sourcesIcon();
                    break;
                case 1:
                    {
                        // Built once, then cached.
                        icon = LinkIcon.cache;
                        if (icon != null) {
                            break;
                        }
                        // The viewport and the size are both 24 by 24. The path has three closed
                        // subpaths: a rounded left loop, a bar from x 8 to 16 between y 11 and 13,
                        // and a mirrored right loop.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = IconDefaults.NonZero;
                        ColorBrush brush = new ColorBrush(ColorValue.Black);
                        PathBuilder path = new PathBuilder(2, false);
                        path.moveTo(3.9F, 12.0F);
                        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-1.9F);
                        path.lineTo(7.0F, 15.1F);
                        path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                        path.close();
                        path.moveTo(8.0F, 13.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(8.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(17.0F, 7.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(1.9F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                        path.reflectiveCurveToRelative(-1.39F, 3.1F, -3.1F, 3.1F);
                        path.horizontalLineToRelative(-4.0F);
                        path.lineTo(13.0F, 17.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                        path.close();
                        // The path is filled with black; the colour actually shown comes later
                        // from Icon's tint, contentColor.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        // The built vector is stored so that later rows reuse it instead of
                        // rebuilding the path.
                        LinkIcon.cache = icon;
                        break;
                    }
                case 2:
                    icon = MoreIcons.guideIcon();
                    break;
                case 3:
                    icon = PlaybackIcons.playIcon();
                    break;
                case 4:
                    icon = PaddingModifier.homeIcon();
                    break;
                case 5:
                    icon = MoreIcons.liveTvIcon();
                    break;
                case 6:
                    icon = ComposableLambdas.displayIcon();
                    break;
                case 7:
                    {
                        // Same build-once pattern as the link icon, cached in a static field on
                        // ComposeNodeFactory.
                        icon = ComposeNodeFactory.cloudUploadCache;
                        if (icon != null) {
                            break;
                        }
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudUpload", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = IconDefaults.NonZero;
                        ColorBrush brush = new ColorBrush(ColorValue.Black);
                        PathBuilder path = new PathBuilder(2, false);
                        // The cloud outline comes first, then a closed arrow subpath. The arrow
                        // has a stem from x 10 to 14 that rises from y 17 to 13, and its point is
                        // at 12,8.
                        path.moveTo(19.35F, 10.04F);
                        path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.horizontalLineToRelative(13.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.close();
                        path.moveTo(14.0F, 13.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineTo(7.0F);
                        path.lineToRelative(5.0F, -5.0F);
                        path.lineToRelative(5.0F, 5.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        ComposeNodeFactory.cloudUploadCache = icon;
                        break;
                    }
                case 8:
                    {
                        // Same pattern, cached on AppHelpers2. The path draws three full-width
                        // bars (y 4 to 8, 10 to 14 and 16 to 20), each with its own 2 by 2 square
                        // subpath at x 4 to 6.
                        icon = AppHelpers2.storageCache;
                        if (icon != null) {
                            break;
                        }
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Storage", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        int fillType = IconDefaults.NonZero;
                        ColorBrush brush = new ColorBrush(ColorValue.Black);
                        PathBuilder path = new PathBuilder(2, false);
                        path.moveTo(2.0F, 20.0F);
                        path.horizontalLineToRelative(20.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(2.0F, 16.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 17.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(4.0F, 19.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(2.0F, 4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(20.0F);
                        path.lineTo(22.0F, 4.0F);
                        path.lineTo(2.0F, 4.0F);
                        path.close();
                        path.moveTo(6.0F, 7.0F);
                        path.lineTo(4.0F, 7.0F);
                        path.lineTo(4.0F, 5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(2.0F, 14.0F);
                        path.horizontalLineToRelative(20.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(2.0F, 10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 11.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(4.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        AppHelpers2.storageCache = icon;
                        break;
                    }
                case 9:
                    icon = MoreIcons.aboutIcon();
                    break;
                default:
                    // Any ordinal above 9 has no icon and throws.
                    throw new NoBranchMatchedException(0);
            }
            // The icon is drawn at size 24 with no content description and is tinted with
            // contentColor.
            IconComposable.Icon(icon, null, SizeModifiers.size(base, 24), contentColor, composer, 432, 0);
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).titleMedium;
            if (!(1.0F > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set means the title takes whatever width the icon, the dot and
            // the label leave free.
            SizeConstraint weight = new SizeConstraint(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // Flags 0 make Text compare the title itself, because the title is read from category
            // and has no slot of its own.
            TextComposable.Text(category.title, weight, contentColor, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, titleStyle, composer, 0, 3120, 55288);
            composer.startReplaceGroup(-1165229640);
            // The dot is a circle of size 8 (smallSpacing reused) filled with the secondary text
            // colour. It is emitted as a Spacer, so it has no content of its own.
            if (showIndicator) {
                Modifier4 dot = ModifierBuilder.background(ClipModifier.clip(SizeModifiers.size(base, smallSpacing),
                        CornerShapes.createCircleCorners()), AppColors.textSecondary, rectangle);
                composer.startReplaceGroup(-1165221380);
                Modifier4 dotSemantics;
                // Semantics are added only when a description is given. The remembered
                // DescriptionSetter is rebuilt when indicatorDescription's slot 4 reads changed
                // (16384).
                if (indicatorDescription != null) {
                    composer.startReplaceGroup(-1165219089);
                    int descriptionChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
                    Object semanticsBlock = composer.rememberedValue();
                    if (descriptionChanged != 0 || semanticsBlock == empty) {
                        semanticsBlock = new DescriptionSetter(indicatorDescription, 11);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Function1 properties = (Function1) semanticsBlock;
                    composer.end(false);
                    dotSemantics = SemanticsModifiers.semantics(base, false, properties);
                } else {
                    dotSemantics = base;
                }
                composer.end(false);
                Spacers.spacer(dot.then(dotSemantics), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-1165212905);
            if (statusLabel != null) {
                // isLocked doubles as StatusLabel's primary flag, so locked rows get the accented
                // pill. dirty1 >> 6 & 0xe moves statusLabel's slot (bits 7 to 9) into
                // StatusLabel's slot 0. The primary slot is left at zero, so StatusLabel compares
                // that value itself.
                StatusLabel(statusLabel, isLocked, composer, dirty1 >> 6 & 0xe);
            }
            composer.end(false);
            // end(true) closes the row node after all of its children.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { CategoryRow(category, selected, statusLabel, showIndicator, indicatorDescription, onFocused, onClick, onMenu, focusRequester, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows a fixed line of text in the accent colour. It has no arguments of its own, so it skips
     * whenever the caller passes flags 0 and the composer allows skipping.
     */
    public static final void PlaceholderMessage(int changedFlags, Composer composer) {
        composer.startRestartGroup(-1220472319);
        if (changedFlags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).bodyMedium;
            TextComposable.Text("More options arriving in the next update.", null, AppColors.accent, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { PlaceholderMessage(ComposerUtils.changedFlags(changedFlags | 1), (Composer) c); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws the right-hand page for one category: a header with title and description, then
     * content chosen by category. For four ordinals it first builds fixed groups of setting items
     * and splices extraGroups in for EXTRAS. It then takes exactly one branch: locked note,
     * sources, accounts, guide, playback, home, live TV, a generic SectionList or a placeholder.
     * The 31 arguments spread over four flag ints, with ten slots each in the first three and one
     * in changedFlags3.
     */
    public static final void CategoryPage(SettingsInitial category, String configuredSources, List accounts,
            AccountsState accountsState, AccountsHandler accountsHandler, Function0 onAddAccount, List homeRails,
            List playbackExtras, List liveTvChannels, boolean canRefreshCatalogs, Function1 onSettingChange,
            List extraGroups, ComposableSlot sourcesSlot, boolean sourcesLoading, Function0 onManageSources,
            Function0 onManageGuideSources, Function2 onHomeRailChange, Function1 onHomeRailToggle,
            Function2 onPlaybackChange, Function2 onLiveTvChange, Function3 onLiveTvCategoryChange,
            Function2 onAccountAction, Function1 onAction, Function2 onPlaybackExtraChange, Modifier4 modifier,
            SettingFocusTarget focusTarget, Function1 onItemFocus, Function1 onItemBlur, Function2 onItemContext,
            PendingLink pendingLink, Function0 onLinkHandled, Composer composer, int changedFlags, int changedFlags1,
            int changedFlags2, int changedFlags3) {
        composer.startRestartGroup(-376106048);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(category) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(configuredSources) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(accounts) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(accountsState) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(accountsHandler) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedInstance(onAddAccount) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedInstance(homeRails) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(playbackExtras) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(liveTvChannels) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changed(canRefreshCatalogs) ? 536870912 : 268435456;
        }
        // changedFlags1 holds onSettingChange through onLiveTvChange, so the same slot values
        // start again from 4 and 2.
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composer.changedInstance(onSettingChange) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(extraGroups) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(sourcesSlot) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composer.changed(sourcesLoading) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onManageSources) ? 16384 : 8192;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onManageGuideSources) ? 131072 : 65536;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onHomeRailChange) ? 1048576 : 524288;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onHomeRailToggle) ? 8388608 : 4194304;
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onPlaybackChange) ? 67108864 : 33554432;
        }
        if ((changedFlags1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onLiveTvChange) ? 536870912 : 268435456;
        }
        // changedFlags2 holds onLiveTvCategoryChange through pendingLink.
        int dirty2;
        if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | (composer.changedInstance(onLiveTvCategoryChange) ? 4 : 2);
        } else {
            dirty2 = changedFlags2;
        }
        if ((changedFlags2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onAccountAction) ? 32 : 16;
        }
        if ((changedFlags2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changedFlags2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onPlaybackExtraChange) ? 2048 : 1024;
        }
        if ((changedFlags2 & 0x6000) == 0) {
            dirty2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((changedFlags2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(focusTarget) ? 131072 : 65536;
        }
        if ((changedFlags2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onItemFocus) ? 1048576 : 524288;
        }
        if ((changedFlags2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onItemBlur) ? 8388608 : 4194304;
        }
        if ((changedFlags2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onItemContext) ? 67108864 : 33554432;
        }
        if ((changedFlags2 & 0x30000000) == 0) {
            dirty2 |= composer.changed(pendingLink) ? 536870912 : 268435456;
        }
        // changedFlags3 holds only onLinkHandled, in slot 0.
        int dirty3;
        if ((changedFlags3 & 6) == 0) {
            dirty3 = changedFlags3 | (composer.changedInstance(onLinkHandled) ? 4 : 2);
        } else {
            dirty3 = changedFlags3;
        }
        // Skips only when all 31 slots read same, bit 0 of the first int is clear, and the
        // composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Intrinsics.checkNotNullParameter(category, "category");
            // Only ordinals 3, 6, 8 and 9 get built-in groups; CategoryRow gives these ordinals
            // the play, display, storage and about icons. Every other category starts with an
            // empty list. The groups are rebuilt on every recomposition that is not skipped.
            int ordinal = category.ordinal();
            List groups;
            if (ordinal != 3) {
                if (ordinal != 6) {
                    if (ordinal != 8) {
                        if (ordinal != 9) {
                            groups = EmptyList.INSTANCE;
                        } else {
                            // Ordinal 9 yields the Application, Diagnostics, Support and Legal
                            // groups. Read-only items carry only a label and a ValueKey, so the
                            // values they display are supplied elsewhere.
                            ValueKey version = ValueKey.VERSION;
                            List applicationItems = SharedHelpers.listOf(new ReadOnlyItem("App version", version));
                            SettingGroup application = new SettingGroup("Application", applicationItems, false, null, 12);
                            List diagnosticsItems = SharedHelpers.listOf(new ToggleItem("diagnostics.sendCrashReports",
                                    "Send crash & reliability reports",
                                    "Reports help fix crashes. They never include what you watch.", true));
                            SettingGroup diagnostics = new SettingGroup("Diagnostics", diagnosticsItems, false, null, 12);
                            ValueKey supportEmail = ValueKey.SUPPORT_EMAIL;
                            ReadOnlyItem help = new ReadOnlyItem("Help & contact", supportEmail);
                            DebugAction showDeviceInfo = DebugAction.SHOW_DEVICE_INFO;
                            ClearLevel none = ClearLevel.NONE;
                            List supportItems = CollectionsUtil.listOf(new SettingItem[]{help,
                                    new ActionItem(showDeviceInfo, "Show device info", "Model + version, for support.",
                                    "Show", none, null, false, null, 480)});
                            SettingGroup support = new SettingGroup("Support", supportItems, false, null, 12);
                            ValueKey privacyUrl = ValueKey.PRIVACY_URL;
                            ReadOnlyItem privacy = new ReadOnlyItem("Privacy policy", privacyUrl);
                            ValueKey termsUrl = ValueKey.TERMS_URL;
                            ReadOnlyItem terms = new ReadOnlyItem("Terms of use", termsUrl);
                            DebugAction viewLicenses = DebugAction.VIEW_LICENSES;
                            ValueKey licensesLabel = ValueKey.LICENSES_LABEL;
                            List legalItems = CollectionsUtil.listOf(new SettingItem[]{privacy, terms,
                                    new ActionItem(viewLicenses, "Legal notices", null, "View", none, licensesLabel,
                                    false, null, 448)});
                            groups = CollectionsUtil.listOf(new SettingGroup[]{application, diagnostics, support,
                                    new SettingGroup("Legal", legalItems, false, null, 12)});
                        }
                    } else {
                        // Ordinal 8 yields storage actions in Caches, Saved data, Guide and a
                        // final Danger zone group. Each ActionItem carries a ClearLevel of SOFT or
                        // HARD, an optional ValueKey, and here a true flag plus two texts worded
                        // as a question and an explanation.
                        DebugAction clearHomeCache = DebugAction.CLEAR_HOME_CACHE;
                        ClearLevel soft = ClearLevel.SOFT;
                        ValueKey noValue = ValueKey.NONE;
                        ActionItem homeCache = new ActionItem(clearHomeCache, "Home cache",
                                "Cached Home rails. Clears instantly; rebuilds on next open.", "Clear", soft, noValue,
                                true, "Clear home cache?",
                                "Removes the saved copy of your Home rails. They rebuild the next time you open Home.");
                        DebugAction clearImageCache = DebugAction.CLEAR_IMAGE_CACHE;
                        ValueKey imageCacheSize = ValueKey.IMAGE_CACHE_SIZE;
                        List cacheItems = CollectionsUtil.listOf(new ActionItem[]{homeCache,
                                new ActionItem(clearImageCache, "Image cache", "Downloaded posters and artwork.",
                                "Clear", soft, imageCacheSize, true, "Clear image cache?",
                                "Removes downloaded posters and artwork. They download again as you browse.")});
                        SettingGroup caches = new SettingGroup("Caches", cacheItems, false, null, 12);
                        DebugAction clearResume = DebugAction.CLEAR_RESUME;
                        ClearLevel hard = ClearLevel.HARD;
                        ValueKey resumeCount = ValueKey.RESUME_COUNT;
                        ActionItem watchHistory = new ActionItem(clearResume, "Watch history",
                                "Progress and watched marks on this device.", "Clear all", hard, resumeCount, true,
                                "Clear watch history?",
                                "Removes Continue Watching progress and watched marks saved on this device. History in your connected accounts isn't changed.");
                        DebugAction clearFavourites = DebugAction.CLEAR_FAVOURITES;
                        ValueKey favouritesCount = ValueKey.FAVOURITES_COUNT;
                        List savedItems = CollectionsUtil.listOf(new ActionItem[]{watchHistory,
                                new ActionItem(clearFavourites, "Watchlist and favourites",
                                "Watchlist and favourite channels on this device.", "Clear", soft, favouritesCount,
                                true, "Clear watchlist and favourites?",
                                "Clears watchlist titles and favourite channels saved on this device. Watchlists in your connected accounts aren't changed, so their titles still show.")});
                        SettingGroup savedData = new SettingGroup("Saved data", savedItems, false, null, 12);
                        DebugAction clearGuideData = DebugAction.CLEAR_GUIDE_DATA;
                        // This item uses the shorter constructor with mask 160 and passes a single
                        // explanatory text instead of a question and a body; the clear-all item
                        // below does the same.
                        List guideItems = SharedHelpers.listOf(new ActionItem(clearGuideData, "Clear guide data",
                                "Stored programmes. Guide sources stay.", "Clear", soft, null, true,
                                "Removes stored guide programmes. Your guide sources are kept and the guide updates again.",
                                160));
                        SettingGroup guide = new SettingGroup("Guide", guideItems, false, null, 12);
                        DebugAction clearAll = DebugAction.CLEAR_ALL;
                        List dangerItems = SharedHelpers.listOf(new ActionItem(clearAll, "Clear all data",
                                "Caches, progress, watchlist and favourites on this device.", "Reset", hard, null, true,
                                "Clears cached data, watch progress, watchlists, favourites and guide data. Your sources, settings and connected accounts are kept.",
                                160));
                        // Only Danger zone is built with the danger flag set to true, and with
                        // mask 8 instead of 12.
                        groups = CollectionsUtil.listOf(new SettingGroup[]{caches, savedData, guide,
                                new SettingGroup("Danger zone", dangerItems, true, null, 8)});
                    }
                } else {
                    // Ordinal 6 yields display settings. Choice options pair a stored key such as
                    // off, auto, 24h or 12h with a shown label. The final ChoiceItem argument,
                    // auto, is one of those keys.
                    List clockOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "off", "Off", null),
                            new ChoiceOption(28, "auto", "Auto", null), new ChoiceOption(28, "24h", "24-hour", null),
                            new ChoiceOption(28, "12h", "12-hour", null)});
                    List onScreenItems = SharedHelpers.listOf(new ChoiceItem("display.clockFormat", "Clock", null,
                            clockOptions, "auto"));
                    SettingGroup onScreen = new SettingGroup("On screen", onScreenItems, false, null, 12);
                    List dotItems = SharedHelpers.listOf(new ToggleItem("display.showSourceDots", "Show source dots",
                            "A coloured dot showing which kind of source a title or channel comes from, on Home, Search and the Guide.",
                            true));
                    SettingGroup sourceDots = new SettingGroup("Source type dots", dotItems, false, null, 12);
                    List motionItems = CollectionsUtil.listOf(new ToggleItem[]{new ToggleItem("display.reduceMotion",
                            "Reduce motion", "Minimise focus and page transitions.", false),
                            new ToggleItem("display.focusScaleAnimation", "Focus scale animation",
                            "The gentle pop on focused cards.", true)});
                    groups = CollectionsUtil.listOf(new SettingGroup[]{onScreen, sourceDots,
                            new SettingGroup("Motion", motionItems, false, null, 12)});
                }
            } else {
                // Ordinal 3 yields playback settings: language choices, resume toggles and
                // numbers, add-on stream options, and a live buffer choice, in four groups. Option
                // keys are the stored values and the labels are what the user sees.
                List subtitleOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "off", "Off", null),
                        new ChoiceOption(28, "english", "English", null), new ChoiceOption(28, "spanish", "Spanish", null),
                        new ChoiceOption(28, "french", "French", null), new ChoiceOption(28, "german", "German", null)});
                ChoiceItem subtitleLanguage = new ChoiceItem("playback.subtitleLanguage", "Default subtitle language",
                        null, subtitleOptions, "off");
                List audioOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "original", "Original", null),
                        new ChoiceOption(28, "english", "English", null), new ChoiceOption(28, "spanish", "Spanish", null),
                        new ChoiceOption(28, "french", "French", null)});
                List languageItems = CollectionsUtil.listOf(new ChoiceItem[]{subtitleLanguage,
                        new ChoiceItem("playback.audioLanguage", "Default audio language", null, audioOptions, "english")});
                SettingGroup languages = new SettingGroup("Languages", languageItems, false, null, 12);
                List resumeItems = CollectionsUtil.listOf(new SettingItem[]{new ToggleItem("playback.autoplayNextEpisode",
                        "Autoplay next episode", "Roll into the next episode automatically.", true),
                        new NumberItem("playback.minWatchedSeconds", "Minimum to remember position",
                        "Shorter plays don't save your place.", 10, 120, 5, "s", 60, true),
                        new NumberItem("home.continueWatchingAppearsAfter", "Continue Watching appears after",
                        "How far into a title before it joins Continue Watching.", 1, 50, 1, "%", 5, false),
                        new NumberItem("playback.markWatchedAtPercent", "Mark watched at",
                        "Drop a title from Continue Watching once you reach this point.", 80, 100, 1, "%", 95, false)});
                SettingGroup resume = new SettingGroup("Resume", resumeItems, false, null, 12);
                ToggleItem autoSelect = new ToggleItem("playback.autoSelectStream", "Auto-select streams",
                        "Watch picks the best matching stream and plays it immediately.", true);
                ToggleItem preferCached = new ToggleItem("playback.preferCachedStreams", "Prefer cached streams",
                        "Rank cached, instantly-playable sources first.", true);
                ToggleItem cachedOnly = new ToggleItem("playback.cachedOnly", "Cached only",
                        "Only auto-start cached streams; otherwise use Pick Stream.", false);
                List resolutionOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "best", "Best available", null),
                        new ChoiceOption(28, "uhd4k", "4K", null), new ChoiceOption(28, "fhd1080", "1080p", null),
                        new ChoiceOption(28, "hd720", "720p", null), new ChoiceOption(28, "sd", "SD", null)});
                ChoiceItem resolution = new ChoiceItem("playback.preferredResolution", "Preferred resolution",
                        "Exact match first, then the closest below it.", resolutionOptions, "best");
                // The bitrate options come from BitrateDefaults.values. Each number becomes a key
                // from String.valueOf, plus a shown label and a spoken label built with the Mbps
                // and megabits per second suffixes. For a value of 20, the key is the string 20.
                Iterable bitrates = BitrateDefaults.values;
                // The capacity is the collection size when it is known, otherwise 10; it is used
                // only to presize the list.
                int capacity = CollectionSizes.collectionSizeOrDefault(bitrates, 10);
                ArrayList bitrateOptions = new ArrayList<>(capacity);
                for (Number number : (Iterable<Number>) bitrates) {
                    int mbps = number.intValue();
                    String optionKey = String.valueOf(mbps);
                    String optionLabel = ComposeHelpers.appendSuffix(mbps, " Mbps");
                    String spokenLabel = ComposeHelpers.appendSuffix(mbps, " megabits per second");
                    bitrateOptions.add(new BitrateOption(optionKey, optionLabel, spokenLabel));
                }
                // No limit, keyed none, always goes last, after all numeric rates.
                ArrayList bitrateChoices = CollectionUtils.plusElement(bitrateOptions,
                        new BitrateOption("none", "No limit", "No limit"));
                List streamItems = CollectionsUtil.listOf(new SettingItem[]{autoSelect, preferCached, cachedOnly,
                        resolution, new MaxBitrateSlider(bitrateChoices)});
                // This is the only group with a footnote, passed with mask 4.
                SettingGroup streams = new SettingGroup("Add-on streams", streamItems, false,
                        "How Watch chooses a stream from add-on sources.", 4);
                List bufferOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "auto", "Default", null),
                        new ChoiceOption(28, "10", "10 seconds", null), new ChoiceOption(28, "20", "20 seconds", null),
                        new ChoiceOption(28, "30", "30 seconds", null), new ChoiceOption(28, "40", "40 seconds", null),
                        new ChoiceOption(28, "50", "50 seconds", null)});
                List liveItems = SharedHelpers.listOf(new ChoiceItem("playback.liveBufferSeconds", "Buffer size",
                        "Adjust how much video is buffered before playback.", bufferOptions, "auto"));
                groups = CollectionsUtil.listOf(new SettingGroup[]{languages, resume, streams,
                        new SettingGroup("Live TV", liveItems, false, null, 12)});
            }
            SettingsInitial extras = SettingsInitial.EXTRAS;
            if (category == extras) {
                Intrinsics.checkNotNullParameter(extraGroups, "extra");
                // Extra groups go right after the first built-in group.
                if (!extraGroups.isEmpty()) {
                    // Example: built-in groups [A, B] and extras [X, Y] give [A, X, Y, B]. With no
                    // built-in groups, take(1) is empty and the result is just the extras. An
                    // empty extras list leaves groups untouched.
                    groups = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.take(groups, 1), extraGroups),
                            CollectionUtils.drop(groups, 1));
                }
            }
            // The page is a column spaced 10 apart. It holds a header column spaced 6 apart,
            // followed by the chosen content. The node emission follows the same sequence as in
            // SettingsSection, with the factory and setters kept in locals so the header node can
            // reuse them.
            SpacedArrangement pageSpacing = Arrangements.spacedBy(10);
            HorizontalAlign start = Alignments.start;
            ColumnPolicy pagePolicy = ColumnPolicies.columnMeasurePolicy(pageSpacing, start, composer, 6);
            long pageHash = composer.compositeKeyHash;
            int pageKey = (int) (pageHash ^ pageHash >>> 32);
            CompositionLocalMap pageLocals = composer.currentCompositionLocalMap();
            Modifier4 pageModifier = ComposeNodeFactory.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeSupport.set(composer, setMeasurePolicy, pagePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeSupport.set(composer, setLocalMap, pageLocals);
            Integer pageKeyValue = pageKey;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            ComposeSupport.setCompositeKeyHash(composer, pageKeyValue, setKeyHash);
            NodeCallback applyOnNode = UiNodeOps.applyOnNode;
            ComposeSupport.apply(composer, applyOnNode);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeSupport.set(composer, setModifier, pageModifier);
            SpacedArrangement headerSpacing = Arrangements.spacedBy(6);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ColumnPolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(headerSpacing, start, composer, 6);
            long headerHash = composer.compositeKeyHash;
            int headerKey = (int) (headerHash ^ headerHash >>> 32);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier4 headerModifier = ComposeNodeFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasurePolicy, headerPolicy);
            ComposeSupport.set(composer, setLocalMap, headerLocals);
            // setKeyHashAndApply runs the key-hash setter and the apply callback for the header
            // node in one call.
            ComposeHelpers.setKeyHashAndApply(headerKey, composer, setKeyHash, composer, applyOnNode);
            ComposeSupport.set(composer, setModifier, headerModifier);
            CompositionLocalKey typography = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typography)).displaySmall;
            long textPrimary = AppColors.textPrimary;
            TextComposable.Text(category.title, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65530);
            SettingsInitial sources = SettingsInitial.SOURCES;
            // For SOURCES with a slot, the description switches to a fixed first-source prompt;
            // every other case uses category.description.
            String description = category == sources && sourcesSlot != null
                    ? "No sources yet. Choose a type to add your first source." : category.description;
            TextStyle2 descriptionStyle = ((TypographyStyles) composer.consume(typography)).bodyLarge;
            TextComposable.Text(description, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            // Closes the header column before any content is emitted, so the content sits below
            // the header inside the page column.
            composer.end(true);
            StreamState locked = StreamState.LOCKED;
            // Branch order decides what is shown: a locked category gets only ComingSoonNote, even
            // when it would match SOURCES or a later branch. Each branch wraps its content in a
            // replace group with its own key, so switching category replaces the previous content
            // instead of reusing it.
            if (category.lockState == locked) {
                composer.startReplaceGroup(-704425023);
                ComingSoonNote(category, composer, dirty & 0xe);
                composer.end(false);
            } else if (category == sources) {
                composer.startReplaceGroup(-704422171);
                if (sourcesSlot != null) {
                    composer.startReplaceGroup(-704420995);
                    // The slot passes its own change bits, taken from bits 7 to 9 of dirty1 and
                    // shifted down by 6.
                    sourcesSlot.invoke(composer, dirty1 >> 6 & 0xe);
                    composer.end(false);
                } else if (sourcesLoading) {
                    composer.startReplaceGroup(-704419313);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-704418062);
                    // Once loading is done and there is no slot, SOURCES shows a Library group: a
                    // refresh interval choice, a refresh-all action and a read-only status. The
                    // interval keys are 12, 24, 48 and manual.
                    List intervalOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "12", "12 hours", null),
                            new ChoiceOption(28, "24", "24 hours", null), new ChoiceOption(28, "48", "48 hours", null),
                            new ChoiceOption(28, "manual", "Manual", null)});
                    ChoiceItem refreshInterval = new ChoiceItem("catalog.refreshIntervalHours", "Refresh interval",
                            "How often your sources update. Manual = only when you refresh.", intervalOptions, "24");
                    DebugAction refreshCatalogs = DebugAction.REFRESH_CATALOGS;
                    ClearLevel none = ClearLevel.NONE;
                    ActionItem refreshAll = new ActionItem(refreshCatalogs, "Refresh all catalogues",
                            "Re-fetch movies, series and channels from every source now. The guide updates separately.",
                            "Refresh", none, null, false, null, 480);
                    ValueKey catalogStatus = ValueKey.CATALOG_STATUS;
                    List libraryItems = CollectionsUtil.listOf(new SettingItem[]{refreshInterval, refreshAll,
                            new ReadOnlyItem("Status", catalogStatus)});
                    List libraryGroups = SharedHelpers.listOf(new SettingGroup("Library", libraryItems, false, null, 12));
                    if (!canRefreshCatalogs) {
                        // Without refresh permission the refresh action is left out.
                        int size = CollectionSizes.collectionSizeOrDefault(libraryGroups, 10);
                        ArrayList filteredGroups = new ArrayList<>(size);
                        // Each group is rebuilt with the same heading, danger flag and footnote,
                        // but without REFRESH_CATALOGS actions. For example, items [interval,
                        // refreshAll, status] become [interval, status]. All other items keep
                        // their order.
                        for (SettingGroup group : (List<SettingGroup>) libraryGroups) {
                            Iterable groupItems = group.items;
                            ArrayList keptItems = new ArrayList<>();
                            for (Object element : groupItems) {
                                SettingItem item = (SettingItem) element;
                                if (item instanceof ActionItem
                                        && ((ActionItem) item).action == DebugAction.REFRESH_CATALOGS) {
                                    continue;
                                }
                                keptItems.add(element);
                            }
                            String heading = group.heading;
                            Intrinsics.checkNotNullParameter(heading, "heading");
                            boolean danger = group.danger;
                            String footnote = group.footnote;
                            filteredGroups.add(new SettingGroup(heading, keptItems, danger, footnote));
                        }
                        libraryGroups = filteredGroups;
                    }
                    // The flags move each slot to SettingsList's positions. configuredSources
                    // moves from slot 1 to slot 0 (>> 3). onManageSources moves from bits 13 to 15
                    // of dirty1 to slot 1 (>> 9). groups stays 0, so SettingsList compares it.
                    // onSettingChange moves to slot 3 (<< 9). onAction moves from slot 2 of dirty2
                    // to slot 4 (<< 6).
                    SettingsList(configuredSources, onManageSources, libraryGroups, onSettingChange, onAction, composer,
                            dirty >> 3 & 0xe | dirty1 >> 9 & 0x70 | dirty1 << 9 & 0x1c00 | dirty2 << 6 & 0xe000);
                    composer.end(false);
                }
                composer.end(false);
            } else if (category == SettingsInitial.ACCOUNTS) {
                composer.startReplaceGroup(-361712845);
                // The flags repack seven slots for accountsSection's argument order and fill slot
                // 2 with 0x180 for the padding modifier. Example: pendingLink sits in bits 28 to
                // 30 of dirty2 and lands in slot 6 (bits 19 to 21) after >> 9. onLinkHandled moves
                // from slot 0 of dirty3 to slot 7 with << 21.
                SharedUi.accountsSection(accounts, onAccountAction, PaddingModifier.paddingWithMask(base, 0.0F, 2, 0.0F,
                        0.0F, 13), accountsState, onAddAccount, accountsHandler, pendingLink, onLinkHandled, composer,
                        dirty >> 6 & 0xe | 0x180 | dirty2 & 0x70 | dirty & 0x1c00 | dirty >> 3 & 0xe000
                        | dirty << 3 & 0x70000 | 0x380000 & dirty2 >> 9 | dirty3 << 21 & 0x1c00000);
                composer.end(false);
            } else if (category == SettingsInitial.GUIDE) {
                composer.startReplaceGroup(-704377279);
                // onManageGuideSources moves from bits 16 to 18 of dirty1 down to slot 0 (>> 15).
                // onSettingChange moves up to slot 1 (<< 3). onAction already sits in slot 2 of
                // dirty2.
                GuideSettingsList(onManageGuideSources, onSettingChange, onAction, composer,
                        dirty1 >> 15 & 0xe | dirty1 << 3 & 0x70 | dirty2 & 0x380);
                composer.end(false);
            } else if (category == SettingsInitial.PLAYBACK) {
                composer.startReplaceGroup(-704373586);
                int shifted = dirty2 << 6;
                // Playback receives the built-in playback groups created above, and their slot is
                // left at 0 because they were built in this call. playbackExtras moves from bits
                // 22 to 24 down to slot 0, onPlaybackChange to slot 3, and onAction and
                // onPlaybackExtraChange to slots 4 and 5 through the << 6 shift.
                ModifierBuilder.playbackSection(playbackExtras, groups, onSettingChange, onPlaybackChange, onAction,
                        onPlaybackExtraChange, null, composer, dirty >> 21 & 0xe | dirty1 << 6 & 0x380
                        | dirty1 >> 15 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000);
                composer.end(false);
            } else if (category == SettingsInitial.HOME) {
                composer.startReplaceGroup(-704362670);
                DebugAction resetRails = DebugAction.RESET_HOME_RAILS;
                ClearLevel soft = ClearLevel.SOFT;
                // Reset rails is a SOFT action with its boolean set and no extra texts (mask 416).
                ActionItem resetItem = new ActionItem(resetRails, "Reset rails to default",
                        "Restore the default rail order and show every hidden rail.", "Reset", soft, null, true, null,
                        416);
                int shifted = dirty1 >> 9;
                // homeRails moves from bits 19 to 21 of dirty to slot 0 (>> 18). The reset item's
                // slot stays 0. After >> 9, onHomeRailChange and onHomeRailToggle land in slots 3
                // and 4, and onAction moves to slot 5 with << 9.
                PaddingModifier.homeRailsSection(homeRails, resetItem, onSettingChange, onHomeRailChange,
                        onHomeRailToggle, onAction, null, composer, dirty >> 18 & 0xe | dirty1 << 6 & 0x380
                        | shifted & 0x1c00 | shifted & 0xe000 | dirty2 << 9 & 0x70000);
                composer.end(false);
            } else if (category == SettingsInitial.LIVE_TV) {
                composer.startReplaceGroup(-704351430);
                ToggleItem channelNumbers = new ToggleItem("livetv.showChannelNumbers", "Show channel numbers",
                        "Show each channel's provider number in the guide.", true);
                List sortOptions = CollectionsUtil.listOf(new ChoiceOption[]{new ChoiceOption(28, "provider", "Provider order", null),
                        new ChoiceOption(28, "number", "Channel number", null), new ChoiceOption(28, "name", "A\u2013Z", null)});
                List liveTvItems = CollectionsUtil.listOf(new SettingItem[]{channelNumbers,
                        new ChoiceItem("livetv.channelSort", "Channel sort order",
                        "How channels are listed within each category.", sortOptions, "provider")});
                // Live TV builds its own one-group list and passes it with liveTvChannels.
                // liveTvChannels moves from bits 25 to 27 to slot 0, onLiveTvChange from bits 28
                // to 30 to slot 3, onLiveTvCategoryChange to slot 4, and onAction to slot 5.
                ComposeNodeFactory.liveTvSection(liveTvChannels,
                        SharedHelpers.listOf(new SettingGroup("Live TV", liveTvItems, false, null, 12)),
                        onSettingChange, onLiveTvChange, onLiveTvCategoryChange, onAction, null, composer,
                        dirty >> 24 & 0xe | dirty1 << 6 & 0x380 | dirty1 >> 18 & 0x1c00 | dirty2 << 12 & 0xe000
                        | dirty2 << 9 & 0x70000);
                composer.end(false);
            } else if (!groups.isEmpty()) {
                composer.startReplaceGroup(-704339478);
                int shifted = dirty2 >> 6;
                // focusTarget is forwarded only for EXTRAS; other categories pass null, which
                // gives SectionList's focus effect a null key. After dirty2 >> 6, onItemFocus,
                // onItemBlur and onItemContext land in slots 4, 5 and 6.
                SectionList(groups, onSettingChange, onAction, category == extras ? focusTarget : null, onItemFocus,
                        onItemBlur, onItemContext, composer, dirty1 << 3 & 0x70 | dirty2 & 0x380 | 0xe000 & shifted
                        | 0x70000 & shifted | shifted & 0x380000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-704325925);
                // Reached for categories with no dedicated branch and no groups. Flags 0 let the
                // placeholder skip whenever it can.
                PlaceholderMessage(0, composer);
                composer.end(false);
            }
            // Closes the page column node.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { CategoryPage(category, configuredSources, accounts, accountsState, accountsHandler, onAddAccount, homeRails, playbackExtras, liveTvChannels, canRefreshCatalogs, onSettingChange, extraGroups, sourcesSlot, sourcesLoading, onManageSources, onManageGuideSources, onHomeRailChange, onHomeRailToggle, onPlaybackChange, onLiveTvChange, onLiveTvCategoryChange, onAccountAction, onAction, onPlaybackExtraChange, modifier, focusTarget, onItemFocus, onItemBlur, onItemContext, pendingLink, onLinkHandled, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1), ComposerUtils.changedFlags(changedFlags1), ComposerUtils.changedFlags(changedFlags2), ComposerUtils.changedFlags(changedFlags3)); return Unit.INSTANCE; };
        }
    }

    /**
     * Lists guide settings in a lazy column that fills the available size, is wrapped by
     * focusGroup, and spaces its items 8 apart. The content block GuideListContent captures all
     * three callbacks and is remembered until one of them changes.
     */
    public static final void GuideSettingsList(Function0 onManageGuideSources, Function1 onSettingChange,
            Function1 onAction, Composer composer, int changedFlags) {
        composer.startRestartGroup(1923171069);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onManageGuideSources) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onSettingChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the "same" bits of the three slots; 146 is that value without bit 0.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 listModifier = KeyModifiers.focusGroup(SizeModifiers.FillMaxSize);
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            ContentPadding padding = PaddingModifier.contentPadding(0.0F, 48, 7);
            composer.startReplaceGroup(2045064710);
            // Each term tests one callback's slot for the changed value: 4, 32 and 256 for slots
            // 0, 1 and 2.
            int contentChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) != 256 ? 0 : 1);
            Object content = composer.rememberedValue();
            if (contentChanged != 0 || content == ComposerCompanion.EMPTY) {
                content = new GuideListContent(onManageGuideSources, onSettingChange, onAction);
                composer.updateRememberedValue(content);
            }
            Function1 listContent = (Function1) content;
            composer.end(false);
            UiRuntime.lazyColumn(listModifier, null, padding, false, spacing, null, null, false, null, listContent,
                    composer, 24966, 490);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { GuideSettingsList(onManageGuideSources, onSettingChange, onAction, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows setting groups in a lazy column and steers focus. A requester remembered on first
     * composition is handed to the content block. A LaunchedEffect keyed on the focus target's
     * token runs FocusTargetEffect with the target, the focus and blur callbacks and that
     * requester. A new token relaunches the effect, and a null target gives a null key.
     */
    public static final void SectionList(List groups, Function1 onSettingChange, Function1 onAction,
            SettingFocusTarget focusTarget, Function1 onItemFocus, Function1 onItemBlur, Function2 onItemContext,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-2088926897);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(groups) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onSettingChange) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(focusTarget) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onItemBlur) ? 131072 : 65536;
        }
        int dirty1 = (0x180000 & changedFlags) == 0 ? dirty | (composer.changedInstance(onItemContext) ? 1048576 : 524288)
                : dirty;
        // 0x92493 covers bit 0 plus the "same" bits of seven slots; 599186 is that value without
        // bit 0.
        if ((0x92493 & dirty1) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = ComposerCompanion.EMPTY;
            composer.startReplaceGroup(1324074369);
            Object remembered = composer.rememberedValue();
            // When the slot holds the EMPTY marker, a requester comes from newFocusRequester;
            // otherwise the stored instance is used, so the effect and the content see the same
            // requester.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.newFocusRequester(composer) : remembered);
            composer.end(false);
            Long focusToken = focusTarget != null ? Long.valueOf(focusTarget.token) : null;
            composer.startReplaceGroup(1324077333);
            boolean targetChanged = composer.changedInstance(focusTarget);
            // The effect block is rebuilt when onItemFocus (slot 4, 16384), onItemBlur (slot 5,
            // 131072) or the focusTarget instance changed.
            boolean effectChanged = (dirty1 & 0xe000) == 16384 | targetChanged | (0x70000 & dirty1) == 131072;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                FocusTargetEffect focusEffect = new FocusTargetEffect(focusTarget, onItemBlur, onItemFocus,
                        focusRequester, null);
                composer.updateRememberedValue(focusEffect);
                effect = focusEffect;
            }
            Function2 effectBlock = (Function2) effect;
            composer.end(false);
            ComposeEffects.LaunchedEffect(composer, effectBlock, focusToken);
            Modifier4 listModifier = KeyModifiers.focusGroup(SizeModifiers.FillMaxSize);
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            ContentPadding padding = PaddingModifier.contentPadding(0.0F, 48, 7);
            composer.startReplaceGroup(1324108570);
            // The content captures groups, onSettingChange, onAction, focusTarget, the requester
            // and onItemContext (slot 6, 1048576). The focus and blur callbacks are not part of
            // it, so a change to them does not rebuild the list content.
            boolean contentChanged = composer.changedInstance(groups) | (dirty1 & 0x70) == 32
                    | (dirty1 & 0x380) == 256 | composer.changedInstance(focusTarget)
                    | (dirty1 & 0x380000) == 1048576;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                SectionListContent sectionContent = new SectionListContent(groups, onSettingChange, onAction,
                        focusTarget, focusRequester, onItemContext, 3);
                composer.updateRememberedValue(sectionContent);
                content = sectionContent;
            }
            Function1 listContent = (Function1) content;
            composer.end(false);
            UiRuntime.lazyColumn(listModifier, null, padding, false, spacing, null, null, false, null, listContent,
                    composer, 24966, 490);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SectionList(groups, onSettingChange, onAction, focusTarget, onItemFocus, onItemBlur, onItemContext, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows category.lockedMessage in the accent colour, or Coming soon when that message is null.
     */
    public static final void ComingSoonNote(SettingsInitial category, Composer composer, int changedFlags) {
        composer.startRestartGroup(-445326298);
        // Only slot 0 is used. Mask 3 keeps bit 0 and the "same" bit, so the value 2 means
        // category is unchanged and bit 0 is clear.
        if ((((changedFlags & 6) == 0 ? (composer.changed(category) ? 4 : 2) | changedFlags : changedFlags) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String lockedMessage = category.lockedMessage;
            String message = lockedMessage == null ? "Coming soon" : lockedMessage;
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.typographyLocal)).bodyLarge;
            TextComposable.Text(message, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, 0, 0, 65530);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ComingSoonNote(category, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * A clickable, focus-highlighted card that calls onOpen. It holds the guide icon, a weighted
     * text column with a title and a hint, and a trailing Open label with a chevron. Three nodes
     * are emitted, the outer row, the text column and the trailing row, and each is closed with
     * end(true).
     */
    public static final void GuideSourcesCard(Function0 onOpen, Composer composer, int changedFlags) {
        composer.startRestartGroup(414022699);
        if ((((changedFlags & 6) == 0 ? (composer.changedInstance(onOpen) ? 4 : 2) | changedFlags : changedFlags) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlign centerVertically = Alignments.centerVertically;
            SpacedArrangement spacing = Arrangements.spacedBy(16);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float cornerRadius = 14;
            // The card is clipped, given its background, focus-highlighted and then made
            // clickable, so both focus and click cover the rounded surface. This highlight passes
            // 1.0 where the category row passes 0.
            Modifier4 card = ComposeEffects.clickable(FocusStyles.focusHighlight(ModifierBuilder.background(
                    ClipModifier.clip(fillWidth, CornerShapes.allCorners(cornerRadius)), AppColors.surface,
                    SharedUi.rectangleShape), 1.0F, 0L, cornerRadius, false, false, composer, 22), false, null, onOpen,
                    15);
            // 24 serves both as the horizontal padding and as the chevron size.
            float horizontalPadding = 24;
            Modifier4 padded = PaddingModifier.padding(card, horizontalPadding, 11);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            long rowHash = composer.compositeKeyHash;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowModifier = ComposeNodeFactory.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeSupport.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeSupport.set(composer, setLocalMap, rowLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            ComposeSupport.setCompositeKeyHash(composer, rowKeyValue, setKeyHash);
            NodeCallback applyOnNode = UiNodeOps.applyOnNode;
            ComposeSupport.apply(composer, applyOnNode);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeSupport.set(composer, setModifier, rowModifier);
            ImageVector icon = MoreIcons.guideIcon();
            long iconColor = AppColors.muted;
            IconComposable.Icon(icon, null, SizeModifiers.size(base, 28), iconColor, composer, 432, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the text column take the width left between the icon and the
            // trailing row.
            SizeConstraint weight = new SizeConstraint(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4), Alignments.start,
                    composer, 6);
            long columnHash = composer.compositeKeyHash;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier4 columnModifier = ComposeNodeFactory.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(composer, setLocalMap, columnLocals);
            ComposeHelpers.setKeyHashAndApply(columnKey, composer, setKeyHash, composer, applyOnNode);
            ComposeSupport.set(composer, setModifier, columnModifier);
            CompositionLocalKey typography = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typography)).titleMedium;
            TextComposable.Text("Guide sources", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            TextStyle2 bodyStyle = ((TypographyStyles) composer.consume(typography)).bodyMedium;
            long secondary = AppColors.textSecondary;
            TextComposable.Text("Add and manage your guide sources", null, secondary, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            // Closes the text column so the trailing row becomes the outer row's third child.
            composer.end(true);
            // The trailing row uses start arrangement with no spacing and is centred vertically
            // like the outer row.
            RowPolicy openPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            long openHash = composer.compositeKeyHash;
            int openKey = (int) (openHash ^ openHash >>> 32);
            CompositionLocalMap openLocals = composer.currentCompositionLocalMap();
            Modifier4 openModifier = ComposeNodeFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasurePolicy, openPolicy);
            ComposeSupport.set(composer, setLocalMap, openLocals);
            ComposeHelpers.setKeyHashAndApply(openKey, composer, setKeyHash, composer, applyOnNode);
            ComposeSupport.set(composer, setModifier, openModifier);
            TextComposable.Text("Open", null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographyStyles) composer.consume(typography)).titleMedium, composer, 6, 0, 65530);
            IconComposable.Icon(ChevronIcons.chevronRight(), null, SizeModifiers.size(base, horizontalPadding),
                    secondary, composer, 432, 0);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { GuideSourcesCard(onOpen, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Same card layout as GuideSourcesCard, but with the sources icon and a summary line that
     * includes the configured count when one is given.
     */
    public static final void ManageSourcesCard(String configuredCount, Function0 onOpen, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(492575596);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(configuredCount) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // onOpen's slot is folded in before the test; mask 0x13 compared against 18 requires both
        // slots unchanged and bit 0 clear.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.changedInstance(onOpen) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlign centerVertically = Alignments.centerVertically;
            SpacedArrangement spacing = Arrangements.spacedBy(16);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier4 fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float cornerRadius = 14;
            Modifier4 card = ComposeEffects.clickable(FocusStyles.focusHighlight(ModifierBuilder.background(
                    ClipModifier.clip(fillWidth, CornerShapes.allCorners(cornerRadius)), AppColors.surface,
                    SharedUi.rectangleShape), 1.0F, 0L, cornerRadius, false, false, composer, 22), false, null, onOpen,
                    15);
            float horizontalPadding = 24;
            Modifier4 padded = PaddingModifier.padding(card, horizontalPadding, 11);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            long rowHash = composer.compositeKeyHash;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier4 rowModifier = ComposeNodeFactory.materialize(composer, padded);
            UiNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeSupport.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeSupport.set(composer, setLocalMap, rowLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            ComposeSupport.setCompositeKeyHash(composer, rowKeyValue, setKeyHash);
            NodeCallback applyOnNode = UiNodeOps.applyOnNode;
            ComposeSupport.apply(composer, applyOnNode);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeSupport.set(composer, setModifier, rowModifier);
            ImageVector icon = SharedHelpers.sourcesIcon();
            long iconColor = AppColors.muted;
            IconComposable.Icon(icon, null, SizeModifiers.size(base, 28), iconColor, composer, 432, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            SizeConstraint weight = new SizeConstraint(AppHelpers2.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4), Alignments.start,
                    composer, 6);
            long columnHash = composer.compositeKeyHash;
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier4 columnModifier = ComposeNodeFactory.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSupport.set(composer, setLocalMap, columnLocals);
            ComposeHelpers.setKeyHashAndApply(columnKey, composer, setKeyHash, composer, applyOnNode);
            ComposeSupport.set(composer, setModifier, columnModifier);
            CompositionLocalKey typography = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typography)).titleMedium;
            TextComposable.Text("Manage sources", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            // Builds the summary. With a count of "3" it reads 3 configured, a middle dot, and
            // then the add, edit and check status part. With a null count, only that second part
            // remains.
            StringBuilder builder = new StringBuilder();
            if (configuredCount != null) {
                builder.append(configuredCount.concat(" configured \u00b7 "));
            }
            String summary = builder.append("add \u00b7 edit \u00b7 check status").toString();
            TextStyle2 bodyStyle = ((TypographyStyles) composer.consume(typography)).bodyMedium;
            long secondary = AppColors.textSecondary;
            TextComposable.Text(summary, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65530);
            composer.end(true);
            RowPolicy openPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            long openHash = composer.compositeKeyHash;
            int openKey = (int) (openHash ^ openHash >>> 32);
            CompositionLocalMap openLocals = composer.currentCompositionLocalMap();
            Modifier4 openModifier = ComposeNodeFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasurePolicy, openPolicy);
            ComposeSupport.set(composer, setLocalMap, openLocals);
            ComposeHelpers.setKeyHashAndApply(openKey, composer, setKeyHash, composer, applyOnNode);
            ComposeSupport.set(composer, setModifier, openModifier);
            TextComposable.Text("Open", null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographyStyles) composer.consume(typography)).titleMedium, composer, 6, 0, 65530);
            IconComposable.Icon(ChevronIcons.chevronRight(), null, SizeModifiers.size(base, horizontalPadding),
                    secondary, composer, 432, 0);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { ManageSourcesCard(configuredCount, onOpen, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Shows the Library list for SOURCES. A remembered SettingsListContent receives the groups
     * together with configuredSources and onManageSources, and is laid out like the other lists:
     * fill size, focus group, spacing 8.
     */
    public static final void SettingsList(String configuredSources, Function0 onManageSources, List groups,
            Function1 onSettingChange, Function1 onAction, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1885004756);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(configuredSources) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onManageSources) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(groups) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSettingChange) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // Five slots: 0x2493 is bit 0 plus their "same" bits, and 9362 is that value without bit
        // 0.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier4 listModifier = KeyModifiers.focusGroup(SizeModifiers.FillMaxSize);
            SpacedArrangement spacing = Arrangements.spacedBy(8);
            ContentPadding padding = PaddingModifier.contentPadding(0.0F, 48, 7);
            composer.startReplaceGroup(1474816354);
            // The content is rebuilt when configuredSources (4), onManageSources (32),
            // onSettingChange (2048) or onAction (16384) reads changed, or when the groups
            // instance differs. groups is compared directly, which matches CategoryPage passing
            // its slot as zero.
            boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changedInstance(groups)
                    | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerCompanion.EMPTY) {
                SettingsListContent listContent = new SettingsListContent(groups, configuredSources, onManageSources,
                        onSettingChange, onAction, 8);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            Function1 listBlock = (Function1) content;
            composer.end(false);
            UiRuntime.lazyColumn(listModifier, null, padding, false, spacing, null, null, false, null, listBlock,
                    composer, 24966, 490);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SettingsList(configuredSources, onManageSources, groups, onSettingChange, onAction, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Top-level settings screen. It resolves the model, picks the visible categories and the
     * current category, remembers focus requesters and state holders, and launches effects for
     * selection, filtering, navigation focus, status clearing, pending links and category changes.
     * It installs a back handler and passes everything to ScreenScaffold through a remembered pane
     * lambda.
     */
    public static final void SettingsScreen(String appVersion, String deviceInfo, String imageCacheLabel,
            Function0 onManageSources, Function0 onManageEpgSources, Function3 onLiveTvCategoryChange,
            Function2 onAccountAction, Function0 onViewNotices, Function1 onContextAction, Function1 onPlatformAction,
            boolean firstOption, boolean secondOption, Function4 sourcesContent, boolean forceSourcesContent,
            PendingLink pendingLink, String pendingLinkId, Function0 onLinkHandled, NavigationController navigation,
            RouteState categoryFilter, SettingsViewModel viewModel, Composer composer, int changedFlags,
            int changedFlags1, int changedFlags2) {
        // Five parameters are checked for null before the restart group opens, so a null fails at
        // once with that parameter's name.
        Intrinsics.checkNotNullParameter(imageCacheLabel, "imageCacheLabel");
        Intrinsics.checkNotNullParameter(onManageSources, "onManageSources");
        Intrinsics.checkNotNullParameter(onManageEpgSources, "onManageEpgSources");
        Intrinsics.checkNotNullParameter(onViewNotices, "onViewNotices");
        Intrinsics.checkNotNullParameter(onContextAction, "onContextAction");
        composer.startRestartGroup(96484131);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(appVersion) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(deviceInfo) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // Slots 2 and 4 are filled by comparing fixed string literals rather than arguments.
            // The slots after them shift accordingly, so imageCacheLabel sits in slot 3 and
            // onManageSources in slot 5.
            dirty |= composer.changed("support@company.example") ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(imageCacheLabel) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed("Cached") ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changedInstance(onManageSources) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedInstance(onManageEpgSources) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onLiveTvCategoryChange) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onAccountAction) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onViewNotices) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composer.changedInstance(onContextAction) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onPlatformAction) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composer.changed(firstOption) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composer.changed(secondOption) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(sourcesContent) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags1) == 0) {
            dirty1 |= composer.changed(forceSourcesContent) ? 131072 : 65536;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composer.changed(pendingLink) ? 1048576 : 524288;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(pendingLinkId) ? 8388608 : 4194304;
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onLinkHandled) ? 67108864 : 33554432;
        }
        if ((changedFlags1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(navigation) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | (composer.changedInstance(categoryFilter) ? 4 : 2);
        } else {
            dirty2 = changedFlags2;
        }
        SettingsViewModel model;
        // Slot 1 of changedFlags2 belongs to viewModel. When the caller left it at zero, it is set
        // to 0x10 (same) without a comparison. Skipping also needs all twenty slots of the first
        // two ints and categoryFilter's slot to read unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378
                && (((changedFlags2 & 0x30) == 0 ? dirty2 | 0x10 : dirty2) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, the given viewModel is kept so the restart lambda can pass it on.
            model = viewModel;
        } else {
            composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // A restarted call (bit 0 set) with valid defaults keeps the passed model. Otherwise
            // the model is fetched again from the current store owner, and the viewModel argument
            // is not used.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    // Without a store owner in the composition there is nothing to create the
                    // model from, so this throws with a message.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                h12 factory = SharedUi.defaultViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default extras pass them on to the lookup; all other owners
                // get EmptyExtras.
                ME extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).defaultExtras()
                        : EmptyExtras.INSTANCE;
                ViewModelBase created = ViewModels.get(HomeViewModel2.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                model = (SettingsViewModel) created;
            }
            composer.endDefaults();
            MutableValue selectedState = ModifierBuilder.collectAsState(model.selectedCategory, composer, 0);
            StateSource navFlow;
            // The navigation state comes from navigation when it is given. Otherwise a flow that
            // starts at SettingsNavState.initial is remembered once, so the state persists across
            // recompositions of this screen.
            if (navigation != null) {
                navFlow = navigation.navState;
            } else {
                navFlow = null;
            }
            composer.startReplaceGroup(567909195);
            if (navFlow == null) {
                composer.startReplaceGroup(567909815);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    SettingsNavState.Companion.getClass();
                    remembered = ComposeNodeFactory.mutableStateFlow(SettingsNavState.initial);
                    composer.updateRememberedValue(remembered);
                }
                navFlow = (MutableStateSource) remembered;
                composer.end(false);
            }
            composer.end(false);
            MutableValue navState = ModifierBuilder.collectAsState(navFlow, composer, 0);
            List categories;
            // A filter with a non-null category list overrides the model's list. The assignment
            // inside the condition keeps the filter's list when it is present.
            if (categoryFilter == null || (categories = categoryFilter.categories) == null) {
                categories = model.categories;
            }
            // The current category is the selected one if it is in the visible list, and the first
            // visible one otherwise. Example: with [ACCOUNTS, PLAYBACK] visible and GUIDE
            // selected, ACCOUNTS is current.
            SettingsInitial current = (SettingsInitial) selectedState.getValue();
            if (!categories.contains(current)) {
                current = null;
            }
            if (current == null) {
                current = (SettingsInitial) CollectionUtils.first(categories);
            }
            composer.startReplaceGroup(567922714);
            // The select effect is rebuilt when current, the selected-state holder or the model
            // changes, and it is relaunched whenever current changes.
            boolean selectChanged = composer.changed(current) | composer.changed(selectedState)
                    | composer.changedInstance(model);
            Object selectEffect = composer.rememberedValue();
            if (selectChanged || selectEffect == empty) {
                selectEffect = new SelectCategoryEffect(current, model, selectedState, null);
                composer.updateRememberedValue(selectEffect);
            }
            Function2 selectBlock = (Function2) selectEffect;
            composer.end(false);
            ComposeEffects.LaunchedEffect(composer, selectBlock, current);
            composer.startReplaceGroup(567928887);
            // The filter effect is rebuilt on a new filter or model and relaunched whenever the
            // categoryFilter instance used as its key changes.
            boolean filterChanged = composer.changedInstance(categoryFilter) | composer.changedInstance(model);
            Object filterEffect = composer.rememberedValue();
            if (filterChanged || filterEffect == empty) {
                filterEffect = new CategoryFilterEffect(categoryFilter, model, null);
                composer.updateRememberedValue(filterEffect);
            }
            Function2 filterBlock = (Function2) filterEffect;
            composer.end(false);
            ComposeEffects.LaunchedEffect(composer, filterBlock, categoryFilter);
            MutableValue sourceSummary = ModifierBuilder.collectAsState(model.sourceSummary, composer, 0);
            MutableValue sourcesReady = ModifierBuilder.collectAsState(model.sourcesReady, composer, 0);
            composer.startReplaceGroup(567940929);
            Object rememberedCategoryFocus = composer.rememberedValue();
            // Two requesters, categoryFocus and paneFocus, are created on first composition.
            // nextGroupValue reads the second one under its own group key.
            FocusRequester categoryFocus = (FocusRequester) (rememberedCategoryFocus == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedCategoryFocus);
            Object rememberedPaneFocus = ComposeGroups.nextGroupValue(567942785, composer, false);
            FocusRequester paneFocus = (FocusRequester) (rememberedPaneFocus == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedPaneFocus);
            composer.end(false);
            // Sources content replaces the normal page only when a composable is given and either
            // sourcesReady is exactly FALSE or the caller forces it. A null readiness value is not
            // equal to FALSE, so on its own it does not show the content.
            boolean showSourcesContent = sourcesContent != null
                    && (Intrinsics.areEqual((Boolean) sourcesReady.getValue(), Boolean.FALSE) || forceSourcesContent);
            // Each model flow is collected into a state holder here; these holders are handed to
            // the pane lambda.
            MutableValue catalogStatus = ModifierBuilder.collectAsState(model.catalogStatus, composer, 0);
            MutableValue imageCacheSize = ModifierBuilder.collectAsState(model.imageCacheSize, composer, 0);
            MutableValue resumeCount = ModifierBuilder.collectAsState(model.resumeCount, composer, 0);
            MutableValue favouritesCount = ModifierBuilder.collectAsState(model.favouritesCount, composer, 0);
            MutableValue guideStatus = ModifierBuilder.collectAsState(model.guideStatus, composer, 0);
            MutableValue homeRails = ModifierBuilder.collectAsState(model.homeRails, composer, 0);
            MutableValue liveTvChannels = ModifierBuilder.collectAsState(model.liveTvChannels, composer, 0);
            MutableValue playbackExtras = ModifierBuilder.collectAsState(model.playbackExtras, composer, 0);
            MutableValue accounts = ModifierBuilder.collectAsState(model.accounts, composer, 0);
            MutableValue accountsState = ModifierBuilder.collectAsState(model.accountsState, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(567973652);
            // dialogState, pendingFocusKey and pendingFocusItem start as null and last as long as
            // this composition; the navigation focus effect and the pane both receive them.
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(dialogHolder);
            }
            MutableValue dialogState = (MutableValue) dialogHolder;
            Object pendingKeyHolder = ComposeGroups.nextGroupValue(567983474, composer, false);
            if (pendingKeyHolder == empty) {
                pendingKeyHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingKeyHolder);
            }
            MutableValue pendingFocusKey = (MutableValue) pendingKeyHolder;
            Object pendingItemHolder = ComposeGroups.nextGroupValue(567986012, composer, false);
            if (pendingItemHolder == empty) {
                pendingItemHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingItemHolder);
            }
            MutableValue pendingFocusItem = (MutableValue) pendingItemHolder;
            composer.end(false);
            SettingFocusTarget focusTarget = ((SettingsNavState) navState.getValue()).focusTarget;
            // The effect is keyed on the target's token, so each new token relaunches it; a null
            // target gives a null key.
            Long focusToken = focusTarget != null ? Long.valueOf(focusTarget.token) : null;
            composer.startReplaceGroup(567991515);
            // The effect is rebuilt when the target instance, current or navigation changes, and
            // it captures the pending-focus holders and the dialog state.
            boolean targetChanged = composer.changedInstance(focusTarget) | composer.changed(current)
                    | composer.changedInstance(navigation);
            Object targetEffect = composer.rememberedValue();
            if (targetChanged || targetEffect == empty) {
                targetEffect = new NavigationFocusEffect(focusTarget, current, navigation, pendingFocusKey, dialogState,
                        pendingFocusItem, null);
                composer.updateRememberedValue(targetEffect);
            }
            Function2 targetBlock = (Function2) targetEffect;
            composer.end(false);
            ComposeEffects.LaunchedEffect(composer, targetBlock, focusToken);
            composer.startReplaceGroup(568003758);
            Object statusHolder = composer.rememberedValue();
            if (statusHolder == empty) {
                statusHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(statusHolder);
            }
            MutableValue statusMessage = (MutableValue) statusHolder;
            composer.end(false);
            boolean unfiltered;
            // unfiltered is true only when there is no categoryFilter; the back handling below
            // depends on it.
            if (categoryFilter == null) {
                unfiltered = true;
            } else {
                unfiltered = false;
            }
            composer.startReplaceGroup(568018721);
            Object rememberedSideNavFocus = composer.rememberedValue();
            FocusRequester sideNavFocus = (FocusRequester) (rememberedSideNavFocus == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedSideNavFocus);
            Object rememberedContentFocus = ComposeGroups.nextGroupValue(568020321, composer, false);
            FocusRequester contentFocus = (FocusRequester) (rememberedContentFocus == empty
                    ? ComposeHelpers.newFocusRequester(composer) : rememberedContentFocus);
            // paneFocused and railFocused start as false, categoryChanges starts at 0, and
            // previousCategory starts as null. All of them are remembered once under their own
            // group keys.
            Object paneFocusedHolder = ComposeGroups.nextGroupValue(568022054, composer, false);
            if (paneFocusedHolder == empty) {
                paneFocusedHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(paneFocusedHolder);
            }
            MutableValue paneFocused = (MutableValue) paneFocusedHolder;
            Object changesHolder = ComposeGroups.nextGroupValue(568023845, composer, false);
            if (changesHolder == empty) {
                changesHolder = new IntState(0);
                composer.updateRememberedValue(changesHolder);
            }
            IntState categoryChanges = (IntState) changesHolder;
            Object previousHolder = ComposeGroups.nextGroupValue(568029176, composer, false);
            if (previousHolder == empty) {
                previousHolder = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(previousHolder);
            }
            MutableValue previousCategory = (MutableValue) previousHolder;
            Object railFocusedHolder = ComposeGroups.nextGroupValue(568031622, composer, false);
            if (railFocusedHolder == empty) {
                railFocusedHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(railFocusedHolder);
            }
            MutableValue railFocused = (MutableValue) railFocusedHolder;
            composer.end(false);
            FocusArea focusArea;
            // Pane focus wins over rail focus when both flags are set; neither set gives OTHER.
            if ((Boolean) paneFocused.getValue()) {
                focusArea = FocusArea.PANE;
            } else if ((Boolean) railFocused.getValue()) {
                focusArea = FocusArea.CATEGORY_RAIL;
            } else {
                focusArea = FocusArea.OTHER;
            }
            DialogState dialog = (DialogState) dialogState.getValue();
            BackAction defer = BackAction.Defer;
            BackAction backAction;
            // Back is handled only when no dialog is open and the screen is unfiltered. From the
            // pane, back moves to the category list, and from the category rail it moves to the
            // side nav. In every other case Defer turns this handler off.
            if (dialog == null && unfiltered) {
                if (focusArea == FocusArea.PANE) {
                    backAction = BackAction.FocusCategory;
                } else if (focusArea == FocusArea.CATEGORY_RAIL) {
                    backAction = BackAction.FocusSideNav;
                } else {
                    backAction = defer;
                }
            } else {
                backAction = defer;
            }
            boolean handleBack = backAction != defer;
            composer.startReplaceGroup(568044494);
            boolean backChanged = composer.changed(backAction);
            Object backHandler = composer.rememberedValue();
            if (backChanged || backHandler == empty) {
                // The back wrapper is rebuilt only when backAction changes. The requesters it
                // captures are remembered and stay the same.
                backHandler = new BackHandlerAction(backAction, categoryFocus, sideNavFocus, 15);
                composer.updateRememberedValue(backHandler);
            }
            Function0 onBack = (Function0) backHandler;
            composer.end(false);
            // The handler is enabled only when backAction is not Defer.
            UiRuntime.backHandler(handleBack, onBack, composer, 0, 0);
            String status = (String) statusMessage.getValue();
            composer.startReplaceGroup(568053750);
            Object clearEffect = composer.rememberedValue();
            if (clearEffect == empty) {
                // The clear effect is built once, and it relaunches with each new status text
                // because status is its key; a null status is also a key value.
                clearEffect = new ClearStatusEffect(statusMessage, null);
                composer.updateRememberedValue(clearEffect);
            }
            Function2 clearBlock = (Function2) clearEffect;
            composer.end(false);
            ComposeEffects.LaunchedEffect(composer, clearBlock, status);
            composer.startReplaceGroup(568061268);
            // The link effect is rebuilt when pendingLinkId (slot 7, 8388608), pendingLink (slot
            // 6, 1048576) or onLinkHandled (slot 8, 67108864) changed.
            int linkChanged = ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty1 & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty1 & 0xe000000) != 67108864 ? 0 : 1);
            Object linkEffect = composer.rememberedValue();
            if (linkChanged != 0 || linkEffect == empty) {
                PendingLinkEffect pendingEffect = new PendingLinkEffect(pendingLinkId, pendingLink, onLinkHandled,
                        statusMessage, null);
                composer.updateRememberedValue(pendingEffect);
                linkEffect = pendingEffect;
            }
            Function2 linkBlock = (Function2) linkEffect;
            composer.end(false);
            // The link effect is relaunched only when pendingLinkId changes, not when pendingLink
            // alone does.
            ComposeEffects.LaunchedEffect(composer, linkBlock, pendingLinkId);
            // rememberUpdatedState lets the change effect read the latest current category through
            // one stable holder, so a new current value alone does not rebuild the effect.
            MutableValue currentCategory = (MutableValue) StateFactory.rememberUpdatedState(current, composer);
            Integer changeCount = categoryChanges.getIntValue();
            composer.startReplaceGroup(568205575);
            boolean categoryStateChanged = composer.changed(currentCategory);
            Object changeEffect = composer.rememberedValue();
            if (categoryStateChanged || changeEffect == empty) {
                changeEffect = new CategoryChangeEffect(previousCategory, currentCategory, railFocused, contentFocus,
                        null);
                composer.updateRememberedValue(changeEffect);
            }
            Function2 changeBlock = (Function2) changeEffect;
            composer.end(false);
            // Keyed on the categoryChanges count, so every increment made by selectCategory
            // relaunches the effect, even when the same category is chosen again.
            ComposeEffects.LaunchedEffect(composer, changeBlock, changeCount);
            // The pane lambda is remembered under a fixed key and receives the model, the
            // callbacks, the focus requesters and every state holder created above.
            ScreenScaffold.content(false,
                    ComposableLambdas.rememberComposableLambda(567374937,
                    new SettingsPaneContent(model, onContextAction, onViewNotices, context, deviceInfo,
                    categoryFilter, onPlatformAction, sideNavFocus, firstOption, secondOption, unfiltered,
                    showSourcesContent, categories, current, appVersion, categoryFocus, sourcesReady, onManageSources,
                    sourcesContent, contentFocus, navState, catalogStatus, imageCacheLabel, imageCacheSize, homeRails,
                    liveTvChannels, onManageEpgSources, onLiveTvCategoryChange, onAccountAction, navigation,
                    pendingLink, onLinkHandled, sourceSummary, paneFocus, categoryChanges, previousCategory,
                    railFocused, accounts, accountsState, resumeCount, favouritesCount, guideStatus, playbackExtras,
                    pendingFocusItem, paneFocused, dialogState, statusMessage, pendingFocusKey), composer),
                    composer, 54);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes model rather than viewModel, so a restarted call carries
            // the model resolved in this pass.
            scope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { SettingsScreen(appVersion, deviceInfo, imageCacheLabel, onManageSources, onManageEpgSources, onLiveTvCategoryChange, onAccountAction, onViewNotices, onContextAction, onPlatformAction, firstOption, secondOption, sourcesContent, forceSourcesContent, pendingLink, pendingLinkId, onLinkHandled, navigation, categoryFilter, model, (Composer) c, ComposerUtils.changedFlags(changedFlags | 1), ComposerUtils.changedFlags(changedFlags1), ComposerUtils.changedFlags(changedFlags2)); return Unit.INSTANCE; };
        }
    }

    /**
     * Handles choosing a category, and ignores locked categories. When SOURCES is chosen while
     * sources content is showing, only focus moves to the given requester; a failure there is
     * caught, wrapped by createFailure, and the selection stays unchanged. Otherwise the change
     * counter goes up by one (2 becomes 3) and the category becomes selected. SettingsScreen keys
     * its category-change effect on that counter.
     */
    public static final void selectCategory(boolean sourcesContentShown, FocusRequester focusRequester,
            IntState categoryChanges, MutableValue selectedCategory, SettingsInitial category) {
        if (category.lockState != StreamState.LOCKED) {
            if (category == SettingsInitial.SOURCES && sourcesContentShown) {
                try {
                    FocusRequester.requestFocus(focusRequester);
                } catch (Throwable e) {
                    ComposeSupport.createFailure(e);
                }
            } else {
                categoryChanges.setIntValue(categoryChanges.getIntValue() + 1);
                selectedCategory.setValue(category);
            }
        }
    }

    /**
     * Runs one setting action. The branches follow DebugAction's ordinal, so reordering its
     * constants changes which branch runs, and an unknown ordinal throws.
     */
    public static final void runAction(SettingsViewModel model, Function1 onPlatformAction, Function0 onViewNotices,
            MutableValue statusMessage, MutableValue dialogState, DebugAction action) {
        int ordinal = action.ordinal();
        // The two refresh cases use catalogRepository; the clear and reset cases launch in the
        // model's viewModelScope instead.
        CatalogRefresher repository = model.catalogRepository;
        switch (ordinal) {
            case 0:
                {
                    // getClass() dereferences repository, so a null repository fails here before
                    // any task is built.
                    repository.getClass();
                    RefreshCatalogsTask task = new RefreshCatalogsTask(repository, null);
                    // The task is launched in repository.clock's scope, and the status text is set
                    // right away, before the refresh finishes.
                    UiRuntime.launch(repository.clock, null, null, task, 3);
                    statusMessage.setValue("Refreshing catalogues\u2026");
                    break;
                }
            case 1:
                {
                    // Each clear task is launched and its status text is set immediately, not when
                    // the task completes.
                    UiRuntime.launch(SharedUi.viewModelScope(model), null, null, new ClearHomeCacheTask(model, null), 3);
                    statusMessage.setValue("Home cache cleared");
                    break;
                }
            case 2:
                {
                    // Image cache clearing is delegated to onPlatformAction with the same action.
                    onPlatformAction.invoke(action);
                    statusMessage.setValue("Image cache cleared");
                    break;
                }
            case 3:
                {
                    UiRuntime.launch(SharedUi.viewModelScope(model), null, null, new ClearResumeTask(model, null), 3);
                    statusMessage.setValue("Resume positions cleared");
                    break;
                }
            case 4:
                {
                    UiRuntime.launch(SharedUi.viewModelScope(model), null, null, new ClearFavouritesTask(model, null), 3);
                    statusMessage.setValue("Watchlist and favourites cleared");
                    break;
                }
            case 5:
                {
                    UiRuntime.launch(SharedUi.viewModelScope(model), null, null, new ClearGuideDataTask(model, null), 3);
                    statusMessage.setValue("Guide data cleared");
                    break;
                }
            case 6:
                {
                    UiRuntime.launch(SharedUi.viewModelScope(model), null, null, new ClearAllDataTask(model, null), 3);
                    // Clear all launches ClearAllDataTask and also sends CLEAR_IMAGE_CACHE to
                    // onPlatformAction, the same path the single image cache action uses.
                    onPlatformAction.invoke(DebugAction.CLEAR_IMAGE_CACHE);
                    statusMessage.setValue("All data cleared");
                    break;
                }
            case 7:
                {
                    // Opens the notices and sets no status message.
                    onViewNotices.invoke();
                    break;
                }
            case 8:
                // Putting DeviceInfoDialog into dialogState shows the dialog. While it is set,
                // SettingsScreen's back handler stays off.
                dialogState.setValue(DeviceInfoDialog.INSTANCE);
                break;
            case 9:
                {
                    repository.getClass();
                    // The guide refresh passes false to RefreshGuideTask, runs in
                    // repository.clock's scope, and shows Updating guide at once.
                    RefreshGuideTask task = new RefreshGuideTask(repository, false, null);
                    UiRuntime.launch(repository.clock, null, null, task, 3);
                    statusMessage.setValue("Updating guide");
                    break;
                }
            case 10:
                {
                    UiRuntime.launch(SharedUi.viewModelScope(model), null, null, new ResetRailsTask(model, null), 3);
                    statusMessage.setValue("Rails reset to default");
                    break;
                }
            case 11:
                // Ordinal 11 does nothing here.
                break;
            default:
                throw new NoBranchMatchedException(0);
        }
    }

    // Stable list key, prefixed by item type.
    public static final String itemKey(SettingItem item) {
        // Prefixes: t- for toggles, r- for choices and s- for number items, each followed by the
        // item key. sl- is used for the bitrate slider, a- for actions by constant name, x- for
        // external actions and ro- for read-only items by label. External actions all use the
        // EXTERNAL constant, so their key is built from button label and title instead: Open and
        // Docs give x-Open-Docs.
        String key;
        if (item instanceof ToggleItem) {
            key = ComposeHelpers.concat("t-", ((ToggleItem) item).key);
        } else if (item instanceof ChoiceItem) {
            key = ComposeHelpers.concat("r-", ((ChoiceItem) item).key);
        } else if (item instanceof NumberItem) {
            key = ComposeHelpers.concat("s-", ((NumberItem) item).key);
        } else if (item instanceof MaxBitrateSlider) {
            ((MaxBitrateSlider) item).getClass();
            // Every MaxBitrateSlider maps to this one fixed key.
            key = "sl-playback.maxBitrateMbps";
        } else if (item instanceof ActionItem) {
            ActionItem actionItem = (ActionItem) item;
            DebugAction action = actionItem.action;
            key = action == DebugAction.EXTERNAL ? "x-" + actionItem.buttonLabel + "-" + actionItem.title
                    : ComposeHelpers.concat("a-", action.name());
        } else {
            if (!(item instanceof ReadOnlyItem)) {
                // Any other SettingItem type throws.
                throw new NoBranchMatchedException(0);
            }
            key = ComposeHelpers.concat("ro-", ((ReadOnlyItem) item).label);
        }
        return key;
    }
}
