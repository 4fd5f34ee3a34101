/*
 * Drawing functions that share one pattern. Each folds per-argument checks on the Xy into its flag
 * int, then either calls composer.V to skip or builds a node through the same ordered bj0 setter
 * calls on Ly.e, Ly.d, Ly.f, Ly.g and Ly.c. Finally each hands the scope from composer.t() a
 * callback object built from its own arguments and the original flags. QualityPreferenceList draws
 * one SelectableChip per SourceHandle, labelling it by ordinal and marking it selected when
 * StreamPreferences.preferred contains it. pluralize is a plain text helper.
 */
package unnamed;

import java.util.List;

public abstract class ProviderComponents {
    /**
     * Used for all three shape arguments in SelectableChip: the background, the accent overlay and
     * the rV1.R layer.
     */
    public static final P81 cornerShape = Q81.b(8);
    public static final float headerHeight = 24;

    public static final void TitledSection(String title, String subtitle, YE0 modifier, Xy composer, int i) {
        int i2;
        Cd0.A(title, "title");
        composer.d0(850489769);
        // Each argument owns a two-bit field of i, at values 2|4, 16|32 and 128|256; when the
        // caller left a field zero, composer.f fills it with the higher value when true and the
        // lower when false.
        if ((i & 6) == 0) {
            i2 = (composer.f(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(subtitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(modifier) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each field, and equals 146 only when all three
        // fields hold their lower value. Example: i = 0 with composer.f false for all gives i2 =
        // 2|16|128 = 146, so the body is skipped if composer.E() holds. A true title gives 148,
        // and 148 & 147 = 144, so it draws.
        if ((i2 & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            VE0 modifierCompanion = VE0.b;
            ow colMeasurePolicy = nw.a(Kd.c, je.A, composer, 0);
            long key = composer.T;
            // Folds the 64-bit composer.T into an int by XOR of its halves, the same mixing
            // Long.hashCode uses; T = 2^32 + 5 gives 1 ^ 5 = 4.
            int i3 = (int) (key ^ (key >>> 32));
            JQ0 compositionLocalScope = composer.l();
            YE0 modifierMaterialize = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            // composer.S picks k(factory) or p0(); the bj0 calls that follow must keep this order,
            // with Ly.c and the materialized modifier last.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, colMeasurePolicy);
            bj0.x(composer, Ly.d, compositionLocalScope);
            bj0.s(composer, i3, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, modifierMaterialize);
            // A title for which vq1.m0 holds is replaced by the fixed text "Pick stream".
            String str = vq1.m0(title) ? "Pick stream" : title;
            yo1 typographyLocal = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typographyLocal)).e;
            long j = AnimationSpecs2.textPrimary;
            zw1.b(str, ah1.m(modifierCompanion, 0.0f, 560, 1), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 3120, 55288);
            composer.b0(-980702805);
            // The gj0.b element and the subtitle text appear only when subtitle is non-null; the
            // b0 group above and p(false) below stay paired in both cases.
            if (subtitle != null) {
                gj0.b(composer, ah1.d(modifierCompanion, 2));
                // (i2 >> 3) & 14 moves subtitle's field bits down to the first-argument position,
                // so a subtitle value of 32 becomes 4.
                zw1.b(subtitle, null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((IV1) composer.j(typographyLocal)).k, composer, (i2 >> 3) & 14, 3072, 57338);
            }
            composer.p(false);
            composer.p(true);
        }
        // Runs after both the skip and the draw branch; the stored callback captures the caller's
        // i, not the merged i2.
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new GeneratedDescriptor(title, subtitle, modifier, i, 1);
        }
    }

    public static final void SelectableChip(String text, boolean z, U20 onClick, Xy composer, int i) {
        int i2;
        composer.d0(-413924833);
        if ((i & 6) == 0) {
            i2 = (composer.f(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(onClick) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            // A boolean state is created with FALSE only when composer.P() returns the Py.a
            // marker, then kept through m0 and reused on later passes.
            composer.b0(1045349596);
            Object value = composer.P();
            Qk empty = Py.a;
            if (value == empty) {
                value = gi0.S(Boolean.FALSE);
                composer.m0(value);
            }
            OG0 mutableState = (OG0) value;
            composer.p(false);
            long j = AnimationSpecs2.textSecondary;
            // Text value priority: z gives accent, otherwise a true state gives textPrimary,
            // otherwise textSecondary. With z false and the state true, the result is textPrimary.
            if (z) {
                j = AnimationSpecs2.accent;
            } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                j = AnimationSpecs2.textPrimary;
            }
            YE0 modifierCompanion = VE0.b;
            YE0 modifierD = ah1.d(modifierCompanion, 32);
            long j2 = AnimationSpecs2.chipBackground;
            P81 cornerShape2 = cornerShape;
            // The Wv.b(0.14f, accent) overlay is chained after the chipBackground layer only when
            // z is true; otherwise the plain modifierCompanion is appended.
            YE0 modifierO = v42.o(modifierD, j2, cornerShape2).h(z ? v42.o(modifierCompanion, Wv.b(0.14f, AnimationSpecs2.accent), cornerShape2) : modifierCompanion);
            YE0 modifierA = ModifierUtils.focusHighlight(rV1.R(modifierO, 1, Wv.b(0.18f, AnimationSpecs2.textPrimary), cornerShape2), 1.0f, 0L, 8, false, false, composer, 54);
            composer.b0(1045369108);
            Object value2 = composer.P();
            // StateSetterLambda2 around the same state is built once. It is attached through
            // StringUtils.endGroupThen, which also receives the key of the next group.
            if (value2 == empty) {
                value2 = new StateSetterLambda2(mutableState, 20);
                composer.m0(value2);
            }
            YE0 modifierI = StringUtils.endGroupThen(composer, false, modifierA, (V20) value2, 1045373121);
            Object object2 = composer.P();
            if (object2 == empty) {
                object2 = new qG0();
                composer.m0(object2);
            }
            qG0 interactionSource = (qG0) object2;
            composer.p(false);
            // r42.V receives the selection flag z, the remembered qG0 and the caller's onClick
            // before JL0.O is applied.
            YE0 modifierO2 = JL0.O(r42.V(modifierI, z, interactionSource, new N61(1), onClick), 14, 0.0f, 2);
            oA0 boxMeasurePolicy = dj.d(je.s, false);
            long key = composer.T;
            int i3 = (int) (key ^ (key >>> 32));
            JQ0 compositionLocalScope = composer.l();
            YE0 modifierMaterialize = Rf0.O(composer, modifierO2);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, boxMeasurePolicy);
            bj0.x(composer, Ly.d, compositionLocalScope);
            bj0.s(composer, i3, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, modifierMaterialize);
            // i2 & 14 forwards only the text argument's field to zw1.b.
            zw1.b(text, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((IV1) composer.j(KV1.a)).m, composer, i2 & 14, 3072, 57338);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableContent2(text, z, onClick, i, 1);
        }
    }

    public static final void ProviderLogo(String str, Xy composer, int i) {
        int i2;
        composer.d0(1466928346);
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Draws unless the single field reads exactly 2 and composer.E() holds; i = 0 with
        // composer.f false gives i2 = 2 and may skip.
        if ((i2 & 3) != 2 || !composer.E()) {
            aY fillModifier = ah1.c;
            YE0 modifierO = v42.o(fillModifier, AnimationSpecs2.imageBackground, Bd0.o);
            oA0 boxMeasurePolicy = dj.d(je.o, false);
            long key = composer.T;
            int i3 = (int) (key ^ (key >>> 32));
            JQ0 compositionLocalScope = composer.l();
            YE0 modifierMaterialize = Rf0.O(composer, modifierO);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, boxMeasurePolicy);
            bj0.x(composer, Ly.d, compositionLocalScope);
            bj0.s(composer, i3, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, modifierMaterialize);
            // A non-null str for which vq1.m0 does not hold is shown as an image, with two boxes
            // layered over it in order. Null or other text gets FlowUtil.showPlaceholder instead.
            if (str != null && !vq1.m0(str)) {
                composer.b0(-1480066113);
                FlowUtil.showImage(str, null, fillModifier, 0L, fD.a, null, ny.a, composer, (i2 & 14) | 1597872, 40);
                dj.a(v42.n(fillModifier, Gradients.imageOverlay, null, 6), composer, 0);
                composer.b0(-879012276);
                // ModifierBlockLambda(7) is created once at this position and reused for the top
                // box on later passes.
                Object value = composer.P();
                if (value == Py.a) {
                    value = new ModifierBlockLambda(7);
                    composer.m0(value);
                }
                V20 function1 = (V20) value;
                composer.p(false);
                dj.a(Km.u(fillModifier, function1), composer, 0);
                composer.p(false);
            } else {
                composer.b0(-1480203319);
                FlowUtil.showPlaceholder(fillModifier, false, composer, 54, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableDispatcher(str, i, 13);
        }
    }

    public static final void QualityPreferenceList(List available, StreamPreferences preferences, V20 onToggle, YE0 modifier, Xy composer, int i) {
        int i2;
        Cd0.A(available, "available");
        Cd0.A(preferences, "preferences");
        Cd0.A(onToggle, "onToggle");
        composer.d0(98931661);
        if ((i & 6) == 0) {
            i2 = (composer.h(available) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(preferences) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(onToggle) ? 256 : 128;
        }
        // A fourth field at 1024|2048 covers modifier, so the skip mask becomes 1171 with target
        // 1170.
        if ((i & 3072) == 0) {
            i2 |= composer.f(modifier) ? 2048 : 1024;
        }
        int i3 = i2;
        if ((i3 & 1171) == 1170 && composer.E()) {
            composer.V();
        } else {
            VE0 modifierCompanion = VE0.b;
            // An empty list returns before any row is built. It installs a PreferenceListContent
            // with variant 0 instead of the variant 1 used at the end.
            if (available.isEmpty()) {
                W01 scope = composer.t();
                if (scope != null) {
                    scope.d = new PreferenceListContent(available, preferences, onToggle, modifier, i, 0);
                }
                return;
            }
            ci verticalAlignment = je.y;
            b91 rowMeasurePolicy = Z81.a(Kd.a, verticalAlignment, composer, 48);
            long key = composer.T;
            int i4 = (int) (key ^ (key >>> 32));
            JQ0 compositionLocalScope = composer.l();
            YE0 modifierMaterialize = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, rowMeasurePolicy);
            bj0.x(composer, Ly.d, compositionLocalScope);
            bj0.s(composer, i4, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, modifierMaterialize);
            zw1.b("Prefer", null, AnimationSpecs2.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((IV1) composer.j(KV1.a)).k, composer, 6, 0, 65530);
            gj0.b(composer, ah1.l(modifierCompanion, 10));
            composer.b0(835264015);
            int i5 = 0;
            for (Object obj : available) {
                int i6 = i5 + 1;
                // i5 turns negative only after int overflow; in that case Ov.C0 is called before
                // the throw.
                if (i5 < 0) {
                    Ov.C0();
                    throw null;
                }
                SourceHandle sourceHandle = (SourceHandle) obj;
                composer.b0(835265354);
                // Every chip after the first gets an ah1.l(…, 8) element ahead of it, so n chips
                // get n - 1 of them.
                if (i5 > 0) {
                    gj0.b(composer, ah1.l(modifierCompanion, 8));
                }
                composer.p(false);
                Cd0.A(sourceHandle, "<this>");
                // Ordinal to label: 0 gives Recommended, 1 gives 4K, 2 gives 1080p, 3 gives
                // Cached, and 4 keeps the initial Surround; any other ordinal throws jx(0).
                int ordinal = sourceHandle.ordinal();
                String str = "Surround";
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        str = "4K";
                    } else if (ordinal == 2) {
                        str = "1080p";
                    } else if (ordinal == 3) {
                        str = "Cached";
                    } else if (ordinal != 4) {
                        throw new jx(0);
                    }
                } else {
                    str = "Recommended";
                }
                boolean zContains = preferences.preferred.contains(sourceHandle);
                composer.b0(-1693751210);
                int i8 = i3 & 896;
                // The callback is rebuilt when onToggle's field reads 256, when
                // composer.f(sourceHandle) is true, or when nothing is stored yet. The
                // non-short-circuit | makes composer.f run on every iteration.
                boolean zChanged = (i8 == 256) | composer.f(sourceHandle);
                Object objectRememberedValue = composer.P();
                if (zChanged || objectRememberedValue == Py.a) {
                    objectRememberedValue = new CallbackLambda(onToggle, 14, sourceHandle);
                    composer.m0(objectRememberedValue);
                }
                U20 onClick = (U20) objectRememberedValue;
                composer.p(false);
                // Flags of 0 leave every field of SelectableChip to be filled by its own composer
                // checks.
                SelectableChip(str, zContains, onClick, composer, 0);
                i5 = i6;
            }
            composer.p(false);
            composer.p(true);
        }
        W01 scope2 = composer.t();
        if (scope2 != null) {
            scope2.d = new PreferenceListContent(available, preferences, onToggle, modifier, i, 1);
        }
    }

    /**
     * Adds a plain s for every count but 1: pluralize(1, "item") gives "1 item", and pluralize(0,
     * "item") gives "0 items".
     */
    public static final String pluralize(int i, String str) {
        return i == 1 ? "1 ".concat(str) : i + " " + str + "s";
    }
}
