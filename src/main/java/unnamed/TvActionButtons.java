/*
 * Draws a square TV icon button. It scales up when focused if motion settings allow, shows a
 * fading focus ring, and registers a restart action so the button can be composed again with the
 * same arguments. The main overload works out change bits, skips when nothing changed, applies
 * defaults, keeps a focus flag across recompositions, lays out a centred box of buttonSize, and
 * passes the click, colours and content to qT1.c. The second overload converts its argument types
 * and delegates to the first.
 */
package unnamed;

public abstract class TvActionButtons {

    /**
     * buttonSize is applied to the modifier as the box size.
     */
    public static final float buttonSize = 38;
    public static final float iconSize = 22;
    public static final float ringWidth = 2;

    /**
     * Each argument has a group of bits in changed, and defaultMask bit 32 asks for the default
     * tint.
     */
    public static final void tvIconActionButton(TextStyle3 icon, String label,
            boolean enabled, U20 onClick, YE0 modifier, long tint, Xy composer, int changed, int defaultMask) {
        Cd0.A(onClick, "onClick");
        composer.d0(-1312907719);
        // When the caller gave no change bits for an argument, the composer is asked: icon gets 4
        // when it changed and 2 otherwise, label gets 32 or 16, enabled 256 or 128, and onClick
        // 2048 or 1024.
        int layoutDirection = changed;
        if ((changed & 6) == 0) {
            layoutDirection = changed
                    | (composer.f(icon) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            layoutDirection |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            layoutDirection |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            layoutDirection |= composer.h(onClick) ? 2048 : 1024;
        }
        // The modifier's bits are set to 0x6000 without asking the composer.
        layoutDirection |= 0x6000;
        if ((changed & 0x30000) == 0) {
            // The tint gets 131072 only when it is supplied and the composer reports it changed,
            // and 65536 otherwise.
            layoutDirection |= ((defaultMask & 32) != 0 || !composer.e(tint)) ? 65536 : 131072;
        }
        int mask20 = layoutDirection;
        // Skips only when every argument reports unchanged and bit 0 is clear. For example,
        // 2+16+128+1024+8192+65536 gives exactly 74898 under the mask, and then composer.E()
        // decides the skip.
        if (((0x12493 & mask20) == 74898 && composer.E())) {
            composer.V();
        } else {
            composer.X();
            if (((changed & 1) == 0 || composer.B())) {
                modifier = VE0.b;
                // A requested default tint is taken from gs1.k.
                if ((defaultMask & 32) != 0) {
                    tint = gs1.k;
                    // Clearing the bits in 0x70000 removes the tint's change bits, so they are not
                    // passed on once the tint is a default.
                    mask20 &= -458753;
                }
            } else {
                composer.V();
                if ((defaultMask & 32) != 0) {
                    mask20 &= -458753;
                }
            }
            composer.q();
            composer.b0(-1498879943);
            // The focus flag starts as FALSE and is created only when the slot is empty, so it
            // keeps its value across recompositions.
            Object obj2 = composer.P();
            Qk empty = Py.a;
            if (obj2 == empty) {
                obj2 = gi0.S(Boolean.FALSE);
                composer.m0(obj2);
            }
            OG0 isFocused = (OG0) obj2;
            composer.p(false);
            MotionSettings settings = (MotionSettings) composer.j(LocalSettingsKey.local);
            // The target scale is 1.06 only when the button is focused, scaleOnFocus is on and
            // reduceMotion is off, and 1 otherwise. reduceMotion also switches the animation spec
            // to Km.O().
            ho1 focused = Vb.b((((Boolean) isFocused.getValue()).booleanValue() && settings.scaleOnFocus) && !settings.reduceMotion ? 1.06f : 1f, settings.reduceMotion ? Km.O() :
                Km.P(1f, 1500f, null, 4), "TvIconActionButton.scale", composer, 20);
            // The ring alpha targets 1 while focused and 0 otherwise, using the same reduceMotion
            // switch of spec.
            ho1 hasFocus = Vb.b((((Boolean) isFocused.getValue()).booleanValue() ? 1.0f : 0.0f), settings.reduceMotion ? Km.O() :
                Km.U(110, 0, null, 6), "TvIconActionButton.ringAlpha", composer, 20);
            YE0 sized = ah1.h(modifier, buttonSize);
            oA0 center = dj.d(je.s, false);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XORing its high and low halves; for
            // example 0x1_00000002 gives 1 ^ 2 = 3.
            int layoutCacheKey = (int) (compoundKey ^ compoundKey >>> 32);
            JQ0 baseProvider = composer.l();
            YE0 modifier3 = Rf0.O(composer, sized);
            My.b.getClass();
            Jz providedComposable = Ly.b;
            composer.f0();
            // When S is set the node is created with k from the factory, and otherwise p0 is
            // called; both paths are then given the same values.
            if (composer.S) {
                composer.k(providedComposable);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, center);
            bj0.x(composer, Ly.d, baseProvider);
            bj0.s(composer, layoutCacheKey, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, modifier3);
            oj.a.getClass();
            // The ring modifier takes the current animated scale value, so the box grows as the
            // focus animation runs.
            YE0 ringModifier = bj0.w(new aj(je.s, true), ((Number) focused.getValue()).floatValue());
            composer.b0(1638116307);
            boolean ringChanged = composer.f(hasFocus);
            Object res2 = composer.P();
            // The ring drawer is rebuilt when the alpha animation object changes, so it always
            // reads the live alpha.
            if (ringChanged || res2 == empty) {
                res2 = new FocusRingDrawer(hasFocus, 0);
                composer.m0(res2);
            }
            V20 drawRing = (V20) res2;
            composer.p(false);
            YE0 drawn = Km.w(ringModifier, drawRing);
            composer.b0(1638158960);
            Object obj5 = composer.P();
            // Built once and stored, this setter writes focus changes into the remembered flag
            // that drives both animations.
            if (obj5 == empty) {
                obj5 = new FocusedStateSetter(isFocused);
                composer.m0(obj5);
            }
            V20 percentTracker = (V20) obj5;
            composer.p(false);
            YE0 padded = JL0.J(drawn, percentTracker);
            // The last mask moves onClick's bits down by 9 into the first slot (for example 2048
            // gives 4), keeps enabled's bits at 0x380 and adds the constant 0x30000.
            qT1.c(onClick, padded, enabled,
                l62.V(tint, gs1.m, composer, 5), null,
                LB.Z(685652764, new IconButtonContent(enabled,
                    tint, icon, label), composer),
                composer, mask20 >> 9 & 0xe | 0x30000 | mask20 & 0x380, 16);
            composer.p(true);
        }
        // The restart scope can be null. When present, its d receives a StateUpdateAction holding
        // every original argument so the button can be composed again with them.
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new StateUpdateAction(icon, label, enabled, onClick,
                (Modifier4) modifier, tint, changed, defaultMask);
        }
    }

    // Added for MovieActionButtons: the same button under the readable types that
    // file and StateUpdateAction call it with (one composer and function, named differently by the
    // renamer).
    public static final void tvIconActionButton(TextStyle3 icon, String label, boolean enabled, Clock2 onClick,
            Object modifier, long tint, Composer composer, int changed, int defaultMask) {
        // Converts onClick with U20.from and casts modifier and composer; arguments of other types
        // throw ClassCastException before the main overload runs.
        tvIconActionButton(icon, label, enabled, U20.from(onClick), (YE0) modifier, tint, (Xy) composer, changed,
                defaultMask);
    }
}
