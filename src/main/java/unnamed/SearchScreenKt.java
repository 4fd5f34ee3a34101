/*
 * Draws a search screen as composable functions: a search bar, recent-search chips, provider
 * summaries, a results list grouped into movies, series, live channels and airing programmes, plus
 * intro, no-match and placeholder states. SearchScreen is the entry point: it resolves a
 * SearchViewModel unless one is given, collects its state, remembers focus requesters and hands
 * them to SearchScreenContent inside the app theme. Each composable first builds a changed-bits
 * mask from its arguments and skips its body when nothing changed. Otherwise it remembers its own
 * state in composer slots, emits layout nodes in a fixed setter order, and finally registers a
 * restart lambda that can re-run it with the same arguments. Focus and editing flags live in
 * remembered MutableState objects that are private to each composable; handlers such as
 * FocusStateSetter capture them, so those handlers only need to be created once.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members: dimension constants assigned once in the static initializer,
 * composable functions that take a Composer and a changed-bits int, and one helper that adds a
 * section to a lazy list.
 */
public abstract class SearchScreenKt {
    /**
     * 16; the gap between recent-search list items in ResultSections and the horizontal gap
     * between cells of the placeholder grid.
     */
    public static final float HorizontalPadding;
    /**
     * 24; used here only as the vertical gap between rows of the placeholder grid.
     */
    public static final float SectionSpacing;
    /**
     * 320; the fixed width of each RecentItemCard before focus highlighting is applied.
     */
    public static final float CardWidth;
    /**
     * 192; despite its name, ResultCard applies it as a width and then adds a 1.6666 (5:3) aspect
     * ratio, so the other dimension follows from this value.
     */
    public static final float PosterHeight;
    public static final float ImageHeight;
    /**
     * 56; the side length of the square logo box at the start of RecentItemCard.
     */
    public static final float RowHeight;
    /**
     * 14; start padding for SectionHeader, start and end padding for RecentSearchesHeader, and the
     * first and third values of ChipPadding.
     */
    public static final float ContentPadding;
    /**
     * Content padding of the lazy column in ResultSections; built in the static initializer from
     * ContentPadding and 10.
     */
    public static final PaddingValues2 ChipPadding;
    /**
     * 220; upper bound passed to widthIn for RecentSearchChip, so long queries cannot stretch a
     * chip wider than this.
     */
    public static final float SearchBarWidth;
    /**
     * 10; the gap between CardLabel and the card content in LabeledCard.
     */
    public static final float SmallSpacing;

    static {
        HorizontalPadding = 16;
        SectionSpacing = 24;
        ImageHeight = 128;
        CardWidth = 320;
        RowHeight = 56;
        PosterHeight = 192;
        ContentPadding = 14;
        // This single 10 feeds both ChipPadding (second and fourth values, alternating with
        // ContentPadding 14) and SmallSpacing, so changing it moves the list padding and the label
        // gap together.
        float vertical = 10;
        ChipPadding = new PaddingValues2(ContentPadding, vertical, ContentPadding, vertical);
        SmallSpacing = vertical;
        SearchBarWidth = 220;
    }

