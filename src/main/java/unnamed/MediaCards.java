/*
 * Draws a related-titles section and single media cards, keeping shared sizes, a three-color
 * gradient and two title-cleaning patterns as static constants. MediaList draws only when it is
 * given two or more items. It shows a "More Like This" heading over a list built by
 * CoroutineLauncher.e, whose content is a cached RelatedTitlesRow holding the items and onSelect.
 * MediaItemCard draws one item as a gradient card with the poster beside a text column that holds
 * a cleaned title and, when present, the year. Both functions store a restart task carrying their
 * own arguments on the scope from composer.t().
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public abstract class MediaCards {
    /**
     * smallSize by mediumSize (160 by 84) sizes the whole card, and largeSize by mediumSize (64 by
     * 84) sizes the poster box and the image inside it.
     */
    public static final float smallSize = 160f;
    public static final float mediumSize = 84f;
    public static final float largeSize = 64f;
    /**
     * spacing feeds both MediaUtils.A and CornerShapes.b for the card. padding is the heading's
     * leading inset and the first and third values of the list's content padding.
     */
    public static final float spacing = 12f;
    public static final float padding = 48f;
    public static final GradientBrush gradientBrush;
    public static final float cornerRadius = 1f;
    public static final CompiledRegex yearPattern;
    public static final CompiledRegex qualitySuffixPattern;

    static {
        // The gradient stops are three AnimationSpecs2 colors passed through ColorValue.b with
        // 0.75, 0.695 and 0.64, in that order.
        ColorValue colorValue = new ColorValue(ColorValue.b(0.75f, AnimationSpecs2.d));
        ColorValue colorValue2 = new ColorValue(ColorValue.b(0.695f, AnimationSpecs2.c));
        ColorValue colorValue3 = new ColorValue(ColorValue.b(0.64f, AnimationSpecs2.b));
        List list = CollectionsUtil.x0(new ColorValue[]{colorValue, colorValue2, colorValue3});
        gradientBrush = new GradientBrush(list, null, 0L, 9187343241974906880L, 0);
        // Matches optional whitespace followed by a parenthesized year from 1900 to 2099, e.g. the
        // " (1995)" in "Heat (1995)".
        yearPattern = new CompiledRegex("\\s*\\((19|20)\\d{2}\\)");
        // Matches one or more trailing 4K, 3D, HDR or UHD tokens, each preceded by whitespace and
        // anchored at the end, e.g. " 3D HDR" in "Avatar 3D HDR". A title that is only "4K" has no
        // leading whitespace and does not match.
        qualitySuffixPattern = new CompiledRegex("(?:\\s+\\b(?:4K|3D|HDR|UHD)\\b)+$", 0);
    }

    /**
     * Each parameter owns a slot in changed: items 6, onSelect 48, modifier4 384. Where the caller
     * left a slot at zero, composer.h or composer.f picks the higher value (4, 32, 256) when it
     * returns true and the lower value (2, 16, 128) when it returns false.
     */
    public static final void MediaList(final List items, final Function1 onSelect, Modifier4 modifier4, Composer composer, final int changed) {
        int dirty;
        Intrinsics.A(items, "items");
        Intrinsics.A(onSelect, "onSelect");
        composer.d0(168839017);
        if ((changed & 6) == 0) {
            dirty = (composer.h(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        int dirtyFlags = dirty;
        if ((changed & 384) == 0) {
            dirtyFlags |= composer.f(modifier4) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the low bit of each slot. The body is bypassed in favor of
        // composer.V() only when the result equals 146 (2 + 16 + 128) and composer.E() holds.
        // Example: changed 0 with h and f all false gives 146.
        if ((dirtyFlags & 147) != 146 || !composer.E()) {
            // With zero or one item nothing is drawn. A restart task with mode 0 is stored and the
            // method returns before the mode 1 task at the end.
            if (items.size() >= 2) {
                Modifier4 fillModifier = ColorUtils.c(modifier4, 1.0f);
                LayoutBox columnLayout = StyleHolder.rememberStyle(SizeFactory.spacedBy(8), StreamMediaUtils.A, composer, 6);
                long compoundKey = composer.T;
                // Folds the 64-bit composer.T into an int by XORing its upper and lower halves,
                // e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                int keyHash = (int) ((compoundKey >>> 32) ^ compoundKey);
                StateMap localMap = composer.l();
                Modifier4 nodeModifier = ComposeNodeFactory.O(composer, fillModifier);
                Columns.b.getClass();
                Jz providedDefault = ColumnLayout.b;
                composer.f0();
                if (composer.S) {
                    composer.k(providedDefault);
                } else {
                    composer.p0();
                }
                NodeUpdater.x(composer, ColumnLayout.e, columnLayout);
                NodeUpdater.x(composer, ColumnLayout.d, localMap);
                NodeUpdater.s(composer, keyHash, ColumnLayout.f);
                NodeUpdater.u(composer, ColumnLayout.g);
                NodeUpdater.x(composer, ColumnLayout.c, nodeModifier);
                ColorPalette paletteLocal = ColorPalette.b;
                TextStyle2 titleStyle = ((TypographyStyles) composer.j(TypographyProvider.typographyLocal)).titleSmall;
                long titleColor = AnimationSpecs2.l;
                float f2 = padding;
                TextKt.b("More Like This", PaddingModifier.Q(paletteLocal, f2, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528);
                PaddingValues2 paddingValues2 = new PaddingValues2(f2, 4, f2, 4);
                Modifier2 itemSpacing = SizeFactory.g(16);
                Modifier4 rowModifier = UiHelpers2.withEmptyLayer(Assertions.focusRequester(ColorPalette.b, FocusRequester.DEFAULT));
                composer.b0(407650492);
                // The RelatedTitlesRow is rebuilt when composer.h(items) is true, when the
                // onSelect slot holds 32, or when P() returns ComposerCompanion.a. Otherwise the
                // earlier instance and the items and onSelect it captured are reused.
                boolean invalid = composer.h(items) | (dirtyFlags & 112) == 32;
                Object cached = composer.P();
                if (invalid || cached == ComposerCompanion.a) {
                    cached = new RelatedTitlesRow(items, onSelect);
                    composer.m0(cached);
                }
                composer.p(false);
                CoroutineLauncher.e(rowModifier, null, paddingValues2, false, itemSpacing, null, null, false, null, (Function1) cached, composer, 24960, 490);
                composer.p(true);
            } else {
                RestartScope holder = composer.t();
                if (holder != null) {
                    holder.pendingTask = new MediaListUpdate(items, onSelect, modifier4, changed, 0);
                }
                return;
            }
        } else {
            composer.V();
        }
        // Reached after a full draw or after V(). The task keeps the caller's original changed
        // value, not the computed flags.
        RestartScope holder2 = composer.t();
        if (holder2 != null) {
            holder2.pendingTask = new MediaListUpdate(items, onSelect, modifier4, changed, 1);
        }
    }

    /**
     * Uses the same slot scheme as MediaList for two parameters: item takes 6 and clock2 takes 48,
     * so 19 and 18 play the roles of 147 and 146.
     */
    public static final void MediaItemCard(final MediaItem item, final Clock2 clock2, Composer composer, final int changed) {
        int dirty;
        composer.d0(-2109796662);
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(clock2) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            long tagColor = ColorPalette.providerColorRes(item.sourceTag.providerId);
            ColorPalette color2 = ColorPalette.b;
            float f2 = smallSize;
            float f3 = mediumSize;
            Modifier4 sizedModifier = ColorUtils.i(color2, f2, f3);
            float f4 = spacing;
            Modifier4 cardModifier = BackgroundModifier.n(CoroutineUtils.o(MediaUtils.A(sizedModifier, 0.0f, 0L, f4, true, false, composer, 39), CornerShapes.b(f4)), gradientBrush, null, 6);
            composer.b0(-1137858857);
            // CardTopLine takes no inputs, so it is built only when nothing is cached and reused
            // on every later pass.
            Object cached = composer.P();
            if (cached == ComposerCompanion.a) {
                cached = new CardTopLine();
                composer.m0(cached);
            }
            composer.p(false);
            Modifier4 clickableModifier = ConnectionFieldList.F(CoroutineUtils.w(cardModifier, (Function1) cached), false, null, clock2, 15);
            BoxLayout rowLayout = BoxLayoutFactory.a(SizeFactory.a, StreamMediaUtils.x, composer, 0);
            long compoundKey = composer.T;
            int keyHash = (int) ((compoundKey >>> 32) ^ compoundKey);
            StateMap localMap = composer.l();
            Modifier4 nodeModifier = ComposeNodeFactory.O(composer, clickableModifier);
            Columns.b.getClass();
            Jz providedDefault = ColumnLayout.b;
            composer.f0();
            if (composer.S) {
                composer.k(providedDefault);
            } else {
                composer.p0();
            }
            NodeUpdater.x(composer, ColumnLayout.e, rowLayout);
            NodeUpdater.x(composer, ColumnLayout.d, localMap);
            NodeUpdater.s(composer, Integer.valueOf(keyHash), ColumnLayout.f);
            NodeUpdater.u(composer, ColumnLayout.g);
            NodeUpdater.x(composer, ColumnLayout.c, nodeModifier);
            Modifier4 posterBoxModifier = ColorUtils.i(color2, largeSize, f3);
            LayoutPolicy posterLayout = BoxPolicies.d(StreamMediaUtils.o, false);
            long compoundKey2 = composer.T;
            int keyHash2 = (int) ((compoundKey2 >>> 32) ^ compoundKey2);
            StateMap localMap2 = composer.l();
            Modifier4 nodeModifier2 = ComposeNodeFactory.O(composer, posterBoxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(providedDefault);
            } else {
                composer.p0();
            }
            NodeUpdater.x(composer, ColumnLayout.e, posterLayout);
            NodeUpdater.x(composer, ColumnLayout.d, localMap2);
            StringUtils.x(keyHash2, composer, ColumnLayout.f, composer, ColumnLayout.g);
            NodeUpdater.x(composer, ColumnLayout.c, nodeModifier2);
            Modifier4 posterModifier = ColorUtils.i(color2, largeSize, f3);
            FlowUtil.R(item.poster, null, posterModifier, tagColor, ImageScaling.a, null, null, composer, 221616, 64);
            composer.p(true);
            // The literal weight 1.0 always passes this guard, so ArgumentChecks.a is not reached
            // here. A zero or negative weight would reach it.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.a("invalid weight; must be greater than zero");
            }
            Modifier4 textColumnModifier = PaddingModifier.O(new SizeConstraint(AppHelpers2.j(1.0f, Float.MAX_VALUE), true).h(ColorUtils.b), 10, 0.0f, 2);
            LayoutBox textColumnLayout = StyleHolder.rememberStyle(Arrangements.rowDefault, StreamMediaUtils.A, composer, 6);
            long compoundKey3 = composer.T;
            int keyHash3 = (int) ((compoundKey3 >>> 32) ^ compoundKey3);
            StateMap localMap3 = composer.l();
            Modifier4 nodeModifier3 = ComposeNodeFactory.O(composer, textColumnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(providedDefault);
            } else {
                composer.p0();
            }
            NodeUpdater.x(composer, ColumnLayout.e, textColumnLayout);
            NodeUpdater.x(composer, ColumnLayout.d, localMap3);
            StringUtils.x(keyHash3, composer, ColumnLayout.f, composer, ColumnLayout.g);
            NodeUpdater.x(composer, ColumnLayout.c, nodeModifier3);
            String title = item.title;
            Intrinsics.A(title, "title");
            // Title cleaning runs yearPattern first and keeps its G0 result as trimmed, then
            // applies qualitySuffixPattern to trimmed.
            CompiledRegex compiledRegex = yearPattern;
            String withoutYear = compiledRegex.f(title, "");
            String trimmed = StringsKt.G0(withoutYear).toString();
            CompiledRegex compiledRegex2 = qualitySuffixPattern;
            String cleaned = StringsKt.G0(compiledRegex2.f(trimmed, "")).toString();
            // Falls back in two steps: if m0 holds for cleaned, trimmed is used instead, and if m0
            // still holds, the raw title is shown.
            if (StringsKt.m0(cleaned)) {
                cleaned = trimmed;
            }
            String displayTitle = StringsKt.m0(cleaned) ? title : cleaned;
            LoadingStateFactory loadingStateFactory = TypographyProvider.typographyLocal;
            TextStyle2 titleStyle = ((TypographyStyles) composer.j(loadingStateFactory)).labelMedium;
            TextKt.b(displayTitle, null, AnimationSpecs2.k, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
            composer.b0(511926844);
            // The year text appears only for a non-null year and is shown as its int value, e.g.
            // 1995 becomes "1995", with a padding value of 4.
            Number number = item.year;
            if (number != null) {
                String yearText = String.valueOf(number.intValue());
                TextStyle2 yearStyle = ((TypographyStyles) composer.j(loadingStateFactory)).labelLarge;
                long yearColor = AnimationSpecs2.l;
                TextKt.b(yearText, PaddingModifier.Q(color2, 0.0f, 4, 0.0f, 0.0f, 13), yearColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yearStyle, composer, 48, 0, 65528);
            }
            ComposerGroups.A(composer, false, true, true);
        }
        // Stored on both the drawn and the bypassed path, with task code 11 and the caller's
        // original changed value.
        RestartScope holder = composer.t();
        if (holder != null) {
            holder.pendingTask = new ProgramClickHandler(item, clock2, changed, 11);
        }
    }
}
