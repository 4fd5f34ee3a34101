/*
 * Renders one stream option as a focusable, clickable card. n is the entry point: it keeps a
 * per-card expanded flag and picks a layout with StreamLabelHelper.isValidStream. Valid options go
 * through i, which shows a provider tag with initials (h, j), an optional display name and an
 * origin label. Other options go through a, which shows badge chips (b, c), a label, the subtitle
 * and codec line (l) and a details row (m) with cache status (d, e, f), dividers (g) and size.
 * Methods a to n share one pattern: build a dirty mask of parameter flags (g tests its argument
 * directly), maybe skip the body, emit nodes through the composer, then register an object holding
 * the same arguments on the recompose scope.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class StreamOptionUi {
    /**
     * Height n gives options that fail isValidStream, which render through a; it is 4 taller than
     * CompactRowHeight.
     */
    public static final float CollapsedRowHeight = 56;
    /**
     * Height n gives valid options, which render through i in a single row.
     */
    public static final float CompactRowHeight = 52;
    /**
     * Lower bound in i on the provider tag width: the tag takes the larger of layout.maxWidth and
     * this value, so a maxWidth of 150 still yields 200.
     */
    public static final float MaxLabelWidth = 200;
    /**
     * Serves as the card corner radius through ItemCornerShape and as the padding argument n hands
     * to focusableCardScale.
     */
    public static final float ItemPadding = 10;
    public static final CornerShape ItemCornerShape = DpConverter.allCorners(StreamOptionUi.ItemPadding);
    /**
     * Two-stop gradient from GradientStart to GradientEnd. n paints it as the card background
     * brush in ItemCornerShape, under a Surface-colored border.
     */
    public static final LinearGradientBrush ItemBorderBrush = GradientSpec.createPathFromList(IndexOverflow.listOf(new Color2[]{new Color2(ColorPalette.GradientStart), new Color2(ColorPalette.GradientEnd)}), 0.0f, 0.0f, 14);
    /**
     * Corner shape shared by the fill and the border of each badge chip drawn by c.
     */
    public static final CornerShape SmallCornerShape = DpConverter.allCorners(5);
    /**
     * Gap between neighbouring badge chips in the row built by b.
     */
    public static final float ItemSpacing = 4;
    /**
     * Fixed width of the cache status block in d, in both its expanded and collapsed form.
     */
    public static final float ItemIconSize = 88;
    /**
     * Primary at 0.85 alpha. Text in a, i and j uses it while not expanded and switches to full
     * Primary while expanded.
     */
    public static final long SecondaryTextColor = Color2.withAlpha(0.85f, ColorPalette.Primary);

    /**
     * Layout for options that fail isValidStream. It draws an optional badge row and a 16 spacer,
     * then a weighted node holding the marquee label, a 4-tall spacer and l's subtitle line, then
     * m's details row. Flag slots are buttonScope in bits 0-2, item in 3-5, layout in 6-8 and
     * expanded in 9-11.
     */
    public static final void a(StreamItemModel item, StreamLayout layout, boolean expanded, Composer composer, int i) {
        int dirty;
        ButtonScope buttonScope = ButtonScope.instance;
        composer.d0(2147397364);
        // Each parameter owns a three-bit slot. When the caller's flags leave a slot empty, it is
        // filled from a composer check: the higher value (4, 32, 256, 2048) when that check
        // returns true, the lower value (2, 16, 128, 1024) otherwise.
        if ((i & 6) == 0) {
            dirty = (composer.f(buttonScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(layout) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.g(expanded) ? 2048 : 1024;
        }
        // Mask 1171 is bit 0 plus the lower value of each of the four slots. Equality with 1170
        // (2+16+128+1024) holds only when every slot carries its lower value and bit 0 is clear.
        // Only then, and only if composer.E() also returns true, is the body replaced by
        // composer.V().
        if ((dirty & 1171) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(1662282789);
            // Emptiness is tested on layout.rowBadges, but the chips come from item.badges. When
            // rowBadges is empty, neither the badge row nor its 16 spacer is emitted.
            boolean empty = layout.rowBadges.isEmpty();
            ModifierCompanion base = ModifierCompanion.Companion;
            if (!empty) {
                b(item.badges, layout.maxWidth, composer, 0);
                SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(base, 16));
            }
            composer.p(false);
            Modifier3 modifier = buttonScope.weight(base, 1.0f, true);
            LayoutResult layoutResult = LayoutBuilder.rememberStyle(RowPolicy.top, Alignment.A, composer, 0);
            // The composer's long key is folded to an int by XOR-ing its high and low 32-bit
            // halves. Every node emitted in this file sets this value as its composite key hash.
            long hashLong = composer.T;
            int hashInt = (int) (hashLong >>> 32 ^ hashLong);
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            // Picks composer.k with the node constructor or composer.p0 depending on composer.S.
            // The five NodeUpdater calls then set measure policy, locals, key hash, an update flag
            // and the modifier in that order.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, layoutResult);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            StreamOption option = item.option;
            String releaseName = option.displayName;
            // Falls back to rawName only when displayName is null; an empty or blank displayName
            // is still shown as it stands.
            String label = releaseName == null ? option.rawName : releaseName;
            // Monospaced copy of the theme's bodyMedium; i builds the same style for its display
            // name.
            TextStyle2 style = TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).bodyMedium, 0L, 0L, null, FontFamilies.MONOSPACE, null, 0L, 0L, null, null, 16777183);
            long textColor = expanded ? ColorPalette.Primary : StreamOptionUi.SecondaryTextColor;
            Modifier3 modifierFill = ModifierUtils.fillMaxWidth(base, 1.0f);
            // Shifts the expanded slot right by 6, from bits 9-11 (1024/2048) to bits 3-5 (16/32).
            // That is the second slot of both marqueeText and l, so their expanded argument keeps
            // its change flag.
            int expandedFlags = (dirty >> 6) & 112;
            SpacerRenderer.marqueeText(label, expanded, modifierFill, style, textColor, 2500, 2500, composer, expandedFlags | 0x1B0180, 0);
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.height(base, 4));
            // Shifts the item slot from bits 3-5 (16/32) to the first slot (2/4), matching the
            // first parameter of l and m.
            int itemFlags = (dirty >> 3) & 14;
            l(item, expanded, composer, expandedFlags | itemFlags);
            composer.p(true);
            // m gets layout.showDetails in its expanded position, not the card's focus-driven
            // flag. Only the item slot is forwarded, so m fills its second slot from its own
            // composer check.
            m(item, layout.showDetails, composer, itemFlags);
        }
        // The scope from composer.t() may be null and is checked. It receives a StreamCardUpdate
        // with the same arguments and the caller's original flags i, not dirty; i registers the
        // same class with a trailing 1 instead of 0.
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new StreamCardUpdate(item, layout, expanded, i, 0);
        }
    }

    /**
     * Draws a row of chips at a fixed width, spaced by ItemSpacing, with one c call per element in
     * iteration order. An empty list gives an empty row that still occupies width.
     */
    public static final void b(List list, float width, Composer composer, int i) {
        int dirty;
        composer.d0(517081757);
        if ((i & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // The float width fills its slot through composer.c; the other methods use different
            // checks for objects, booleans and longs.
            dirty |= composer.c(width) ? 32 : 16;
        }
        // With two slots the mask is 19 (bit 0 plus lower values 2 and 16); equality with 18 means
        // neither list nor width reported a change.
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            Modifier3 modifier = ModifierUtils.width(ModifierCompanion.Companion, width);
            GradientSpec arrangement = RowPolicy.start;
            LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.spacedBy(StreamOptionUi.ItemSpacing), Alignment.y, composer, 54);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            composer.b0(-377044345);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // The list is raw, so any element that is not a StreamBadge fails this cast with a
                // ClassCastException.
                StreamBadge badge = (StreamBadge) iterator.next();
                // Each chip gets flag 0, so c runs its own composer check on the badge.
                c(badge, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableAdapter(list, width, i);
        }
    }

    /**
     * Draws one badge chip: a box iconSizeFor(kind) wide and 22 tall, with a tinted fill and
     * border in SmallCornerShape. The box holds an optional Atmos icon and the uppercased label in
     * the chosen color.
     */
    public static final void c(StreamBadge badge, Composer composer, int i) {
        int dirty;
        composer.d0(-638617013);
        if ((i & 6) == 0) {
            dirty = (composer.h(badge) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // With one slot the mask shrinks to 3 and the unchanged value to 2.
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            Intrinsics.checkNotNullParameter(badge, "badge");
                    long color;
                    boolean highlighted = badge.highlighted;
                    String label = badge.label;
                    // A highlighted badge always takes BadgeHighlight, whatever its label.
                    if (highlighted) {
                        color = ColorPalette.BadgeHighlight;
                    } else {
                        // The raw label is matched exactly and case-sensitively, though the shown
                        // text is uppercased later: "4k" gets BadgeDefault yet displays as "4K".
                        // "5.1" and "7.1" share BadgeAudio. A null label throws a
                        // NullPointerException at this switch.
                        switch (label) {
                            case "1080P": color = ColorPalette.BadgeHd1080; break;
                            case "4K": color = ColorPalette.BadgeFourK; break;
                            case "720P": color = ColorPalette.BadgeHd720; break;
                            case "HDR": color = ColorPalette.BadgeHdr; break;
                            case "DV": color = ColorPalette.BadgeDolbyVision; break;
                            case "ATMOS": color = ColorPalette.BadgeAtmos; break;
                            case "5.1": color = ColorPalette.BadgeAudio; break;
                            case "7.1": color = ColorPalette.BadgeAudio; break;
                            case "DTS:X": color = ColorPalette.BadgeDtsX; break;
                            case "DTS": color = ColorPalette.BadgeDts; break;
                            case "REMUX": color = ColorPalette.BadgeRemux; break;
                            case "BLU-RAY": color = ColorPalette.BadgeBluRay; break;
                            case "WEB-DL": color = ColorPalette.BadgeWebDl; break;
                            default: color = ColorPalette.BadgeDefault; break;
                        }
                    }
                    Modifier3 modifier = ModifierCompanion.Companion;
                    ResolutionKind kind = badge.kind;
                    // Width follows the kind (for example 64 for ordinal 1) while height stays 22
                    // for every chip.
                    Modifier3 modifier2 = ModifierUtils.height(ModifierUtils.width(modifier, StreamOptionUi.iconSizeFor(kind)), 22);
                    // The fill is the badge color at 10% alpha and the 1-wide border the same
                    // color at 60%, both in the 5-radius shape.
                    long fillColor = Color2.withAlpha(0.1f, color);
                    CornerShape smallCornerShape = StreamOptionUi.SmallCornerShape;
                    Modifier3 modifier3 = AlphaModifier.border(BackgroundModifier.background(modifier2, fillColor, smallCornerShape), 1, Color2.withAlpha(0.6f, color), smallCornerShape);
                    LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.center, Alignment.y, composer, 54);
                    long hashLong = composer.T;
                    int hashInt = (int) (hashLong ^ (hashLong >>> 32));
                    CompositionLocalMap localMap = composer.l();
                    Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier3);
                    ComposeUtils instance = ComposeUtils.instance;
                    instance.getClass();
                    LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
                    NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                    NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
                    NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
                    NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
                    composer.b0(2082947863);
                    // The icon and its 4 spacer appear only for the AUDIO kind with the label
                    // exactly "ATMOS"; a lowercase "atmos" gets neither the icon nor BadgeAtmos.
                    if (kind == ResolutionKind.AUDIO && Intrinsics.areEqual(label, "ATMOS")) {
                        StreamIcons.atmosIcon(color, null, composer, 0);
                        SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 4));
                    }
                    composer.p(false);
                    // Locale.ROOT keeps the uppercasing the same on every device locale, so
                    // letters such as i never turn into locale-specific forms.
                    String upper = label.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    composer.b0(1067435072);
                    // labelLarge with Medium weight and 0.04em letter spacing, shared in style
                    // with the initials in j.
                    TextStyle2 style = TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).labelLarge, 0L, 0L, FontWeight2.Medium, null, null, Progressions.em(0.04d), 0L, null, null, 16777083);
                    composer.p(false);
                    TextKt.Text(upper, null, color, 0L, null, null, null, 0L, null, null, 0L, 1, false, 1, 0, null, style, composer, 0, 3504, 51194);
                    composer.p(true);
                }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRecipe(badge, i, 19);
        }
    }

    /**
     * Cache status block ItemIconSize wide. Expanded, it is an 88 by 36 node with e's status line
     * and a detail caption below it. Collapsed, it is only e's line inside a box 88 wide.
     */
    public static final void d(StreamItemModel item, boolean expanded, Composer composer, int i) {
        int dirty;
        composer.d0(1909208333);
        if ((i & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            Modifier3 modifier = ModifierCompanion.Companion;
            float iconSize = StreamOptionUi.ItemIconSize;
            if (expanded) {
                composer.b0(1488339296);
                Modifier3 modifier3 = ModifierUtils.height(ModifierUtils.width(modifier, iconSize), 36);
                LayoutResult layoutResult = LayoutBuilder.rememberStyle(RowPolicy.centerVertically, Alignment.A, composer, 6);
                long hashLong = composer.T;
                int hashInt = (int) (hashLong ^ (hashLong >>> 32));
                CompositionLocalMap localMap = composer.l();
                Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier3);
                ComposeUtils instance = ComposeUtils.instance;
                instance.getClass();
                LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, layoutResult);
                NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
                NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
                NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
                // dirty & 14 keeps only the item slot, e's sole parameter; the expanded slot is
                // dropped because e does not take it.
                e(item, composer, dirty & 14);
                // A null detailLabel becomes empty text, so the caption still takes its 16 height
                // in the expanded block.
                String detail = item.detailLabel;
                if (detail == null) {
                    detail = "";
                }
                // The "tnum" font feature asks for tabular figures, keeping digits equal in width
                // as numbers change.
                TextStyle2 style = TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).bodySmall, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151);
                long captionColor = ColorPalette.Secondary;
                TextKt.Text(detail, PaddingModifier.paddingEdges(ModifierUtils.height(modifier, 16), 19, 0.0f, 0.0f, 0.0f, 14), captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 48, 3456, 53240);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1488930435);
                // The collapsed form sets only a width, so its height comes from e's 16-tall row.
                Modifier3 modifier3 = ModifierUtils.width(modifier, iconSize);
                AlignmentSpec alignmentSpec = AlignmentFactory.alignmentFor(Alignment.r, false);
                long hashLong = composer.T;
                int hashInt = (int) (hashLong ^ (hashLong >>> 32));
                CompositionLocalMap localMap = composer.l();
                Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier3);
                ComposeUtils instance = ComposeUtils.instance;
                instance.getClass();
                LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, alignmentSpec);
                NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
                NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
                NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
                e(item, composer, dirty & 14);
                composer.p(true);
                composer.p(false);
            }
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new StreamItemUpdate(item, expanded, i, 0);
        }
    }

    /**
     * Draws the 16-tall cache status row, choosing icon and text from the ordinal of the option's
     * cacheState through f.
     */
    public static final void e(StreamItemModel item, Composer composer, int i) {
        int dirty;
        composer.d0(-909765133);
        if ((i & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            Modifier3 modifier = ModifierUtils.height(ModifierCompanion.Companion, 16);
            LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.start, Alignment.y, composer, 48);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            int ordinal = item.option.cacheState.ordinal();
            // Ordinal 0 draws nothing; the row keeps its 16 height but stays empty.
            if (ordinal == 0) {
                composer.b0(-921248248);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.b0(1505422340);
                long cached = ColorPalette.Cached;
                StreamIcons.cachedIcon(cached, null, composer, 0);
                // Literal texts are passed with flag 6, which fills f's text slot up front so f
                // skips that check; the "Not cached" call does the same.
                f("Cached", cached, composer, 6);
                composer.p(false);
            } else if (ordinal == 2) {
                composer.b0(1505588190);
                String cacheLabel = item.cacheLabel;
                // Ordinal 2 shows cacheLabel with the info icon in CachedFile color when present,
                // and otherwise "Not cached" with its icon in Secondary.
                if (cacheLabel != null) {
                    composer.b0(1505658684);
                    long cachedColor = ColorPalette.CachedFile;
                    StreamIcons.cacheInfoIcon(cachedColor, null, composer, 0);
                    // Flag 0 here, because cacheLabel can differ between passes and f must check
                    // it.
                    f(cacheLabel, cachedColor, composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(1505794371);
                    long secondary = ColorPalette.Secondary;
                    StreamIcons.notCachedIcon(secondary, null, composer, 0);
                    f("Not cached", secondary, composer, 6);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                // Any ordinal above 2 ends in the exception from ExceptionFactory, so a new cache
                // state needs its own branch.
                throw ExceptionFactory.createException(-921270806, composer, false);
            }
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRecipe(item, i, 20);
        }
    }

    /**
     * Draws a 5-wide spacer and then the text in titleSmall with tabular figures, in the given
     * color.
     */
    public static final void f(String text, long color, Composer composer, int i) {
        int dirty;
        composer.d0(-68239350);
        if ((i & 6) == 0) {
            // The text fills its slot through composer.f and the long color through composer.e.
            dirty = i | (composer.f(text) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(ModifierCompanion.Companion, 5));
            // dirty & 14 forwards the text slot as Text's first slot. (dirty << 3) & 896 moves
            // color's slot from bits 3-5 (16/32) to bits 6-8 (128/256), where Text's color
            // argument sits.
            TextKt.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).titleSmall, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151), composer, dirty & 14 | ((dirty << 3) & 896), 3456, 53242);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ColoredTextState(i, 1, color, text);
        }
    }

    /**
     * Draws a 1 by 28 divider filled with Surface on a rectangle shape. There is no dirty mask: i
     * == 0 is the skip test, and both calls in m pass 0.
     */
    public static final void g(int i, Composer composer) {
        composer.d0(941749158);
        if (i == 0 && composer.E()) {
            composer.V();
        } else {
            AlignmentFactory.box(BackgroundModifier.background(ModifierUtils.height(ModifierUtils.width(ModifierCompanion.Companion, 1), 28), ColorPalette.Surface, ColorGroup.RectangleShape), composer, 0);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new LoadingIndicatorUpdate(i, 20);
        }
    }

    /**
     * Builds the provider tag row around j, sized by the caller's modifier; i passes either a
     * weight of 1 or a fixed width.
     */
    public static final void h(StreamItemModel item, boolean expanded, Modifier3 modifier, Composer composer, int i) {
        int dirty;
        composer.d0(-600977522);
        if ((i & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            String providerId = item.option.origin.value;
            Intrinsics.checkNotNullParameter(providerId, "providerId");
            // "plex" in any letter case maps to PlexBrand, so "PLEX" and "Plex" match too. Every
            // other provider gets its color from providerColorRes.
            long color = providerId.equalsIgnoreCase("plex") ? ColorPalette.PlexBrand : MiscUtilsKt.providerColorRes(providerId);
            LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.start, Alignment.y, composer, 48);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            // Rebuilds j's flags. 6 fills the ButtonScope slot, (dirty << 3) & 112 moves item from
            // bits 0-2 to 3-5, and (dirty << 3) & 896 moves expanded from 3-5 to 6-8. Color's slot
            // is left empty for j to check.
            j(item, expanded, color, composer, ((dirty << 3) & 896) | 6 | ((dirty << 3) & 112));
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ProviderTagUpdate(item, expanded, modifier, i);
        }
    }

    /**
     * Single-row layout for valid options: h's provider tag, an optional marquee display name,
     * then an origin label for four known origins.
     */
    public static final void i(StreamItemModel item, StreamLayout layout, boolean expanded, Composer composer, int i) {
        int dirty;
        ButtonScope buttonScope = ButtonScope.instance;
        composer.d0(528023274);
        if ((i & 6) == 0) {
            dirty = (composer.f(buttonScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(item) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(layout) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.g(expanded) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.E()) {
            composer.V();
        } else {
            Regex separator = StreamLabelHelper.separator;
            StreamOption option = item.option;
            boolean isValidStream = StreamLabelHelper.isValidStream(option);
            String originLabel = null;
            String displayName = option.displayName;
            // displayName is kept only for a valid stream with a non-blank name; otherwise it is
            // cleared, and h takes all remaining width with a weight of 1.
            if (!isValidStream || displayName == null || StringUtils2.isBlank(displayName)) {
                displayName = null;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
            if (displayName == null) {
                composer.b0(1626617782);
                // (dirty >> 6) & 112 moves expanded from bits 9-11 to 3-5, and (dirty >> 3) & 14
                // moves item from 3-5 to 0-2, matching h's order of item then expanded.
                h(item, expanded, buttonScope.weight(modifierCompanion, 1.0f, true), composer, ((dirty >> 6) & 112) | ((dirty >> 3) & 14));
                composer.p(false);
            } else {
                composer.b0(1626800651);
                Dp currentDp = new Dp(layout.maxWidth);
                Dp dp = new Dp(StreamOptionUi.MaxLabelWidth);

                // The tag width is the larger of layout.maxWidth and MaxLabelWidth, compared as
                // Dp: a maxWidth of 150 gives 200 and 240 gives 240. The marquee then takes the
                // remaining weight.
                h(item, expanded, ModifierUtils.width(modifierCompanion, ((currentDp.compareTo(dp) < 0 ? dp : currentDp)).value), composer, ((dirty >> 6) & 112) | ((dirty >> 3) & 14));
                SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifierCompanion, 16));
                TextStyle2 style = TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).bodyMedium, 0L, 0L, null, FontFamilies.MONOSPACE, null, 0L, 0L, null, null, 16777183);
                long textColor = expanded ? ColorPalette.Primary : StreamOptionUi.SecondaryTextColor;
                SpacerRenderer.marqueeText(displayName, expanded, buttonScope.weight(modifierCompanion, 1.0f, true), style, textColor, 2500, 2500, composer, ((dirty >> 6) & 112) | 0x1B0000, 0);
                composer.p(false);
            }
            // The same validity test runs again, so the origin label is added only for valid
            // streams.
            if (StreamLabelHelper.isValidStream(option)) {
                String originLower = option.origin.value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(originLower, "toLowerCase(...)");
                // Matching uses the Locale.ROOT lowercase form, so "PLEX" and "Plex" both give
                // "Plex". Any other origin leaves originLabel null, and no label is drawn.
                switch (originLower) {
                    case "plex":
                        originLabel = "Plex";
                        break;
                    case "m3u":
                        originLabel = "M3U";
                        break;
                    case "xtream":
                        originLabel = "Xtream";
                        break;
                    case "stalker":
                        originLabel = "Stalker";
                        break;
                }
            }
            if (originLabel != null) {
                TextStyle2 style = ((AppTheme) composer.j(LocalAppTheme.typographyLocal)).bodyMedium;
                // The label follows the expanded flag, Primary while expanded and Secondary
                // otherwise, unlike the SecondaryTextColor used by the name.
                long labelColor = expanded ? ColorPalette.Primary : ColorPalette.Secondary;
                TextKt.Text(originLabel, PaddingModifier.paddingEdges(modifierCompanion, 12, 0.0f, 0.0f, 0.0f, 14), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 48, 3456, 53240);
            }
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new StreamCardUpdate(item, layout, expanded, i, 1);
        }
    }

    /**
     * Draws a 32-square badge with the item's initials, a 14 spacer, then the full name in
     * titleMedium at a weight of 1. The body sits in a try so any Throwable leaves unchanged
     * through rethrowUnchecked.
     */
    public static final void j(StreamItemModel item, boolean expanded, long color, Composer composer, int i) {
        int dirty;
        try {
            ButtonScope buttonScope = ButtonScope.instance;
            composer.d0(-1409707888);
            if ((i & 6) == 0) {
                dirty = (composer.f(buttonScope) ? 4 : 2) | i;
            } else {
                dirty = i;
            }
            if ((i & 48) == 0) {
                dirty |= composer.h(item) ? 32 : 16;
            }
            if ((i & 384) == 0) {
                dirty |= composer.g(expanded) ? 256 : 128;
            }
            if ((i & 3072) == 0) {
                dirty |= composer.e(color) ? 2048 : 1024;
            }
            if ((dirty & 1171) == 1170 && composer.E()) {
                composer.V();
            } else {
                ModifierCompanion modifier = ModifierCompanion.Companion;
                Modifier3 modifier2 = ModifierUtils.size(modifier, 32);
                // Fill is the provider color at 14% and the 1-wide border at 45%, both with corner
                // radius 8.
                long fillColor = Color2.withAlpha(0.14f, color);
                float cornerRadius = 8;
                Modifier3 modifier3 = AlphaModifier.border(BackgroundModifier.background(modifier2, fillColor, DpConverter.allCorners(cornerRadius)), 1, Color2.withAlpha(0.45f, color), DpConverter.allCorners(cornerRadius));
                AlignmentSpec alignmentSpec = AlignmentFactory.alignmentFor(Alignment.s, false);
                long hashLong = composer.T;
                int hashInt = (int) (hashLong ^ (hashLong >>> 32));
                CompositionLocalMap localMap = composer.l();
                Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier3);
                ComposeUtils instance = ComposeUtils.instance;
                instance.getClass();
                LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.p0();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, alignmentSpec);
                NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
                NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
                NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
                // Initials: first letters of the first two alphanumeric words, or the first two characters of a single word
                Regex separator = StreamLabelHelper.separator;
                String name = item.name;
                Intrinsics.checkNotNullParameter(name, "name");
                // item.name is split with StreamLabelHelper.separator; the pieces it yields decide
                // the initials below.
                Iterable words = StreamLabelHelper.separator.split(name, 0);
                ArrayList cleanedWords = new ArrayList<>(IterableUtils.collectionSizeOrDefault(words, 10));
                for (String word : (Iterable<String>) words) {
                    StringBuilder builder = new StringBuilder();
                    int length = word.length();
                    for (int index = 0; index < length; index++) {
                        char ch = word.charAt(index);
                        // Only letters and digits survive, so punctuation-only pieces become empty
                        // and are dropped next. For example, pieces "(4K)" and "Remux" clean to
                        // "4K" and "Remux" and give "4R".
                        if (Character.isLetterOrDigit(ch)) {
                            ((Appendable) builder).append(ch);
                        }
                    }
                    cleanedWords.add(builder.toString());
                }
                ArrayList nonEmptyWords = new ArrayList<>();
                for (Object word : cleanedWords) {
                    if (((String) word).length() > 0) {
                        nonEmptyWords.add(word);
                    }
                }
                String initials;
                // No usable piece yields empty initials. A single piece gives its first two
                // characters uppercased: "plex" becomes "PL" and "x" becomes "X".
                if (nonEmptyWords.isEmpty()) {
                    initials = "";
                } else if (nonEmptyWords.size() == 1) {
                    initials = StringUtils2.take(2, (String) nonEmptyWords.get(0)).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(initials, "toUpperCase(...)");
                } else {
                    CharSequence first = (CharSequence) nonEmptyWords.get(0);
                    Intrinsics.checkNotNullParameter(first, "<this>");
                    if (first.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    char firstChar = first.charAt(0);
                    CharSequence second = (CharSequence) nonEmptyWords.get(1);
                    Intrinsics.checkNotNullParameter(second, "<this>");
                    if (second.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    // With two or more pieces, only the first letters of the first two count:
                    // "the", "big", "show" gives "TB".
                    initials = ("" + firstChar + second.charAt(0)).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(initials, "toUpperCase(...)");
                }
                // (dirty >> 3) & 896 moves color's slot from bits 9-11 to bits 6-8, Text's color
                // position.
                TextKt.Text(initials, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).titleMedium, 0L, 0L, FontWeight2.Medium, null, null, Progressions.em(0.04d), 0L, null, null, 16777083), composer, (dirty >> 3) & 896, 3456, 53242);
                composer.p(true);
                SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 14));
                // The name takes the rest of the row after the initials box and spacer, coloured
                // by the expanded flag.
                TextKt.Text(item.name, buttonScope.weight(modifier, 1.0f, true), expanded ? ColorPalette.Primary : StreamOptionUi.SecondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((AppTheme) composer.j(LocalAppTheme.typographyLocal)).titleMedium, composer, 0, 3120, 55288);
            }
            RecomposeScope scope = composer.t();
            if (scope != null) {
                scope.d = new UpdateScreenLambda(item, expanded, color, i);
            }
        } catch (Throwable th) {
            // Whatever the body throws, checked or unchecked, is thrown again without a wrapper.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Draws a banner chip 16 tall and at least 22 wide, with the banner text in labelSmall,
     * coloured by whether it is selected.
     */
    public static final void k(BannerState banner, Modifier3 modifier, Composer composer, int i) {
        int dirty;
        composer.d0(411920205);
        if ((i & 6) == 0) {
            dirty = (composer.h(banner) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            ModifierCompanion modifier2 = ModifierCompanion.Companion;
            float padding = 4;
            CornerShape shape = DpConverter.allCorners(padding);
            Modifier3 modifier3 = ModifierUtils.widthIn(ModifierUtils.height(modifier2, 16), 22, 0.0f, 2);
            // Selected: a Primary fill at 12% and a border at 80%. Otherwise only a Primary border
            // at 25% with no fill. Both use the 4-radius shape.
            Modifier3 modifier4 = banner.selected ? AlphaModifier.border(BackgroundModifier.background(modifier3, Color2.withAlpha(0.12f, ColorPalette.Primary), shape), 1, Color2.withAlpha(0.8f, ColorPalette.Primary), shape) : AlphaModifier.border(modifier3, 1, Color2.withAlpha(0.25f, ColorPalette.Primary), shape);
            // The caller's modifier comes first, then the decoration, then the padding of 4, so
            // the padding lies inside the border.
            Modifier3 modifier5 = PaddingModifier.paddingWithDefaults(modifier.then(modifier4), padding, 0.0f, 2);
            AlignmentSpec alignmentSpec = AlignmentFactory.alignmentFor(Alignment.s, false);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier5);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, alignmentSpec);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            TextKt.Text(banner.text, null, banner.selected ? ColorPalette.Primary : ColorPalette.Secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((AppTheme) composer.j(LocalAppTheme.typographyLocal)).labelSmall, composer, 0, 3456, 53242);
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new BannerTagUpdate(banner, modifier, i, 1);
        }
    }

    /**
     * Draws the 16-tall line: a provider dot, then "name · subtitle", then either a banner chip
     * with codec text, or the codec text alone.
     */
    public static final void l(StreamItemModel item, boolean expanded, Composer composer, int i) {
        int dirty;
        composer.d0(-758594611);
        if ((i & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            long color = expanded ? ColorPalette.Primary : ColorPalette.Secondary;
            TextStyle2 style = ((AppTheme) composer.j(LocalAppTheme.typographyLocal)).bodySmall;
            StreamOption option = item.option;
            // Null parts are dropped before joining, so a missing subtitle leaves just the name
            // with no dangling " · ".
            String title = CollectionUtils.joinToString(JoinUtil.listOfNotNull(new String[]{item.name, item.subtitle}), " · ", null, null, null, 62);
            VideoCodec codec = option.videoCodec;
            // A null codec maps to -1; otherwise its ordinal goes through the switch map, whose
            // values 1 to 5 name a codec and 6 yields no name.
            int ordinal = codec == null ? -1 : EnumSwitchMaps5.$SwitchMap$unnamed$gl[codec.ordinal()];
            String codecLabel = null;
            String codecName = switch (ordinal) {
                case -1, 6 -> null;
                case 1 -> "H.264";
                case 2 -> "HEVC";
                case 3 -> "AV1";
                case 4 -> "VP9";
                case 5 -> "MPEG-2";
                // Any other value from the switch map throws, so each new codec constant needs a
                // case here.
                default -> throw new IllegalEnumException(0);
            };
            Number number = option.bitDepth;
            if (number != null) {
                // Depths of 8 or less are hidden; only a greater depth produces a label built from
                // the number and "-bit".
                if (number.intValue() <= 8) {
                    number = null;
                }
                if (number != null) {
                    codecLabel = StringUtils.withSuffix(number.intValue(), "-bit");
                }
            }
            // For example, HEVC at depth 10 gives "HEVC · 10-bit" and at depth 8 just "HEVC". No
            // codec and no depth give "", which suppresses the codec text below.
            String codecInfo = CollectionUtils.joinToString(JoinUtil.listOfNotNull(new String[]{codecName, codecLabel}), " · ", null, null, null, 62);
            ModifierCompanion modifier = ModifierCompanion.Companion;
            Modifier3 modifier2 = ModifierUtils.height(modifier, 16);
            VerticalAlignment alignment = Alignment.y;
            LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.start, alignment, composer, 48);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier2);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            // An 8-size circle in the color from providerColorRes; unlike h, this dot has no
            // special case for "plex".
            AlignmentFactory.box(BackgroundModifier.background(ModifierUtils.size(modifier, 8), MiscUtilsKt.providerColorRes(option.origin.value), DpConverter.circle), composer, 0);
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 6));
            float weight = 1.0f;
            if (!(weight > 0.0d)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // A constraint with weight 1 gives the title the remaining space, pushing the banner
            // and codec text to the row's end.
            SizeConstraint layoutModifier = new SizeConstraint(FlowUtils.range(weight, Float.MAX_VALUE), false);
            TextKt.Text(title, layoutModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
            BannerState banner = item.banner;
            if (banner != null) {
                composer.b0(138635067);
                k(banner, PaddingModifier.paddingWithDefaults(modifier, 8, 0.0f, 2), composer, 48);
                // With a banner, the codec text follows the chip with no leading separator.
                // Without one it is prefixed with " · " so it reads as part of the title.
                if (codecInfo.length() > 0) {
                    TextKt.Text(codecInfo, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3456, 53242);
                }
                composer.p(false);
            } else if (codecInfo.length() > 0) {
                composer.b0(138854516);
                TextKt.Text(" · ".concat(codecInfo), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3456, 53242);
                composer.p(false);
            } else {
                composer.b0(138956382);
                composer.p(false);
            }
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new StreamItemUpdate(item, expanded, i, 2);
        }
    }

    /**
     * Draws the details row: spacer, divider, spacer, d's cache block, spacer, divider, spacer,
     * then the size label in a fixed width of 64.
     */
    public static final void m(StreamItemModel item, boolean expanded, Composer composer, int i) {
        int dirty;
        composer.d0(-1694401992);
        if ((i & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.g(expanded) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            VerticalAlignment alignment = Alignment.y;
            ModifierCompanion modifier = ModifierCompanion.Companion;
            LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.start, alignment, composer, 48);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 12));
            g(0, composer);
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 12));
            // dirty & 126 forwards both slots unchanged, because d takes item and expanded in the
            // same order.
            d(item, expanded, composer, dirty & 126);
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 12));
            g(0, composer);
            SpacerRenderer.ProvideLocals(composer, ModifierUtils.width(modifier, 12));
            String size = item.sizeLabel;
            // A null sizeLabel becomes empty text; the width of 64 still reserves the space, so
            // sizes line up across cards.
            if (size == null) {
                size = "";
            }
            // Size text is Primary in titleMedium with tabular figures, so differing sizes keep
            // equal digit widths.
            TextKt.Text(size, ModifierUtils.width(modifier, 64), ColorPalette.Primary, 0L, null, null, null, 0L, null, new TextLayoutHandler(6), 0L, 0, false, 1, 0, null, TextStyle2.copy(((AppTheme) composer.j(LocalAppTheme.typographyLocal)).titleMedium, 0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151), composer, 48, 3456, 52728);
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new StreamItemUpdate(item, expanded, i, 1);
        }
    }

    /**
     * Entry point for one option card. It holds the expanded flag in composer slots and builds the
     * modifier chain: size, gradient background, border, focus scaling, focus callback, click,
     * padding. It then delegates to i for valid options and to a for the rest.
     */
    public static final void n(StreamItemModel item, StreamLayout layout, ActionCallback onClick, Modifier3 modifier, Composer composer, int i) {
        int dirty;
        // onClick is null-checked before any composer call, so a null callback fails at once.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.d0(-891918244);
        if ((i & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(layout) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(1357419143);
            // A value is created only when composer.P() yields ComposerDefaults.EMPTY and is then
            // passed to composer.m0. The focus callback and the ClickHandler follow the same
            // steps. The flag starts as false.
            Object expandedValue = composer.P();
            EmptyMarker2 empty = ComposerDefaults.EMPTY;
            if (expandedValue == empty) {
                expandedValue = MutableStateFactory.createMutableState(Boolean.FALSE);
                composer.m0(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            composer.p(false);
            Regex separator = StreamLabelHelper.separator;
            boolean isValid = StreamLabelHelper.isValidStream(item.option);
            // Valid options get a height of 52 and the rest 56, both at the full width allowed by
            // the caller's modifier.
            Modifier3 modifier2 = ModifierUtils.height(ModifierUtils.fillMaxWidth(modifier, 1.0f), isValid ? CompactRowHeight : CollapsedRowHeight);
            LinearGradientBrush brush = ItemBorderBrush;
            CornerShape shape = ItemCornerShape;
            Modifier3 modifier3 = AlphaModifier.border(BackgroundModifier.backgroundBrush(modifier2, brush, shape, 4), 1, ColorPalette.Surface, shape);
            float padding = ItemPadding;
            Modifier3 modifier4 = AutoClearFocusBehavior.focusableCardScale(modifier3, 1.0f, 0L, padding, false, false, composer, 22);
            composer.b0(1357433471);
            Object focusCallback = composer.P();
            if (focusCallback == empty) {
                // The focus callback is built from expandedState; apart from the two reads below,
                // this is the only use of expandedState in this file.
                focusCallback = new StateSetterLambda(expandedState, 3);
                composer.m0(focusCallback);
            }
            Modifier3 modifier5 = StringUtils.focusable(composer, false, modifier4, (Function1) focusCallback, 1357436268);
            Object interactionValue = composer.P();
            if (interactionValue == empty) {
                interactionValue = new ClickHandler();
                composer.m0(interactionValue);
            }
            ClickHandler interactionSource = (ClickHandler) interactionValue;
            composer.p(false);
            // onClick is attached with the reused ClickHandler. The padding call gets 16 and, for
            // invalid options, 10 instead of 0.
            Modifier3 modifier6 = PaddingModifier.padding(EffectRunner.clickable(modifier5, interactionSource, null, false, null, onClick, 28), 16, isValid ? (float) 0 : 10);
            VerticalAlignment alignment = Alignment.y;
            LayoutMeasure measure = RowMeasurer.rowMeasurePolicy(RowPolicy.start, alignment, composer, 48);
            long hashLong = composer.T;
            int hashInt = (int) (hashLong ^ (hashLong >>> 32));
            CompositionLocalMap localMap = composer.l();
            Modifier3 composedModifier = ComposeNodeHelper.materialize(composer, modifier6);
            ComposeUtils instance = ComposeUtils.instance;
            instance.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            NodeUpdater.setInt(composer, hashInt, ComposeNodeKeys.SetCompositeKeyHash);
            NodeUpdater.setFlag(composer, ComposeNodeKeys.FlagUpdate);
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, composedModifier);
            if (isValid) {
                composer.b0(-1475760948);
                // The current expanded value is read and passed down. Flags: 6 fills the
                // ButtonScope slot, and item and layout shift from bits 0-2 and 3-5 into 3-5 and
                // 6-8. The expanded slot is left empty for the callee to check.
                i(item, layout, ((Boolean) ((StateAccess) expandedState).getValue()).booleanValue(), composer, ((dirty << 3) & 896) | 6 | ((dirty << 3) & 112));
            } else {
                composer.b0(-1475759479);
                a(item, layout, ((Boolean) ((StateAccess) expandedState).getValue()).booleanValue(), composer, ((dirty << 3) & 896) | 6 | ((dirty << 3) & 112));
            }
            composer.p(false);
            composer.p(true);
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The registered object keeps all four arguments and the caller's flags i, so the card
            // can be rebuilt with the same inputs.
            scope.d = new ComposableDispatcher3(item, layout, onClick, modifier, i, 23);
        }
    }

    // Badge width for each badge kind
    public static final float iconSizeFor(ResolutionKind kind) {
        Intrinsics.checkNotNullParameter(kind, "<this>");
        // Ordinals 0 to 3 map to chip widths 54, 64, 72 and 70; any other ordinal throws, so a new
        // kind needs a width here.
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            return 54;
        }
        if (ordinal == 1) {
            return 64;
        }
        if (ordinal == 2) {
            return 72;
        }
        if (ordinal == 3) {
            return 70;
        }
        throw new IllegalEnumException(0);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is, checked or
     * not. The RuntimeException return type only lets callers write throw before the call.
     */
    private static  <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
