/*
 * Renders one of six label layouts chosen by variant, with the stored label as the text. Variant 0
 * draws an icon before the label in a Button row. Variant 1 draws the label tinted with gs1.k
 * followed by an icon described as "Select season". Variants 2 and 3 render inside
 * AnimatedVisibility, and 4 and the default render as lazy-list items.
 */
package unnamed;

import java.util.Locale;

public final class ButtonLabelContent implements a30
{
    public final int variant;
    public final String label;

    public ButtonLabelContent(final String label, final int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object e(final Object scope, final Object composerObject, final Object changed) {
        // Any variant outside 0 to 4, including negatives, falls to the default branch.
        switch (this.variant) {
            case 0: {
                final c91 rowScope = (c91)scope;
                final Xy composer2 = (Xy)composerObject;
                final int intValue = ((Number)changed).intValue();
                Cd0.A(rowScope, "$this$Button");
                // When (changed & 0x11) equals 0x10 and composer.E() is true, only composer.V()
                // runs and nothing is emitted. For example, changed 0x10 can skip, while changed
                // 0x11 or 0x00 always draws.
                if ((intValue & 0x11) == 0x10 && composer2.E()) {
                    composer2.V();
                }
                else {
                    // The icon comes first, so in a row it sits to the left of the label.
                    p90.a(lj0.m(), null, JL0.Q(ah1.h(VE0.b, Z1.d), 0.0f, 0.0f, Z1.e, 0.0f, 11), 0L, composer2, 432, 8);
                    final Ww1 textStyle = ((IV1)composer2.j(KV1.a)).m;
                    zw1.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65534);
                }
                return NW1.a;
            }
            case 1: {
                final c91 rowScope2 = (c91)scope;
                final Xy composer3 = (Xy)composerObject;
                final int intValue2 = ((Number)changed).intValue();
                Cd0.A(rowScope2, "$this$TextButton");
                if ((intValue2 & 0x11) == 0x10 && composer3.E()) {
                    composer3.V();
                }
                else {
                    final Ww1 h2 = ((IV1)composer3.j(KV1.a)).h;
                    final long k = gs1.k;
                    zw1.b(this.label, null, k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h2, composer3, 0, 0, 65530);
                    // The icon is drawn after the label with the same tint k, so both share one
                    // colour.
                    p90.a(Si.u(), "Select season", JL0.Q(VE0.b, 4, 0.0f, 0.0f, 0.0f, 14), k, composer3, 432, 0);
                }
                return NW1.a;
            }
            case 2: {
                final Bc animatedVisibilityScope = (Bc)scope;
                final Xy composer4 = (Xy)composerObject;
                ((Number)changed).intValue();
                Cd0.A(animatedVisibilityScope, "$this$AnimatedVisibility");
                final String text = this.label;
                String empty;
                // A null label is shown as an empty string instead of failing.
                if ((empty = text) == null) {
                    empty = "";
                }
                final Ww1 h3 = ((IV1)composer4.j(KV1.a)).h;
                final long k2 = gs1.k;
                final VE0 b = VE0.b;
                // P() returns the stored value for this group. When it equals Py.a, a new
                // Callback(25) is created and stored with m0, so later passes reuse the same click
                // handler object.
                composer4.b0(90152780);
                Object rememberedValue = composer4.P();
                if (rememberedValue == Py.a) {
                    rememberedValue = new Callback(25);
                    composer4.m0(rememberedValue);
                }
                final V20 onClick = (V20)rememberedValue;
                composer4.p(false);
                TextKtCall: {
                    zw1.b(empty, JL0.N(v42.o(Km.o(Rc1.a(b, false, onClick), Q81.b(14)), gs1.b, Bd0.o), 24, 16), k2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h3, composer4, 0, 0, 65528);
                }
                return NW1.a;
            }
            case 3: {
                final Bc animatedVisibilityScope2 = (Bc)scope;
                final Xy composer5 = (Xy)composerObject;
                ((Number)changed).intValue();
                Cd0.A(animatedVisibilityScope2, "$this$AnimatedVisibility");
                // Locale.ROOT keeps the uppercasing independent of the device language; for
                // example, "i" becomes "I" even under a Turkish locale.
                final String upperCase = this.label.toUpperCase(Locale.ROOT);
                Cd0.z(upperCase, "toUpperCase(...)");
                final Ww1 textStyle2 = ((IV1)composer5.j(KV1.a)).m;
                zw1.b(upperCase, null, gs1.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 0, 0, 65530);
                return NW1.a;
            }
            case 4: {
                final fi0 lazyItemScope = (fi0)scope;
                final Xy composer6 = (Xy)composerObject;
                final int intValue3 = ((Number)changed).intValue();
                Cd0.A(lazyItemScope, "$this$item");
                if ((intValue3 & 0x11) == 0x10 && composer6.E()) {
                    composer6.V();
                }
                else {
                    // The label is embedded in a fixed sentence, so a label "Foo" yields "Foo is
                    // off for this source. Nothing from it will appear here."
                    MediaLabelsKt.NoticeText(this.label + " is off for this source. Nothing from it will appear here.", composer6, 0);
                }
                return NW1.a;
            }
            default: {
                final fi0 lazyItemScope2 = (fi0)scope;
                final Xy composer7 = (Xy)composerObject;
                final int intValue4 = ((Number)changed).intValue();
                Cd0.A(lazyItemScope2, "$this$item");
                if ((intValue4 & 0x11) == 0x10 && composer7.E()) {
                    composer7.V();
                }
                else {
                    final Ww1 textStyle3 = ((IV1)composer7.j(KV1.a)).k;
                    final long p2 = gs1.p;
                    final YE0 n = JL0.N(VE0.b, 24, 4);
                    // Unlike the other branches, this passes 48 as the changed flags together with
                    // the modifier n built from padding values 24 and 4.
                    zw1.b(this.label, n, p2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer7, 48, 0, 65528);
                }
                return NW1.a;
            }
        }
    }
}
