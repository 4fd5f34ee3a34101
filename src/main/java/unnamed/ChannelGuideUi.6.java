/*
 * Draws parts of a channel guide: an options picker list, a now-playing info block, a paused
 * overlay and two time bars for a programme. Each function first folds the state of every argument
 * into the changed mask. It skips drawing when the mask test passes and composer.E() holds;
 * otherwise it emits nested layout nodes through one repeated sequence of composer calls. At the
 * end it stores an object carrying its arguments into the scope that composer.t() returns, when
 * that scope is not null. ProgramInfoSection calls TimeRemaining for the current programme.
 * PausedOverlay reads a boolean from its SupplierFunction and caches it next to a time value
 * seeded from j.
 */
package unnamed;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static drawing functions and static fields. Each function takes its data first, an
 * optional modifier next, and the composer and changed mask last.
 */
public abstract class ChannelGuideUi {
    public static final float ButtonSize;
    public static final float IconSize;
    public static final float CardWidth;
    public static final float DialogWidth;
    public static final float ContentSpacing;
    public static final float BorderWidth;
    public static final float CornerRadius;

    /**
     * Draws the dialog title, an optional subtitle, one row per option and a key hint line.
     * focusedIndex and dialog.selectedIndex are compared with each option's position, so a value
     * outside 0..size-1, such as -1, highlights no row. The changed mask keeps dialog in values
     * 2/4, focusedIndex in 16/32 and modifier in 128/256.
     */
    public static final void OptionsPicker(OptionsDialog dialog, int focusedIndex, YE0 modifier, Xy composer, int changed) {
        composer.d0(515301776);
        int i;
        // When the caller left the dialog slot at 0, the slot becomes 4 if composer.h(dialog)
        // reports true and 2 otherwise. A non-zero slot is kept as passed; the next two slots
        // follow the same rule with their own values.
        if ((changed & 6) == 0) {
            i = (composer.h(dialog) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.d(focusedIndex) ? 32 : 16;
        }
        // Skip when none of the arguments changed
        if ((((changed & 384) == 0 ? i | (composer.f(modifier) ? 256 : 128) : i) & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            YE0 sized = ah1.l(modifier, 540).h(ah1.b);
            long background = r42.d(4111734556L);
            b80 rectangle = Bd0.o;
            YE0 withBackground = v42.o(sized, background, rectangle);
            float padding = 40;
            // The padding value 40 is shared by three positions of JL0.P, while the second
            // position gets 56.
            YE0 padded = JL0.P(withBackground, padding, 56, padding, padding);
            mm1 top = Kd.c;
            bi start = je.A;
            ow columnPolicy = nw.a(top, start, composer, 0);
            // The 64-bit value from composer.T is folded to an int by XOR-ing its high and low
            // halves. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3; the result is handed to bj0.s
            // with Ly.f below.
            long hash = composer.T;
            int i3 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, padded);
            My.b.getClass();
            Jz b = Ly.b;
            // Every layout node in this file uses this order: f0, then k(Ly.b) or p0 depending on
            // composer.S, then the five bj0 calls. Those calls pair Ly.e with the layout policy,
            // Ly.d with the local map, Ly.f with the folded hash, Ly.g alone, and Ly.c with the
            // modifier. Each node ends with p(true).
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, columnPolicy);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i3;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            String str = dialog.title;
            Ww1 textStyleCreateTextStyle$default = createTextStyle(28, 34, U10.o, -0.01F, composer, 0);
            zw1.b(str, null, GuideColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default, composer, 0, 0, 65530);
            // Each conditional part here sits between a b0 call with its own number and a
            // p(false), so the subtitle, the empty list and the filled list each use a separate
            // key.
            composer.b0(1074748158);
            String str2 = dialog.subtitle;
            if (str2 != null) {
                // The 4-unit gap is added only with a subtitle, so a dialog without one puts the
                // 28-unit gap straight after the title.
                gj0.b(composer, ah1.d(companion, 4));
                Ww1 textStyleCreateTextStyle$default2 = createTextStyle(15, 20, U10.n, 0.01F, composer, 0);
                zw1.b(str2, null, GuideColors.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default2, composer, 0, 0, 65530);
            }
            composer.p(false);
            gj0.b(composer, ah1.d(companion, 28));
            ArrayList list = dialog.options;
            // With no options, a single message replaces the row column; the focus and selection
            // indices are not read at all in this branch.
            if (list.isEmpty()) {
                composer.b0(-1042305404);
                Ww1 textStyleCreateTextStyle$default3 = createTextStyle(20, 26, U10.n, 0.0F, composer, 8);
                zw1.b("No options available.", null, GuideColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default3, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(-1042106415);
                // The rows are stacked in a second column node spaced with Kd.g(8), and each
                // option adds its own row node inside it.
                ow columnPolicy2 = nw.a(Kd.g(8), start, composer, 6);
                long hash2 = composer.T;
                int i4 = (int) (hash2 ^ hash2 >>> 32);
                JQ0 compositionLocalMapL2 = composer.l();
                YE0 ye1C2 = Rf0.O(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.k(b);
                } else {
                    composer.p0();
                }
                bj0.x(composer, e, columnPolicy2);
                bj0.x(composer, d, compositionLocalMapL2);
                bj0.s(composer, i4, f);
                bj0.u(composer, g);
                bj0.x(composer, c1, ye1C2);
                composer.b0(412798129);
                int i5 = 0;
                for (Object obj : list) {
                    int i6 = i5 + 1;
                    // The running index can only be negative after int overflow, so this guard
                    // does not trigger for any list shorter than Integer.MAX_VALUE items.
                    if (i5 < 0) {
                        Ov.C0();
                        throw null;
                    }
                    String str3 = (String) obj;
                    // Focus and selection are computed independently, so one row can be both
                    // focused and selected.
                    boolean focused = i5 == focusedIndex;
                    boolean selected = i5 == dialog.selectedIndex;
                    // The background is chosen in priority order: focused, then selected, then
                    // Wv.f. With focusedIndex 2 and selectedIndex 2, row 2 gets accent, not
                    // accentMuted.
                    YE0 rowModifier = JL0.O(v42.o(Km.o(ah1.d(ah1.c(companion, 1.0F), 60), Q81.b(12)),
                            focused ? GuideColors.accent : selected ? GuideColors.accentMuted : Wv.f, rectangle), 20, 0.0F, 2);
                    ci centerVertically = je.y;
                    b91 rowPolicy = Z81.a(Kd.e, centerVertically, composer, 54);
                    long hash3 = composer.T;
                    int i9 = (int) (hash3 ^ hash3 >>> 32);
                    JQ0 compositionLocalMapL3 = composer.l();
                    YE0 ye1C3 = Rf0.O(composer, rowModifier);
                    My.b.getClass();
                    Jz b2 = Ly.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(b2);
                    } else {
                        composer.p0();
                    }
                    bj0.x(composer, Ly.e, rowPolicy);
                    bj0.x(composer, Ly.d, compositionLocalMapL3);
                    bj0.s(composer, i9, Ly.f);
                    bj0.u(composer, Ly.g);
                    bj0.x(composer, Ly.c, ye1C3);
                    // Selected or focused rows use weight U10.o, and all other rows use U10.n.
                    Ww1 textStyleCreateTextStyle$default4 = createTextStyle(20, 26, !selected && !focused ? U10.n : U10.o, 0.0F, composer, 8);
                    // The text colour follows the same priority as the background: onAccent on a
                    // focused row, accent on a selected one, textPrimary otherwise.
                    long j = focused ? GuideColors.onAccent : selected ? GuideColors.accent : GuideColors.textPrimary;
                    if (!(1.0F > 0.0)) {
                        Qb0.a("invalid weight; must be greater than zero");
                    }
                    zw1.b(str3, new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleCreateTextStyle$default4, composer, 0, 3120, 55288);
                    composer.b0(-427846410);
                    // The check mark appears only on the selected row. It switches to onAccent
                    // when that row is also focused, so it stays readable on the accent fill.
                    if (selected) {
                        Ww1 textStyleCreateTextStyle$default5 = createTextStyle(20, 26, U10.p, 0.0F, composer, 8);
                        zw1.b("\u2713", null, focused ? GuideColors.onAccent : GuideColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default5, composer, 6, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                    i5 = i6;
                }
                // These three closing calls end the loop group, the option column node and the
                // non-empty branch group. They match b0(412798129), f0 and b0(-1042106415) in
                // reverse order.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                Qb0.a("invalid weight; must be greater than zero");
            }
            // The spacer built from vh0 sits between the content and the hint line, so the hint is
            // always drawn last in the column.
            gj0.b(composer, new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true));
            Ww1 textStyleCreateTextStyle$default6 = createTextStyle(15, 20, U10.n, 0.01F, composer, 0);
            zw1.b("▲▼ Move     OK Apply     Back Close", null, GuideColors.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default6, composer, 6, 0, 65530);
            composer.p(true);
        }
        // Restart this group with the same arguments on recomposition
        W01 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            // The stored callback captures dialog, focusedIndex, modifier and the caller's
            // original changed value, not the computed mask i.
            scopeUpdateScopeT.d = new IndexedRecomposeCallback(dialog, focusedIndex, modifier, changed, 4);
        }
    }

