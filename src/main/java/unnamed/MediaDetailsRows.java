/*
 * Draws a media details block in two parts. First comes a row of labels: media kind, year,
 * runtime, season count and rating. Then comes a stream-status section for counting, unavailable
 * or loaded streams; the loaded case lists provider color marks and a stream count. DetailsRow
 * calls TextLine for plain labels and StreamNames, which calls Caption once per provider name.
 * Every function builds a $dirty bit set from $changed, either emits content or calls
 * composer.V(), then stores a restart object on the value from composer.t().
 */
package unnamed;

import com.dordavan.core.domain.model.Rating;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class MediaDetailsRows {
    /**
     * Gap values used below: smallSpacing between labels, largeSpacing before the stream section,
     * and mediumSpacing after the provider row.
     */
    public static final float smallSpacing = 6;
    public static final float largeSpacing = 14;
    public static final float mediumSpacing = 12;

    public static final void DetailsRow(MediaKind kind, StreamLoadState clusterComposable, Integer yearComposable, Rating ratingComposable, Integer countComposable, Integer runtimeComposable, YE0 modifier, Xy composer, int $changed, int $default) {
        int $dirty;
        Cd0.A(kind, "kind");
        Cd0.A(clusterComposable, "cluster");
        composer.d0(901627954);
        // $dirty keeps a 3-bit slot per parameter, moved 3 bits per position: kind uses mask 6,
        // cluster 48, year 384, rating 3072, count 24576 and runtime 196608. A slot already set in
        // $changed is kept. Otherwise the composer check picks the upper value (4, 32, …) or the
        // lower one (2, 16, …).
        if ((6 & $changed) == 0) {
            $dirty = (composer.f(kind) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ((48 & $changed) == 0) {
            $dirty |= composer.h(clusterComposable) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= composer.f(yearComposable) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= composer.h(ratingComposable) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= composer.f(countComposable) ? 16384 : 8192;
        }
        Integer runtimeComposable2 = runtimeComposable;
        // Bit 32 of $default marks runtime as omitted. Its slot is then filled with both bits
        // (196608), and the value is replaced by null below.
        if ((32 & $default) != 0) {
            $dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty |= composer.f(runtimeComposable) ? 131072 : 65536;
        }
        YE0 modifier2;
        // OR-ing in 1572864 fills the modifier slot, so that slot always passes. The mask 599187
        // keeps the lowest bit plus the lower bit of each of the seven slots. 599186 demands all
        // those lower bits with the lowest bit clear. So content is skipped only when every slot
        // holds its lower value and composer.E() is true.
        if ((($dirty | 1572864) & 599187) != 599186 || !composer.E()) {
            if ((32 & $default) != 0) {
                runtimeComposable2 = null;
            }
            VE0 modifier3 = VE0.b;
            ci verticalAlignment = je.y;
            b91 rowPolicy = Z81.a(Kd.a, verticalAlignment, composer, 48);
            long compoundKey$iv = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its halves, the same as Long.hashCode.
            // For example, key 0x1_00000003 gives 3 ^ 1 = 2.
            int compositeKeyHash$iv = (int) (compoundKey$iv ^ (compoundKey$iv >>> 32));
            JQ0 localMap$iv = composer.l();
            YE0 materialized$iv = Rf0.O(composer, modifier3);
            My.b.getClass();
            Jz factory$iv = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory$iv);
            } else {
                composer.p0();
            }
            Kb measurePolicyKey = Ly.e;
            bj0.x(composer, measurePolicyKey, rowPolicy);
            Kb localMapKey = Ly.d;
            bj0.x(composer, localMapKey, localMap$iv);
            Kb compositeHashKey = Ly.f;
            bj0.s(composer, compositeKeyHash$iv, compositeHashKey);
            d5 nodeUpdateKey = Ly.g;
            bj0.u(composer, nodeUpdateKey);
            Kb modifierKey = Ly.c;
            bj0.x(composer, modifierKey, materialized$iv);
            // A second row is set up by the same sequence, its policy built from smallSpacing. The
            // later p(true) calls come after the rating label and at the very end, so the
            // stream-status section lies outside this inner row.
            b91 rowPolicy2 = Z81.a(Kd.g(smallSpacing), verticalAlignment, composer, 54);
            long compoundKey$iv2 = composer.T;
            int compositeKeyHash$iv2 = (int) (compoundKey$iv2 ^ (compoundKey$iv2 >>> 32));
            JQ0 localMap$iv2 = composer.l();
            YE0 materialized$iv2 = Rf0.O(composer, modifier3);
            composer.f0();
            if (composer.S) {
                composer.k(factory$iv);
            } else {
                composer.p0();
            }
            bj0.x(composer, measurePolicyKey, rowPolicy2);
            bj0.x(composer, localMapKey, localMap$iv2);
            StringUtils.setNodeHash(compositeKeyHash$iv2, composer, compositeHashKey, composer, nodeUpdateKey);
            bj0.x(composer, modifierKey, materialized$iv2);
            String str;
            // Labels follow the enum's ordinal order, and an ordinal past 3 throws jx.
            switch (kind.ordinal()) {
                case 0:
                    str = "MOVIE";
                    break;
                case 1:
                    str = "SERIES";
                    break;
                case 2:
                    str = "EPISODE";
                    break;
                case 3:
                    str = "LIVE";
                    break;
                default:
                    throw new jx(0);
            }
            yo1 typographyLocal = KV1.a;
            long labelColor = gs1.f;
            float labelPadding = 3;
            StyledText.Text(str, ((IV1) composer.j(typographyLocal)).o, null, labelColor, labelPadding, labelColor, composer, 24576, 4);
            // Each optional label is bracketed by a b0 call with its own key and a following
            // p(false). Both calls run whether or not the label shows, so keep each pair together
            // when editing.
            composer.b0(1385992933);
            if (yearComposable != null) {
                TextLine(yearComposable.toString(), composer, 0);
            }
            composer.p(false);
            Integer shownRuntime = null;
            // Runtime shows only when positive, so 0 and negative values are hidden just like
            // null.
            if (runtimeComposable2 != null && runtimeComposable2.intValue() > 0) {
                shownRuntime = runtimeComposable2;
            }
            composer.b0(1386004925);
            if (shownRuntime != null) {
                int totalMinutes = shownRuntime.intValue();
                // Example: 135 gives 2h 15m. 120 gives 2 hours and 0 minutes, formatted by
                // formatWithUnit(2, "h"). 45 gives formatWithUnit(45, "m").
                int hours = totalMinutes / 60;
                int minutes = totalMinutes % 60;
                TextLine(hours > 0 && minutes > 0 ? hours + "h " + minutes + "m" : hours > 0 ? StringUtils.formatWithUnit(hours, "h") : StringUtils.formatWithUnit(minutes, "m"), composer, 0);
            }
            composer.p(false);
            composer.b0(1386013144);
            // The season count appears only for SERIES, and is singular only for exactly 1: 1
            // season, 3 seasons.
            if (kind == MediaKind.SERIES && countComposable != null) {
                TextLine(countComposable.intValue() + " " + (countComposable.intValue() == 1 ? "season" : "seasons"), composer, 0);
            }
            composer.p(false);
            composer.b0(1386019017);
            if (ratingComposable != null) {
                Sc builder$iv = new Sc();
                int index$iv = builder$iv.d(new al1(labelColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // Only the star glyph gets the label color. The finally block closes the style
                    // span even if appending fails.
                    builder$iv.b("☆");
                } finally {
                    builder$iv.c(index$iv);
                }
                double score = ratingComposable.score;
                double outOf = ratingComposable.outOf;
                // A scale of 10 prints only the score, e.g. " 8.3". Any other scale adds it, so
                // score 4.5 out of 5 gives " 4.5 / 5". String.format uses the default locale, so
                // the decimal separator can differ.
                builder$iv.b(outOf == 10.0d ? String.format(" %.1f", Arrays.copyOf(new Object[]{Double.valueOf(score)}, 1)) : String.format(" %.1f / %.0f", Arrays.copyOf(new Object[]{Double.valueOf(score), Double.valueOf(outOf)}, 2)));
                StyledText.AnnotatedText(builder$iv.e(), ((IV1) composer.j(typographyLocal)).o, null, gs1.l, labelPadding, 0L, composer, 24576, 36);
            }
            composer.p(false);
            composer.p(true);
            // The two singleton states are matched by equality and StreamsLoaded by type. Any
            // other value throws through ComposeHelpers.noBranchMatched.
            if (clusterComposable.equals(StreamsCounting.INSTANCE)) {
                composer.b0(490508013);
                gj0.b(composer, ah1.l(modifier3, largeSpacing));
                zw1.b("Counting streams…", null, gs1.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((IV1) composer.j(typographyLocal)).m, composer, 6, 0, 65530);
                composer.p(false);
            } else if (clusterComposable.equals(StreamsUnavailable.INSTANCE)) {
                composer.b0(490823562);
                gj0.b(composer, ah1.l(modifier3, largeSpacing));
                zw1.b("No streams available", null, gs1.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((IV1) composer.j(typographyLocal)).m, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                if (!(clusterComposable instanceof StreamsLoaded)) {
                    throw ComposeHelpers.noBranchMatched(2094032048, composer, false);
                }
                composer.b0(491152596);
                gj0.b(composer, ah1.l(modifier3, largeSpacing));
                composer.b0(2094055660);
                // The provider row and the gap after it appear only when there is at least one
                // provider name.
                if (!((StreamsLoaded) clusterComposable).providerNames().isEmpty()) {
                    StreamNames(((StreamsLoaded) clusterComposable).providerNames(), composer, 0);
                    gj0.b(composer, ah1.l(modifier3, mediumSpacing));
                }
                composer.p(false);
                List streams = ((StreamsLoaded) clusterComposable).streams;
                // Uses the singular only for exactly one entry, e.g. 0 streams, 1 stream, 2
                // streams.
                String str2 = streams.size() + " " + (streams.size() == 1 ? "stream" : "streams");
                zw1.b(str2, null, gs1.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((IV1) composer.j(typographyLocal)).m, composer, 0, 0, 65530);
                composer.p(false);
            }
            composer.p(true);
            modifier2 = modifier3;
        } else {
            composer.V();
            modifier2 = modifier;
        }
        W01 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart object is given the original $changed and $default rather than $dirty.
            endRestartGroup.d = new DetailsRowUpdate(kind, clusterComposable, yearComposable, ratingComposable, countComposable, runtimeComposable2, modifier2, $changed, $default);
        }
    }

    public static final void TextLine(String text, Xy composer, int $changed) {
        int $dirty;
        composer.d0(-2122457228);
        if ((6 & $changed) == 0) {
            $dirty = (composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Single-slot form of the same check: content is skipped only when the text slot holds 2
        // and composer.E() is true.
        if (($dirty & 3) != 2 || !composer.E()) {
            StyledText.Text(text, ((IV1) composer.j(KV1.a)).o, null, gs1.l, 3, 0L, composer, ($dirty & 14) | 24576, 36);
        } else {
            composer.V();
        }
        W01 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DetailsLabelRestart(text, $changed, 0);
        }
    }

    public static final void StreamNames(List names, Xy composer, int $changed) {
        int $dirty;
        composer.d0(1321123485);
        if ((6 & $changed) == 0) {
            $dirty = (composer.h(names) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) != 2 || !composer.E()) {
            ci verticalAlignment = je.y;
            // The row policy is built from 6, the same value as smallSpacing, written here as a
            // literal.
            Id horizontalArrangement = Kd.g(6);
            VE0 modifier2 = VE0.b;
            b91 rowPolicy = Z81.a(horizontalArrangement, verticalAlignment, composer, 54);
            long compoundKey$iv = composer.T;
            int compositeKeyHash$iv = (int) (compoundKey$iv ^ (compoundKey$iv >>> 32));
            JQ0 localMap$iv = composer.l();
            YE0 materialized$iv = Rf0.O(composer, modifier2);
            My.b.getClass();
            Jz factory$iv = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory$iv);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, rowPolicy);
            bj0.x(composer, Ly.d, localMap$iv);
            bj0.s(composer, compositeKeyHash$iv, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized$iv);
            composer.b0(-1986798530);
            // One Caption is drawn per name in list order, and duplicates each get their own mark.
            // The loop is bracketed by b0 and p(false) like the optional labels in DetailsRow.
            Iterator it = names.iterator();
            while (it.hasNext()) {
                Caption((String) it.next(), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        W01 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ListContent($changed, 0, names);
        }
    }

    public static final void Caption(String name, Xy composer, int $changed) {
        int $dirty;
        composer.d0(-2128331547);
        if ((6 & $changed) == 0) {
            $dirty = (composer.f(name) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) != 2 || !composer.E()) {
            // The name only selects the color through providerColorRes and is never drawn as text.
            long color = ColorPalette.providerColorRes(name);
            gj0.b(composer, v42.o(Km.o(ah1.h(VE0.b, 8), Q81.a()), color, Bd0.o));
        } else {
            composer.V();
        }
        W01 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DetailsLabelRestart(name, $changed, 1);
        }
    }
}