    /**
     * Static intro shown when there are no recent searches: a column pushed down by 80 that holds
     * a 96-size accent circle with a 48-size search icon, a headline and one line of body text.
     */
    public static final void SearchIntro(int changed, Composer composer) {
        composer.startRestartGroup(-1215593078);
        // There are no parameters, so there are no per-argument bits; a changed value of 0 means
        // the caller forces nothing, and the whole body can be skipped while the composer is
        // skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // 80 is passed in the top position of paddingMasked, and fillWidth stretches the
            // column across its parent so centerHorizontally has room to centre.
            Modifier4 columnModifier = PaddingModifier.paddingMasked(SizeModifiers.fillWidth, 0.0F, 80, 0.0F, 0.0F, 13);
            HorizontalAlignment centered = Alignments.centerHorizontally;
            // spacedBy(14) puts a 14 gap between the circle, the headline and the body text.
            BoxLayout columnPolicy = BoxLayoutFactory.columnMeasurePolicy(SizeFactory.spacedBy(14), centered, composer, 54);
            // Layout nodes are emitted inline: measure policy, locals, key hash, then the modifier.
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR of its high and low halves; for
            // example a key of 0x0000000100000002 gives 1 ^ 2 = 3, which the node stores as its
            // key hash.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            // The modifier is materialized against the current composer before the node receives
            // it, using the local map read just above.
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, columnModifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            // While inserting, this position has no node yet, so one is created from the
            // constructor; on recomposition the existing node is reused and the setters below run
            // against it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ColumnLayout.setCompositeKeyHash;
            Updater.setKeyHash(composer, hash, setKeyHash);
            NodeAction onAttach = ColumnLayout.onAttach;
            // onAttach runs after the key hash is set and before the modifier; every node emitted
            // in this class follows this same order.
            Updater.apply(composer, onAttach);
            NodeSetter setModifier = ColumnLayout.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The circle is built inside out: size 96 first, then a circular clip, then the
            // accentContainer fill, so the fill takes the clipped shape.
            Modifier4 circleModifier = ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.size(base, 96), CornerShapes.CircleCorners), AnimationSpecs2.accentContainer, Alignment.rectangle);
            // A centred box policy keeps the icon in the middle of the 96 circle.
            AlignmentSpec boxPolicy = AlignmentModifiers.boxMeasurePolicy(Alignments.center, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier4 boxMaterialized = ComposeNodeFactory.materializeModifier(composer, circleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The inner box reuses the column's constructor and setters; only its measure policy,
            // local map, key hash and modifier differ.
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            // setKeyHashAndApply performs the key-hash set and the onAttach action in one call,
            // keeping the same order as the outer node.
            ComposeHelpers.setKeyHashAndApply(boxHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, boxMaterialized);
            IconImage icon = AppHelpers.searchIcon();
            long tint = AnimationSpecs2.accent;
            AnimatedTextKt.icon(icon, null, SizeModifiers.size(base, 48), tint, composer, 432, 0);
            // Closes the circle box node; the column stays open for the two text lines and is
            // closed by the next end(true).
            composer.end(true);
            CompositionLocalKey typography = TypographyProvider.LocalTypography;
            TextStyle2 style = ((TypographyStyles) composer.consume(typography)).headline;
            long textColor = AnimationSpecs2.textPrimary;
            // 4 goes in the top position of the padding, adding a little more space above the
            // headline than the column's 14 gap alone.
            TextComposable.text("Search across your sources", PaddingModifier.paddingMasked(base, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65528);
            style = ((TypographyStyles) composer.consume(typography)).body;
            TextComposable.text("Find movies, series and channels from every enabled provider.", null, AnimationSpecs2.textSecondary, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
            composer.end(true);
        }
        // When the composer returns a scope, its block is set so that this function alone can be
        // re-run later with the same changed value.
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IntRestartLambda(changed, 17);
        }
    }

    /**
     * A "Clear all" text link whose colour switches from textSecondary to textHighlight while it
     * has focus. A remembered Boolean state holds focus and is written by a FocusStateSetter
     * registered through onFocusChanged. A remembered Modifier5 instance and clock2 are passed to
     * clickableWithInteraction.
     */
    public static final void ClearAllButton(Clock2 clock2, Composer composer, int i) {
        composer.startRestartGroup(1514790430);
        // Single-argument skip test: if the caller left bits 1–2 empty they become 4 when clock2
        // changed or 2 when it did not; the body is skipped only when the low two bits equal 2,
        // meaning unchanged and bit 0 clear.
        if ((((i & 6) == 0 ? (composer.changedInstance(clock2) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(650794884);
            // rememberedValue returns the Empty marker the first time this slot is visited; only
            // then is the state created and stored, so later recompositions keep the same
            // MutableState and its focus value.
            Object P = composer.rememberedValue();
            EmptyMarker2 cVar = ComposerCompanion.Empty;
            if (P == cVar) {
                P = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState focused = (MutableState) P;
            // Reads the following remembered slot with the same Empty check, so the Modifier5
            // given to clickableWithInteraction is the same object on every recomposition.
            Object g = StringBuilders.nextGroupRemembered(650796713, composer, false);
            if (g == cVar) {
                g = new Modifier5();
                composer.updateRememberedValue(g);
            }
            Modifier5 b = (Modifier5) g;
            composer.end(false);
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelLarge;
            // Reading the focused state here makes this function recompose whenever focus changes,
            // which is how the colour follows focus.
            long dVar = ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.textHighlight : AnimationSpecs2.textSecondary;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // 8 serves as both the highlight corner radius and the horizontal text padding further
            // down.
            float radius = 8;
            Modifier4 ve = AppHelpers3.focusHighlight(modifier, 0.0F, 0L, radius, false, false, composer, 55);

            composer.startReplaceGroup(650811612);
            Object P2 = composer.rememberedValue();
            if (P2 == cVar) {
                // The setter captures only the remembered state, whose identity never changes, so
                // it is created once without any key.
                P2 = new FocusStateSetter(focused, 24);
                composer.updateRememberedValue(P2);
            }
            Function1 lVar2 = (Function1) P2;
            composer.end(false);

            // The chain runs focusHighlight, onFocusChanged, clickableWithInteraction, then
            // padding of 8 by 4; padding comes last so it lies inside the clickable, highlighted
            // area.
            TextComposable.text("Clear all", PaddingModifier.paddingSymmetric(ConnectionFieldList.clickableWithInteraction(PaddingModifier.onFocusChanged(ve, lVar2), b, null, false, null, clock2, 28), radius, 4), dVar, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65528);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps clock2 and the original i, so a re-run recomputes the
            // change bits the same way.
            scopeUpdate.block = new CallbackRestartLambda(clock2, i, 6);
        }
    }

    /**
     * A rounded chip labelled str whose fill becomes j while focused and surface otherwise; when z
     * is true it requests focus for itself once through a launched effect. clock2 goes to
     * clickable, and focus is tracked in a remembered Boolean state.
     */
    public static final void FilterChip(String str, long j, boolean z, Clock2 clock2, Composer composer, int i) {
        composer.startRestartGroup(409552938);
        int i3;
        // Each parameter owns a 3-bit slot: str bits 1–2 (6), j bits 4–5 (48), z bits 7–8 (384),
        // clock2 bits 10–11 (3072); a slot the caller left at zero gets the high value (4, 32,
        // 256, 2048) when changed, the low value (2, 16, 128, 1024) when not.
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= (composer.changed(j) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            i3 |= (composer.changed(z) ? 256 : 128);
        }
        if ((i & 3072) == 0) {
            i3 |= (composer.changedInstance(clock2) ? 2048 : 1024);
        }
        // 1171 keeps bit 0 plus the low bit of every slot; it equals 1170 (2 + 16 + 128 + 1024)
        // only when all four arguments are unchanged and bit 0 is clear, so any changed argument
        // runs the body.
        if ((i3 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(507529192);
            Object P = composer.rememberedValue();
            EmptyMarker2 cVar = ComposerCompanion.Empty;
            if (P == cVar) {
                P = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState focused = (MutableState) P;
            Object L = StringBuilders.nextGroupRemembered(507530947, composer, false);
            // On the first pass a new FocusRequester comes from rememberNewFocusRequester;
            // afterwards the stored one is reused, so the focusRequester modifier and the focus
            // effect refer to the same object.
            FocusRequester b = (FocusRequester) (L == cVar ? ComposeHelpers.rememberNewFocusRequester(composer) : L);

            composer.end(false);
            // The if-block sits in its own replace group so that the remembered slots after it
            // stay at fixed positions whether z is true or false.
            composer.startReplaceGroup(507532112);
            if (z) {
                Unit aVar = Unit.INSTANCE;
                composer.startReplaceGroup(507533842);
                Object P2 = composer.rememberedValue();
                if (P2 == cVar) {
                    // The effect block captures only the remembered requester, so it is created
                    // once; it asks that requester for focus.
                    P2 = new RequestFocusEffect(b, null);
                    composer.updateRememberedValue(P2);
                }
                SuspendBlock pVar = (SuspendBlock) P2;
                composer.end(false);
                // Keyed on the constant Unit.INSTANCE, so the effect is never restarted by a key
                // change while z stays true.
                ConnectionFieldList.launchedEffect(composer, pVar, aVar);
            }
            composer.end(false);

            // The title style is copied with a semiBold weight; the other arguments keep the
            // style's own values.
            TextStyle2 c = TextStyle2.copy(((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).title, 0L, 0L, FontWeight.semiBold, null, null, 0L, 0L, null, null, 16777211);
            // Text uses textOnFocused while focused so it stays readable against the j fill;
            // textPrimary sits on surface otherwise.
            long dVar = ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.textOnFocused : AnimationSpecs2.textPrimary;

            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float radius = 12;
            // Rounded 12 clip, then the fill, then the focusRequester link, then focusHighlight
            // with the same radius 12, so the highlight outline matches the clipped corners.
            Modifier4 ve = AppHelpers3.focusHighlight(Assertions.focusRequester(ModifierBuilder.background(CoroutineUtils.clip(modifier, CornerShapes.rounded(radius)), ((Boolean) focused.getValue()).booleanValue() ? j : AnimationSpecs2.surface, Alignment.rectangle),
                    b), 0.0F, 0L, radius, false, false, composer, 55);

            composer.startReplaceGroup(507550944);
            Object P3 = composer.rememberedValue();
            if (P3 == cVar) {
                P3 = new FocusStateSetter(focused, 22);
                composer.updateRememberedValue(P3);
            }
            Function1 lVar2 = (Function1) P3;
            composer.end(false);

            // Padding of 28 by 10 sits inside the clickable area; i3 & 14 forwards str's slot bits
            // so the text call reuses what is already known about str.
            TextComposable.text(str, PaddingModifier.paddingSymmetric(ConnectionFieldList.clickable(PaddingModifier.onFocusChanged(ve, lVar2), false, null, clock2, 15), 28, 10), dVar, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, c, composer, i3 & 14, 0, 65528);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda stores all four arguments plus i, so a re-run rebuilds the same
            // chip.
            scopeUpdate.block = new FilterChipRestartLambda(str, j, z, clock2, i);
        }
    }

    /**
     * A small "Clear" button made of an icon and a label. While focused it shows an accent fill at
     * 0.22 alpha with a 1.5 accent border; unfocused it shows textMuted at 0.1 alpha and no
     * border. clock2 goes to clickableWithInteraction.
     */
    public static final void ClearSearchButton(Clock2 clock2, Composer composer, int i) {
        composer.startRestartGroup(-190101211);
        // Same single-slot skip test as ClearAllButton: skip only when clock2's slot reads
        // unchanged (2) and bit 0 is clear.
        if ((((i & 6) == 0 ? (composer.changedInstance(clock2) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1081523913);
            Object P = composer.rememberedValue();
            EmptyMarker2 cVar = ComposerCompanion.Empty;
            if (P == cVar) {
                P = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState focused = (MutableState) P;
            Object g = StringBuilders.nextGroupRemembered(1081525742, composer, false);
            if (g == cVar) {
                g = new Modifier5();
                composer.updateRememberedValue(g);
            }
            Modifier5 b = (Modifier5) g;
            composer.end(false);

            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float radius = 8;
            // The background and the optional border both read focused, so the whole look flips on
            // each focus change; when unfocused, then() appends the bare EmptyModifier, which adds
            // nothing.
            Modifier4 pe2 = ModifierBuilder.background(CoroutineUtils.clip(modifier, CornerShapes.rounded(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.copyAlpha(0.22F, AnimationSpecs2.accent) : ColorValue.copyAlpha(0.1F, AnimationSpecs2.textMuted), Alignment.rectangle)
                    .then(((Boolean) focused.getValue()).booleanValue() ? Assertions.border(modifier, (float) 1.5, AnimationSpecs2.accent, CornerShapes.rounded(radius)) : modifier);

            composer.startReplaceGroup(1081545601);
            Object P2 = composer.rememberedValue();
            if (P2 == cVar) {
                // Created once because it captures only the remembered focus state.
                P2 = new FocusStateSetter(focused, 23);
                composer.updateRememberedValue(P2);
            }
            Function1 lVar2 = (Function1) P2;
            composer.end(false);

            Modifier4 pe3 = ConnectionFieldList.clickableWithInteraction(PaddingModifier.onFocusChanged(pe2, lVar2), b, null, false, null, clock2, 28);
            // 6 is both the vertical padding and the gap between icon and label, so the two stay
            // visually balanced.
            float spacing = 6;
            Modifier4 ii = PaddingModifier.paddingSymmetric(pe3, 12, spacing);
            VerticalAlignment centered = Alignments.centerVertically;
            // Row policy with the 6 gap and vertical centring; this row is the only node the
            // button emits.
            RowLayout dlVar = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(spacing), centered, composer, 54);
            long dVar2 = composer.compoundKeyHash;
            int i3 = (int) (dVar2 ^ dVar2 >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 ye = ComposeNodeFactory.materializeModifier(composer, ii);
            Columns.INSTANCE.getClass();
            NodeFactory setter = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, dlVar);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, i3, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, ye);

            IconImage icon = ConnectionFieldList.clearIcon();
            long dVar = ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.accent : AnimationSpecs2.textSecondary;
            // The icon carries the content description "Clear search" and is 16 in size; its tint
            // follows focus like the label colour below.
            AnimatedTextKt.icon(icon, "Clear search", SizeModifiers.size(modifier, 16), dVar, composer, 432, 0);

            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelMedium;
            TextComposable.text("Clear", null, ((Boolean) focused.getValue()).booleanValue() ? AnimationSpecs2.textPrimary : AnimationSpecs2.textSecondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
            // Closes the row node opened above.
            composer.end(true);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CallbackRestartLambda(clock2, i, 4);
        }
    }

    /**
     * Shows a dialog, configured by DialogOptions(3), whose body is a composable lambda built from
     * onDismiss and onConfirm; onDismiss is also the dialog's first argument.
     */
    public static final void SearchSurface(Clock2 onConfirm, Clock2 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(-420951758);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onConfirm) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= (composer.changedInstance(onDismiss) ? 32 : 16);
        }
        // 19 keeps bit 0 and the low bits of both slots; 18 means onConfirm and onDismiss are both
        // unchanged.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // (i2 >> 3) & 14 moves onDismiss's slot from bits 4–6 down to bits 1–3, because
            // onDismiss is the first argument of dialog, before the constant 432 is ORed in.
            Dependencies.dialog(onDismiss, new DialogOptions(3), ShapeStateKt.composableLambda(-1424771205, new ComposeLambda4(onDismiss, 6, onConfirm), composer), composer, ((i2 >> 3) & 14) | 432);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TwoCallbackRestartLambda(onConfirm, onDismiss, i, 2);
        }
    }

    /**
     * Chooses between two idle views: when idleState has recent searches it shows ResultSections
     * with them and the given list and handlers; otherwise it shows SearchIntro.
     */
    public static final void ResultsContent(IdleState idleState, List list, Function1 lVar, Function1 lVar2, Clock2 clock2, Clock2 clock22, Composer composer, int i) {
        composer.startRestartGroup(-324079799);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(idleState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= (composer.changedInstance(list) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            i2 |= (composer.changedInstance(lVar) ? 256 : 128);
        }
        if ((i & 3072) == 0) {
            i2 |= (composer.changedInstance(lVar2) ? 2048 : 1024);
        }
        if ((i & 24576) == 0) {
            i2 |= (composer.changedInstance(clock2) ? 16384 : 8192);
        }
        if ((196608 & i) == 0) {
            i2 |= (composer.changedInstance(clock22) ? 131072 : 65536);
        }
        // Six slots: 74899 keeps bit 0 and the low bit of each slot, and 74898 (2 + 16 + 128 +
        // 1024 + 8192 + 65536) means all six arguments are unchanged.
        if ((i2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!idleState.recentSearches.isEmpty()) {
            // Each branch gets its own replace group so switching between recent searches and the
            // intro replaces the content instead of mixing their slots.
            composer.startReplaceGroup(1158968147);
            // i2 & 0x7fff0 keeps bits 4–18, the slots of list through clock22, which sit in the
            // same positions as ResultSections' second to sixth parameters; the first slot is
            // cleared, so ResultSections checks recentSearches itself.
            ResultSections(idleState.recentSearches, list, lVar, lVar2, clock2, clock22, composer, i2 & 0x7fff0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1159293275);
            // SearchIntro takes 0 because it has no arguments whose change state could be passed
            // on.
            SearchIntro(0, composer);
            composer.end(false);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SixArgRestartLambda(idleState, list, lVar, lVar2, clock2, clock22, i, 5);
        }
    }

    /**
     * A focused, editable text field that holds its own TextFieldValue seeded from str. It
     * requests focus once on entry, sends each edit to lVar, triggers clock2 from the keyboard
     * action and clock22 on focus loss. Handlers that capture a parameter are rebuilt only when
     * that parameter's slot reports a change.
     */
    public static final void SearchTextField(String str, TextStyle2 textStyle2, Function1 lVar, Clock2 clock2, Clock2 clock22, Composer composer, int i) {
        composer.startRestartGroup(-905289492);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= (composer.changed(textStyle2) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            i2 |= (composer.changedInstance(lVar) ? 256 : 128);
        }
        if ((i & 3072) == 0) {
            i2 |= (composer.changedInstance(clock2) ? 2048 : 1024);
        }
        if ((i & 24576) == 0) {
            i2 |= (composer.changedInstance(clock22) ? 16384 : 8192);
        }
        // Five slots: 9362 = 2 + 16 + 128 + 1024 + 8192 means every argument is unchanged and bit
        // 0 is clear.
        if ((i2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1450570435);
            Object P = composer.rememberedValue();
            EmptyMarker2 cVar = ComposerCompanion.Empty;
            // The FocusRequester is remembered so the focusRequester modifier and the focus effect
            // below share one instance.
            FocusRequester b = (FocusRequester) (P == cVar ? ComposeHelpers.rememberNewFocusRequester(composer) : P);
            Object L = StringBuilders.nextGroupRemembered(1450572040, composer, false);
            if (L == cVar) {
                L = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(L);
            }
            MutableState focused = (MutableState) L;
            Object L2 = StringBuilders.nextGroupRemembered(1450576253, composer, false);
            if (L2 == cVar) {
                int length = str.length();
                // Cursor starts at the end of the current query.
                L2 = StateFactory.mutableStateOf(new TextFieldValue(4, ComposerUtils.range(length, length), str));
                composer.updateRememberedValue(L2);
            }
            MutableState fieldValue = (MutableState) L2;
            composer.end(false);
            Unit aVar = Unit.INSTANCE;
            composer.startReplaceGroup(1450579826);
            Object P2 = composer.rememberedValue();
            if (P2 == cVar) {
                P2 = new TextFieldFocusEffect(b, null);
                composer.updateRememberedValue(P2);
            }
            SuspendBlock pVar = (SuspendBlock) P2;
            composer.end(false);
            // The effect block, created once from the remembered requester, is keyed on
            // Unit.INSTANCE, so a key change never restarts it.
            ConnectionFieldList.launchedEffect(composer, pVar, aVar);
            TextFieldValue value = (TextFieldValue) fieldValue.getValue();
            // The cursor is drawn with a solid accent brush.
            SolidBrush cursorBrush = new SolidBrush(AnimationSpecs2.accent);
            KeyboardOptions textField = new KeyboardOptions(0, null, 3, null, 119);
            composer.startReplaceGroup(1450593362);

            // (i2 & 7168) == 2048 is true when clock2's slot (bits 10–12) says changed; the
            // handler is then rebuilt so it captures the new clock2 instead of a stale one.
            boolean settings = (i2 & 7168) == 2048;
            Object P3 = composer.rememberedValue();
            if (settings || P3 == cVar) {
                P3 = new ImeActionHandler(19, clock2);
                composer.updateRememberedValue(P3);
            }
            Function1 lVar2 = (Function1) P3;
            composer.end(false);
            // The remembered handler is placed in the fourth position of ActionHandler; the other
            // three positions are null.
            ActionHandler c = new ActionHandler(null, null, null, lVar2, 47);
            Modifier4 pe = Assertions.focusRequester(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), b);
            composer.startReplaceGroup(1450597838);
            // 57344 selects clock22's slot (bits 13–15); 16384 means changed, so the focus-loss
            // handler is rebuilt around the new clock22.
            boolean settings2 = (57344 & i2) == 16384;
            Object P4 = composer.rememberedValue();
            if (settings2 || P4 == cVar) {
                // The handler captures both clock22 and the remembered focused state.
                P4 = new FocusLossHandler(clock22, focused, 6);
                composer.updateRememberedValue(P4);
            }
            Modifier4 focusModifier = ComposeHelpers.focusChangedInGroup(composer, false, pe, (Function1) P4, 1450583467);
            // 896 selects lVar's slot (bits 7–9); 256 means changed, so the value handler is
            // rebuilt to call the new lVar.
            boolean settings3 = (i2 & 896) == 256;
            Object P5 = composer.rememberedValue();
            if (settings3 || P5 == cVar) {
                // The handler captures lVar and fieldValue, so edits can update the local field
                // state as well as reach lVar.
                P5 = new ValueChangeHandler(lVar, fieldValue, 4);
                composer.updateRememberedValue(P5);
            }
            Function1 lVar3 = (Function1) P5;
            composer.end(false);
            TextFieldKt.basicTextField(value, lVar3, focusModifier, false, false, textStyle2, textField, c, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    i2 << 12 & 0x70000 | 0x6180000, 0);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SearchTextFieldRestartLambda(str, textStyle2, lVar, clock2, clock22, i);
        }
    }

    /**
     * A poster card for one media item: a width of PosterHeight at a 5:3 aspect ratio, rounded 10
     * corners with a focus highlight, a surface fill, and clock2 passed to clickable. Inside, a
     * weighted box holds the poster image and an optional provider dot; the title sits below it.
     */
    public static final void ResultCard(MediaItem mediaItem, Clock2 clock2, Modifier4 modifier4, Composer composer, int i) {
        composer.startRestartGroup(-567579561);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(mediaItem) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= (composer.changedInstance(clock2) ? 32 : 16);
        }
        // Three slots: 147 keeps bit 0 and the low bit of each slot, and 146 (2 + 16 + 128) means
        // the item, clock2 and modifier4 are all unchanged.
        if ((((i & 384) == 0 ? i2 | (composer.changed(modifier4) ? 256 : 128) : i2) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The provider colour is looked up from the item's source tag and used for both the
            // image colour argument and the dot.
            long j = ItemUtilsKt.providerColorRes(mediaItem.sourceTag.providerId);
            // modifier4 comes first in the chain, so caller modifiers apply before the card's
            // width and aspect ratio.
            Modifier4 bb = TextRangeHolder.aspectRatio(SizeModifiers.width(modifier4, SearchScreenKt.PosterHeight), 1.6666666F);
            float radius = 10;
            // The focus highlight uses the same radius 10 as the clip that follows it, so
            // highlight and card corners line up.
            Modifier4 ye = CoroutineUtils.clip(AppHelpers3.focusHighlight(bb, 0.0F, 0L, radius, true, false, composer, 39), CornerShapes.rounded(radius));
            long surface = AnimationSpecs2.surface;
            RectShape rectangle = Alignment.rectangle;
            Modifier4 clickable = ConnectionFieldList.clickable(ModifierBuilder.background(ye, surface, rectangle), false, null, clock2, 15);
            // The column is top-arranged and start-aligned; its two children are the weighted
            // image box and the title text.
            BoxLayout dlVar = BoxLayoutFactory.columnMeasurePolicy(SizeFactory.top, Alignments.start, composer, 0);
            long dVar = composer.compoundKeyHash;
            int i4 = (int) (dVar ^ dVar >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 me6 = ComposeNodeFactory.materializeModifier(composer, clickable);
            Columns.INSTANCE.getClass();
            NodeFactory setter = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, dlVar);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ColumnLayout.setCompositeKeyHash;
            Updater.setKeyHash(composer, i4, setKeyHash);
            NodeAction onAttach = ColumnLayout.onAttach;
            Updater.apply(composer, onAttach);
            NodeSetter setModifier = ColumnLayout.setModifier;
            Updater.set(composer, setModifier, me6);
            Modifier4 pe2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // With the constant weight 1.0 this guard passes and coerceAtMost leaves 1.0, so the
            // image box takes the column height the title does not use.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier4 weighted = pe2.then(new WeightModifier(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            BiasAlignment bias = Alignments.topStart;
            AlignmentSpec a = AlignmentModifiers.boxMeasurePolicy(bias, false);
            long dVar2 = composer.compoundKeyHash;
            int i5 = (int) (dVar2 ^ dVar2 >>> 32);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier4 me6_2 = ComposeNodeFactory.materializeModifier(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, a);
            Updater.set(composer, setLocalMap, boxLocalMap);
            ComposeHelpers.setKeyHashAndApply(i5, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, me6_2);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            String posterOrGuideLogo = mediaItem.getPosterOrGuideLogo();
            ItemState b = MediaItemComposables.displayInfo(mediaItem, composer);
            Modifier4 a2 = PaddingModifier.paddingSymmetric(SizeModifiers.fillWidth, 18, 12);
            EmptyMarker2 crop = SharedConstants.crop;
            String title = MediaItemComposables.displayInfo(mediaItem, composer).title;
            // Arguments are the poster or guide-logo URL, the display title, a fill-width modifier
            // padded 18 by 12, the provider colour, the crop constant and the title again.
            FlowUtil.posterImage(posterOrGuideLogo, b.title, a2, j, crop, title, null, composer, 24960, 64);
            composer.startReplaceGroup(2101889997);
            // The dot is drawn only when the showProviderDots setting is on; its replace group
            // keeps the following slots stable whichever way the setting goes.
            if (((LocalSettings) composer.consume(LocalSettingsKey.local)).showProviderDots) {
                // An 8-size circle in the provider colour, padded 6 and aligned to the top-start
                // corner of the image box.
                AlignmentModifiers.box(ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.size(PaddingModifier.paddingAll(boxScope.align(modifier, bias), 6), 8), CornerShapes.CircleCorners), j, rectangle), composer, 0);
            }
            composer.end(false);
            // Closes the image box; the title is added to the column after this.
            composer.end(true);

            ItemState b2 = MediaItemComposables.displayInfo(mediaItem, composer);
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelMedium;
            long dVar3 = AnimationSpecs2.textSecondary;
            // 10 horizontal and 6 vertical padding under the poster; the title reads textSecondary
            // in labelMedium.
            Modifier4 a3 = PaddingModifier.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), radius, 6);
            TextComposable.text(b2.title, a3, dVar3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 48, 3120,
                    55288);
            // Closes the card's column node.
            composer.end(true);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemActionHandler(mediaItem, clock2, modifier4, i, 29);
        }
    }

    /**
     * Shown when a search finds nothing: a column pushed down by 80 and centred, holding an accent
     * circle with one glyph, a headline quoting the query, a hint line, and a row with one
     * HistoryRow per provider in tq1.providers if that list is not empty.
     */
    public static final void NoMatchesState(NoResultsState tq1, Composer composer, int i) {
        composer.startRestartGroup(967454087);
        // Single-slot skip test on tq1, the same pattern as the other one-argument composables.
        if ((((i & 6) == 0 ? (composer.changedInstance(tq1) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier4 pe = PaddingModifier.paddingMasked(SizeModifiers.fillWidth, 0.0F, 80, 0.0F, 0.0F, 13);
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            // 12 is both the column's gap and, further down, the provider row's top padding and
            // item gap.
            float spacing = 12;
            BoxLayout dlVar = BoxLayoutFactory.columnMeasurePolicy(SizeFactory.spacedBy(spacing), alignment, composer, 54);
            long dVar = composer.compoundKeyHash;
            int i3 = (int) (dVar ^ dVar >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 ly02 = ComposeNodeFactory.materializeModifier(composer, pe);
            Columns.INSTANCE.getClass();
            NodeFactory setter = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, dlVar);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ColumnLayout.setCompositeKeyHash;
            Updater.setKeyHash(composer, i3, setKeyHash);
            NodeAction onAttach = ColumnLayout.onAttach;
            Updater.apply(composer, onAttach);
            NodeSetter setModifier = ColumnLayout.setModifier;
            Updater.set(composer, setModifier, ly02);
            Modifier4 circleModifier = ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.size(modifier, 96), CornerShapes.CircleCorners), AnimationSpecs2.accentContainer, Alignment.rectangle);
            AlignmentSpec boxPolicy = AlignmentModifiers.boxMeasurePolicy(Alignments.center, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier4 boxMaterialized = ComposeNodeFactory.materializeModifier(composer, circleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            ComposeHelpers.setKeyHashAndApply(boxHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, boxMaterialized);
            CompositionLocalKey typographyLocal = TypographyProvider.LocalTypography;
            TextStyle2 displayStyle = ((TypographyStyles) composer.consume(typographyLocal)).headline;

            TextComposable.text("\u2205", null, AnimationSpecs2.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, displayStyle, composer, 6, 0,
                    65530);
            // Closes the circle box; the message lines go into the column that is still open.
            composer.end(true);
            // The query is wrapped in typographic double quotes, so a query of abc gives: No
            // matches for “abc”.
            String message = ComposeHelpers.concat3("No matches for \u201c", tq1.query, "\u201d");
            TextStyle2 headlineStyle = ((TypographyStyles) composer.consume(typographyLocal)).headline;
            long textColor = AnimationSpecs2.textPrimary;
            // The message uses 4 in the top padding position and the same headline style as the
            // glyph.
            TextComposable.text(message, PaddingModifier.paddingMasked(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, headlineStyle, composer, 48, 3120, 55288);
            TextStyle2 bodyStyle = ((TypographyStyles) composer.consume(typographyLocal)).body;
            TextComposable.text("Try a shorter or different spelling. We searched every enabled provider for this title.", null,
                    AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            // The provider row sits in its own replace group, so an empty or non-empty provider
            // list does not shift later slots.
            composer.startReplaceGroup(755944028);
            List providers = tq1.providers;
            // With no providers, no row node is emitted at all.
            if (!providers.isEmpty()) {
                Modifier4 qe = PaddingModifier.paddingMasked(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                RowLayout dlVar2 = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(spacing), Alignments.centerVertically, composer, 54);
                long dVar2 = composer.compoundKeyHash;
                int i4 = (int) (dVar2 ^ dVar2 >>> 32);
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier4 me6 = ComposeNodeFactory.materializeModifier(composer, qe);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(setter);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, dlVar2);
                Updater.set(composer, setLocalMap, rowLocalMap);
                ComposeHelpers.setKeyHashAndApply(i4, composer, setKeyHash, composer, onAttach);
                Updater.set(composer, setModifier, me6);
                composer.startReplaceGroup(72384783);
                Iterator it = providers.iterator();
                while (it.hasNext()) {
                    // 48 fills HistoryRow's second slot (bits 4–5), so HistoryRow skips its own
                    // check for that slot and counts it as unchanged in its skip test.
                    HistoryRow((ProviderInfo) it.next(), composer, 48);
                }
                composer.end(false);
                // The first end closes the iteration group and the second closes the row node.
                composer.end(true);
            }
            composer.end(false);
            // Closes the outer column; the earlier end(false) closes the providers replace group.
            composer.end(true);
        }
        ComposeNodeHolder scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemRestartLambda(tq1, i, 11);
        }
    }

    /**
     * A card for a programme airing now: a fixed-width rounded row with the channel logo in a 56
     * square, then a column with the channel title, the programme title, and a progress bar with
     * the minutes left. Focus is tracked in a remembered Boolean state and passed to marqueeText,
     * and clock2 goes to clickable.
     */
    public static final void RecentItemCard(AiringProgrammeHit airingProgrammeHit, Clock2 clock2, Modifier4 modifier4, Composer composer, int i) {
        composer.startRestartGroup(-1469096824);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(airingProgrammeHit) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= (composer.changedInstance(clock2) ? 32 : 16);
        }
        // Same three-slot test as ResultCard: 146 means the hit, clock2 and modifier4 are all
        // unchanged.
        if ((((i & 384) == 0 ? i2 | (composer.changed(modifier4) ? 256 : 128) : i2) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(-532768202);
            Object P = composer.rememberedValue();
            EmptyMarker2 cVar = ComposerCompanion.Empty;
            if (P == cVar) {
                P = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(P);
            }
            MutableState focused = (MutableState) P;
            composer.end(false);
            // The logo's colour argument comes from the channel's provider, so each channel
            // carries its provider's colour.
            long posterColor = ItemUtilsKt.providerColorRes(airingProgrammeHit.channel.sourceTag.providerId);
            float radius = 10;
            // The width of CardWidth comes after modifier4 in the chain; 1.03 and radius 10 are
            // handed to focusHighlight along with composer.
            Modifier4 highlighted = AppHelpers3.focusHighlight(SizeModifiers.width(modifier4, SearchScreenKt.CardWidth), 1.03F, 0L, radius, false, false, composer, 54);
            composer.startReplaceGroup(-532759570);
            Object P2 = composer.rememberedValue();
            if (P2 == cVar) {
                P2 = new FocusStateSetter(focused, 25);
                composer.updateRememberedValue(P2);
            }
            Function1 lVar = (Function1) P2;
            composer.end(false);
            // The clip uses the same radius 10, so the surface fill and highlight share the card's
            // rounded corners.
            Modifier4 ly0_2 = CoroutineUtils.clip(PaddingModifier.onFocusChanged(highlighted, lVar), CornerShapes.rounded(radius));
            long surface = AnimationSpecs2.surface;
            RectShape rectangle = Alignment.rectangle;
            // Padding of 10 comes after clickable, so the whole padded area reacts to clicks.
            Modifier4 ye = PaddingModifier.paddingAll(ConnectionFieldList.clickable(ModifierBuilder.background(ly0_2, surface, rectangle), false, null, clock2, 15), radius);
            VerticalAlignment centered = Alignments.centerVertically;
            // 12 is the gap between the logo box and the text column.
            RowLayout dlVar = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(12), centered, composer, 54);
            long dVar = composer.compoundKeyHash;
            int i3 = (int) (dVar ^ dVar >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 ly02 = ComposeNodeFactory.materializeModifier(composer, ye);
            Columns.INSTANCE.getClass();
            NodeFactory setter = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, dlVar);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ColumnLayout.setCompositeKeyHash;
            Updater.setKeyHash(composer, i3, setKeyHash);
            NodeAction onAttach = ColumnLayout.onAttach;
            Updater.apply(composer, onAttach);
            NodeSetter setModifier = ColumnLayout.setModifier;
            Updater.set(composer, setModifier, ly02);
            Modifier4 ve = SizeModifiers.size(modifier, SearchScreenKt.RowHeight);
            float logoRadius = 8;
            // The logo box is clipped to 8 and filled with cardInner so logos with transparent
            // parts still sit on a tile.
            Modifier4 pe2 = ModifierBuilder.background(CoroutineUtils.clip(ve, CornerShapes.rounded(logoRadius)), AnimationSpecs2.cardInner, rectangle);
            AlignmentSpec a = AlignmentModifiers.boxMeasurePolicy(Alignments.center, false);
            long dVar2 = composer.compoundKeyHash;
            int i4 = (int) (dVar2 ^ dVar2 >>> 32);
            LocalMap logoLocalMap = composer.currentLocalMap();
            Modifier4 me6 = ComposeNodeFactory.materializeModifier(composer, pe2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, a);
            Updater.set(composer, setLocalMap, logoLocalMap);
            ComposeHelpers.setKeyHashAndApply(i4, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, me6);
            MediaItem channel = airingProgrammeHit.channel;
            String logo = channel.getPosterOrGuideLogo();
            ItemState info = MediaItemComposables.displayInfo(channel, composer);
            Modifier4 logoModifier = PaddingModifier.paddingAll(SizeModifiers.fillWidth, 6);
            EmptyMarker2 crop = SharedConstants.crop;
            String logoTitle = MediaItemComposables.displayInfo(channel, composer).title;
            // The logo is padded 6 inside the 56 box; the provider colour and crop constant are
            // passed with it.
            FlowUtil.posterImage(logo, info.title, logoModifier, posterColor, crop, logoTitle, null, composer, 24960, 64);
            // Closes the logo box; the text column is emitted next as a sibling inside the row.
            composer.end(true);
            // The column uses spacedBy(4) and start alignment, so the channel title, programme
            // title and progress row stack tightly.
            BoxLayout columnPolicy = BoxLayoutFactory.columnMeasurePolicy(SizeFactory.spacedBy(4), Alignments.start, composer, 6);
            long dVar3 = composer.compoundKeyHash;
            int i5 = (int) (dVar3 ^ dVar3 >>> 32);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier4 columnMaterialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            ComposeHelpers.setKeyHashAndApply(i5, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, columnMaterialized);
            ItemState channelInfo = MediaItemComposables.displayInfo(channel, composer);
            CompositionLocalKey typography = TypographyProvider.LocalTypography;
            TextStyle2 labelStyle = ((TypographyStyles) composer.consume(typography)).labelMedium;
            long secondary = AnimationSpecs2.textSecondary;
            TextComposable.text(channelInfo.title, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120,
                    55290);
            // Reading the focus state here recomposes the card when focus changes, and its value
            // is passed on to marqueeText.
            boolean isFocused = (Boolean) focused.getValue();
            TextStyle2 style = ((TypographyStyles) composer.consume(typography)).title;
            long dVar4 = AnimationSpecs2.textPrimary;
            TextHelpers.marqueeText(airingProgrammeHit.programmeTitle, isFocused, null, style, dVar4, 0, 0, composer, 0, 100);
            // Airing progress between the programme's start and end time.
            long now = System.currentTimeMillis();
            // The program reads the clock directly during composition, so progress changes only
            // when this card recomposes.
            long end = airingProgrammeHit.endMillis;
            long start = airingProgrammeHit.startMillis;
            // With a start at 10:00 and an end at 11:00 the span is 3,600,000 ms; at 10:15 the
            // progress is 900,000 / 3,600,000 = 0.25. The span is held at least 1 so equal times
            // cannot divide by zero, and the clamp keeps times before the start at 0 and after the
            // end at 1.
            float progress = Ranges.coerceIn((float) (now - start) / Ranges.coerceAtLeast(end - start, 1L), 0.0F, 1.0F);
            // Integer division floors: 90 s left gives 1, 59 s gives 0, and a programme past its
            // end also gives 0 because the remainder is held at or above 0.
            int minutesLeft = (int) (Ranges.coerceAtLeast(end - now, 0L) / 60000L);
            // The 8 gap between the bar and the minutes text reuses the logo radius value.
            RowLayout progressPolicy = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(logoRadius), centered, composer, 54);
            long dVar5 = composer.compoundKeyHash;
            int i6 = (int) (dVar5 ^ dVar5 >>> 32);
            LocalMap progressLocalMap = composer.currentLocalMap();
            Modifier4 progressMaterialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, progressPolicy);
            Updater.set(composer, setLocalMap, progressLocalMap);
            ComposeHelpers.setKeyHashAndApply(i6, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, progressMaterialized);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            float barHeight = 3;
            // The track takes the row width left after the text (weight 1), is 3 high with rounded
            // 2 corners, and is textMuted at 0.25 alpha.
            Modifier4 track = ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.height(weight, barHeight), CornerShapes.rounded(2)), ColorValue.copyAlpha(0.25F, AnimationSpecs2.textMuted), rectangle);
            AlignmentSpec trackPolicy = AlignmentModifiers.boxMeasurePolicy(Alignments.topStart, false);
            long dVar6 = composer.compoundKeyHash;
            int i7 = (int) (dVar6 ^ dVar6 >>> 32);
            LocalMap trackLocalMap = composer.currentLocalMap();
            Modifier4 trackMaterialized = ComposeNodeFactory.materializeModifier(composer, track);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, trackPolicy);
            Updater.set(composer, setLocalMap, trackLocalMap);
            ComposeHelpers.setKeyHashAndApply(i7, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, trackMaterialized);
            // The accent fill spans progress times the track width, so 0.25 fills a quarter of it.
            AlignmentModifiers.box(ModifierBuilder.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, progress), barHeight), AnimationSpecs2.accent, rectangle), composer, 0);
            // Closes the track box; the minutes text becomes the next child of the progress row.
            composer.end(true);
            // 0 minutes shows "Ending now"; otherwise, for example, 12 shows "12 min left".
            TextComposable.text(minutesLeft >= 1 ? ComposeHelpers.intConcat(minutesLeft, " min left") : "Ending now", null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, ((TypographyStyles) composer.consume(typography)).caption, composer, 0, 3072, 57338);
            // Closes the three nodes still open: the progress row, the text column and the outer
            // card row.
            ComposerEnds.endThreeNodes(composer, true, true, true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemActionHandler(airingProgrammeHit, clock2, modifier4, i, 28);
        }
    }

    /**
     * Draws one provider as a row with a 6 gap: an optional 8-size dot in the provider's colour
     * when showProviderDots is on, then the provider's display name in labelMedium.
     */
    public static final void HistoryRow(ProviderInfo provider, Composer composer, int i) {
        composer.startRestartGroup(-815991410);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(provider) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The second slot (bits 4–5) has no matching parameter and is compared against null;
        // callers such as NoMatchesState pass 48 so this check is skipped, and bit 4 then
        // satisfies the 19/18 skip test.
        if ((((i & 48) == 0 ? i2 | (composer.changed((Object) null) ? 32 : 16) : i2) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centered = Alignments.centerVertically;
            SpacedArrangement spacing = SizeFactory.spacedBy(6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            RowLayout rowPolicy = RowLayoutFactory.rowMeasurePolicy(spacing, centered, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, hash, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, materialized);
            // The dot has its own replace group so toggling the setting does not shift the name
            // text's slots.
            composer.startReplaceGroup(189578747);
            if (((LocalSettings) composer.consume(LocalSettingsKey.local)).showProviderDots) {
                AlignmentModifiers.box(ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.size(modifier, 8), CornerShapes.CircleCorners), ItemUtilsKt.providerColorRes(provider.providerId), Alignment.rectangle), composer, 0);
            }
            composer.end(false);
            // The label comes from displayName on providerId, not from any title field on the
            // ProviderInfo.
            String name = ProviderNames.displayName(provider.providerId);
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelMedium;
            TextComposable.text(name, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(provider, i, 14);
        }
    }

    /**
     * A pill chip for one past query, up to SearchBarWidth wide: a history icon and the query
     * text. onClick and onLongClick are passed to combinedClickable, and a remembered key handler
     * built from both is attached through onKeyEvent.
     */
    public static final void RecentSearchChip(String query, Clock2 onClick, Clock2 onLongClick, Modifier4 modifier4, Composer composer, int i) {
        composer.startRestartGroup(-1942936617);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(query) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(onLongClick) ? 256 : 128;
        }
        // The fourth slot (bits 10–12) belongs to modifier4; as elsewhere, 2048 means changed and
        // 1024 unchanged.
        int i2 = (i & 3072) == 0 ? i1 | (composer.changed(modifier4) ? 2048 : 1024) : i1;
        // 1170 = 2 + 16 + 128 + 1024, so the chip is skipped only when the query, both callbacks
        // and modifier4 are unchanged.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Chain order: widthIn caps the width at 220, focusHighlight with radius 24, a pill
            // clip, then the surface fill.
            Modifier4 chipModifier = ModifierBuilder.background(CoroutineUtils.clip(AppHelpers3.focusHighlight(SizeModifiers.widthIn(modifier4, 0.0F, SearchScreenKt.SearchBarWidth, 1), 0.0F, 0L, 24, true, false, composer, 39), CornerShapes.pill()), AnimationSpecs2.surface,
                    Alignment.rectangle);
            composer.startReplaceGroup(1205128534);
            // 112 selects onClick's slot (bits 4–6) and 896 onLongClick's slot (bits 7–9); the
            // non-short-circuit | rebuilds the key handler when either callback changes, so it
            // never holds a stale one.
            boolean callbacksChanged = (i2 & 112) == 32 | (i2 & 896) == 256;
            Object keyValue = composer.rememberedValue();
            if (callbacksChanged || keyValue == ComposerCompanion.Empty) {
                keyValue = new LongPressHandler(onClick, onLongClick, 5);
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.end(false);
            // onLongClick and onClick are given to combinedClickable in that order, on top of the
            // key handler.
            Modifier4 clickable = ConnectionFieldList.combinedClickable(KeyModifiers.onKeyEvent(chipModifier, onKey), onLongClick, onClick);
            // 16 is both the horizontal padding and the icon size.
            float horizontal = 16;
            Modifier4 padded = PaddingModifier.paddingSymmetric(clickable, horizontal, 10);
            VerticalAlignment centered = Alignments.centerVertically;
            RowLayout rowPolicy = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(8), centered, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, padded);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, hash, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, materialized);
            IconImage icon = ComposeNodeFactory.historyIcon();
            long tint = AnimationSpecs2.textSecondary;
            AnimatedTextKt.icon(icon, null, SizeModifiers.size(modifier, horizontal), tint, composer, 432, 0);
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelLarge;
            // i2 & 14 forwards the query's slot bits to the text call.
            TextComposable.text(query, null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, i2 & 14, 3120,
                    55290);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestartLambda(query, onClick, onLongClick, modifier4, i);
        }
    }

    /**
     * A full-width header row padded by ContentPadding at start and end, with space-between
     * arrangement: on the left a "Recent Searches" title and a "Hold OK to delete" caption, on the
     * right a ClearAllButton that receives onClearAll.
     */
    public static final void RecentSearchesHeader(Clock2 onClearAll, Composer composer, int i) {
        composer.startRestartGroup(2014053322);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(onClearAll) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // Single-slot test on onClearAll: 2 in the low two bits means unchanged and not forced.
        if ((i1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier4 fill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float padding = SearchScreenKt.ContentPadding;
            // ContentPadding is passed in the first and third padding positions, with 0 in the
            // other two.
            Modifier4 rowModifier = PaddingModifier.paddingMasked(fill, padding, 0.0F, padding, 0.0F, 10);
            SpaceBetweenArrangement spaceBetween = SizeFactory.spaceBetween;
            VerticalAlignment centered = Alignments.centerVertically;
            RowLayout rowPolicy = RowLayoutFactory.rowMeasurePolicy(spaceBetween, centered, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, rowModifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ColumnLayout.setCompositeKeyHash;
            Updater.setKeyHash(composer, hash, setKeyHash);
            NodeAction onAttach = ColumnLayout.onAttach;
            Updater.apply(composer, onAttach);
            NodeSetter setModifier = ColumnLayout.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The inner title row uses a 10 gap and the same vertical centring as the outer row.
            RowLayout titlePolicy = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(10), centered, composer, 54);
            long titleKeyHash = composer.compoundKeyHash;
            int titleHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            LocalMap titleLocalMap = composer.currentLocalMap();
            Modifier4 titleMaterialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, titlePolicy);
            Updater.set(composer, setLocalMap, titleLocalMap);
            ComposeHelpers.setKeyHashAndApply(titleHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, titleMaterialized);
            CompositionLocalKey typography = TypographyProvider.LocalTypography;
            TextStyle2 titleStyle = ((TypographyStyles) composer.consume(typography)).title;
            TextComposable.text("Recent Searches", null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    6, 0, 65530);
            TextStyle2 captionStyle = ((TypographyStyles) composer.consume(typography)).caption;
            TextComposable.text("Hold OK to delete", null, AnimationSpecs2.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 6, 0, 65530);
            // Closes the inner title row so that ClearAllButton becomes the second child of the
            // outer row and is pushed to the far end.
            composer.end(true);
            // i1 & 14 passes onClearAll's slot bits on unchanged, because it is also
            // ClearAllButton's first argument.
            ClearAllButton(onClearAll, composer, i1 & 14);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackRestartLambda(onClearAll, i, 5);
        }
    }

    /**
     * Lists recent searches: a remembered selection state that starts as null, a launched
     * SectionsEffect fed with both lists and that state, and a column holding RecentSearchesHeader
     * above a lazy column. The lazy column's content is a SectionsContent built from the lists,
     * three handlers and the selection.
     */
    public static final void ResultSections(List recentSearches, List providers, Function1 onRecentSelected, Function1 onRecentRemoved, Clock2 onAction, Clock2 onClearAll, Composer composer, int i) {
        composer.startRestartGroup(-702623702);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(recentSearches) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(providers) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(onRecentSelected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changedInstance(onRecentRemoved) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i1 |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i1 |= composer.changedInstance(onClearAll) ? 131072 : 65536;
        }
        // 74899 and 74898 are the six-slot versions of the skip test: every argument unchanged and
        // bit 0 clear.
        if ((74899 & i1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(351079299);
            Object selectedValue = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.Empty;
            if (selectedValue == empty) {
                // The selection starts as null and survives recompositions; both SectionsEffect
                // and SectionsContent receive this same state object.
                selectedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            composer.end(false);
            composer.startReplaceGroup(351081961);
            // Both lists are checked by instance, and | evaluates both calls, so a new list object
            // of either kind rebuilds the effect block.
            boolean listsChanged = composer.changedInstance(recentSearches) | composer.changedInstance(providers);
            Object effectValue = composer.rememberedValue();
            if (listsChanged || effectValue == empty) {
                effectValue = new SectionsEffect(recentSearches, selected, providers, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendBlock effect = (SuspendBlock) effectValue;
            composer.end(false);
            // The effect is keyed on recentSearches only; the block passed in is whichever one is
            // remembered at that moment.
            ConnectionFieldList.launchedEffect(composer, effect, recentSearches);
            SpacedArrangement spacing = SizeFactory.spacedBy(8);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            BoxLayout columnPolicy = BoxLayoutFactory.columnMeasurePolicy(spacing, Alignments.start, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, hash, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, materialized);
            // i1 >> 15 & 14 moves onClearAll's slot from bits 16–18 down to bits 1–3, the
            // first-argument slot of RecentSearchesHeader.
            RecentSearchesHeader(onClearAll, composer, i1 >> 15 & 14);
            // The 16 gap goes between list items; the column's own 8 gap separates the header from
            // the list.
            SpacedArrangement itemSpacing = SizeFactory.spacedBy(SearchScreenKt.HorizontalPadding);
            composer.startReplaceGroup(-750901109);
            // 7168 selects onRecentRemoved, 896 onRecentSelected and 57344 onAction; a change in
            // any of these or a new list instance rebuilds the content. onClearAll is not captured
            // by the content, so it is not checked.
            boolean contentChanged = (i1 & 7168) == 2048
                    | (composer.changedInstance(recentSearches) | composer.changedInstance(providers) | (i1 & 896) == 256 | (57344 & i1) == 16384);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                // The argument order here (selected-handler, action, removed-handler) differs from
                // this method's own parameter order, so take care when reordering.
                SectionsContent content = new SectionsContent(recentSearches, providers, onRecentSelected, onAction, onRecentRemoved, selected, 2);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            Function1 listContent = (Function1) contentValue;
            composer.end(false);
            // ChipPadding is the list's content padding, and the lambda adds the items when the
            // list asks for its content.
            LazyLists.lazyColumn(null, null, ChipPadding, false, itemSpacing, null, null, false, null, listContent, composer, 24960, 491);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SixArgRestartLambda(recentSearches, providers, onRecentSelected, onRecentRemoved, onAction, onClearAll, i, 4);
        }
    }

    /**
     * Builds the results list: it picks which category comes first, filters each category by the
     * enabled providers, remembering each result, and passes everything to a ResultsContentBuilder
     * for a full-width lazy column with a 16 gap.
     */
    public static final void SearchResultsList(SearchResults results, List providers, Function1 onItemClick, FocusRequester focusRequester, Composer composer, int i) {
        composer.startRestartGroup(2022749637);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(results) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(providers) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        // 1170 means results, providers, onItemClick and focusRequester are all unchanged;
        // focusRequester is compared with changed rather than changedInstance.
        if ((i1 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList movies = results.movies;
            boolean noMovies = movies.isEmpty();
            ArrayList live = results.live;
            ArrayList series = results.series;
            List programmes = results.programmes;
            ResultCategory firstCategory;
            // Priority is movies, series, live, programmes, decided on the unfiltered lists; with
            // no movies and three series the first category is Series, and with all four empty it
            // is null.
            if (!noMovies) {
                firstCategory = ResultCategory.Movies;
            } else if (!series.isEmpty()) {
                firstCategory = ResultCategory.Series;
            } else if (!live.isEmpty()) {
                firstCategory = ResultCategory.Live;
            } else if (!programmes.isEmpty()) {
                firstCategory = ResultCategory.Programmes;
            } else {
                firstCategory = null;
            }
            Dependencies.checkNotNull(providers, "enabledProviders");
            // With one provider or none this is false, and the flag is passed to the content
            // builder.
            boolean multipleProviders = providers.size() > 1;
            composer.startReplaceGroup(-794940349);
            // Each filtered list is recomputed only when its source list or providers report a
            // change, so scrolling or other recompositions reuse the stored result.
            boolean moviesChanged = composer.changed(movies) | composer.changed(providers);
            Object moviesValue = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.Empty;
            if (moviesChanged || moviesValue == empty) {
                moviesValue = ResultFilters.filterByProviders(movies, providers);
                composer.updateRememberedValue(moviesValue);
            }
            List filteredMovies = (List) moviesValue;
            composer.end(false);
            composer.startReplaceGroup(-794935773);
            boolean seriesChanged = composer.changed(series) | composer.changed(providers);
            Object seriesValue = composer.rememberedValue();
            if (seriesChanged || seriesValue == empty) {
                seriesValue = ResultFilters.filterByProviders(series, providers);
                composer.updateRememberedValue(seriesValue);
            }
            List filteredSeries = (List) seriesValue;
            composer.end(false);
            composer.startReplaceGroup(-794931249);
            boolean liveChanged = composer.changed(live) | composer.changed(providers);
            Object liveValue = composer.rememberedValue();
            if (liveChanged || liveValue == empty) {
                liveValue = ResultFilters.filterByProviders(live, providers);
                composer.updateRememberedValue(liveValue);
            }
            List filteredLive = (List) liveValue;
            composer.end(false);
            composer.startReplaceGroup(-794926193);
            boolean programmesChanged = composer.changed(programmes) | composer.changed(providers);
            Object programmesValue = composer.rememberedValue();
            if (programmesChanged || programmesValue == empty) {
                Dependencies.checkNotNull(programmes, "hits");
                // Programmes are matched by string keys rather than items: each key joins the
                // channel's providerId and itemId with a slash, for example p1 and 42 give
                // "p1/42".
                ArrayList keys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(programmes, 10));
                Iterator iterator = programmes.iterator();
                while (iterator.hasNext()) {
                    SourceTag tag = ((AiringProgrammeHit) iterator.next()).channel.sourceTag;
                    keys.add(StringBuilders.builderOf(tag.providerId, "/").append(tag.itemId).toString());
                }
                // filterKeysByProviders returns the filtered list that is stored here, not the
                // programme hits themselves.
                programmesValue = ResultFilters.filterKeysByProviders(keys, providers);
                composer.updateRememberedValue(programmesValue);
            }
            List filteredProgrammes = (List) programmesValue;
            composer.end(false);
            FillModifier fill = SizeModifiers.fillWidth;
            PaddingValues2 contentPadding = PaddingModifier.paddingValuesMasked(8, 32, 5);
            SpacedArrangement spacing = SizeFactory.spacedBy(16);
            composer.startReplaceGroup(-794913416);
            // The builder is rebuilt when any captured value changes: the results, a filtered
            // list, the multiple-provider flag, firstCategory, onItemClick (896 → 256) or
            // focusRequester (7168 → 2048).
            boolean contentChanged = composer.changedInstance(results) | composer.changedInstance(filteredMovies) | composer.changed(multipleProviders) | (i1 & 896) == 256
                    | (i1 & 7168) == 2048 | composer.changed(firstCategory) | composer.changedInstance(filteredSeries) | composer.changedInstance(filteredLive)
                    | composer.changedInstance(filteredProgrammes);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                // focusRequester and firstCategory travel together into the builder, which
                // receives everything the list content needs.
                ResultsContentBuilder content = new ResultsContentBuilder(results, filteredMovies, multipleProviders, onItemClick, focusRequester, filteredSeries, filteredLive, firstCategory, filteredProgrammes);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            Function1 listContent = (Function1) contentValue;
            composer.end(false);
            LazyLists.lazyContentColumn(fill, null, contentPadding, false, spacing, null, null, false, null, listContent, composer, 24966, 490);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestartLambda(results, providers, onItemClick, focusRequester, i, 12);
        }
    }

    /**
     * A 58-high search bar that shows the collected query as text until clicked, then swaps in a
     * SearchTextField while the editing flag is set. The focused and editing flags decide the
     * fill, border and icon tint, and a Clear button appears when there is a query and no editing.
     * Three launched effects share one remembered FocusRequester: one keyed on autoFocus, one on
     * the refocus flag and one on focusSignal.
     */
    public static final void SearchBar(QueryFlow queryFlow, Function1 onQueryChange, Clock2 onClear, Function1 onSubmit, boolean autoFocus, Modifier4 modifier4, FocusRequester resultsFocus,
            int focusSignal, Composer composer, int changed) {
        composer.startRestartGroup(-706952311);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changedInstance(queryFlow) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changedInstance(onClear) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        // OR-ing 0x30000 sets both bits 16 and 17 in modifier4's slot, so modifier4 is never
        // compared and always counts as unchanged in the skip test.
        int i3 = ((changed & 24576) == 0 ? i2 | (composer.changed(autoFocus) ? 16384 : 8192) : i2) | 0x30000;
        if ((0x180000 & changed) == 0) {
            // resultsFocus owns bits 19–21: 1048576 (bit 20) when changed, 524288 (bit 19) when
            // not.
            i3 |= composer.changed(resultsFocus) ? 1048576 : 524288;
        }
        // focusSignal owns bits 22–24: 8388608 when changed, 4194304 when not.
        int i4 = (0xc00000 & changed) == 0 ? i3 | (composer.changed(focusSignal) ? 8388608 : 4194304) : i3;
        Modifier4 usedModifier;
        // 0x492493 keeps bit 0 and the low bit of all eight slots; 4793490 (0x492492) means
        // nothing changed, and only then is the body skipped.
        if ((0x492493 & i4) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the original modifier4 is kept for the restart lambda.
            usedModifier = modifier4;
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // i4 & 14 passes queryFlow's slot bits to collectAsState; reading the returned state
            // later recomposes the bar on every query change.
            MutableState query = ModifierBuilder.collectAsState(queryFlow, composer, i4 & 14);
            composer.startReplaceGroup(1903819463);
            Object requesterValue = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCompanion.Empty;
            FocusRequester focusRequester = (FocusRequester) (requesterValue == empty ? ComposeHelpers.rememberNewFocusRequester(composer) : requesterValue);
            Object interactionValue = StringBuilders.nextGroupRemembered(1903821265, composer, false);
            if (interactionValue == empty) {
                interactionValue = new Modifier5();
                composer.updateRememberedValue(interactionValue);
            }
            Modifier5 interactionSource = (Modifier5) interactionValue;
            composer.end(false);
            // The soft keyboard is read here so that KeyboardDoneAction can capture it, and a
            // change in it rebuilds that action.
            SoftKeyboard keyboard = (SoftKeyboard) composer.consume(CompositionLocals.softKeyboard);
            composer.startReplaceGroup(1903825356);
            Object editingValue = composer.rememberedValue();
            // editing decides which of the two inner views is shown; it starts false, so the bar
            // first shows the read-only text.
            if (editingValue == empty) {
                editingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editingValue);
            }
            MutableState editing = (MutableState) editingValue;
            Object focusedValue = StringBuilders.nextGroupRemembered(1903827212, composer, false);
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object refocusValue = StringBuilders.nextGroupRemembered(1903829068, composer, false);
            // refocus is a flag that ClearQueryAction, KeyboardDoneAction and EditingFinishAction
            // all capture, and the effect below is keyed on its value.
            if (refocusValue == empty) {
                refocusValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refocusValue);
            }
            MutableState refocus = (MutableState) refocusValue;
            composer.end(false);
            Boolean autoFocusKey = autoFocus;
            composer.startReplaceGroup(1903856454);
            // 57344 selects autoFocus's slot (bits 13–15); a change rebuilds the effect around the
            // new value, and the effect is keyed on autoFocus as well.
            boolean autoFocusChanged = (57344 & i4) == 16384;
            Object autoFocusValue = composer.rememberedValue();
            if (autoFocusChanged || autoFocusValue == empty) {
                autoFocusValue = new AutoFocusEffect(autoFocus, focusRequester, null);
                composer.updateRememberedValue(autoFocusValue);
            }
            SuspendBlock autoFocusEffect = (SuspendBlock) autoFocusValue;
            composer.end(false);
            ConnectionFieldList.launchedEffect(composer, autoFocusEffect, autoFocusKey);
            // Reading the flag's value both keys the effect and makes this bar recompose when the
            // flag flips, so each flip restarts EditingEffect.
            Boolean refocusKey = (Boolean) refocus.getValue();
            refocusKey.getClass();
            composer.startReplaceGroup(1903864107);
            Object refocusEffectValue = composer.rememberedValue();
            if (refocusEffectValue == empty) {
                // Created once since it captures only the remembered refocus state and requester.
                refocusEffectValue = new EditingEffect(refocus, focusRequester, null);
                composer.updateRememberedValue(refocusEffectValue);
            }
            SuspendBlock refocusEffect = (SuspendBlock) refocusEffectValue;
            composer.end(false);
            ConnectionFieldList.launchedEffect(composer, refocusEffect, refocusKey);
            Integer signalKey = focusSignal;
            composer.startReplaceGroup(1903881133);
            // 0x1c00000 selects focusSignal's slot (bits 22–24); any new int value rebuilds the
            // effect and, being the key, restarts it.
            boolean signalChanged = (0x1c00000 & i4) == 8388608;
            Object signalValue = composer.rememberedValue();
            if (signalChanged || signalValue == empty) {
                signalValue = new FocusSignalEffect(focusSignal, focusRequester, null);
                composer.updateRememberedValue(signalValue);
            }
            SuspendBlock signalEffect = (SuspendBlock) signalValue;
            composer.end(false);
            ConnectionFieldList.launchedEffect(composer, signalEffect, signalKey);
            // Focus on the read-only view or an open editor both count as active, so the styling
            // stays on while typing.
            boolean active = (Boolean) focused.getValue() || (Boolean) editing.getValue();
            long background = active ? AnimationSpecs2.surfaceFocused : AnimationSpecs2.surface;
            long iconTint = active ? AnimationSpecs2.accent : AnimationSpecs2.textSecondary;
            Modifier4 barSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 58);
            float radius = 13;
            // Active bars get a 1.5 accent border; inactive ones get a 1-width textMuted border at
            // 0.2 alpha. 20 is the first value given to paddingSymmetricMasked, applied outside
            // the clipped, bordered background.
            Modifier4 barModifier = PaddingModifier.paddingSymmetricMasked(ModifierBuilder.background(CoroutineUtils.clip(barSize, CornerShapes.rounded(radius)), background, Alignment.rectangle)
                    .then(active ? Assertions.border(modifier, (float) 1.5, AnimationSpecs2.accent, CornerShapes.rounded(radius)) : Assertions.border(modifier, 1, ColorValue.copyAlpha(0.2F, AnimationSpecs2.textMuted), CornerShapes.rounded(radius))), 20,
                    0.0F, 2);
            VerticalAlignment centered = Alignments.centerVertically;
            RowLayout rowPolicy = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(16), centered, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, barModifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ColumnLayout.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ColumnLayout.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ColumnLayout.setCompositeKeyHash;
            Updater.setKeyHash(composer, hash, setKeyHash);
            NodeAction onAttach = ColumnLayout.onAttach;
            Updater.apply(composer, onAttach);
            NodeSetter setModifier = ColumnLayout.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The leading icon has the content description "Search", is 24 in size and takes the
            // active or inactive tint.
            AnimatedTextKt.icon(AppHelpers.searchIcon(), "Search", SizeModifiers.size(modifier, 24), iconTint, composer, 432, 0);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted box takes all row width left after the icon and the optional Clear
            // button.
            WeightModifier weight = new WeightModifier(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            BiasAlignment topStart = Alignments.topStart;
            AlignmentSpec boxPolicy = AlignmentModifiers.boxMeasurePolicy(topStart, false);
            long boxKeyHash = composer.compoundKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier4 boxMaterialized = ComposeNodeFactory.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocalMap);
            ComposeHelpers.setKeyHashAndApply(boxHash, composer, setKeyHash, composer, onAttach);
            Updater.set(composer, setModifier, boxMaterialized);
            TextStyle2 bodyLarge = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).bodyLarge;
            long fontSize = TextUnits.sp(15);
            long lineHeight = TextUnits.sp(20);
            // The field style is bodyLarge recoloured to textPrimary at 15 sp with a 20 sp line
            // height; the read-only text and the editor both use it.
            TextStyle2 fieldStyle = TextStyle2.copy(bodyLarge, AnimationSpecs2.textPrimary, fontSize, null, null, null, 0L, lineHeight, null, null, 16646140);
            // The two branches sit in distinct replace groups, so switching between the text view
            // and the editor replaces one subtree with the other.
            if ((Boolean) editing.getValue()) {
                composer.startReplaceGroup(1524221333);
                String currentQuery = (String) query.getValue();
                composer.startReplaceGroup(-1059168435);
                boolean keyboardChanged = composer.changed(keyboard);
                int submitBits = i4 & 7168;
                // The done action captures the keyboard, onSubmit, both flags and the query state;
                // it is rebuilt when the keyboard, onSubmit (7168 → 2048) or the query state
                // object changes.
                boolean doneChanged = keyboardChanged | submitBits == 2048 | composer.changed(query);
                Object doneValue = composer.rememberedValue();
                if (doneChanged || doneValue == empty) {
                    KeyboardDoneAction action = new KeyboardDoneAction(keyboard, onSubmit, editing, refocus, query);
                    composer.updateRememberedValue(action);
                    doneValue = action;
                }
                Clock2 onDone = (Clock2) doneValue;
                composer.end(false);
                composer.startReplaceGroup(-1059161094);
                // The focus-loss action captures the same values except the keyboard, so it is
                // rebuilt only on a new onSubmit or query state.
                boolean finishChanged = submitBits == 2048 | composer.changed(query);
                Object finishValue = composer.rememberedValue();
                if (finishChanged || finishValue == empty) {
                    finishValue = new EditingFinishAction(onSubmit, editing, refocus, query);
                    composer.updateRememberedValue(finishValue);
                }
                Clock2 onFocusLost = (Clock2) finishValue;
                composer.end(false);
                // i4 << 3 & 896 moves onQueryChange's slot from bits 4–6 to bits 7–9, its position
                // as SearchTextField's third argument; SearchTextField seeds its own field from
                // currentQuery only on first entry.
                SearchTextField(currentQuery, fieldStyle, onQueryChange, onDone, onFocusLost, composer, i4 << 3 & 896);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1525986163);
                // The shared FocusRequester is attached to the read-only view, so all three
                // effects act on this view while editing is off.
                Modifier4 fieldModifier = Assertions.focusRequester(SizeModifiers.fillMaxWidth(modifier, 1.0F), focusRequester);
                composer.startReplaceGroup(-1059131721);
                // 0x380000 selects resultsFocus's slot (bits 19–21); a change rebuilds the
                // preview-key handler around the new requester.
                boolean resultsFocusChanged = (0x380000 & i4) == 1048576;
                Object keyValue = composer.rememberedValue();
                if (resultsFocusChanged || keyValue == empty) {
                    keyValue = new KeyEventHandler(resultsFocus, 3);
                    composer.updateRememberedValue(keyValue);
                }
                Function1 onKey = (Function1) keyValue;
                composer.end(false);
                // A preview key handler sees key events before the view's own handling.
                Modifier4 keyModifier = FlowUtil.onPreviewKey(fieldModifier, onKey);
                composer.startReplaceGroup(-1059128922);
                Object focusCallback = composer.rememberedValue();
                if (focusCallback == empty) {
                    // Writes the focused flag used by the active styling; created once because it
                    // captures only remembered state.
                    focusCallback = new FocusStateSetter(focused, 27);
                    composer.updateRememberedValue(focusCallback);
                }
                Modifier4 focusModifier = ComposeHelpers.focusChangedInGroup(composer, false, keyModifier, (Function1) focusCallback, -1059111750);
                Object startValue = composer.rememberedValue();
                if (startValue == empty) {
                    // The click handler captures only the editing state, so it is created once.
                    startValue = new StartEditingAction(editing, 27);
                    composer.updateRememberedValue(startValue);
                }
                Clock2 onStartEditing = (Clock2) startValue;
                composer.end(false);
                // The click handler is the remembered StartEditingAction, tied to the remembered
                // interaction source.
                Modifier4 clickable = ConnectionFieldList.clickableWithInteraction(focusModifier, interactionSource, null, false, null, onStartEditing, 28);
                AlignmentSpec textPolicy = AlignmentModifiers.boxMeasurePolicy(topStart, false);
                long textKeyHash = composer.compoundKeyHash;
                int textHash = (int) (textKeyHash ^ textKeyHash >>> 32);
                LocalMap textLocalMap = composer.currentLocalMap();
                Modifier4 textMaterialized = ComposeNodeFactory.materializeModifier(composer, clickable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, textPolicy);
                Updater.set(composer, setLocalMap, textLocalMap);
                ComposeHelpers.setKeyHashAndApply(textHash, composer, setKeyHash, composer, onAttach);
                Updater.set(composer, setModifier, textMaterialized);
                String currentQuery = (String) query.getValue();
                // An empty query shows the placeholder "Search Movies, Series, Channels…" in
                // textMuted at regular weight; otherwise the query itself in fieldStyle.
                TextComposable.text(currentQuery.length() == 0 ? "Search Movies, Series, Channels\u2026" : currentQuery, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        ((String) query.getValue()).length() == 0
                        ? TextStyle2.copy(fieldStyle, AnimationSpecs2.textMuted, 0L, FontWeight.regular, null, null, 0L, 0L, null, null, 16777210) : fieldStyle, composer, 0, 3120,
                        55294);
                // Closes the read-only text box; the end(false) after it closes that branch's
                // replace group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the weighted box; the optional Clear button is emitted as the row's last
            // child.
            composer.end(true);
            composer.startReplaceGroup(1923779379);
            // Clear shows only for a non-empty query outside editing, so it never competes with
            // the open text field.
            if (((String) query.getValue()).length() > 0 && !(Boolean) editing.getValue()) {
                composer.startReplaceGroup(1923782113);
                // 896 selects onClear's slot (bits 7–9); a new onClear rebuilds the action, which
                // also captures the refocus flag.
                boolean clearChanged = (i4 & 896) == 256;
                Object clearValue = composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    clearValue = new ClearQueryAction(onClear, refocus, 7);
                    composer.updateRememberedValue(clearValue);
                }
                Clock2 onClearClick = (Clock2) clearValue;
                composer.end(false);
                // 0 tells ClearSearchButton to check its argument itself.
                ClearSearchButton(onClearClick, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // After a full run the restart lambda receives this EmptyModifier, not the modifier4
            // argument.
            usedModifier = modifier;
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchBarRestartLambda(queryFlow, onQueryChange, onClear, onSubmit, autoFocus, usedModifier, resultsFocus, focusSignal, changed);
        }
    }

    /**
     * A section title in textSecondary with the title style, indented by ContentPadding at the
     * start.
     */
    public static final void SectionHeader(String title, Composer composer, int i) {
        composer.startRestartGroup(378251505);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(title) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).title;
            long color = AnimationSpecs2.textSecondary;
            // i1 & 14 forwards title's slot bits, and 48 marks the text call's modifier slot so
            // that slot is not checked.
            TextComposable.text(title, PaddingModifier.paddingMasked(EmptyModifier.INSTANCE, ContentPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, i1 & 14 | 48, 0, 65528);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(title, i, 16);
        }
    }

    /**
     * Shows placeholder content: a lazy grid with adaptive cells, a horizontal gap of
     * HorizontalPadding and a vertical gap of SectionSpacing, whose items come from a remembered
     * PlaceholderItems(9).
     */
    public static final void ResultsPlaceholder(int changed, Composer composer) {
        composer.startRestartGroup(-1606700865);
        // No arguments besides changed, so 0 and a skipping composer skip the whole grid, as in
        // SearchIntro.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AdaptiveCells cells = new AdaptiveCells();
            FillModifier fill = SizeModifiers.fillWidth;
            PaddingValues2 contentPadding = PaddingModifier.paddingValuesMasked(8, 32, 5);
            HorizontalArrangement start = SizeFactory.startArrangement;
            SpacedArrangement horizontalSpacing = SizeFactory.spacedBy(SearchScreenKt.HorizontalPadding);
            SpacedArrangement verticalSpacing = SizeFactory.spacedBy(SectionSpacing);
            composer.startReplaceGroup(-159329729);
            Object itemsValue = composer.rememberedValue();
            if (itemsValue == ComposerCompanion.Empty) {
                // The items lambda captures nothing from the call, so it is created once and the
                // grid content stays stable.
                itemsValue = new PlaceholderItems(9);
                composer.updateRememberedValue(itemsValue);
            }
            Function1 items = (Function1) itemsValue;
            composer.end(false);
            AppHelpers.lazyGrid(cells, fill, null, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, null, items, composer, 1772592, 6, 916);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, 16);
        }
    }

    /**
     * The card label text: marqueeText with the label, the focused flag and the caller's
     * modifier4, in labelMedium, coloured textPrimary when focused and textSecondary otherwise.
     */
    public static final void CardLabel(String label, boolean focused, Modifier4 modifier4, Composer composer, int i) {
        composer.startRestartGroup(-903963347);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(label) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(focused) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(modifier4) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128: the label, the flag and modifier4 are all unchanged.
        if ((i1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // i1 & 1022 keeps bits 1–9, the slots of label, focused and modifier4, which are also
            // marqueeText's first three arguments.
            TextHelpers.marqueeText(label, focused, modifier4, ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelMedium, focused ? AnimationSpecs2.textPrimary : AnimationSpecs2.textSecondary, 0, 0, composer, i1 & 1022, 96);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestartLambda(i, 1, modifier4, label, focused);
        }
    }

    /**
     * Wraps content at a fixed width. With showLabel false it calls content with only the width
     * modifier and returns. Otherwise it emits a focus-tracking column with a CardLabel above
     * content, and the label takes focus styling from the column.
     */
    public static final void LabeledCard(boolean showLabel, String label, float width, ContentLambda content, Composer composer, int i) {
        composer.startRestartGroup(-365388357);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(showLabel) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(width) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 means showLabel, label, width and content are all unchanged.
        if ((i1 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1899480327);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (!showLabel) {
                // i1 >> 6 & 112 moves content's slot from bits 10–12 down to bits 4–6 of the value
                // passed to content.
                content.invoke(SizeModifiers.width(modifier, width), composer, i1 >> 6 & 112);
                // This path returns early, so it must close the replace group and the restart
                // group itself and register its own restart lambda; the shared tail below is never
                // reached.
                composer.end(false);
                ComposeNodeHolder earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new LabeledCardRestartLambda(showLabel, label, width, content, i, 0);
                }
                return;
            }
            Object focusedValue = StringBuilders.nextGroupRemembered(1899483388, composer, false);
            EmptyMarker2 empty = ComposerCompanion.Empty;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            // The focus flag is remembered only on the labelled path, after the early return.
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            Modifier4 sized = SizeModifiers.width(modifier, width);
            composer.startReplaceGroup(1899494675);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new FocusStateSetter(focused, 26);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            composer.end(false);
            // onFocusChanged sits on the column, so focus anywhere inside the content recolours
            // the label.
            Modifier4 columnModifier = PaddingModifier.onFocusChanged(sized, onFocusChanged);
            HorizontalArrangement start = SizeFactory.startArrangement;
            // The SmallSpacing gap of 10 separates the label from the content.
            BoxLayout columnPolicy = BoxLayoutFactory.columnMeasurePolicy(SizeFactory.spacedBy(SearchScreenKt.SmallSpacing), Alignments.start, composer, 6);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, columnModifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, hash, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, materialized);
            // A null label becomes an empty string; 384 marks the modifier slot of CardLabel, so
            // the fill-width modifier is not checked.
            CardLabel(label == null ? "" : label, (Boolean) focused.getValue(), SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 384);
            // 6 marks the modifier slot of the value passed to content, ORed with content's slot
            // bits moved as in the unlabelled path.
            content.invoke(SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 6 | i1 >> 6 & 112);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledCardRestartLambda(showLabel, label, width, content, i, 1);
        }
    }

    /**
     * One provider in a summary: an optional 8-size dot in the provider's colour when
     * showProviderDots is on, then a label in labelMedium and textSecondary.
     */
    public static final void ProviderChip(ProviderChipData chip, Composer composer, int i) {
        composer.startRestartGroup(704267982);
        if ((((i & 6) == 0 ? (composer.changedInstance(chip) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centered = Alignments.centerVertically;
            SpacedArrangement spacing = SizeFactory.spacedBy(6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            RowLayout rowPolicy = RowLayoutFactory.rowMeasurePolicy(spacing, centered, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, hash, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, materialized);
            composer.startReplaceGroup(1692469825);
            if (((LocalSettings) composer.consume(LocalSettingsKey.local)).showProviderDots) {
                AlignmentModifiers.box(ModifierBuilder.background(CoroutineUtils.clip(SizeModifiers.size(modifier, 8), CornerShapes.CircleCorners), ItemUtilsKt.providerColorRes(chip.providerId), Alignment.rectangle), composer, 0);
            }
            composer.end(false);
            Number count = chip.count;
            String label;
            // A count of zero or below is treated like no count, so "Alpha" with count 3 reads
            // "Alpha (3)", while count 0 or null leaves "Alpha".
            if (count != null) {
                if (count.intValue() <= 0) {
                    count = null;
                }
                if (count != null) {
                    int countValue = count.intValue();
                    label = chip.displayLabel() + " (" + countValue + ")";
                    if (label == null) {
                        label = chip.displayLabel();
                    }
                } else {
                    label = chip.displayLabel();
                }
            } else {
                label = chip.displayLabel();
            }
            TextStyle2 style = ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelMedium;
            TextComposable.text(label, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(chip, i, 13);
        }
    }

    /**
     * A summary row: a heading and, after a thin divider, one ProviderChip per provider. The
     * heading and the chips depend on which of four SearchState types the state is.
     */
    public static final void ProvidersSummary(SearchState state, Composer composer, int i) {
        composer.startRestartGroup(-222894621);
        if ((((i & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrayList chips;
            String heading;
            // Idle: chips for the idle state's providers, without counts from a search.
            if (state instanceof IdleState) {
                chips = ProviderLists.toChips(((IdleState) state).providers);
                heading = "Searches across";
            } else if (state instanceof SearchingState) {
                chips = ProviderLists.toChips(((SearchingState) state).providers);
                heading = "Searching\u2026";
            } else if (state instanceof ResultsState) {
                ResultsState resultsState = (ResultsState) state;
                SearchResults results = resultsState.results;
                int movieCount = results.movies.size();
                int withSeries = results.series.size() + movieCount;
                int withLive = results.live.size() + withSeries;
                // Total is the sum of the four list sizes; with 2 movies, 1 series, 0 live and 3
                // programmes it is 6.
                int total = results.programmes.size() + withLive;
                int sourceCount = resultsState.sources.size();
                // The source count is held at 1 or more, so an empty source list still reads as 1
                // source.
                if (sourceCount < 1) {
                    sourceCount = 1;
                }
                String matchSuffix = total == 1 ? "" : "es";
                String sourceSuffix = sourceCount != 1 ? "s" : "";
                // Plurals follow the counts: 1 match across 1 source, 6 matches across 2 sources,
                // and 0 matches since only exactly 1 is singular.
                heading = ComposeHelpers.appendAll(new StringBuilder().append(total).append(" match").append(matchSuffix).append(" across ").append(sourceCount),
                        " source", sourceSuffix);
                SearchResults counted = resultsState.results;
                List enabled = resultsState.enabledProviders;
                Dependencies.checkNotNull(enabled, "enabled");
                // Counts per providerId over all four categories; programmes are counted by their
                // channel's provider.
                HashMap counts = new HashMap<>();
                for (MediaHit hit : (ArrayList<MediaHit>) counted.movies) {
                    ProviderLists.incrementCount(hit.item.sourceTag.providerId, counts);
                }
                for (MediaHit hit : (ArrayList<MediaHit>) counted.series) {
                    ProviderLists.incrementCount(hit.item.sourceTag.providerId, counts);
                }
                for (MediaHit hit : (ArrayList<MediaHit>) counted.live) {
                    ProviderLists.incrementCount(hit.item.sourceTag.providerId, counts);
                }
                Iterator iterator = counted.programmes.iterator();
                while (iterator.hasNext()) {
                    ProviderLists.incrementCount(((AiringProgrammeHit) iterator.next()).channel.sourceTag.providerId, counts);
                }
                // Chips come from the enabled providers only; a provider with hits that is not
                // enabled gets no chip, and an enabled one without hits gets 0.
                ArrayList enabledChips = ProviderLists.toChips(enabled);
                chips = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(enabledChips, 10));
                for (ProviderChipData chip : (ArrayList<ProviderChipData>) enabledChips) {
                    Integer found = (Integer) counts.get(chip.providerId);
                    Integer count = found != null ? found.intValue() : 0;
                    String providerId = chip.providerId;
                    Dependencies.checkNotNull(providerId, "providerId");
                    chips.add(new ProviderChipData(chip.title, count, providerId));
                }
            } else {
                // Any SearchState that is none of the four checked types throws here.
                if (!(state instanceof NoResultsState)) {
                    throw new UnmatchedBranchException(0);
                }
                chips = ProviderLists.toChips(((NoResultsState) state).providers);
                heading = "We searched";
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The row is full width, 28 high, with 4 in the first padding position.
            Modifier4 rowModifier = PaddingModifier.paddingMasked(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 28), 4, 0.0F, 0.0F, 0.0F, 14);
            VerticalAlignment centered = Alignments.centerVertically;
            RowLayout rowPolicy = RowLayoutFactory.rowMeasurePolicy(SizeFactory.spacedBy(14), centered, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = composer.currentLocalMap();
            Modifier4 materialized = ComposeNodeFactory.materializeModifier(composer, rowModifier);
            Columns.INSTANCE.getClass();
            NodeFactory constructor = ColumnLayout.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ColumnLayout.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ColumnLayout.setLocalMap, localMap);
            Updater.setKeyHash(composer, hash, ColumnLayout.setCompositeKeyHash);
            Updater.apply(composer, ColumnLayout.onAttach);
            Updater.set(composer, ColumnLayout.setModifier, materialized);
            // The heading is textPrimary only for results, to set the count apart from the idle
            // and searching labels.
            TextComposable.text(heading, null, state instanceof ResultsState ? AnimationSpecs2.textPrimary : AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((TypographyStyles) composer.consume(TypographyProvider.LocalTypography)).labelHeader, composer, 0, 0, 65530);
            composer.startReplaceGroup(1705518081);
            // The 1 by 16 divider appears only when there are chips to separate from the heading.
            if (!chips.isEmpty()) {
                AlignmentModifiers.box(ModifierBuilder.background(SizeModifiers.dimensions(modifier, 1, 16), ColorValue.copyAlpha(0.2F, AnimationSpecs2.textMuted), Alignment.rectangle), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(1705526309);
            Iterator chipIterator = chips.iterator();
            while (chipIterator.hasNext()) {
                // 0 tells each chip to check its data itself.
                ProviderChip((ProviderChipData) chipIterator.next(), composer, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(state, i, 12);
        }
    }

    /**
     * The screen entry point. It resolves a SearchViewModel unless one is passed, collects its
     * state, and remembers a results FocusRequester, eight section FocusRequesters, an index state
     * and a dialog flag. It picks where downward focus should go and passes all of this, with the
     * callbacks, to SearchScreenContent inside the app theme.
     */
    public static final void SearchScreen(Function1 onItemClick, Function1 onProgrammeClick, Clock2 onBack, boolean autoFocusSearch, boolean showSourceSummary, SearchViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-1494998126);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(onItemClick) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(onProgrammeClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changed(autoFocusSearch) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i1 |= composer.changed(showSourceSummary) ? 16384 : 8192;
        }
        // When the caller leaves viewModel's slot (bits 16–18) empty, 0x10000 marks it unchanged,
        // so the skip test compares only the five other arguments.
        if ((((0x30000 & i) == 0 ? i1 | 0x10000 : i1) & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            EmptyMarker2 empty = ComposerCompanion.Empty;
            SearchViewModel resolvedModel;
            // When bit 0 of i is set and the defaults are not invalid, the passed viewModel is
            // kept; otherwise one is obtained from the current store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                StoreOwner owner = ViewModelOwners.current(composer);
                // Composing this screen without a store owner fails at once instead of creating a
                // model with no owner.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ModelFactory factory = Alignment.defaultFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default arguments pass their extras on; any other owner gets
                // the empty extras.
                ExtrasBundle extras = owner instanceof DefaultArgsOwner ? ((DefaultArgsOwner) owner).defaultExtras() : EmptyExtras.INSTANCE;
                ViewModelBase created = TextHelpers.obtainViewModel(SearchViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                resolvedModel = (SearchViewModel) created;
            }
            composer.endDefaults();
            // The view model's state flow is collected here, so every new state recomposes the
            // screen.
            MutableState state = ModifierBuilder.collectAsState(resolvedModel.state, composer, 0);
            composer.startReplaceGroup(-604806133);
            Object requesterValue = composer.rememberedValue();
            FocusRequester resultsFocus = (FocusRequester) (requesterValue == empty ? ComposeHelpers.rememberNewFocusRequester(composer) : requesterValue);
            composer.end(false);
            // Only ResultsState counts as having results; idle, searching and no-match states do
            // not.
            boolean hasResults = (SearchState) state.getValue() instanceof ResultsState;
            composer.startReplaceGroup(-604786474);
            Object requestersValue = composer.rememberedValue();
            if (requestersValue == empty) {
                // Eight requesters are created once and kept; the first becomes the downward focus
                // target when recent searches are shown.
                ArrayList requesters = new ArrayList<>(8);
                requestersValue = requesters;
                for (int index = 0; index < 8; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(requestersValue);
            }
            List sectionRequesters = (List) requestersValue;
            composer.end(false);
            SearchState current = (SearchState) state.getValue();
            IdleState idle;
            if (current instanceof IdleState) {
                idle = (IdleState) current;
            } else {
                idle = null;
            }
            boolean hasRecent = idle != null && !idle.recentSearches.isEmpty();
            // With results, down goes to resultsFocus; idle with recent searches goes to the first
            // section requester; any other case gives null.
            FocusRequester downTarget = hasResults ? resultsFocus : hasRecent ? (FocusRequester) ListHelpers.first(sectionRequesters) : null;
            composer.startReplaceGroup(-604752977);
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                // The index state starts at 0 and is remembered for the lifetime of the screen.
                indexValue = new IndexState(0);
                composer.updateRememberedValue(indexValue);
            }
            IndexState focusIndex = (IndexState) indexValue;
            Object dialogValue = StringBuilders.nextGroupRemembered(-604750896, composer, false);
            if (dialogValue == empty) {
                dialogValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            composer.end(false);
            // Reassigned so the restart lambda below receives the resolved model rather than the
            // argument that came in.
            viewModel = resolvedModel;
            // All remembered state and callbacks are captured by SearchScreenContent, which is
            // wrapped as a composable lambda and rendered inside appTheme.
            ThemeWrapper.appTheme(false, ShapeStateKt.composableLambda(2130187848, new SearchScreenContent(onProgrammeClick, onBack, autoFocusSearch, showSourceSummary, resolvedModel, downTarget, focusIndex, state, sectionRequesters, onItemClick, resultsFocus, showDialog), composer), composer, 54);
        }
        ComposeNodeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchScreenRestartLambda(onItemClick, onProgrammeClick, onBack, autoFocusSearch, showSourceSummary, viewModel, i, 3);
        }
    }

    /**
     * Adds one keyed section to a lazy list, or nothing when items is empty. The key is "section-"
     * plus the title, so "Movies" gives "section-Movies" and two sections with the same title in
     * one list would share a key. The item content is a SectionContent holding the title, items,
     * focus requester, providers, click handler and multiple-provider flag.
     */
    public static final void addResultSection(LazyScope scope, String title, ArrayList items, List providers, boolean multipleProviders, Function1 onItemClick, FocusRequester focusRequester) {
        if (items.isEmpty()) {
            return;
        }
        String key = "section-".concat(title);
        SectionContent content = new SectionContent(2, title, items, focusRequester, providers, onItemClick, multipleProviders);
        StringBuilders.item(scope, key, new ContentLambda(-1400649799, content, true));
    }
}
