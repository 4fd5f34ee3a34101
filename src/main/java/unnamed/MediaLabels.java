/*
 * Two composables, each building a single layout node by hand. ContentSpacer draws a bar
 * SmallSpacing high over a translucent background, with an inner bar sized from n passed through
 * Ci0.m with bounds 0 and 1. WatchedLabel draws a LargeSpacing-sized box holding a "Watched" icon.
 * Both compute change flags from their arguments, may skip drawing, and register a restart object
 * with the same arguments.
 */
package unnamed;

public abstract class MediaLabels
{
    public static final float LargeSpacing = 22;
    public static final float SmallSpacing = 4;

    public static final void ContentSpacer(final float n, final YE0 modifier, final Xy composer, final int n2) {
        composer.d0(-1424548244);
        int n3;
        // When the caller left bits 0x6 unset, this computes them: 4 if composer.c reports n
        // changed, otherwise 2. The same is done for modifier with bits 0x30, giving 32 or 16.
        if ((n2 & 0x6) == 0x0) {
            if (composer.c(n)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n3 |= n2;
        }
        else {
            n3 = n2;
        }
        int n4 = n3;
        if ((n2 & 0x30) == 0x0) {
            int n5;
            if (composer.f(modifier)) {
                n5 = 32;
            }
            else {
                n5 = 16;
            }
            n4 = (n3 | n5);
        }
        // With neither argument changed, n4 is 2 | 16 = 0x12 and drawing is skipped if
        // composer.E() is true. If only n changed, n4 is 4 | 16 = 0x14, which masks to 0x10, so
        // the bar is redrawn.
        if ((n4 & 0x13) == 0x12 && composer.E()) {
            composer.V();
        }
        else {
            final VE0 b = VE0.b;
            final YE0 c = ah1.c(modifier, 1.0f);
            final float small_SPACING = MediaLabels.SmallSpacing;
            final YE0 d = ah1.d(c, small_SPACING);
            final long c2 = r42.c(1711276032);
            final b80 shape = Bd0.o;
            final YE0 o = v42.o(d, c2, shape);
            final oA0 d2 = dj.d(je.o, false);
            final long keyHash = composer.T;
            // Folds the 64-bit key into an int by XORing its upper and lower halves.
            final int n6 = (int) (keyHash ^ keyHash >>> 32);
            final JQ0 currentLocals = composer.l();
            final YE0 o2 = Rf0.O(composer, o);
            My.b.getClass();
            final Jz b2 = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b2);
            }
            else {
                composer.p0();
            }
            // These bj0 calls feed the node its measure policy, the current locals, the folded key
            // and the modifier in a fixed order that matches the node setup just before.
            bj0.x(composer, Ly.e, d2);
            bj0.x(composer, Ly.d, currentLocals);
            bj0.s(composer, n6, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, o2);
            // The inner bar gets its own modifier chain starting from VE0.b, not the caller's
            // modifier, and uses colour gs1.f on the same shape.
            dj.a(v42.o(ah1.d(ah1.c(b, Ci0.m(n, 0.0f, 1.0f)), small_SPACING), gs1.f, shape), composer, 0);
            composer.p(true);
        }
        final W01 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The new ComposeHelpers2 captures n, modifier and n2, so a later re-run can call
            // ContentSpacer with the same inputs.
            endRestartGroup.d = new ComposeHelpers2(n, modifier, n2);
        }
    }

    public static final void WatchedLabel(final YE0 modifier, final Xy composer, final int n) {
        composer.d0(771992778);
        int n2;
        if ((n & 0x6) == 0x0) {
            if (composer.f(modifier)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n2 |= n;
        }
        else {
            n2 = n;
        }
        // Only the modifier is tracked here. If the computed flags mask to 0x2 (modifier
        // unchanged) and composer.E() is true, drawing is skipped.
        if ((n2 & 0x3) == 0x2 && composer.E()) {
            composer.V();
        }
        else {
            final VE0 b = VE0.b;
            final YE0 o = v42.o(Km.o(ah1.h(modifier, MediaLabels.LargeSpacing), Q81.a), r42.d(3422552064L), Bd0.o);
            final oA0 d = dj.d(je.s, false);
            final long keyHash = composer.T;
            final int n3 = (int) (keyHash ^ keyHash >>> 32);
            final JQ0 currentLocals = composer.l();
            final YE0 o2 = Rf0.O(composer, o);
            My.b.getClass();
            final Jz b2 = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b2);
            }
            else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, d);
            bj0.x(composer, Ly.d, currentLocals);
            bj0.s(composer, n3, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, o2);
            final ka0 icon = l62.R();
            final long tint = gs1.f;
            p90.a(icon, "Watched", ah1.h(b, 14), tint, composer, 432, 0);
            composer.p(true);
        }
        final W01 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // Callback2 captures modifier and n, with 8 selecting its variant, so the label can be
            // re-run with the same inputs.
            endRestartGroup.d = new Callback2(modifier, n, 8);
        }
    }
}
