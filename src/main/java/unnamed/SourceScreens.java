/*
 * Compose UI for a provider's guide-source instances. ProviderScreen resolves a SourceViewModel
 * from the current ViewModelStoreOwner, starts a load for the given provider and instance ids, and
 * collects the model's state. It keeps the selection, a transient message and per-instance focus
 * requesters in remembered state, then passes them with the callbacks to a content object drawn
 * inside ScreenFrame.Frame. The card functions draw the rows, and ProviderRow and InstanceCard
 * both use ProviderIcon and SourceModeLabel. Every function opens a restart group, folds each
 * argument's change state into $dirty, and skips when nothing changed. Otherwise it builds nested
 * layout nodes whose start and end calls must stay paired, then stores a restart block.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds only static composable functions and keeps no instance state.
 */
public abstract class SourceScreens {

    public static final float PanelWidth = 480;

    /**
     * Draws a clickable full-width card for one instance: provider dot, name with mode badge, an
     * optional subtitle and a trailing icon; label is the click action given to clickable, not
     * text.
     */
    public static final void ProviderRow(SourceInstance instance, String log, ActionCallback label, Composer $composer, int $changed) {
        $composer.startRestartGroup(-425275277);
        int $dirty;
        // Each argument owns a three-bit slot in $changed; when the caller leaves the slot at zero
        // the value is compared here, giving 4 for changed and 2 for unchanged in the first slot,
        // 32/16 and 256/128 in the next two.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(instance) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(log) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(label) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot, so the result is 146 (2+16+128) only when
        // all three arguments compared equal and bit 0 is clear; a changed log sets 32 instead of
        // 16, giving 130, and the body recomposes.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            SpacedArrangement rowSpacing = Spacings.spacedBy(14);
            ModifierCompanion modifier = ModifierCompanion.Default;
            // The chain nests as fill width, clip to a 12-radius shape, half-alpha surface fill,
            // focus highlight, then click handling, so the highlight and click area follow the
            // clipped card.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float cornerRadius = 12;
            Modifier clickableCard = UiHelpers.clickable(
                    CardEffects.focusHighlight(
                            ComposeExtensions.background(ClipModifiers.clip(fullWidth, Shapes.rounded(cornerRadius)),
                                    ColorOps.withAlpha(0.5F, ColorPalette.Surface), CommonUi.RectangleShape),
                            1.0F, 0L, cornerRadius, false, false, $composer, 22),
                    false, null, label, 15);
            float horizontalPadding = 22;
            // Padding is added after clickable, so the whole card including its padding responds
            // to clicks.
            Modifier paddedCard = PaddingModifiers.padding(clickableCard, horizontalPadding, cornerRadius);
            RowMeasurePolicy rowPolicy = RowMeasurer.rememberRowMeasurePolicy(rowSpacing, centerVertically, $composer, 54);
            long keyHash = $composer.compositeKeyHash;
            // Folds the 64-bit composite key into an int by XORing its halves; for example
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize($composer, paddedCard);
            ComposeUtils.Instance.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            $composer.startReusableNode();
            // On first composition the composer is inserting and a new layout node is created; on
            // later passes the existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Measure policy, locals, key hash, apply block and modifier are written in this
            // order; the same setter keys are reused for the nested column and title row below.
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocals = ComposeNodeKeys.SetResolvedCompositionLocals;
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash($composer, hashValue, setCompositeKeyHash);
            NodeBlock applyOnNode = ComposeNodeKeys.ApplyOnNode;
            NodeUpdater.applyBlock($composer, applyOnNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            NodeUpdater.set($composer, setModifier, materialized);
            // Masking with 0x7e forwards the instance and log slots (bits 1 to 6), so ProviderIcon
            // reuses the comparisons made here.
            ProviderIcon(instance, log, $composer, $dirty & 0x7e);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the text column take the row width left over after
            // the dot and trailing icon.
            WeightModifier weight = new WeightModifier(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurer.rememberColumnMeasurePolicy(Spacings.spacedBy(2), Alignments.Start, $composer, 6);
            long columnKeyHash = $composer.compositeKeyHash;
            int compositeKeyHash2 = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposeHelpers.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap2);
            NodeUpdaterHelper.setHashAndApply(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyOnNode);
            NodeUpdater.set($composer, setModifier, materialized2);
            RowMeasurePolicy titleRowPolicy = RowMeasurer.rememberRowMeasurePolicy(Spacings.spacedBy(8), centerVertically, $composer, 54);
            long titleKeyHash = $composer.compositeKeyHash;
            int compositeKeyHash3 = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.currentCompositionLocalMap();
            // The title row gets the bare modifier, so it sizes to its content inside the column.
            Modifier materialized3 = ComposeHelpers.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap3);
            NodeUpdaterHelper.setHashAndApply(compositeKeyHash3, $composer, setCompositeKeyHash, $composer, applyOnNode);
            NodeUpdater.set($composer, setModifier, materialized3);
            String name = instance.name;
            CompositionLocalKey typographyLocal = LocalAppTheme.typographyLocal;
            TextStyle titleMedium = ((AppTheme) $composer.consume(typographyLocal)).titleMedium;
            TextComponents.Text(name, null, ColorPalette.TextHighlight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleMedium, $composer, 0, 3120, 55290);
            boolean isM3u = instance.isM3u;
            // isM3u is passed as isCustom, so M3U instances show the Custom badge and all others
            // Default.
            SourceModeLabel(0, $composer, isM3u);
            // Closes the title row node; the column and outer row are closed by the later
            // end(true) calls, one for each startReusableNode.
            $composer.end(true);
            // The subtitle is optional, so it sits in its own replace group; its appearing or
            // vanishing between passes does not shift the slots of the icon that follows.
            $composer.startReplaceGroup(113213991);
            if (isM3u) {
                String subtitle = instance.subtitle;
                // A subtitle is drawn only for M3U instances and only when it has non-whitespace
                // text.
                if (!StringUtils.isBlank(subtitle)) {
                    TextStyle bodyMedium = ((AppTheme) $composer.consume(typographyLocal)).bodyMedium;
                    TextComponents.Text(subtitle, null, ColorPalette.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, bodyMedium, $composer, 0, 3120, 55290);
                }
            }
            $composer.end(false);
            $composer.end(true);
            IconVector icon = AppIcons.providerRowIcon();
            long iconTint = ColorPalette.Accent;
            // horizontalPadding (22) doubles as the icon size, so changing the padding also
            // resizes the icon.
            IconViews.Icon(icon, null, SizeModifiers.size(modifier, horizontalPadding), iconTint, $composer, 432, 0);
            $composer.end(true);
        }
        // A scope comes back when something read in this pass can invalidate it; the stored block
        // carries the original arguments and $changed so the function can be re-run on its own.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ItemActionHandler($changed, 18, label, instance, log);
        }
    }

    /**
     * Renders an upper-cased title and an optional subtitle in one padded row; bit 2 of $default
     * means the subtitle was omitted and is then treated as null.
     */
    public static final void SectionHeader(String title, String subtitle, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1773783193);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int subtitleDefault = $default & 2;
        String str;
        if (subtitleDefault != 0) {
            // An omitted subtitle sets both bits of its slot, which the skip test reads as
            // unchanged, so a defaulted subtitle never forces recomposition.
            $dirty |= 0x30;
            str = subtitle;
        } else if (($changed & 0x30) == 0) {
            str = subtitle;
            $dirty |= $composer.changed(subtitle) ? 32 : 16;
        } else {
            str = subtitle;
        }
        // 0x13 keeps bit 0 and the low bits of both slots; 18 (2+16) means title and subtitle both
        // compared equal.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (subtitleDefault != 0) {
                // The null default is applied only on this composing path; on a skip str keeps the
                // passed value, which the restart block then captures.
                str = null;
            }
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            float spacing = 12;
            SpacedArrangement rowSpacing = Spacings.spacedBy(spacing);
            ModifierCompanion modifier = ModifierCompanion.Default;
            float verticalPadding;
            float bottomPadding = verticalPadding = 4;
            Modifier padded = PaddingModifiers.paddingEdges(modifier, verticalPadding, spacing, 0.0F, bottomPadding, 4);
            RowMeasurePolicy measurePolicy = RowMeasurer.rememberRowMeasurePolicy(rowSpacing, centerVertically, $composer, 54);
            long keyHash = $composer.compositeKeyHash;
            int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize($composer, padded);
            ComposeUtils.Instance.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer, ComposeNodeKeys.SetResolvedCompositionLocals, currentCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash($composer, compositeKeyHash, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.applyBlock($composer, ComposeNodeKeys.ApplyOnNode);
            NodeUpdater.set($composer, ComposeNodeKeys.SetModifier, materialized);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so an i is not
            // turned into a dotted capital under Turkish rules.
            String upperCase = title.toUpperCase(Locale.ROOT);
            CompositionLocalKey typographyLocal = LocalAppTheme.typographyLocal;
            TextStyle headerStyle = TextStyle.copy(((AppTheme) $composer.consume(typographyLocal)).labelMedium, 0L, 0L, TextWeight.Medium, null, null,
                    TextUnits.sp(2), 0L, null, null, 16777083);
            long textColor = ColorPalette.TextSecondary;
            TextComponents.Text(upperCase, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer, 0, 0,
                    65530);
            $composer.startReplaceGroup(345547906);
            if (str != null) {
                // Shifting $dirty right by 3 moves the subtitle slot into Text's first slot; an
                // unchanged subtitle (16) becomes 2, telling Text its string did not change.
                TextComponents.Text(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme) $composer.consume(typographyLocal)).labelMedium, $composer, $dirty >> 3 & 0xe, 0, 65530);
            }
            $composer.end(false);
            $composer.end(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new OptionsClickHandler(title, str, $changed, $default, 2);
        }
    }

    /**
     * Focusable card for one numbered instance: position box, provider dot, name with badge,
     * optional subtitle and a hint line. label is the FocusRequester attached to the card, and key
     * events go to a remembered handler built from focusRequester, activateNonImmediate,
     * onFocusChanged and onClick.
     */
    public static final void InstanceCard(SourceInstance instance, String log, boolean activateNonImmediate, FocusRequester label, ActionCallback focusRequester, ValueCallback onFocusChanged, ActionCallback onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1343286925);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(instance) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(log) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(activateNonImmediate) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(label) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onFocusChanged) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // All seven slots must read unchanged: 599186 is 2+16+128+1024+8192+65536+524288, the low
        // bit of each slot, with bit 0 clear.
        if ((0x92493 & $dirty) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // While activateNonImmediate is true the card takes SurfaceVariant, gains a 2-wide
            // accent border, fills its position box with Accent and swaps the hint; all of these
            // switch on this one flag.
            long background = activateNonImmediate ? ColorPalette.SurfaceVariant : ColorPalette.Surface;
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            SpacedArrangement rowSpacing = Spacings.spacedBy(14);
            ModifierCompanion modifier = ModifierCompanion.Default;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float cornerRadius = 12;
            Modifier clipped = ClipModifiers.clip(fullWidth, Shapes.rounded(cornerRadius));
            RectShape rectangleShape = CommonUi.RectangleShape;
            Modifier withBackground = ComposeExtensions.background(clipped, background, rectangleShape);
            Modifier cardBorder;
            if (activateNonImmediate) {
                cardBorder = ModifierExtensions.border(modifier, 2, ColorPalette.Accent, Shapes.rounded(cornerRadius));
            } else {
                cardBorder = modifier;
            }
            // label becomes the card's FocusRequester, and focusable makes the card a focus target
            // so the key handler added next can receive events.
            Modifier focusableCard = InputModifiers.focusable(
                    CardEffects.focusHighlight(ModifierExtensions.focusRequester(withBackground.then(cardBorder), label), 1.0F, 0L, cornerRadius, false,
                            false, $composer, 22),
                    false, 3);
            $composer.startReplaceGroup(-509975137);
            // the key handler is rebuilt when any of its captured callbacks or the moving flag changes
            int invalid = ((0x70000 & $dirty) == 131072 ? 1 : 0)
                    | (((0xe000 & $dirty) == 16384 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0))
                    | ((0x380000 & $dirty) == 1048576 ? 1 : 0);
            // Empty marks a slot never written; the handler is built on first composition or when
            // the check above flags a captured value, and is reused otherwise.
            Object value = $composer.rememberedValue();
            if (invalid != 0 || value == ComposerDefaults.Empty) {
                InstanceCardHandler instanceCardHandler = new InstanceCardHandler(focusRequester, activateNonImmediate, onFocusChanged, onClick, 1);
                $composer.updateRememberedValue(instanceCardHandler);
                value = instanceCardHandler;
            }
            ValueCallback keyHandler = (ValueCallback) value;
            $composer.end(false);
            // Padding comes after the key and focus modifiers, so the focused and highlighted area
            // includes it.
            Modifier padding = PaddingModifiers.padding(InputModifiers.onKeyEvent(focusableCard, keyHandler), 22, cornerRadius);
            RowMeasurePolicy measurePolicy = RowMeasurer.rememberRowMeasurePolicy(rowSpacing, centerVertically, $composer, 54);
            long keyHash = $composer.compositeKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize($composer, padding);
            ComposeUtils.Instance.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, measurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeKeys.SetResolvedCompositionLocals;
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            NodeUpdater.setCompositeKeyHash($composer, hashValue, setCompositeKeyHash);
            NodeBlock applyOnNode = ComposeNodeKeys.ApplyOnNode;
            NodeUpdater.applyBlock($composer, applyOnNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            NodeUpdater.set($composer, setModifier, materialized);
            // A 28-square box with 8-radius corners shows the instance's position number centred.
            Modifier positionBox = SizeModifiers.size(modifier, 28);
            float smallSpacing = 8;
            Modifier positionBackground = ComposeExtensions.background(ClipModifiers.clip(positionBox, Shapes.rounded(smallSpacing)),
                    activateNonImmediate ? ColorPalette.Accent : ColorPalette.SurfaceVariant, rectangleShape);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.Center, false);
            long boxKeyHash = $composer.compositeKeyHash;
            int compositeKeyHash2 = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap2 = $composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposeHelpers.materialize($composer, positionBackground);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap2);
            NodeUpdaterHelper.setHashAndApply(compositeKeyHash2, $composer, setCompositeKeyHash, $composer, applyOnNode);
            NodeUpdater.set($composer, setModifier, materialized2);
            String position = String.valueOf(instance.position);
            CompositionLocalKey typographyLocal = LocalAppTheme.typographyLocal;
            TextStyle positionStyle = TextStyle.copy(((AppTheme) $composer.consume(typographyLocal)).titleSmall, 0L, 0L, TextWeight.Medium, null, null,
                    0L, 0L, null, null, 16777211);
            TextComponents.Text(position, null, activateNonImmediate ? ColorPalette.OnAccent : ColorPalette.Accent, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, positionStyle, $composer, 0, 0, 65530);
            // Closes the position box before the provider dot is added to the outer row.
            $composer.end(true);
            // Same 0x7e mask as in ProviderRow: the instance and log slots pass straight through.
            ProviderIcon(instance, log, $composer, $dirty & 0x7e);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurer.rememberColumnMeasurePolicy(Spacings.spacedBy(2), Alignments.Start, $composer, 6);
            long columnKeyHash = $composer.compositeKeyHash;
            int compositeKeyHash3 = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap3 = $composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposeHelpers.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap3);
            NodeUpdaterHelper.setHashAndApply(compositeKeyHash3, $composer, setCompositeKeyHash, $composer, applyOnNode);
            NodeUpdater.set($composer, setModifier, materialized3);
            // smallSpacing (8) is both the position box corner radius and the gap between name and
            // badge.
            RowMeasurePolicy titleRowPolicy = RowMeasurer.rememberRowMeasurePolicy(Spacings.spacedBy(smallSpacing), centerVertically, $composer, 54);
            long titleKeyHash = $composer.compositeKeyHash;
            int compositeKeyHash4 = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap4 = $composer.currentCompositionLocalMap();
            Modifier materialized4 = ComposeHelpers.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set($composer, setCompositionLocals, currentCompositionLocalMap4);
            NodeUpdaterHelper.setHashAndApply(compositeKeyHash4, $composer, setCompositeKeyHash, $composer, applyOnNode);
            NodeUpdater.set($composer, setModifier, materialized4);
            TextStyle titleMedium = ((AppTheme) $composer.consume(typographyLocal)).titleMedium;
            long titleColor = ColorPalette.TextPrimary;
            TextComponents.Text(instance.name, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleMedium,
                    $composer, 0, 3120, 55290);
            boolean isM3u = instance.isM3u;
            SourceModeLabel(0, $composer, isM3u);
            $composer.end(true);
            $composer.startReplaceGroup(-247520274);
            if (isM3u) {
                String subtitle = instance.subtitle;
                if (!StringUtils.isBlank(subtitle)) {
                    TextStyle bodyMedium = ((AppTheme) $composer.consume(typographyLocal)).bodyMedium;
                    TextComponents.Text(subtitle, null, ColorPalette.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            null, bodyMedium, $composer, 0, 3120, 55290);
                }
            }
            $composer.end(false);
            $composer.end(true);
            // While active the hint gives the move and drop keys; otherwise it reads "On".
            String hint = activateNonImmediate ? "\u25b2\u25bc Move \u00b7 OK Drop" : "On";
            TextStyle labelMedium = ((AppTheme) $composer.consume(typographyLocal)).labelMedium;
            TextComponents.Text(hint, null, activateNonImmediate ? ColorPalette.Accent : ColorPalette.TextMuted, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelMedium, $composer, 0, 0, 65530);
            // Closes the card's outer row; the box, column and title row were closed earlier in
            // that order.
            $composer.end(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives all seven arguments and $changed so the card can be
            // re-run on its own.
            endRestartGroup.updateBlock = new ScopedInvoker(instance, log, activateNonImmediate, label, focusRequester, onFocusChanged, onClick, $changed);
        }
    }

    /**
     * Draws a pill badge reading Custom when isCustom is true and Default otherwise; text and fill
     * colours switch on the same flag.
     */
    public static final void SourceModeLabel(int $changed, Composer $composer, boolean isCustom) {
        $composer.startRestartGroup(-1320530926);
        // The same slot test for a single argument: the flag is compared unless the caller set its
        // slot, and the body is skipped when the low two bits are 2 (unchanged, bit 0 clear).
        if ((((($changed & 6) == 0) ? ($composer.changed(isCustom) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String str = isCustom ? "Custom" : "Default";
            TextStyle badgeStyle = TextStyle.copy(((AppTheme) $composer.consume(LocalAppTheme.typographyLocal)).labelSmall, 0L, 0L, TextWeight.Medium,
                    null, null, 0L, 0L, null, null, 16777211);
            long textColor = isCustom ? ColorPalette.TextHighlight : ColorPalette.Accent;
            // Clips to a circle, fills, then pads 9 by 2 inside the fill so the text sits inside
            // the pill.
            Modifier badge = PaddingModifiers.padding(
                    ComposeExtensions.background(ClipModifiers.clip(ModifierCompanion.Default, Shapes.circle()),
                            isCustom ? ColorPalette.CustomBadge : ColorPalette.SurfaceVariant, CommonUi.RectangleShape),
                    9, 2);
            TextComponents.Text(str, badge, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, $composer, 0, 0,
                    65528);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SourceModeLabelUpdate($changed, 2, isCustom);
        }
    }

    /**
     * A clickable row with a leading icon, the fixed "Manage guide sources" label and a trailing
     * arrow; onClick is its only argument.
     */
    public static final void ManageSourcesRow(ActionCallback onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1337687973);
        if ((((($changed & 6) == 0) ? ($composer.changedInstance(onClick) ? 4 : 2) | $changed : $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            float spacing = 10;
            SpacedArrangement rowSpacing = Spacings.spacedBy(spacing);
            ModifierCompanion modifier = ModifierCompanion.Default;
            Modifier topPadded = PaddingModifiers.paddingEdges(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            float cornerRadius = 12;
            // Clipping comes before the highlight and clickable, so both stay within the 12-radius
            // shape.
            Modifier clickableRow = UiHelpers.clickable(
                    CardEffects.focusHighlight(ClipModifiers.clip(topPadded, Shapes.rounded(cornerRadius)), 1.0F, 0L, cornerRadius, false, false,
                            $composer, 22),
                    false, null, onClick, 15);
            // 18 serves both as horizontal padding and as the trailing icon size.
            float horizontalPadding = 18;
            Modifier padded = PaddingModifiers.padding(clickableRow, horizontalPadding, spacing);
            RowMeasurePolicy measurePolicy = RowMeasurer.rememberRowMeasurePolicy(rowSpacing, centerVertically, $composer, 54);
            long keyHash = $composer.compositeKeyHash;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize($composer, padded);
            ComposeUtils.Instance.getClass();
            NodeConstructor constructor = ComposeNodeKeys.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set($composer, ComposeNodeKeys.SetResolvedCompositionLocals, currentCompositionLocalMap);
            NodeUpdater.setCompositeKeyHash($composer, compositeKeyHash, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.applyBlock($composer, ComposeNodeKeys.ApplyOnNode);
            NodeUpdater.set($composer, ComposeNodeKeys.SetModifier, materialized);
            IconVector leadingIcon = AppIcons.manageSourcesIcon();
            long accent = ColorPalette.Accent;
            IconViews.Icon(leadingIcon, null, SizeModifiers.size(modifier, 20), accent, $composer, 432, 0);
            TextStyle titleSmall = ((AppTheme) $composer.consume(LocalAppTheme.typographyLocal)).titleSmall;
            // 6 marks the literal label's slot as static, so Text never compares it.
            TextComponents.Text("Manage guide sources", null, ColorPalette.TextPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleSmall, $composer, 6, 0, 65530);
            IconVector trailingIcon = ArrowIcons.trailingArrow();
            long trailingTint = ColorPalette.TextHighlight;
            IconViews.Icon(trailingIcon, null, SizeModifiers.size(modifier, horizontalPadding), trailingTint, $composer, 432, 0);
            $composer.end(true);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ManageSourcesRowUpdate(onClick, $changed, 0);
        }
    }

    /**
     * Draws one padded line of secondary body text; only the string is tracked for skipping.
     */
    public static final void SubtitleText(String text, Composer $composer, int $changed) {
        $composer.startRestartGroup(1353209731);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextStyle bodyMedium = ((AppTheme) $composer.consume(LocalAppTheme.typographyLocal)).bodyMedium;
            long textColor = ColorPalette.TextSecondary;
            ModifierCompanion modifier = ModifierCompanion.Default;
            float topPadding;
            float bottomPadding = topPadding = 6;
            // $dirty & 0xe passes the text slot through, and 0x30 marks the modifier slot static
            // because the padded modifier is built the same way on every pass.
            TextComponents.Text(text, PaddingModifiers.paddingEdges(modifier, 4, topPadding, 0.0F, bottomPadding, 4), textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, $dirty & 0xe | 0x30, 0, 65528);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new UnavailableMessageUpdate(text, $changed, 9);
        }
    }

    /**
     * Draws a 12-square circle filled with a colour looked up by provider key: the fixed key "m3u"
     * for M3U instances, log otherwise.
     */
    public static final void ProviderIcon(SourceInstance instance, String log, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1748307672);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(instance) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.changed(log) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            long providerColor = instance.isM3u ? MiscUtilsKt.providerColorRes("m3u") : MiscUtilsKt.providerColorRes(log);
            BoxLayouts.Box(ComposeExtensions.background(ClipModifiers.clip(SizeModifiers.size(ModifierCompanion.Default, 12), Shapes.circle()),
                    providerColor, CommonUi.RectangleShape), $composer, 0);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProgramClickHandler(instance, log, $changed, 18);
        }
    }

    /**
     * Top-level screen for one provider's sources. It resolves the view model, starts loading when
     * providerId or instanceId changes, and keeps a selection, a transient message and one focus
     * requester per instance id. Three effects run keyed on their inputs, and everything is then
     * handed to ScreenFrame.
     */
    public static final void ProviderScreen(String providerId, String instanceId, String instanceLabel, ActionCallback onManageSources, ActionCallback onBack, SourceViewModel vm, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1016590625);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(providerId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(instanceId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(instanceLabel) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onManageSources) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // The vm slot is always marked unchanged, so vm never prevents skipping; 74898 is
            // 2+16+128+1024+8192+65536.
            $dirty |= 0x10000;
        }
        SourceViewModel viewModel;
        if ((0x12493 & $dirty) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            viewModel = vm;
        } else {
            // Inside the defaults block vm is either kept or resolved, and endDefaults closes the
            // block before anything else is remembered.
            $composer.startDefaults();
            int $dirty2;
            // Bit 0 of $changed, while defaults are still valid, is taken to mean defaults were
            // already evaluated, so the passed vm is kept.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0x70000;
                viewModel = vm;
            } else {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent($composer);
                // Without a ViewModelStoreOwner the screen fails at once with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = CommonUi.createViewModelFactory(owner, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                // The view model comes from the owner's store by class, so on this path the vm
                // argument itself is not used.
                ViewModel resolved = ViewModels.viewModel(SourceViewModel.class, owner, factory, creationExtras, $composer);
                $composer.end(false);
                $composer.end(false);
                viewModel = (SourceViewModel) resolved;
                // Clearing the vm slot bits drops any caller-supplied state for it, since the
                // value now comes from the defaults path.
                $dirty2 = $dirty & ~0x70000;
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(-214583254);
            // The load block is rebuilt when providerId changed (4), the view model instance
            // differs, or instanceId changed (32).
            boolean invalid = ($dirty2 & 0xe) == 4 | $composer.changedInstance(viewModel) | ($dirty2 & 0x70) == 32;
            Object loadEffect = $composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (invalid || loadEffect == empty) {
                loadEffect = new InstanceLoadEffect(viewModel, providerId, instanceId, null);
                $composer.updateRememberedValue(loadEffect);
            }
            SuspendBlock loadBlock = (SuspendBlock) loadEffect;
            $composer.end(false);
            // Keyed on providerId and instanceId, so the load runs again when either changes and
            // keeps running otherwise.
            UiHelpers.launchedEffect(providerId, instanceId, loadBlock, $composer);
            UiState sourceState = ComposeExtensions.collectAsState(viewModel.state, $composer, 0);
            $composer.startReplaceGroup(-214579158);
            // The selected id, transient message and requester map are remembered without keys, so
            // each is created once and lasts through every later pass.
            Object selectedValue = $composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = MutableStates.mutableStateOf(null);
                $composer.updateRememberedValue(selectedValue);
            }
            UiState selectedIdState = (UiState) selectedValue;
            Object transientValue = ComposeGroups.nextRememberedValue(-214577238, $composer, false);
            if (transientValue == empty) {
                transientValue = MutableStates.mutableStateOf(null);
                $composer.updateRememberedValue(transientValue);
            }
            UiState transientState = (UiState) transientValue;
            Object requestersValue = ComposeGroups.nextRememberedValue(-214575181, $composer, false);
            if (requestersValue == empty) {
                requestersValue = new LinkedHashMap<>();
                $composer.updateRememberedValue(requestersValue);
            }
            Map focusRequesters = (Map) requestersValue;
            $composer.end(false);
            // every listed instance gets its own focus requester, kept across recompositions
            Iterator iterator = ((SourceSet) sourceState.getValue()).instances.iterator();
            while (iterator.hasNext()) {
                String id = ((SourceInstance) iterator.next()).id;
                // Entries are only ever added here, so a requester stays in the map after its id
                // leaves the list; the map changes during composition and is not observable state.
                if (focusRequesters.get(id) == null) {
                    focusRequesters.put(id, new FocusRequester());
                }
            }
            String transientText = (String) transientState.getValue();
            $composer.startReplaceGroup(-214570189);
            Object transientEffect = $composer.rememberedValue();
            if (transientEffect == empty) {
                transientEffect = new TransientStateEffect(transientState, null);
                $composer.updateRememberedValue(transientEffect);
            }
            SuspendBlock transientBlock = (SuspendBlock) transientEffect;
            $composer.end(false);
            // Keyed on the transient text, so each new value restarts the effect, while the block
            // itself is built once.
            UiHelpers.launchedEffectSingleKey($composer, transientBlock, transientText);
            List instances = ((SourceSet) sourceState.getValue()).instances;
            String selectedId = (String) selectedIdState.getValue();
            $composer.startReplaceGroup(-214563932);
            // The map is itself remembered, so this stays false after the first pass and the focus
            // block is built only once.
            boolean requestersChanged = $composer.changedInstance(focusRequesters);
            Object focusEffect = $composer.rememberedValue();
            if (requestersChanged || focusEffect == empty) {
                focusEffect = new FocusRestoreEffect(selectedIdState, focusRequesters, null);
                $composer.updateRememberedValue(focusEffect);
            }
            SuspendBlock focusBlock = (SuspendBlock) focusEffect;
            $composer.end(false);
            // Focus restoration runs again whenever the instance list or the selected id changes.
            UiHelpers.launchedEffect(instances, selectedId, focusBlock, $composer);
            ProviderScreenContent content = new ProviderScreenContent(onBack, selectedIdState, instanceLabel, sourceState, providerId, focusRequesters,
                    viewModel, onManageSources, transientState);
            // The content lambda is remembered under a fixed key, so ScreenFrame gets the same
            // instance across passes.
            ScreenFrame.Frame(false, ComposableLambdas.rememberComposableLambda(35378581, content, $composer), $composer, 54);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved viewModel rather than the original vm
            // argument.
            endRestartGroup.updateBlock = new ProviderScreenUpdate(providerId, instanceId, instanceLabel, onManageSources, onBack, viewModel, $changed, 3);
        }
    }
}
