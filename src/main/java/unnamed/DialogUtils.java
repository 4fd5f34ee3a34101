/*
 * Draws the app's dialogs and their parts as composable functions, and builds a device summary
 * list. ConfirmDialog, LinesDialog, ChoiceDialog and EditRowDialog each wrap a content lambda in
 * DialogSurface, which picks the container color and hands onDismiss to Cd0.f. LabeledButton,
 * OptionRow, Subtitle and SectionHeader draw single controls or labels. Every composable keeps the
 * same order: open with $composer.d0, fold per-parameter change bits into $dirty, then either take
 * the $composer.V() branch or draw, and finally store a restart object on the scope from
 * $composer.t(). collectDeviceInfo is plain code that reads Build and DisplayMetrics into labeled
 * entries.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public abstract class DialogUtils {

    public static final float MaxWidth = 320;

    /**
     * Seven parameter slots, title through onCancel, use bits 1–3, 4–6 and so on up to 19–21.
     * onConfirm and the cancel handler reach the content through U20.from, while onDismiss goes to
     * DialogSurface.
     */
    public static final void ConfirmDialog(final String title, final String body, final String confirmLabel, final boolean dangerous, final Clock2 onConfirm, final Clock2 onDismiss, final Clock2 onCancel, Xy $composer, final int $changed, final int $default) {
        // onCancel2 holds the cancel handler actually used for drawing and for the restart object,
        // which can be onDismiss.
        Clock2 onCancel2;
        Cd0.A(title, "title");
        Cd0.A(body, "body");
        Cd0.A(confirmLabel, "confirmLabel");
        Cd0.A(onConfirm, "onConfirm");
        Cd0.A(onDismiss, "onDismiss");
        $composer.d0(-72133729);
        // Each parameter gets a pair of bits telling whether it changed since the last composition.
        int $dirty;
        // Slot 0 (mask 6) gets 4 when $composer.f returns true for title and 2 otherwise. When the
        // caller already filled bits 1–2 of $changed, that value is kept without comparing.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(body) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.f(confirmLabel) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(dangerous) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onConfirm) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.h(onDismiss) ? 131072 : 65536;
        }
        // onCancel is slot 6 (bits 19–21). When $default bit 64 marks it omitted, the slot records
        // 524288, the unchanged value, and the argument is not compared.
        if (($changed & 1572864) == 0) {
            int i;
            if (($default & 64) == 0) {
                onCancel2 = onCancel;
                if ($composer.h(onCancel)) {
                    i = 1048576;
                } else {
                    i = 524288;
                }
            } else {
                onCancel2 = onCancel;
                i = 524288;
            }
            $dirty |= i;
        } else {
            onCancel2 = onCancel;
        }
        // 599187 is bits 0, 1, 4, 7, 10, 13, 16 and 19, the low bit of each of the seven slots
        // plus bit 0. Matching 599186 therefore requires every slot to show unchanged and bit 0 to
        // be clear, and only then can the V() branch replace drawing.
        if ((599187 & $dirty) == 599186 && $composer.E()) {
            $composer.V();
        } else {
            $composer.X();
            // With bit 0 of $changed set and B() false, the passed onCancel stays in use. Only its
            // slot bits are cleared, if it was flagged as defaulted.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                if (($default & 64) != 0) {
                    // -3670017 is ~3670016, so this clears bits 19–21, the onCancel slot.
                    $dirty &= -3670017;
                }
            } else if (($default & 64) != 0) {
                $dirty &= -3670017;
                // Cancelling falls back to dismissing when no separate handler is given.
                onCancel2 = onDismiss;
            }
            $composer.q();
            // Dangerous confirmations use AnimationSpecs2.p as the surface color. Others use
            // AnimationSpecs2.m run through ColorValue.b with 0.1f, the same value DialogSurface
            // computes for its own default.
            long containerColor = dangerous ? AnimationSpecs2.p : ColorValue.b(0.1f, AnimationSpecs2.m);
            // >> 12 & 112 moves onDismiss's slot (bits 16–18) into bits 4–6, DialogSurface's
            // onDismiss slot. For example, 131072 becomes 32. 384 fills both bits of the content
            // slot so DialogSurface does not compare the lambda. Slot 0 is left at zero, so
            // DialogSurface compares containerColor itself.
            DialogSurface(containerColor, onDismiss, ComposableLambdas.Z(-2077942426, new ConfirmDialogContent(dangerous, title, body, U20.from(onCancel2), confirmLabel, U20.from(onConfirm)), $composer), $composer, $dirty >> 12 & 112 | 384, 0);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            // The restart object captures onCancel2, so after a defaulted call it carries
            // onDismiss while $default still has bit 64 set.
            t.pendingTask = new ConfirmDialogRestart(title, body, confirmLabel, dangerous, onConfirm, onDismiss, onCancel2, $changed, $default);
        }
    }

    /**
     * Three slots: lines, onClose and onDismiss. 147 is bits 0, 1, 4 and 7, so 146 means all three
     * are unchanged and bit 0 is clear.
     */
    public static final void LinesDialog(final mm0 lines, final Clock2 onClose, Clock2 onDismiss, Xy $composer, final int $changed) {
        Cd0.A(lines, "lines");
        Cd0.A(onDismiss, "onDismiss");
        $composer.d0(1323944954);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(lines) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(onClose) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onDismiss) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.E()) {
            $composer.V();
        } else {
            // Same dim surface color that DialogSurface falls back to, given explicitly here.
            long containerColor = ColorValue.b(0.1f, AnimationSpecs2.m);
            // onDismiss sits in slot 2 (bits 7–9). >> 3 & 112 moves it to DialogSurface's slot 1,
            // so for example 256 becomes 32. 384 again marks the content slot as given.
            DialogSurface(containerColor, onDismiss, ComposableLambdas.Z(262922003, new ComposeContentLambda2(lines, onClose, onDismiss, 1), $composer), $composer, $dirty >> 3 & 112 | 384, 0);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new ItemActionHandler(lines, onClose, onDismiss, $changed, 14);
        }
    }

    /**
     * Ten slots run from bit 1 to bit 30. $default bits 32, 64, 128, 256 and 512 mark modifier,
     * focusRequester, restFg, enabled and minWidth as omitted, matching their positions 5 to 9.
     */
    public static final void LabeledButton(final String label, final long hoverBg, final long hoverFg, final boolean autoFocus, final Clock2 onClick, Modifier4 modifier, O00 focusRequester, long restFg, boolean enabled, float minWidth, Xy $composer, int $changed, final int $default) {
        Cd0.A(label, "label");
        Cd0.A(onClick, "onClick");
        $composer.d0(901605645);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(hoverBg) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.e(hoverFg) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(autoFocus) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(onClick) ? 16384 : 8192;
        }
        // An omitted modifier records 196608, both bits of slot 5. Its low bit 65536 is the one
        // the bypass mask tests, so the slot counts as unchanged.
        int modifierDefault = $default & 32;
        if (modifierDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.f(modifier) ? 131072 : 65536;
        }
        int focusRequesterDefault = $default & 64;
        if (focusRequesterDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.f(focusRequester) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            // restFg is compared only when $default bit 128 is clear. When omitted it records
            // 4194304, the unchanged value for slot 7.
            $dirty |= ($default & 128) == 0 && $composer.e(restFg) ? 8388608 : 4194304;
        }
        int enabledDefault = $default & 256;
        if (enabledDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.g(enabled) ? 67108864 : 33554432;
        }
        int minWidthDefault = $default & 512;
        if (minWidthDefault != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer.c(minWidth) ? 536870912 : 268435456;
        }
        Modifier4 modifier2;
        O00 focusRequester2;
        // 306783379 is bits 1, 4, 7 … 28 plus bit 0. 306783378 therefore needs all ten slots to
        // show unchanged and bit 0 to be clear.
        if ((306783379 & $dirty) == 306783378 && $composer.E()) {
            $composer.V();
            modifier2 = modifier;
            focusRequester2 = focusRequester;
        } else {
            $composer.X();
            ColorPalette companion = ColorPalette.b;
            // In this branch the arguments are used as passed. -29360129 (~29360128) only clears
            // bits 22–24, the restFg slot, when restFg was flagged as defaulted.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
                modifier2 = modifier;
                focusRequester2 = focusRequester;
            } else {
                // Defaults applied here: modifier becomes ColorPalette.b, focusRequester null,
                // restFg AnimationSpecs2.k, enabled true and minWidth 28.
                if (modifierDefault != 0) {
                    modifier2 = companion;
                } else {
                    modifier2 = modifier;
                }
                if (focusRequesterDefault != 0) {
                    focusRequester2 = null;
                } else {
                    focusRequester2 = focusRequester;
                }
                if (($default & 128) != 0) {
                    restFg = AnimationSpecs2.k;
                    $dirty &= -29360129;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (minWidthDefault != 0) {
                    minWidth = 28;
                }
            }
            $composer.q();
            $composer.b0(2014441882);
            Object value$iv = $composer.P();
            Qk empty = ComposerCompanion.a;
            // hovered$delegate is created from gi0.S(Boolean.FALSE) and stored with m0 only when
            // P() returns the ComposerCompanion.a marker. Otherwise the returned object is cast
            // and read.
            if (value$iv == empty) {
                value$iv = gi0.S(Boolean.FALSE);
                $composer.m0(value$iv);
            }
            OG0 hovered$delegate = (OG0) value$iv;
            $composer.p(false);
            $composer.b0(2014443655);
            O00 requester;
            // Without a caller-supplied focusRequester, the requester is the object from P(), or
            // one from StringUtils.h when P() gives the marker.
            if (focusRequester2 == null) {
                $composer.b0(2014444213);
                Object cached = $composer.P();
                requester = (O00) (cached == empty ? StringUtils.h($composer) : cached);
                $composer.p(false);
            } else {
                requester = focusRequester2;
            }
            $composer.p(false);
            $composer.b0(2014445389);
            // The auto-focus effect is attached only to an enabled button with autoFocus. A new
            // LabeledButtonFocusEffect is built when f(requester) returns true or P() gives the
            // marker, and it is passed with NW1.a to ConnectionFieldList.n.
            if (autoFocus && enabled) {
                NW1 unit = NW1.a;
                $composer.b0(2014447460);
                boolean invalid$iv = $composer.f(requester);
                Object it$iv = $composer.P();
                if (invalid$iv || it$iv == empty) {
                    it$iv = new LabeledButtonFocusEffect(requester, null);
                    $composer.m0(it$iv);
                }
                Z20 focusEffect = (Z20) it$iv;
                $composer.p(false);
                ConnectionFieldList.n($composer, focusEffect, unit);
            }
            $composer.p(false);
            TextStyle2 buttonStyle = TextStyle2.a(((TypographyStyles) $composer.j(TypographyProvider.typographyLocal)).h, 0L, 0L, U10.s, null, null, 0L, 0L, null, null, 16777211);
            // Foreground order: AnimationSpecs2.m when disabled, hoverFg while hovered, otherwise
            // restFg. For example, an enabled button that is not hovered uses restFg.
            long resolvedFg = !enabled ? AnimationSpecs2.m : ((Boolean) hovered$delegate.getValue()).booleanValue() ? hoverFg : restFg;
            float radius = 12;
            Modifier4 buttonShape = CoroutineUtils.o(modifier2, CornerShapes.b(radius));
            long bg;
            // Background order: AnimationSpecs2.c at 0.5f through ColorValue.b when disabled,
            // hoverBg while hovered, otherwise plain AnimationSpecs2.c.
            if (!enabled) {
                bg = ColorValue.b(0.5f, AnimationSpecs2.c);
            } else {
                bg = ((Boolean) hovered$delegate.getValue()).booleanValue() ? hoverBg : AnimationSpecs2.c;
            }
            Modifier4 buttonBg = ModifierBuilder.o(buttonShape, bg, Bd0.o);
            $composer.b0(2014470137);
            Modifier4 interaction;
            // Only an enabled button gets the focus requester, focusableCardScale with radius 12,
            // the ValueSetter holding hovered$delegate, and onClick. A disabled button gets
            // ColorPalette.b here, so onClick is never attached.
            if (enabled) {
                Modifier4 focused = MediaUtils.focusableCardScale(Assertions.h0(companion, requester), 0.0f, 0L, radius, false, false, $composer, 55);
                $composer.b0(2014476242);
                Object it$iv = $composer.P();
                if (it$iv == empty) {
                    it$iv = new ValueSetter(hovered$delegate, 25);
                    $composer.m0(it$iv);
                }
                V20 onFocusChanged = (V20) it$iv;
                $composer.p(false);
                interaction = ConnectionFieldList.F(PaddingModifier.J(focused, onFocusChanged), false, null, onClick, 15);
            } else {
                interaction = companion;
            }
            $composer.p(false);
            // The background and interaction modifiers are joined with h before PaddingModifier.N
            // applies minWidth and 10.
            Modifier4 textModifier = PaddingModifier.N(buttonBg.h(interaction), minWidth, 10);
            // $dirty & 14 passes label's slot (bits 1–3) on as the text call's first slot.
            TextComposable.b(label, textModifier, resolvedFg, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, $composer, $dirty & 14, 0, 65528);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            // The restart object takes the resolved modifier2 and focusRequester2, but the
            // original $changed and $default.
            t.pendingTask = new ParagraphDrawAction(label, hoverBg, hoverFg, autoFocus, U20.from(onClick), modifier2, focusRequester2, restFg, enabled, minWidth, $changed, $default);
        }
    }

    /**
     * Hosts dialog content on a colored surface through Cd0.f with DialogOptions(3).
     * containerColor is the only parameter with a default, flagged by $default bit 1.
     */
    public static final void DialogSurface(long containerColor, final Clock2 onDismiss, final Dx content, Xy $composer, int $changed, int $default) {
        Cd0.A(onDismiss, "onDismiss");
        $composer.d0(-1560393742);
        int $dirty;
        if (($changed & 6) == 0) {
            int $dirty2;
            // An omitted containerColor records 2, unchanged, without comparing the long.
            if (($default & 1) == 0 && $composer.e(containerColor)) {
                $dirty2 = 4;
            } else {
                $dirty2 = 2;
            }
            $dirty = $dirty2 | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.h(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(content) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.E()) {
            $composer.V();
        } else {
            $composer.X();
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                // -15 is ~14, which clears bits 1–3, the containerColor slot.
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            } else if (($default & 1) != 0) {
                // ChoiceDialog and EditRowDialog pass 0L with $default 1 and a $changed whose bit
                // 0 is clear. Whenever their surface is drawn, this line replaces the 0L with the
                // dim default color.
                containerColor = ColorValue.b(0.1f, AnimationSpecs2.m);
                $dirty &= -15;
            }
            $composer.q();
            // >> 3 & 14 moves onDismiss's slot (bits 4–6) into bits 1–3 for Cd0.f. 432 sets bits
            // 4, 5, 7 and 8, filling the next two slots so they are not compared.
            Cd0.f(onDismiss, new DialogOptions(3), ComposableLambdas.Z(214210633, new DialogSurfaceContent(containerColor, content), $composer), $composer, $dirty >> 3 & 14 | 432);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new DialogSurfaceRestart(containerColor, onDismiss, content, $changed, $default);
        }
    }

    /**
     * With one slot the bypass test reduces to bits 0–1 equal to 2. The text is drawn in
     * AnimationSpecs2.m with typography style n.
     */
    public static final void Subtitle(final String text, Xy $composer, final int $changed) {
        $composer.d0(-2129371378);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.E()) {
            $composer.V();
        } else {
            TextStyle2 style = ((TypographyStyles) $composer.j(TypographyProvider.typographyLocal)).n;
            TextComposable.b(text, null, AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, $dirty & 14, 0, 65530);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new ComposableDispatcher(text, $changed, 3);
        }
    }

    /**
     * Four slots: option, enabled, driverChecked and onClick. A read-only option (option.c) never
     * receives onClick, and the check glyph appears only when enabled is true.
     */
    public static final void OptionRow(final OptionItem option, final boolean enabled, boolean driverChecked, final Clock2 onClick, Xy $composer, final int $changed) {
        $composer.d0(-191641189);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(option) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(driverChecked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        // 1171 is bits 0, 1, 4, 7 and 10, so 1170 means all four slots are unchanged and bit 0 is
        // clear.
        if (($dirty & 1171) == 1170 && $composer.E()) {
            $composer.V();
        } else {
            $composer.b0(2006606473);
            Object value$iv = $composer.P();
            Qk empty = ComposerCompanion.a;
            if (value$iv == empty) {
                value$iv = gi0.S(Boolean.FALSE);
                $composer.m0(value$iv);
            }
            OG0 pressed$delegate = (OG0) value$iv;
            Object cached = lK.L(2006608228, $composer, false);
            // reqFocus is the object returned by lK.L, or a new one from StringUtils.h when that
            // object is the marker.
            O00 reqFocus = (O00) (cached == empty ? StringUtils.h($composer) : cached);
            $composer.p(false);
            $composer.b0(2006609393);
            // The OptionRowFocusEffect is built only when P() returns the marker; unlike
            // LabeledButton, no comparison of the requester forces a new one.
            if (driverChecked) {
                NW1 unit = NW1.a;
                $composer.b0(2006611123);
                Object it$iv = $composer.P();
                if (it$iv == empty) {
                    it$iv = new OptionRowFocusEffect(reqFocus, null);
                    $composer.m0(it$iv);
                }
                Z20 focusEffect = (Z20) it$iv;
                $composer.p(false);
                ConnectionFieldList.n($composer, focusEffect, unit);
            }
            $composer.p(false);
            boolean readOnly = option.c;
            // Background priority: read-only beats pressed, and pressed beats enabled. For
            // example, a row that is not read-only, not pressed and enabled gets
            // AnimationSpecs2.g, while a disabled row shares ColorValue.f with read-only rows.
            final long bg = readOnly ? ColorValue.f : ((Boolean) pressed$delegate.getValue()).booleanValue() ? AnimationSpecs2.f : enabled ? AnimationSpecs2.g : ColorValue.f;
            final long fg;
            // Foreground follows the same priority: AnimationSpecs2.m for read-only, j when
            // pressed, f when enabled, k otherwise.
            if (readOnly) {
                fg = AnimationSpecs2.m;
            } else if ((Boolean) pressed$delegate.getValue()) {
                fg = AnimationSpecs2.j;
            } else if (enabled) {
                fg = AnimationSpecs2.f;
            } else {
                fg = AnimationSpecs2.k;
            }
            ci rowAlignment = StreamMediaUtils.y;
            ColorPalette companion = ColorPalette.b;
            Modifier4 rowModifier = ColorUtils.c(companion, 1.0f);
            float radius = 12;
            Modifier4 rowModifier2 = MediaUtils.focusableCardScale(Assertions.h0(ModifierBuilder.o(CoroutineUtils.o(rowModifier, CornerShapes.b(radius)), bg, Bd0.o), reqFocus), 0.0f, 0L, radius, false, false, $composer, 55);
            $composer.b0(2006635425);
            Object it$iv = $composer.P();
            // The ValueSetter holding pressed$delegate is created only on the marker and is handed
            // to StringUtils.i along with rowModifier2.
            if (it$iv == empty) {
                it$iv = new ValueSetter(pressed$delegate, 24);
                $composer.m0(it$iv);
            }
            Modifier4 rowModifier3 = StringUtils.i($composer, false, rowModifier2, (V20) it$iv, 2006637786);
            Modifier4 clickModifier;
            // Read-only rows get Rc1.a over a modifier from UiHelpers2 with an IdentityPredicate
            // of the option, in place of a click handler. The predicate is rebuilt when h(option)
            // returns true.
            if (readOnly) {
                Modifier4 base = UiHelpers2.withOptionalHandlerDefault(companion, false, 3);
                $composer.b0(2006642304);
                boolean invalid$iv = $composer.h(option);
                Object properties$iv = $composer.P();
                if (invalid$iv || properties$iv == empty) {
                    properties$iv = new IdentityPredicate(11, option);
                    $composer.m0(properties$iv);
                }
                V20 properties = (V20) properties$iv;
                $composer.p(false);
                clickModifier = Rc1.a(base, true, properties);
            } else {
                clickModifier = ConnectionFieldList.F(companion, false, null, onClick, 15);
            }
            $composer.p(false);
            // Padding of 18 and 9 is applied after the click modifier is joined, so the padded
            // area is part of the clickable row.
            Modifier4 combinedModifier = PaddingModifier.N(rowModifier3.h(clickModifier), 18, 9);
            b91 measurePolicy = BoxLayoutFactory.a(SizeFactory.a, rowAlignment, $composer, 48);
            long keyHash = $composer.T;
            // The 64-bit key is folded to an int by XORing its halves. For example, a key of
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash$iv = (int) (keyHash ^ keyHash >>> 32);
            StateMap localMap = $composer.l();
            Modifier4 materialized = ComposeNodeFactory.O($composer, combinedModifier);
            My.b.getClass();
            Jz constructor = ComposeNodeKeys.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            // The nested column below reuses the same five ComposeNodeKeys setters kept here, in
            // the same order.
            NodeSetterUnit setMeasurePolicy = ComposeNodeKeys.e;
            bj0.x($composer, setMeasurePolicy, measurePolicy);
            NodeSetterUnit setLocalMap = ComposeNodeKeys.d;
            bj0.x($composer, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash$iv;
            NodeSetterUnit setCompositeKeyHash = ComposeNodeKeys.f;
            bj0.s($composer, boxedKeyHash, setCompositeKeyHash);
            d5 reuse = ComposeNodeKeys.g;
            bj0.u($composer, reuse);
            NodeSetterUnit setModifier = ComposeNodeKeys.c;
            bj0.x($composer, setModifier, materialized);
            c91 rowScope = c91.a;
            String subtitle = option.d;
            // With no subtitle, the label alone takes the weighted space from rowScope.a. With a
            // subtitle, a column in that space stacks the label above it.
            if (subtitle == null) {
                $composer.b0(-1360042430);
                TextStyle2 style = ((TypographyStyles) $composer.j(TypographyProvider.typographyLocal)).h;
                Modifier4 textModifier = rowScope.a(companion, 1.0f, true);
                TextComposable.b(option.b, textModifier, fg, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65528);
                $composer.p(false);
            } else {
                $composer.b0(-1359811511);
                ho1 pressedState = pressed$delegate;
                Modifier4 textModifier = rowScope.a(companion, 1.0f, true);
                ow columnPolicy = nw.a(SizeFactory.c, StreamMediaUtils.A, $composer, 0);
                long columnKey = $composer.T;
                int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                StateMap columnLocalMap = $composer.l();
                Modifier4 columnModifier = ComposeNodeFactory.O($composer, textModifier);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.p0();
                }
                bj0.x($composer, setMeasurePolicy, columnPolicy);
                bj0.x($composer, setLocalMap, columnLocalMap);
                StringUtils.x(columnKeyHash, $composer, setCompositeKeyHash, $composer, reuse);
                bj0.x($composer, setModifier, columnModifier);
                yo1 typography = TypographyProvider.typographyLocal;
                TextStyle2 style = ((TypographyStyles) $composer.j(typography)).h;
                TextComposable.b(option.b, null, fg, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
                TextStyle2 subtitleStyle = ((TypographyStyles) $composer.j(typography)).o;
                // The subtitle takes fg only while pressed on a row that is not read-only;
                // otherwise it stays AnimationSpecs2.m.
                TextComposable.b(subtitle, null, ((Boolean) pressedState.getValue()).booleanValue() && !readOnly ? fg : AnimationSpecs2.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65530);
                $composer.p(true);
                $composer.p(false);
            }
            $composer.b0(510340425);
            // The glyph from l62.R(), sized with 22, takes the row's fg color.
            if (enabled) {
                CheckGlyph.a(l62.R(), null, ColorUtils.h(companion, 22), fg, $composer, 432, 0);
            }
            $composer.p(false);
            $composer.p(true);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new OptionRowRestart(option, enabled, driverChecked, onClick, $changed);
        }
    }

    /**
     * Six slots run through placeholder. subtitle and placeholder are optional through $default
     * bits 16 and 32. row, the resolved subtitle, current, placeholder and onSelect go to
     * SupportScreenContent.
     */
    public static final void ChoiceDialog(final ChoiceRow row, final String current, final V20 onSelect, final Clock2 onDismiss, String subtitle, String placeholder, Xy $composer, final int $changed, final int $default) {
        Cd0.A(row, "row");
        Cd0.A(current, "current");
        Cd0.A(onSelect, "onSelect");
        Cd0.A(onDismiss, "onDismiss");
        $composer.d0(-1902642608);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(row) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(current) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onSelect) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onDismiss) ? 2048 : 1024;
        }
        int subtitleDefault = $default & 16;
        String subtitle2;
        if (subtitleDefault != 0) {
            // An omitted subtitle records 24576, both bits of slot 4, which counts as unchanged.
            $dirty |= 24576;
            subtitle2 = subtitle;
        } else if (($changed & 24576) == 0) {
            subtitle2 = subtitle;
            $dirty |= $composer.f(subtitle) ? 16384 : 8192;
        } else {
            subtitle2 = subtitle;
        }
        String placeholder2;
        if (($changed & 196608) == 0) {
            int i;
            if (($default & 32) == 0) {
                placeholder2 = placeholder;
                if ($composer.f(placeholder)) {
                    i = 131072;
                } else {
                    i = 65536;
                }
            } else {
                placeholder2 = placeholder;
                i = 65536;
            }
            $dirty |= i;
        } else {
            placeholder2 = placeholder;
        }
        // 74899 is bits 0, 1, 4, 7, 10, 13 and 16, so 74898 means all six slots are unchanged and
        // bit 0 is clear.
        if ((74899 & $dirty) == 74898 && $composer.E()) {
            $composer.V();
        } else {
            $composer.X();
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                // -458753 is ~458752, which clears bits 16–18, the placeholder slot, when
                // placeholder was defaulted.
                $dirty = ($default & 32) != 0 ? $dirty & -458753 : $dirty;
            } else {
                if (subtitleDefault != 0) {
                    // Default hint text naming the keys to choose, save and cancel.
                    subtitle2 = "▲▼ choose · OK save · Back cancel";
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                    // An omitted placeholder falls back to current. For example, with current
                    // "Auto" and no placeholder, the content receives "Auto" for both.
                    placeholder2 = current;
                }
            }
            $composer.q();
            // onDismiss's slot (bits 10–12) moves to bits 4–6 with >> 6 & 112. $default 1 makes
            // DialogSurface use its default color rather than the 0L.
            DialogSurface(0L, onDismiss, ComposableLambdas.Z(807230551, new SupportScreenContent(row, subtitle2, current, placeholder2, onSelect, 2), $composer), $composer, $dirty >> 6 & 112 | 384, 1);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new ChoiceDialogRestart(row, current, onSelect, onDismiss, subtitle2, placeholder2, $changed, $default);
        }
    }

    /**
     * bg is the same value for the Assertions.R call, which gets 1.5f and the 16-radius shape, and
     * for the title text. highlighted switches it between AnimationSpecs2.f and m.
     */
    public static final void SectionHeader(final String title, final boolean highlighted, Xy $composer, final int $changed) {
        $composer.d0(-54052518);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(highlighted) ? 32 : 16;
        }
        // 19 is bits 0, 1 and 4, so 18 means title and highlighted are both unchanged.
        if (($dirty & 19) == 18 && $composer.E()) {
            $composer.V();
        } else {
            long bg = highlighted ? AnimationSpecs2.f : AnimationSpecs2.m;
            Modifier4 it = ColorUtils.h(ColorPalette.b, 44);
            float radius = 16;
            Modifier4 cShape = Assertions.R(CoroutineUtils.o(it, CornerShapes.b(radius)), 1.5f, bg, CornerShapes.b(radius));
            // The box's measure policy comes from AlignmentFactory.d with StreamMediaUtils.s and
            // false.
            AlignmentSpec alignment$iv = AlignmentFactory.d(StreamMediaUtils.s, false);
            long keyHash = $composer.T;
            int compositeKeyHash$iv = (int) (keyHash ^ keyHash >>> 32);
            StateMap localMap = $composer.l();
            Modifier4 modifier$iv = ComposeNodeFactory.O($composer, cShape);
            My.b.getClass();
            Jz constructor = ComposeNodeKeys.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            bj0.x($composer, ComposeNodeKeys.e, alignment$iv);
            bj0.x($composer, ComposeNodeKeys.d, localMap);
            bj0.s($composer, compositeKeyHash$iv, ComposeNodeKeys.f);
            bj0.u($composer, ComposeNodeKeys.g);
            bj0.x($composer, ComposeNodeKeys.c, modifier$iv);
            TextStyle2 style = ((TypographyStyles) $composer.j(TypographyProvider.typographyLocal)).c;
            TextComposable.b(title, null, bg, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, $dirty & 14, 0, 65530);
            $composer.p(true);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new LabelFlagRestart($changed, 1, title, highlighted);
        }
    }

    /**
     * Four slots: row, current, onSave and onDismiss. The edited number lives in an AnimatableInt,
     * and the focus requester fr is shared by the ShutdownCoroutine effect and the content lambda.
     */
    public static final void EditRowDialog(final NumberRow row, final int current, final V20 onSave, final Clock2 onDismiss, Xy $composer, final int $changed) {
        Cd0.A(row, "row");
        Cd0.A(onSave, "onSave");
        Cd0.A(onDismiss, "onDismiss");
        $composer.d0(956733934);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(row) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // current is compared as an int through d, unlike the object slots compared with h.
            $dirty |= $composer.d(current) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onSave) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onDismiss) ? 2048 : 1024;
        }
        if (($dirty & 1171) == 1170 && $composer.E()) {
            $composer.V();
        } else {
            $composer.b0(-1965633699);
            Object value$iv = $composer.P();
            Qk empty = ComposerCompanion.a;
            // current only seeds the AnimatableInt when P() returns the marker. When a stored
            // object comes back, a new current argument is not read here.
            if (value$iv == empty) {
                // The starting value is kept inside the row's bounds.
                int initial = AppHelpers2.n(current, row.d, row.e);
                AnimatableInt value$iv2 = new AnimatableInt(initial);
                $composer.m0(value$iv2);
                value$iv = value$iv2;
            }
            AnimatableInt value = (AnimatableInt) value$iv;
            Object cached = lK.L(-1965630952, $composer, false);
            O00 fr = (O00) (cached == empty ? StringUtils.h($composer) : cached);
            $composer.p(false);
            NW1 it = NW1.a;
            $composer.b0(-1965629177);
            Object it$iv = $composer.P();
            if (it$iv == empty) {
                // Built once on the marker and passed with NW1.a to ConnectionFieldList.n, holding
                // the same fr that the content receives.
                it$iv = new ShutdownCoroutine(fr, null);
                $composer.m0(it$iv);
            }
            Z20 focusEffect = (Z20) it$iv;
            $composer.p(false);
            ConnectionFieldList.n($composer, focusEffect, it);
            // ScreenContentLambda gets the same AnimatableInt and fr, so the content and the
            // effect above work on one instance each.
            DialogSurface(0L, onDismiss, ComposableLambdas.Z(-706250617, new ScreenContentLambda(row, fr, onSave, value, 2), $composer), $composer, $dirty >> 6 & 112 | 384, 1);
        }
        ScopeHolderHelper t = $composer.t();
        if (t != null) {
            t.pendingTask = new GroupRestartLambda(row, current, onSave, onDismiss, $changed, 6);
        }
    }

    /**
     * Returns labeled entries in a fixed order: App version, Device, Device code when present,
     * Platform, Android, ABI when present, and Screen.
     */
    public static final mm0 collectDeviceInfo(Context context, String appVersion) {
        Cd0.A(context, "context");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Starts true and becomes false only when NumberParser.P returns false for the
        // manufacturer and the feature lookup does not yield true.
        boolean isFireTv = true;
        if (!NumberParser.P(Build.MANUFACTURER, "Amazon", true)) {
            Object hasFeature;
            try {
                // If hasSystemFeature throws, bj0.j wraps the throwable. A kotlin.Result.Failure
                // is then read as false.
                hasFeature = context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
            } catch (Throwable throwable) {
                hasFeature = bj0.j(throwable);
            }
            Boolean fallback = Boolean.FALSE;
            if (!(Boolean) (hasFeature instanceof kotlin.Result.Failure ? fallback : hasFeature)) {
                isFireTv = false;
            }
        }
        mm0 info = ListFactory.Z();
        info.add(new EntityEntry("App version", appVersion));
        // Manufacturer and model are joined by one space after dropping nulls and any entry for
        // which vq1.m0 returns true. For example, manufacturer "Acme" with a null model gives
        // "Acme".
        Iterable parts = CollectionsUtil.x0(new String[]{Build.MANUFACTURER, Build.MODEL});
        ArrayList destination = new ArrayList<>();
        for (Object element : parts) {
            String it = (String) element;
            if (it != null && !vq1.m0(it)) {
                destination.add(element);
            }
        }
        String device = CollectionUtils.f1(destination, " ", null, null, null, 62);
        // When both parts were dropped, the device is shown as a dash.
        if (vq1.m0(device)) {
            device = "—";
        }
        info.add(new EntityEntry("Device", device));
        // Device code is added only when Build.DEVICE is non-null and vq1.m0 returns false for it.
        String deviceCode = Build.DEVICE;
        if (deviceCode != null) {
            if (vq1.m0(deviceCode)) {
                deviceCode = null;
            }
            if (deviceCode != null) {
                info.add(new EntityEntry("Device code", deviceCode));
            }
        }
        String platform = isFireTv ? "Fire TV" : "Android TV";
        info.add(new EntityEntry("Platform", platform));
        // For example, release "11" on SDK 30 gives "11 (SDK 30)".
        StringBuilder append = new StringBuilder().append(Build.VERSION.RELEASE).append(" (SDK ");
        int i = Build.VERSION.SDK_INT;
        String androidLine = append.append(i).append(')').toString();
        info.add(new EntityEntry("Android", androidLine));
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        Cd0.z(supportedAbis, "SUPPORTED_ABIS");
        // Only the first supported ABI is reported, and the entry is left out when the array is
        // empty.
        String abi = supportedAbis.length == 0 ? null : supportedAbis[0];
        if (abi != null) {
            info.add(new EntityEntry("ABI", abi));
        }
        // For example, a 1920 by 1080 display at 320 dpi gives "1920×1080 @ 320dpi".
        String screenLine = new StringBuilder().append(dm.widthPixels).append('×').append(dm.heightPixels).append(" @ ").append(dm.densityDpi).append("dpi").toString();
        info.add(new EntityEntry("Screen", screenLine));
        return ListFactory.Y(info);
    }
}
