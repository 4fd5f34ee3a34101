/*
 * Draws a label box in Compose. A non-blank title is shown as a remote image; otherwise a
 * non-blank subtitle is shown as text, then custom content, then a placeholder, in that order.
 * When hasBackground is set, a remembered flag for the title, seeded from UrlFlagCache and handed
 * to a launched UrlFlagLoader, decides whether a translucent backdrop is drawn first. A change
 * bitmask built from $changed and $default lets recomposition skip the body and is forwarded,
 * re-packed, to child calls.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Renders an image for [title], a single-line [subtitle] text, custom content or a placeholder,
 * optionally over a translucent backdrop.
 */
public abstract class TitleRenderer {

    /**
     * Backdrop fill: the colour built from the constant, at 80% alpha.
     */
    public static final long defaultColor = ColorValue.withAlpha(
        0.8F,
        UiHelpers2.longToHighBits(4292531917L)
    );

    /**
     * @param title image source; when blank, [subtitle] is shown instead.
     * @param subtitle text shown when there is no [title].
     * @param subtitleColor colour passed to the image and to the placeholder.
     * @param modifier [Modifier] applied to the wrapping box.
     * @param bottomPadding padding around the image or beside the text.
     * @param titleStyle [TextStyle] of the text.
     * @param textColor colour of the text.
     * @param hasBackground whether to check [title] for a backdrop behind the content.
     * @param backgroundContent optional content shown when there is neither image nor text.
     * @param composer Compose runtime [Composer].
     * @param $changed bitmask of changed parameters.
     * @param $default bitmask of default parameters.
     */
    public static final void Label(
        String title,
        String subtitle,
        long subtitleColor,
        Modifier modifier,
        float bottomPadding,
        TextStyle titleStyle,
        long textColor,
        boolean hasBackground,
        Function3 backgroundContent,
        Composer composer,
        int $changed,
        int $default
    ) {
        composer.d0(798838213);
        int $dirty;
        if (($changed & 6) == 0) {
            // Each parameter has a slot in $dirty. An unknown slot (zero in $changed) is filled by
            // asking the composer; for title, 4 means changed and 2 means unchanged.
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.e(subtitleColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int paddingDefault = 0x10 & $default;
        // A defaulted padding fills its whole slot (0x6000) and is never compared.
        if (paddingDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.c(bottomPadding) ? 16384 : 8192;
        }
        TextStyle style;
        if (($changed & 0x30000) == 0) {
            style = titleStyle;
            // A defaulted style counts as unchanged (65536), and only an explicitly passed style
            // is compared.
            $dirty |= ($default & 0x20) == 0 && composer.f(titleStyle) ? 131072 : 65536;
        } else {
            style = titleStyle;
        }
        int textColorDefault = $default & 0x40;
        if (textColorDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.e(textColor) ? 1048576 : 524288;
        }
        int backgroundDefault = 0x80 & $default;
        if (backgroundDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.g(hasBackground) ? 8388608 : 4194304;
        }
        int contentDefault = 0x100 & $default;
        if (contentDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.h(backgroundContent) ? 67108864 : 33554432;
        }
        Function3 content;
        // The mask picks bit 0 and the low bit of each slot, which is the "unchanged" bit (2 for
        // title, not 4). The body is skipped only when all slots carry it, bit 0 is clear and
        // composer.E() is true.
        if ((0x2492493 & $dirty) == 38347922 && composer.E()) {
            composer.V();
            content = backgroundContent;
        } else {
            composer.X();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // With bit 0 set and composer.B() false, the passed values are kept, and a defaulted
            // style only has its change bits cleared.
            if (($changed & 1) != 0 && !composer.B()) {
                composer.V();
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                content = backgroundContent;
            } else {
                // Defaults: padding 4, the theme's titleMedium style, ThemeColors.defaultText, no
                // backdrop check and no content.
                if (paddingDefault != 0) {
                    bottomPadding = 4;
                }
                if ((0x20 & $default) != 0) {
                    style = ((TypographyStyles) composer.j(TypographyProvider.typographyLocal)).titleMedium;
                    $dirty &= ~0x70000;
                }
                if (textColorDefault != 0) {
                    textColor = ThemeColors.defaultText;
                }
                hasBackground = backgroundDefault != 0 ? false : hasBackground;
                if (contentDefault != 0) {
                    content = null;
                } else {
                    content = backgroundContent;
                }
            }
            composer.q();
            int titleFlags = $dirty & 0xe;
            // effectFlags holds title's slot in bits 1-3 and hasBackground's slot moved from bits
            // 22-24 down to 4-6.
            int effectFlags = $dirty >> 18 & 0x70 | titleFlags;
            composer.b0(1817929932);
            boolean showBackdrop;
            // The backdrop check runs only when hasBackground is set and title is non-blank;
            // otherwise showBackdrop is false.
            if (hasBackground && title != null && !StringUtils2.isBlank(title)) {
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                composer.b0(-615800865);
                int titleChanged = effectFlags & 0xe ^ 6;
                int stateInvalid = titleChanged > 4 && composer.f(title) || (effectFlags & 6) == 4 ? 1 : 0;
                Object remembered = composer.P();
                Sentinel empty = ComposerCompanion.EMPTY;
                // The state is rebuilt when title changed or nothing is stored yet. It starts from
                // the cached flag for title, or false when none is cached.
                if (stateInvalid != 0 || remembered == empty) {
                    Boolean cached = UrlFlagCache.get(title);
                    remembered = ComposeHelpers.mutableStateOf(cached != null ? cached.booleanValue() : false);
                    composer.m0(remembered);
                }
                MutableState state = (MutableState) remembered;
                composer.p(false);
                composer.b0(-615797033);
                // The loader block is rebuilt when title, state or context changes, and is
                // launched keyed on title and context.
                boolean effectInvalid = (titleChanged > 4 && composer.f(title) || (effectFlags & 6) == 4)
                        | composer.f(state) | composer.h(context);
                Object effect = composer.P();
                if (effectInvalid || effect == empty) {
                    effect = new UrlFlagLoader(title, context, state, null);
                    composer.m0(effect);
                }
                Function2 block = (Function2) effect;
                composer.p(false);
                RuntimeHelpers.launchedEffect(title, context, block, composer);
                // showBackdrop follows the state's value read on this pass.
                showBackdrop = (Boolean) state.getValue();
                composer.p(false);
            } else {
                composer.p(false);
                showBackdrop = false;
            }
            MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = ComposeNodeFactory.materializeModifier(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
            KeyHashSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written when composer.S is set or when the stored value differs from
            // keyHash.
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            composer.b0(722780420);
            // The backdrop is emitted before the content, so it lies underneath it.
            if (showBackdrop) {
                FillModifier fill = SizeModifiers.fillMaxSize;
                Shape shape = CommonShapes.defaultShape;
                BoxHelpers.box(BackgroundModifier.background(fill, TitleRenderer.defaultColor, shape), composer, 6);
            }
            composer.p(false);
            if (title != null && !StringUtils2.isBlank(title)) {
                composer.b0(931521803);
                Sentinel scale = ContentScales.defaultScale;
                // Flags are re-packed for the callee: subtitleColor moves from bits 7-9 to 10-12,
                // subtitle from 4-6 to 16-18, and content from 25-27 to 19-21.
                ImageViews.remoteImage(title, null, PaddingModifiers.padding(SizeModifiers.fillMaxSize, bottomPadding),
                        subtitleColor, scale, subtitle, content, composer,
                        titleFlags | 0x6030 | $dirty << 3 & 0x1c00 | $dirty << 12 & 0x70000 | 0x380000 & $dirty >> 6, 0);
                composer.p(false);
            } else if (subtitle != null && !StringUtils2.isBlank(subtitle)) {
                composer.b0(931913209);
                // The text gets horizontal padding of bottomPadding and none vertically.
                // Subtitle's slot moves to bits 1-3, textColor's from 19-21 to 7-9, and style's
                // from 16-18 to 19-21.
                TextComposable.text(subtitle, PaddingModifiers.paddingSymmetric(emptyModifier, bottomPadding, 0.0F, 2),
                        textColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, style,
                        composer, $dirty >> 3 & 0xe | $dirty >> 12 & 0x380, 0x380000 & $dirty << 3 | 0xc00, 56824);
                composer.p(false);
            } else if (content != null) {
                composer.b0(722807897);
                // Content's slot moves from bits 25-27 to 4-6, and 6 marks the fixed modifier
                // slot.
                content.invoke(SizeModifiers.fillMaxSize, composer, $dirty >> 21 & 0x70 | 6);
                composer.p(false);
            } else {
                composer.b0(722809715);
                // subtitleColor's slot moves from bits 7-9 to 1-3.
                ImageViews.placeholderBox(subtitleColor, null, SizeModifiers.fillMaxSize, composer,
                        $dirty >> 6 & 0xe | 0x1b0);
                composer.p(false);
            }
            composer.p(true);
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // The restart lambda captures the resolved style and content with the original
            // $changed and $default, so a restart applies the same defaults again.
            scope.block = new LabelRestartLambda(title, subtitle, subtitleColor, modifier, bottomPadding, style,
                    textColor, hasBackground, content, $changed, $default);
        }
    }
}