    /**
     * Shows a NOW badge followed either by "No information" when content.nowPlaying is null, or by
     * the programme's time range, title, remaining-time bar and description. Only two argument
     * slots are checked here, so the skip test masks with 19 (16+2+1) and expects 18.
     */
    public static final void ProgramInfoSection(GuideContent content, YE0 modifier, Xy composer, int changed) {
        composer.d0(-1935814899);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(content) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.f(modifier) ? 32 : 16) : i) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            EpgProgramme epgProgrammeF = content.nowPlaying;
            ow columnPolicy = nw.a(Kd.g(8), je.A, composer, 6);
            long hash = composer.T;
            int i3 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, modifier);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, columnPolicy);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i3;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            // Two groups are opened back to back. The null branch closes both at once, while the
            // non-null branch closes the inner one immediately and the outer one after the
            // description.
            composer.b0(-236075850);
            composer.b0(-977449180);
            b80 b80Var = Bd0.o;
            // Without a programme, the badge and message sit directly in the outer column, with no
            // row node around them.
            if (epgProgrammeF == null) {
                Ww1 textStyleCreateTextStyle$default = createTextStyle(13, 16, U10.p, 0.04F, composer, 0);
                long j = GuideColors.onAccent;
                zw1.b("NOW", JL0.N(v42.o(Km.o(companion, Q81.a()), GuideColors.accent, b80Var), 10, 3), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default, composer, 6, 0, 65528);
                Ww1 textStyleCreateTextStyle$default2 = createTextStyle(20, 26, U10.o, 0.0F, composer, 8);
                zw1.b("No information", null, GuideColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleCreateTextStyle$default2, composer, 6, 3072, 57338);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                ci centerVertically = je.y;
                // With a programme, the badge and the time range share a row node spaced with
                // Kd.g(12); that row is closed before the title is drawn.
                b91 b91VarA3 = Z81.a(Kd.g(12), centerVertically, composer, 54);
                long hash2 = composer.T;
                int i5 = (int) (hash2 ^ hash2 >>> 32);
                JQ0 compositionLocalMapL3 = composer.l();
                YE0 ye1C3 = Rf0.O(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.k(b);
                } else {
                    composer.p0();
                }
                bj0.x(composer, e, b91VarA3);
                bj0.x(composer, d, compositionLocalMapL3);
                bj0.s(composer, i5, f);
                bj0.u(composer, g);
                bj0.x(composer, c1, ye1C3);
                U10 fontWeight = U10.p;
                Ww1 textStyleCreateTextStyle$default3 = createTextStyle(13, 16, fontWeight, 0.04F, composer, 0);
                long j2 = GuideColors.onAccent;
                zw1.b("NOW", JL0.N(v42.o(Km.o(companion, Q81.a()), GuideColors.accent, b80Var), 10, 3), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default3, composer, 6, 0, 65528);
                String strFormatTimeRange = formatTimeRange(epgProgrammeF, composer);
                Ww1 textStyleCreateTextStyle$default4 = createTextStyle(15, 20, U10.o, 0.01F, composer, 0);
                zw1.b(strFormatTimeRange, null, GuideColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default4, composer, 0, 0, 65530);
                composer.p(true);
                Ww1 textStyleCreateTextStyle$default5 = createTextStyle(40, 46, fontWeight, -0.015F, composer, 0);
                long j3 = GuideColors.textPrimary;
                zw1.b(epgProgrammeF.title, null, j3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleCreateTextStyle$default5, composer, 0, 3120, 55290);
                // The remaining-time bar is measured against content.currentTime, so it updates
                // only when the content passes a new time.
                TimeRemaining(epgProgrammeF, content.currentTime, composer, 0);
                String str = epgProgrammeF.description;
                // The description is dropped when it is null or when vq1.m0 reports true for it.
                // This way the b0(-977364990) group below either draws it or stays empty.
                if (str == null || vq1.m0(str)) {
                    str = null;
                }
                composer.b0(-977364990);
                if (str != null) {
                    Ww1 textStyleCreateTextStyle$default6 = createTextStyle(18, 26, U10.m, 0.0F, composer, 8);
                    zw1.b(str, ah1.m(companion, 0.0F, 1000, 1), j3, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyleCreateTextStyle$default6, composer, 48, 3120, 55288);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        }
        W01 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new RecomposeCallback(content, modifier, changed, 22);
        }
    }

    /**
     * Covers the screen with a tinted box holding an icon, a "Paused" title, the elapsed pause
     * time, a resume hint and key help. Here j is the pause start time in milliseconds. The
     * overlay slot uses values 2/4, j uses 16/32, and modifier uses 128/256.
     */
    public static final void PausedOverlay(SelectionState overlay, long j, YE0 modifier, Xy composer, int changed) {
        composer.d0(1739885354);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(overlay) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.e(j) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            composer.b0(-479273613);
            // timeBits equals 32 when composer.e(j) reported true, or when the caller passed 32
            // itself. Either case forces the cached resume flag and the ticker below to be
            // rebuilt.
            int timeBits = i & 112;
            boolean zD = timeBits == 32;
            Object objP = composer.P();
            Qk empty = Py.a;
            // The supplier is only called when j's slot reads 32 or when composer.P() returns the
            // Py.a value. Otherwise the cached boolean from m0 is reused.
            if (zD || objP == empty) {
                Object result;
                try {
                    result = ((SupplierFunction) overlay).get();
                } catch (Throwable th) {
                    result = bj0.j(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A failed lookup falls back to resuming at the live edge
                objP = (Boolean) (result instanceof u51 ? fallback : result);
                composer.m0(objP);
            }
            // true selects "Resumes where you left off" and false selects "Resumes at the live
            // edge" further down.
            boolean zBooleanValue = (Boolean) objP;
            composer.p(false);
            composer.b0(-479269956);
            Object objP2 = composer.P();
            // This object is created only when composer.P() returns Py.a, not when j changes. So
            // it outlives a new j, while the ticker after it is rebuilt.
            if (objP2 == empty) {
                objP2 = gi0.S(j);
                composer.m0(objP2);
            }
            OG0 mutableState = (OG0) objP2;
            composer.p(false);
            Long key = j;
            composer.b0(-479267360);
            boolean zD2 = timeBits == 32;
            Object objP3 = composer.P();
            if (zD2 || objP3 == empty) {
                // The ticker gets j and the object from gi0.S(j), and it is passed to aI.n with j
                // boxed as the key.
                objP3 = new PauseClockTicker(j, mutableState, null);
                composer.m0(objP3);
            }
            Z20 function2 = (Z20) objP3;
            composer.p(false);
            aI.n(composer, function2, key);
            // The elapsed time is the stored value minus j, divided by 1000 in integer arithmetic,
            // so milliseconds are truncated to whole seconds. For example, a value 125,900 ms past
            // j gives 125.
            long jI = Ci0.i((((Number) mutableState.getValue()).longValue() - j) / 1000L, 0L);
            YE0 modifier3 = v42.o(modifier, r42.d(2566914048L), Bd0.o);
            oA0 oA0VarD = dj.d(je.s, false);
            long hash = composer.T;
            int i2 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, modifier3);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, oA0VarD);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i2;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            bi centerHorizontally = je.B;
            ow columnPolicy = nw.a(Kd.g(12), centerHorizontally, composer, 54);
            long hash2 = composer.T;
            int i3 = (int) (hash2 ^ hash2 >>> 32);
            JQ0 compositionLocalMapL2 = composer.l();
            YE0 ye1C2 = Rf0.O(composer, companion);
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            bj0.x(composer, e, columnPolicy);
            bj0.x(composer, d, compositionLocalMapL2);
            bj0.s(composer, i3, f);
            bj0.u(composer, g);
            bj0.x(composer, c1, ye1C2);
            ka0 ka0Var = qi0.s();
            long j3 = GuideColors.textPrimary;
            p90.a(ka0Var, null, ah1.h(companion, 72), j3, composer, 432, 0);
            zw1.b("Paused", null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    createTextStyle(36, 42, U10.p, -0.015F, composer, 0), composer, 6, 0, 65530);
            long secondsPerMinute = 60;
            // Seconds are split into minutes and a two-digit remainder. For example, 125 gives
            // "Paused 2:05", and 3725 gives "Paused 62:05", because minutes are never split into
            // hours.
            long j5 = jI / secondsPerMinute;
            long j6 = jI % secondsPerMinute;
            String str2 = String.format("Paused %d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf(j6)}, 2));
            U10 fontWeight = U10.o;
            Ww1 textStyleCreateTextStyle$default2 = createTextStyle(18, 24, fontWeight, 0.01F, composer, 0);
            zw1.b(str2, null, GuideColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default2, composer, 0, 0, 65530);
            String str = zBooleanValue ? "Resumes where you left off" : "Resumes at the live edge";
            Ww1 textStyleCreateTextStyle$default3 = createTextStyle(16, 22, U10.n, 0.0F, composer, 8);
            zw1.b(str, null, GuideColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default3, composer, 0, 0, 65530);
            gj0.b(composer, ah1.d(companion, 10));
            Ww1 textStyleCreateTextStyle$default4 = createTextStyle(15, 20, fontWeight, 0.01F, composer, 0);
            zw1.b("OK Resume      ▲▼ Change channel      Back Exit", null, GuideColors.textHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreateTextStyle$default4, composer, 6, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        W01 scopeUpdateScopeT = composer.t();
        if (scopeUpdateScopeT != null) {
            // The callback captures overlay, j, modifier and the original changed value.
            scopeUpdateScopeT.d = new PausedOverlayRecompose(overlay, j, modifier, changed);
        }
    }

    /**
     * Draws a small filled bar showing how far j lies between program.start and program.end. Only
     * the two argument slots are checked, with mask 19 expecting 18.
     */
    public static final void ProgressBar(EpgProgramme program, long j, Xy composer, int changed) {
        composer.d0(-22210292);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(program) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.e(j) ? 32 : 16) : i) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            long j2 = program.end;
            long j3 = program.start;
            // The elapsed time is cast to float before dividing, which avoids the long division
            // that would give 0 for any point before the end. For example, start 1000, end 5000
            // and j 2000 give 1000/4000 = 0.25 before Ci0.m with bounds 0 and 1.
            float fM = Ci0.m((float) (j - j3) / Ci0.i(j2 - j3, 1L), 0.0F, 1.0F);
            // The track is sized with 56 and 4 and painted with textPrimary at 0.16; the fill
            // below reuses the same radius of 3.
            YE0 track = ah1.d(ah1.l(VE0.b, 56), 4);
            float radius = 3;
            YE0 modifierO = Km.o(track, Q81.b(radius));
            long trackColor = Wv.b(0.16F, GuideColors.textPrimary);
            b80 rectangle = Bd0.o;
            YE0 modifierO2 = v42.o(modifierO, trackColor, rectangle);
            oA0 oA0VarD = dj.d(je.o, false);
            long hash = composer.T;
            int i2 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C2 = Rf0.O(composer, modifierO2);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, oA0VarD);
            bj0.x(composer, Ly.d, compositionLocalMapL);
            bj0.s(composer, i2, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, ye1C2);
            // The fill's width comes from fM through ah1.c, so the accent part grows as j moves
            // toward program.end.
            dj.a(v42.o(Km.o(ah1.c(ah1.b, fM), Q81.b(radius)), GuideColors.accent, rectangle), composer, 0);
            composer.p(true);
        }
        W01 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            // ProgressBar passes 1 as the last argument to ProgrammeBarRecompose, and
            // TimeRemaining passes 0 to the same constructor.
            recomposeScopeT.d = new ProgrammeBarRecompose(program, j, changed, 1);
        }
    }

    /**
     * Draws a wider progress bar next to a "N min left" label in one row. The fill fraction is
     * computed the same way as in ProgressBar. All times are in milliseconds, as the division by
     * 60000 for minutes shows.
     */
    public static final void TimeRemaining(EpgProgramme program, long j, Xy composer, int changed) {
        composer.d0(1725425963);
        int i;
        if ((changed & 6) == 0) {
            i = changed | (composer.h(program) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((((changed & 48) == 0 ? i | (composer.e(j) ? 32 : 16) : i) & 19) == 18 && composer.E()) {
            composer.V();
        } else {
            long j2 = program.end;
            long j3 = program.start;
            float fM = Ci0.m((float) (j - j3) / Ci0.i(j2 - j3, 1L), 0.0F, 1.0F);
            // The minutes left are truncated by integer division. For example, end − j = 150,000
            // gives 2, so the label reads "2 min left" even though 2.5 minutes remain.
            long jI = Ci0.i((program.end - j) / 60000L, 0L);
            ci centerVertically = je.y;
            Id spacing = Kd.g(14);
            VE0 companion = VE0.b;
            b91 b91VarA = Z81.a(spacing, centerVertically, composer, 54);
            long hash = composer.T;
            int i2 = (int) (hash ^ hash >>> 32);
            JQ0 compositionLocalMapL = composer.l();
            YE0 ye1C = Rf0.O(composer, companion);
            My.b.getClass();
            Jz b = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            Kb e = Ly.e;
            bj0.x(composer, e, b91VarA);
            Kb d = Ly.d;
            bj0.x(composer, d, compositionLocalMapL);
            Integer integer = i2;
            Kb f = Ly.f;
            bj0.s(composer, integer, f);
            d5 g = Ly.g;
            bj0.u(composer, g);
            Kb c1 = Ly.c;
            bj0.x(composer, c1, ye1C);
            // This bar uses size 360 by 6, radius 4 and track alpha 0.18. It is nested as its own
            // node inside the row, and the row is closed only after the label.
            YE0 modifierD = ah1.d(ah1.l(companion, 360), 6);
            float radius = 4;
            YE0 clipped = Km.o(modifierD, Q81.b(radius));
            long trackColor = Wv.b(0.18F, GuideColors.textPrimary);
            b80 rectangle = Bd0.o;
            YE0 modifierO = v42.o(clipped, trackColor, rectangle);
            oA0 oA0VarD = dj.d(je.o, false);
            long hash2 = composer.T;
            int i3 = (int) (hash2 ^ hash2 >>> 32);
            JQ0 compositionLocalMapL2 = composer.l();
            YE0 ye1C2 = Rf0.O(composer, modifierO);
            composer.f0();
            if (composer.S) {
                composer.k(b);
            } else {
                composer.p0();
            }
            bj0.x(composer, e, oA0VarD);
            bj0.x(composer, d, compositionLocalMapL2);
            bj0.s(composer, i3, f);
            bj0.u(composer, g);
            bj0.x(composer, c1, ye1C2);
            YE0 filled = Km.o(ah1.c(ah1.b, fM), Q81.b(radius));
            long j5 = GuideColors.accent;
            dj.a(v42.o(filled, j5, rectangle), composer, 0);
            composer.p(true);
            // The label is drawn in accent, the same colour as the fill, and it sits after the bar
            // in the row spaced with Kd.g(14).
            zw1.b(jI + " min left", null, j5, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, createTextStyle(15, 20, U10.o, 0.01F, composer, 0), composer, 0, 0, 65530);
            composer.p(true);
        }
        W01 recomposeScopeT = composer.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new ProgrammeBarRecompose(program, j, changed, 0);
        }
    }
}
