/*
 * Renders a media details screen as composable functions that all take a composer object and one
 * or more changed ints. DetailsRoute gets a TvDetailsViewModel (passed in or created from the
 * view-model owner), starts focus, message and event effects, and hands its UI state and callbacks
 * to ScreenScaffold.Scaffold. DetailsScreen picks an initial episode and branches on item.kind:
 * SeriesDetailsSection lays out its own header, action row and season list, while
 * MovieDetailsSection delegates its header to MediaHeader and may add a related-titles list. The
 * smaller functions draw the loading, unavailable, empty-episodes and confirmation views. Most
 * functions pack per-parameter flags into three-bit slots, may skip their body based on them, and
 * remap those slots when calling each other; every function ends by storing an object built from
 * its arguments on the scope returned by composer.t() when that scope is non-null.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.Rating;
import com.dordavan.core.domain.model.SeasonInfo;
import com.dordavan.feature.details.shared.EpisodeMarkAction;
import com.dordavan.feature.details.shared.TvDetailsViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class DetailsContent {
    /**
     * Fixed height given to the header box at the top of SeriesDetailsSection; the value 280 is
     * set in the static block below, as are the values of the other constants.
     */
    public static final float SERIES_HEADER_HEIGHT;
    /**
     * Value passed to JL0.Q when building actionRowModifier for the series action row; the movie
     * action row in MediaHeader gets no such modifier.
     */
    public static final float ACTION_ROW_TOP_PADDING;
    /**
     * Used only by the non-rail movie layout, paired with the literal 48 in the same JL0.Q call.
     */
    public static final float MOVIE_TOP_PADDING;
    /**
     * Passed to Kd.g for the non-rail movie column, which holds MediaHeader and then the
     * related-titles box.
     */
    public static final float MOVIE_SECTION_SPACING;
    /**
     * Used only on the rail-layout path of MovieDetailsSection, together with RAIL_TOP_PADDING (96
     * against 24).
     */
    public static final float RAIL_BOTTOM_PADDING;
    public static final float RAIL_TOP_PADDING;

    static {
        SERIES_HEADER_HEIGHT = 280;
        ACTION_ROW_TOP_PADDING = 16;
        MOVIE_TOP_PADDING = 56;
        MOVIE_SECTION_SPACING = 12;
        RAIL_BOTTOM_PADDING = 24;
        RAIL_TOP_PADDING = 96;
    }

    /**
     * Entry point for a loaded details state: selects an episode once per seasons/episodes change,
     * then calls the series or the movie section with remapped change flags. The three changed
     * ints are needed because it takes 21 flagged parameters and each int holds at most ten
     * three-bit slots (bits 1 to 30) plus bit 0.
     */
    public static final void DetailsScreen(MediaDetailsState state, boolean isRailLayout, O00 primaryFocusRequester,
            U20 onPickStream, V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick, Z20 onSeriesWatch,
            a30 onSeriesPickStream, V20 onSelectRelated, V20 onEpisodeSelected, V20 onEpisodeLongPress,
            U20 onMarkSeriesWatched, U20 onResetSeriesProgress, V20 episodeMarkActionFor, V20 episodeMarkLabelFor,
            V20 onMarkEpisodeWatched, V20 onMarkEpisodeUnwatched, V20 onRestartFromBeginning,
            U20 onPrimaryInertClick, PlaybackStart resumeState, Xy composer, int changed, int changed1, int changed2) {
        Cd0.A(state, "state");
        Cd0.A(primaryFocusRequester, "primaryFocusRequester");
        Cd0.A(onPickStream, "onPickStream");
        Cd0.A(onPlay, "onPlay");
        Cd0.A(onWatchlistToggle, "onWatchlistToggle");
        Cd0.A(onTrailerClick, "onTrailerClick");
        Cd0.A(onSeriesWatch, "onSeriesWatch");
        Cd0.A(onSeriesPickStream, "onSeriesPickStream");
        Cd0.A(onSelectRelated, "onSelectRelated");
        Cd0.A(onEpisodeSelected, "onEpisodeSelected");
        Cd0.A(onEpisodeLongPress, "onEpisodeLongPress");
        Cd0.A(onMarkSeriesWatched, "onMarkSeriesWatched");
        Cd0.A(onResetSeriesProgress, "onResetSeriesProgress");
        Cd0.A(episodeMarkActionFor, "episodeMarkActionFor");
        Cd0.A(episodeMarkLabelFor, "episodeMarkLabelFor");
        Cd0.A(onMarkEpisodeWatched, "onMarkEpisodeWatched");
        Cd0.A(onMarkEpisodeUnwatched, "onMarkEpisodeUnwatched");
        Cd0.A(onRestartFromBeginning, "onRestartFromBeginning");
        Cd0.A(onPrimaryInertClick, "onPrimaryInertClick");
        composer.d0(582292986);
        // These locals only hold the low slot values (4, 16, 128, ...) so the dirty1 blocks below
        // can reuse them; dirty1 slots sit at the same bit positions as dirty slots.
        int flag4 = 4;
        // Per-parameter change flags used to decide whether this group can be skipped
        int dirty;
        // Slot 0 covers bits 1-3. If the caller left those bits at zero, the slot gets 4 when
        // composer.h(state) returns true and 2 when it returns false; any nonzero caller value is
        // kept. Each later block does the same three bits higher, so slot k gets 4<<3k or 2<<3k,
        // e.g. onPlay in slot 4 gets 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        // isRailLayout is tested with composer.g and primaryFocusRequester with composer.f instead
        // of composer.h; the slot values follow the same 4/2 rule.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isRailLayout) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(primaryFocusRequester) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPickStream) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPlay) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onWatchlistToggle) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onTrailerClick) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onSeriesWatch) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onSeriesPickStream) ? 67108864 : 33554432;
        }
        // onSelectRelated fills slot 9 (bits 28-30), the last slot of this int, which is why the
        // next parameter starts again at slot 0 of dirty1.
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onSelectRelated) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 repeats the slot scheme for onEpisodeSelected through onPrimaryInertClick, ten
        // parameters in slots 0 to 9.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onEpisodeSelected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onEpisodeLongPress) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onMarkSeriesWatched) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onResetSeriesProgress) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(episodeMarkActionFor) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(episodeMarkLabelFor) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onMarkEpisodeWatched) ? 1048576 : flag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onMarkEpisodeUnwatched) ? 8388608 : flag4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onRestartFromBeginning) ? 67108864 : flag33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.h(onPrimaryInertClick) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            // dirty2 has one slot, for resumeState; the ternary is written inverted but still
            // gives 4 on a true result and 2 on a false one.
            dirty2 = changed2 | (!composer.h(resumeState) ? 2 : flag4);
        } else {
            dirty2 = changed2;
        }
        // The mask 0x12492493 selects bit 0 plus the lowest bit of each of the ten slots (bits 1,
        // 4, 7, ..., 28), and 306783378 is the same pattern without bit 0. So the body is skipped
        // only when bit 0 is clear and every slot has its lowest bit set, which the value 2
        // provides and the value 4 does not; dirty2 & 3 == 2 applies the same test to its single
        // slot. Even then composer.E() must return true before composer.V() replaces the body.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 3) == 2
                && composer.E()) {
            composer.V();
        } else {
            composer.b0(2104497546);
            List seasons = state.seasons;
            boolean seasonsChanged = composer.f(seasons);
            Map seasonEpisodes = state.seasonEpisodes;
            boolean invalid = seasonsChanged | composer.f(seasonEpisodes);
            Object remembered = composer.P();
            // The selection is recomputed only when composer.f returns true for seasons or for
            // seasonEpisodes, or when composer.P() returned Py.a. Otherwise the MediaItem stored
            // by composer.m0 earlier is reused, so changes to other fields of state do not move
            // it.
            if (invalid || remembered == Py.a) {
                // Preselect the first episode of the first season
                List episodes;
                // Worked case: if the SeasonInfo that Nv.X0 returns has number 2 and the map holds
                // a list under key 2, Nv.Z0 of that list becomes the selection. A null or empty
                // seasons list, a null or empty map, or no list under that number all give null,
                // which is passed on as is. The lookup key is the boxed int number.
                if (seasons != null && !seasons.isEmpty() && seasonEpisodes != null && !seasonEpisodes.isEmpty()
                        && (episodes = (List) seasonEpisodes.get(((SeasonInfo) Nv.X0(seasons)).number)) != null) {
                    remembered = (MediaItem) Nv.Z0(episodes);
                } else {
                    remembered = null;
                }
                composer.m0(remembered);
            }
            MediaItem selectedEpisode = (MediaItem) remembered;
            composer.p(false);
            MediaItem item = state.item;
            // Only MediaKind.SERIES goes to SeriesDetailsSection. Every other kind goes to
            // MovieDetailsSection, which is the only path that uses isRailLayout and
            // onSelectRelated; the series path is the only one that uses the seasons, the episode
            // callbacks and the mark/reset callbacks.
            if (item.kind == MediaKind.SERIES) {
                composer.b0(816451034);
                // The shifts move each DetailsScreen slot to the callee's slot for the same
                // parameter. Example: state sits in bits 1-3 here and is parameter 4 of
                // SeriesDetailsSection (bits 13-15), so dirty << 12 & 0xe000 turns a 4 into 16384,
                // the value that function writes for a changed state. With dirty << 9,
                // primaryFocusRequester moves from bits 7-9 to 16-18, and so on. The item,
                // seasons, seasonEpisodes and selectedEpisode slots stay zero, so the callee
                // computes them itself.
                int dirtyShl9 = dirty << 9;
                int dirty1Shl6 = dirty1 << 6;
                // In the second int, dirty >> 21 & 0x7e moves onSeriesWatch and onSeriesPickStream
                // from bits 22-27 down to slots 0 and 1. dirty1 << 6 shifts onEpisodeSelected
                // onward up by two slots. In the third int, dirty1 >> 24 brings
                // onRestartFromBeginning and onPrimaryInertClick to slots 0 and 1, and dirty2 << 6
                // puts resumeState in slot 2.
                SeriesDetailsSection(item, seasons, seasonEpisodes, selectedEpisode, state, primaryFocusRequester,
                        onPickStream, onPlay, onWatchlistToggle, onTrailerClick, onSeriesWatch, onSeriesPickStream,
                        onEpisodeSelected, onEpisodeLongPress, onMarkSeriesWatched, onResetSeriesProgress,
                        episodeMarkActionFor, episodeMarkLabelFor, onMarkEpisodeWatched, onMarkEpisodeUnwatched,
                        onRestartFromBeginning, onPrimaryInertClick, resumeState, composer,
                        dirty << 12 & 0xe000 | dirtyShl9 & 0x70000 | dirtyShl9 & 0x380000 | dirtyShl9 & 0x1c00000
                        | dirtyShl9 & 0xe000000 | dirtyShl9 & 0x70000000,
                        dirty >> 21 & 0x7e | dirty1Shl6 & 0x380 | dirty1Shl6 & 0x1c00 | dirty1Shl6 & 0xe000
                        | dirty1Shl6 & 0x70000 | dirty1Shl6 & 0x380000 | dirty1Shl6 & 0x1c00000
                        | dirty1Shl6 & 0xe000000 | dirty1Shl6 & 0x70000000,
                        dirty1 >> 24 & 0x7e | dirty2 << 6 & 0x380);
                composer.p(false);
            } else {
                composer.b0(817542606);
                // For the movie call, dirtyShl6 & 0x380 moves state from bits 1-3 to slot 2, and
                // dirtyShl3 shifts primaryFocusRequester through onSeriesWatch up one slot.
                // onSelectRelated keeps bits 28-30 unchanged because it is parameter 9 in both
                // functions. In the second int, dirtyShl6 & 0x1c00 places isRailLayout (bits 4-6
                // here) in slot 3 of changed1.
                int dirtyShl6 = dirty << 6;
                int dirtyShl3 = dirty << 3;
                MovieDetailsSection(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                        onWatchlistToggle, onTrailerClick, onSeriesWatch, onSelectRelated, onRestartFromBeginning,
                        onPrimaryInertClick, resumeState, isRailLayout, composer,
                        dirtyShl6 & 0x380 | dirtyShl3 & 0x1c00 | dirtyShl3 & 0xe000 | dirtyShl3 & 0x70000
                        | dirtyShl3 & 0x380000 | dirtyShl3 & 0x1c00000 | dirtyShl3 & 0xe000000 | dirty & 0x70000000,
                        dirty1 >> 24 & 0x7e | dirty2 << 6 & 0x380 | dirtyShl6 & 0x1c00);
                composer.p(false);
            }
        }
        // The object stored on the scope captures every argument plus the raw changed ints, not
        // the computed dirty values.
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new FI1(state, isRailLayout, primaryFocusRequester, onPickStream, onPlay, onWatchlistToggle,
                    onTrailerClick, onSeriesWatch, onSeriesPickStream, onSelectRelated, onEpisodeSelected,
                    onEpisodeLongPress, onMarkSeriesWatched, onResetSeriesProgress, episodeMarkActionFor,
                    episodeMarkLabelFor, onMarkEpisodeWatched, onMarkEpisodeUnwatched, onRestartFromBeginning,
                    onPrimaryInertClick, resumeState, changed, changed1, changed2);
        }
    }

    /**
     * Draws an "Episodes" heading over a one-line explanation, where hasError chooses the error
     * wording over the no-episodes wording. The modifier slot is computed inline and checked at
     * once: 0x13 == 18 requires bit 0 clear and the lowest bits of both slots (bits 1 and 4) set.
     */
    public static final void EpisodesEmptyState(boolean hasError, YE0 modifier, Xy composer, int changed) {
        composer.d0(1716562542);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(hasError) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.E()) {
            composer.V();
        } else {
            // The column starts from the caller's modifier passed through ah1.c with 1.0F, and 16
            // is given to JL0.Q; the 6 passed to Kd.g sets the column's spacing argument.
            YE0 paddedModifier = JL0.Q(ah1.c(modifier, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
            ow measurePolicy = nw.a(Kd.g(6), je.A, composer, 6);
            long compositeKey = composer.T;
            // The key hash folds the 64-bit composer.T into an int by xoring its halves: for
            // 0x0000000100000002, the shift gives 1, the xor gives 0x0000000100000003, and the int
            // cast keeps 3. Every node built in this file derives its key the same way.
            int keyHash = (int) (compositeKey >>> 32 ^ compositeKey);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, paddedModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            // composer.S chooses between composer.k(nodeFactory) and composer.p0(). The bj0 calls
            // that follow run either way, in the same order at every node in this file: measure
            // policy, local map, key hash, Ly.g, modifier.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, localMap);
            bj0.s(composer, keyHash, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            yo1 typographyLocal = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typographyLocal)).g;
            // The heading is a literal, so 6 is passed as its changed value rather than a computed
            // slot; the message text below gets 0.
            zw1.b("Episodes", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 6, 0, 65530);
            String message = hasError ? "Couldn't load episodes. Check this source in Settings."
                    : "No episodes available from this source.";
            Ww1 bodyStyle = ((IV1) composer.j(typographyLocal)).k;
            zw1.b(message, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodyStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new HI1(changed, 0, modifier, hasError);
        }
    }

    /**
     * Shows a fixed "Unavailable" headline above the caller's message, inside a column that sits
     * in a box built from the 64 given to JL0.M. Only message is flagged, so the skip test (dirty
     * & 3) == 2 covers bit 0 and that one slot.
     */
    public static final void UnavailableMessage(String message, Xy composer, int changed) {
        composer.d0(462846547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            VE0 modifierCompanion = VE0.b;
            YE0 boxModifier = JL0.M(ah1.c, 64);
            oA0 boxPolicy = dj.d(je.r, false);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            JQ0 localMap = composer.l();
            YE0 boxMaterialized = Rf0.O(composer, boxModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, boxPolicy);
            Kb setLocalMap = Ly.d;
            bj0.x(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, boxedKeyHash, setKeyHash);
            d5 nodeUpdate = Ly.g;
            bj0.u(composer, nodeUpdate);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, boxMaterialized);
            // The inner column reuses the box's node factory and Ly setters. For this node a
            // single ew.x call takes the place of the separate key-hash and Ly.g steps used for
            // the box.
            ow columnPolicy = nw.a(Kd.c, je.A, composer, 0);
            long columnKey = composer.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            JQ0 columnLocalMap = composer.l();
            YE0 columnMaterialized = Rf0.O(composer, modifierCompanion);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            bj0.x(composer, setLocalMap, columnLocalMap);
            ew.x(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
            bj0.x(composer, setModifier, columnMaterialized);
            yo1 typographyLocal = KV1.a;
            Ww1 headlineStyle = ((IV1) composer.j(typographyLocal)).e;
            zw1.b("Unavailable", null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, headlineStyle, composer, 6, 0, 65530);
            Ww1 bodyStyle = ((IV1) composer.j(typographyLocal)).j;
            // dirty & 0xe forwards the message slot unchanged, since the message is also slot 0 of
            // the text call.
            zw1.b(message, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodyStyle, composer, dirty & 0xe, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new DetailsMessageRestart(message, changed);
        }
    }

    /**
     * Unlike the other functions, changed comes before composer. No slot flags are computed, so
     * the spinner is skipped only when changed is 0 and composer.E() returns true; the stored
     * object keeps only changed.
     */
    public static final void DetailsLoading(int changed, Xy composer) {
        composer.d0(-962280232);
        if (changed == 0 && composer.E()) {
            composer.V();
        } else {
            LoadingIndicator.Spinner(null, composer, 0);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new DetailsLoadingRestart(changed);
        }
    }

    /**
     * Lays out a non-series title: MediaHeader always, and in the non-rail layout a box that holds
     * the related-titles list once state.related has at least two items. isRailLayout is the one
     * flagged Boolean and sits in slot 3 of the second changed int.
     */
    public static final void MovieDetailsSection(MediaItem item, MediaItem selectedEpisode, MediaDetailsState state,
            O00 primaryFocusRequester, U20 onPickStream, V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick,
            Z20 onSeriesWatch, V20 onSelectRelated, V20 onRestartFromBeginning, U20 onPrimaryInertClick,
            PlaybackStart resumeState, boolean isRailLayout, Xy composer, int changed, int changed1) {
        composer.d0(1755353891);
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.h(selectedEpisode) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer.h(state) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer.f(primaryFocusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer.h(onPickStream) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer.h(onPlay) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer.h(onWatchlistToggle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer.h(onTrailerClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= composer.h(onSeriesWatch) ? 67108864 : 33554432;
        }
        // onSelectRelated takes slot 9, the last slot of the first int; the remaining four
        // parameters go into dirty1.
        int dirty = (changed & 0x30000000) == 0 ? dirtyPartial | (composer.h(onSelectRelated) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.h(onRestartFromBeginning) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer.h(onPrimaryInertClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.h(resumeState) ? 256 : flag128;
        }
        int dirty1 = (changed1 & 0xc00) == 0 ? dirty1Partial | (composer.g(isRailLayout) ? 2048 : flag1024)
                : dirty1Partial;
        // The second int is tested with 0x493 against 1170: bit 0 clear and the lowest bit of each
        // of its four slots (bits 1, 4, 7, 10) set.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-1983040651);
            bi startAlignment = je.A;
            VE0 modifierCompanion = VE0.b;
            // The rail branch gives MediaHeader 6 as maxLines and RailPhase.RAIL_OPENED, uses the
            // RAIL padding constants, and returns early, so no related list is drawn in this
            // layout. It stores its scope object with a final argument of 0 before returning,
            // while the normal path ends with 1; both paths pass the same other arguments.
            if (isRailLayout) {
                aY fillModifier = ah1.c;
                float bottomPadding = DetailsContent.RAIL_BOTTOM_PADDING;
                YE0 paddedModifier = JL0.Q(fillModifier, 0.0F, DetailsContent.RAIL_TOP_PADDING, 0.0F, bottomPadding,
                        5);
                ow measurePolicy = nw.a(Kd.c, startAlignment, composer, 0);
                long compositeKey = composer.T;
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                JQ0 localMap = composer.l();
                YE0 materialized = Rf0.O(composer, paddedModifier);
                My.b.getClass();
                Jz nodeFactory = Ly.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, Ly.e, measurePolicy);
                bj0.x(composer, Ly.d, localMap);
                bj0.s(composer, keyHash, Ly.f);
                bj0.u(composer, Ly.g);
                bj0.x(composer, Ly.c, materialized);
                RailPhase position = RailPhase.RAIL_OPENED;
                int dirty1Shr3 = dirty1 >> 3;
                // The first flag int keeps MediaHeader's first nine slots as they are (dirty &
                // 0xffffffe, bits 1-27), because item through onSeriesWatch sit in the same order
                // in both functions. dirty1 << 27 moves onRestartFromBeginning from slot 0 to slot
                // 9. In the second int, dirty1Shr3 brings onPrimaryInertClick and resumeState to
                // slots 0 and 1, and 0xd80 presets the maxLines and position slots to 3 (bits 7-8
                // and 10-11), so MediaHeader skips its own checks for those two arguments.
                MediaHeader(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                        onWatchlistToggle, onTrailerClick, onSeriesWatch, onRestartFromBeginning, onPrimaryInertClick,
                        resumeState, 6, position, composer, dirty & 0xffffffe | dirty1 << 27 & 0x70000000,
                        dirty1Shr3 & 0xe | 0xd80 | dirty1Shr3 & 0x70);
                composer.p(true);
                composer.p(false);
                W01 scope = composer.t();
                if (scope != null) {
                    scope.d = new CI1(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                            onWatchlistToggle, onTrailerClick, onSeriesWatch, onSelectRelated, onRestartFromBeginning,
                            onPrimaryInertClick, resumeState, isRailLayout, changed, changed1, 0);
                }
                return;
            }
            composer.p(false);
            // In the non-rail layout the column gets MOVIE_TOP_PADDING and 48 in JL0.Q, with
            // MOVIE_SECTION_SPACING between its children.
            YE0 paddedModifier = JL0.Q(ah1.c, 0.0F, DetailsContent.MOVIE_TOP_PADDING, 0.0F, 48, 5);
            mm1 topArrangement = Kd.a;
            ow measurePolicy = nw.a(Kd.g(DetailsContent.MOVIE_SECTION_SPACING), startAlignment, composer, 6);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, paddedModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, measurePolicy);
            Kb setLocalMap = Ly.d;
            bj0.x(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, boxedKeyHash, setKeyHash);
            d5 nodeUpdate = Ly.g;
            bj0.u(composer, nodeUpdate);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materialized);
            RailPhase position = RailPhase.ORIGIN;
            int dirty1Shr3 = dirty1 >> 3;
            // The header here is limited to 4 overview lines and uses RailPhase.ORIGIN; the flag
            // remapping is the same as in the rail branch.
            MediaHeader(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay, onWatchlistToggle,
                    onTrailerClick, onSeriesWatch, onRestartFromBeginning, onPrimaryInertClick, resumeState, 4,
                    position, composer, dirty & 0xffffffe | dirty1 << 27 & 0x70000000,
                    dirty1Shr3 & 0xe | 0xd80 | dirty1Shr3 & 0x70);
            composer.b0(-1760586040);
            Object relatedRemembered = composer.P();
            Qk empty = Py.a;
            // hadRelatedInitially is stored the first time composer.P() returns Py.a and has no
            // invalidation check, so it reflects state.related at that first pass only. It records
            // whether two or more related titles were present then.
            if (relatedRemembered == empty) {
                relatedRemembered = state.related.size() >= 2;
                composer.m0(relatedRemembered);
            }
            boolean hadRelatedInitially = (Boolean) relatedRemembered;
            composer.p(false);
            float fullAlpha = 1.0F;
            YE0 fullWidth = ah1.c(modifierCompanion, 1.0F);
            if (!(1.0F > 0.0)) {
                Qb0.a("invalid weight; must be greater than zero");
            }
            YE0 weighted = fullWidth.h(new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true));
            oA0 boxPolicy = dj.d(je.u, false);
            long boxKey = composer.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            JQ0 boxLocalMap = composer.l();
            YE0 boxMaterialized = Rf0.O(composer, weighted);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, boxPolicy);
            bj0.x(composer, setLocalMap, boxLocalMap);
            ew.x(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
            bj0.x(composer, setModifier, boxMaterialized);
            composer.b0(660556349);
            // The threshold of two matches hadRelatedInitially; with zero or one related item the
            // box is emitted empty.
            if (state.related.size() >= 2) {
                boolean reduceMotion = ((UiSettings) composer.j(LocalSettingsKey.settings)).reduceMotion;
                composer.b0(660560454);
                Object alphaRemembered = composer.P();
                if (alphaRemembered == empty) {
                    // The alpha holder starts at 0 only when fewer than two related items were
                    // present at the first pass and reduceMotion is off; otherwise it starts at 1.
                    // Example: a screen opened with no related items that later receives five
                    // starts the list at 0, but the same case with reduceMotion on starts at 1.
                    // The holder is created once and never replaced.
                    alphaRemembered = zB0.a(!hadRelatedInitially && !reduceMotion ? 0.0F : fullAlpha);
                    composer.m0(alphaRemembered);
                }
                Sb relatedAlpha = (Sb) alphaRemembered;
                composer.p(false);
                NW1 unit = NW1.a;
                composer.b0(660564005);
                boolean alphaChanged = composer.h(relatedAlpha);
                Object effectRemembered = composer.P();
                // The JI1 effect is rebuilt only when composer.h(relatedAlpha) returns true or
                // nothing was stored, and aI.n is given the constant NW1.a as its key.
                if (alphaChanged || effectRemembered == empty) {
                    effectRemembered = new JI1(relatedAlpha, null);
                    composer.m0(effectRemembered);
                }
                Z20 fadeInEffect = (Z20) effectRemembered;
                composer.p(false);
                aI.n(composer, fadeInEffect, unit);
                composer.b0(660572312);
                boolean alphaChangedForFocus = composer.h(relatedAlpha);
                Object focusRemembered = composer.P();
                if (alphaChangedForFocus || focusRemembered == empty) {
                    // P3 wraps the same alpha holder with tag 2 and is attached to the list's
                    // modifier through v42.H, so the list's modifier is tied to the same holder
                    // the effect receives.
                    focusRemembered = new P3(relatedAlpha, 2);
                    composer.m0(focusRemembered);
                }
                V20 onFocusChanged = (V20) focusRemembered;
                composer.p(false);
                YE0 relatedModifier = v42.H(modifierCompanion, onFocusChanged);
                // dirty >> 24 & 0x70 moves the onSelectRelated slot from bits 28-30 to bits 4-6,
                // slot 1 of MediaList, which matches its second parameter; slot 0 (the list) is
                // left for MediaList to compute.
                MediaCards.MediaList(state.related, onSelectRelated, (Modifier4) relatedModifier, composer, dirty >> 24 & 0x70);
            }
            xG0.A(composer, false, true, true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new CI1(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                    onWatchlistToggle, onTrailerClick, onSeriesWatch, onSelectRelated, onRestartFromBeginning,
                    onPrimaryInertClick, resumeState, isRailLayout, changed, changed1, 1);
        }
    }

    /**
     * Draws the header used by MovieDetailsSection: title or title art, a details row, the action
     * buttons, and an optional column of genre/rating tags and overview text. maxLines limits only
     * the overview text, and position is passed to both title-art rows. Ten parameters go in the
     * first int and resumeState, maxLines and position follow onPrimaryInertClick in the second.
     */
    public static final void MediaHeader(MediaItem item, MediaItem selectedEpisode, MediaDetailsState state,
            O00 primaryFocusRequester, U20 onPickStream, V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick,
            Z20 onSeriesWatch, V20 onRestartFromBeginning, U20 onPrimaryInertClick, PlaybackStart resumeState,
            int maxLines, RailPhase position, Xy composer, int changed, int changed1) {
        composer.d0(-1046313315);
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.h(selectedEpisode) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer.h(state) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer.f(primaryFocusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer.h(onPickStream) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer.h(onPlay) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer.h(onWatchlistToggle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer.h(onTrailerClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= composer.h(onSeriesWatch) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirtyPartial | (composer.h(onRestartFromBeginning) ? 536870912 : 268435456) : dirtyPartial;
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.h(onPrimaryInertClick) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer.h(resumeState) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            // maxLines is checked with composer.d and position with composer.f; the position
            // ternary is inverted but still gives 2048 on a true result and 1024 on a false one.
            dirty1Partial |= composer.d(maxLines) ? 256 : flag128;
        }
        int dirty1 = (changed1 & 0xc00) == 0 ? dirty1Partial | (!composer.f(position) ? 1024 : flag2048)
                : dirty1Partial;
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            // Rating entries are used only when state.ratings is a TitleRatingsLoaded; any other
            // ratings state falls back to mQ.l, which the code below then reads as a Collection.
            TitleRatingsState queueState = state.ratings;
            TitleRatingsLoaded loadedQueue;
            if (queueState instanceof TitleRatingsLoaded) {
                loadedQueue = (TitleRatingsLoaded) queueState;
            } else {
                loadedQueue = null;
            }
            Object entries;
            if (loadedQueue != null) {
                entries = loadedQueue.entries;
            } else {
                entries = mQ.l;
            }
            VE0 modifierCompanion = VE0.b;
            // The column gets 48 and 320 as JL0.Q arguments, 900 through ah1.m, and 20 as its
            // spacing.
            YE0 columnModifier = ah1.m(JL0.Q(modifierCompanion, 48, 0.0F, 320, 0.0F, 10), 0.0F, 900, 1);
            Id spacing = Kd.g(20);
            bi startAlignment = je.A;
            ow measurePolicy = nw.a(spacing, startAlignment, composer, 6);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, columnModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, Ly.e, measurePolicy);
            bj0.x(composer, Ly.d, localMap);
            bj0.s(composer, keyHash, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, materialized);
            // The plain title content is built on every pass but drawn directly only in the
            // TitleArtNone branch; the loading/refreshing branch passes it to TitledStateRow
            // instead.
            Dx titleText = LB.Z(-163581335, new N70(item, 1), composer);
            TitleArtState noLookup = TitleArtNone.INSTANCE;
            TitleArtState lookupState = state.titleArt;
            // TitleArtNone draws titleText; LookupFailure draws TitledLogoRow with the failure
            // value; TitleArtLoading or TitleArtRefreshing draws TitledStateRow. Any other state
            // ends in the exception built by xG0.l. Both titled rows get the text from
            // TitleUtils.sourceTitle(item.year, item.title).
            if (Cd0.u(lookupState, noLookup)) {
                composer.b0(1513272183);
                titleText.e(modifierCompanion, composer, 54);
                composer.p(false);
            } else if (lookupState instanceof LookupFailure) {
                composer.b0(1513280846);
                String title = item.title;
                DetailsTitleArt.TitledLogoRow(TitleUtils.sourceTitle(item.year, title),
                        ((IV1) composer.j(KV1.a)).b, (LookupFailure) lookupState, position, null, composer,
                        dirty1 & 0x1c00);
                composer.p(false);
            } else {
                if (!Cd0.u(lookupState, TitleArtLoading.INSTANCE) && !(lookupState instanceof TitleArtRefreshing)) {
                    throw xG0.l(1513261788, composer, false);
                }
                composer.b0(1513297490);
                String title = item.title;
                DetailsTitleArt.TitledStateRow(TitleUtils.sourceTitle(item.year, title),
                        ((IV1) composer.j(KV1.a)).b, lookupState, position, titleText, null, composer,
                        dirty1 & 0x1c00 | 0x6000);
                composer.p(false);
            }
            MediaKind kind = item.kind;
            String title = item.title;
            Integer year = TitleUtils.releaseYear(item.year, title);
            Rating rating;
            // The item's own rating is left out when an IMDb entry is already listed
            ratingLookup: {
                // The labeled blocks give rating its value. When entries is empty, the if is
                // skipped and item.rating is used. When it is non-empty, the loop exits with break
                // noImdbEntry (again item.rating) if no entry has source IMDB, or falls through to
                // rating = null at the first IMDB entry. Example: entries [TMDB, IMDB] give null;
                // [TMDB] gives item.rating.
                noImdbEntry: {
                    if (!((Collection) entries).isEmpty()) {
                        Iterator iterator = ((Iterable) entries).iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noImdbEntry;
                            }
                        } while (((TitleRatingEntry) iterator.next()).source != RatingSource.IMDB);
                        rating = null;
                        break ratingLookup;
                    }
                }
                rating = item.rating;
            }
            StreamLoadState status = state.status;
            // No season count is passed for this header; 24576 (bits 13 and 14) presets slot 4,
            // the literal null argument, to 3, so only the other arguments are compared.
            MediaDetailsRows.DetailsRow(kind, status, year, rating, null, item.runtimeMinutes, null, composer, 24576, 64);
            // playable is false only for StreamsUnavailable and streamFound is true only for
            // StreamsLoaded, so any other status counts as playable without a found stream.
            boolean playable = !(status instanceof StreamsUnavailable);
            boolean streamFound = status instanceof StreamsLoaded;
            ResumeFrom resumeAvailable = resumeState instanceof ResumeFrom ? (ResumeFrom) resumeState
                    : null;
            composer.b0(1513377452);
            Qk empty = Py.a;
            U20 onRestart;
            // A restart handler exists only when resumeState is a ResumeFrom; for any other
            // PlaybackStart, null is passed and the remembered DI1 is left alone.
            if (resumeAvailable == null) {
                onRestart = null;
            } else {
                composer.b0(186964835);
                // The DI1 handler is rebuilt when the onRestartFromBeginning slot (bits 28-30)
                // holds 536870912, the value for a true comparison, or when composer.h(item)
                // returns true.
                boolean restartInvalid = (dirty & 0x70000000) == 536870912 | composer.h(item);
                Object restartRemembered = composer.P();
                if (restartInvalid || restartRemembered == empty) {
                    restartRemembered = new DI1(onRestartFromBeginning, item, 0);
                    composer.m0(restartRemembered);
                }
                onRestart = (U20) restartRemembered;
                composer.p(false);
            }
            composer.p(false);
            composer.b0(1513351821);
            // EI1 closes over selectedEpisode, item, onSeriesWatch, onPlay and resumeState. It is
            // rebuilt when composer.h returns true for any of the three values, or when the
            // onSeriesWatch slot (bits 25-27) or the onPlay slot (bits 16-18) holds its
            // true-comparison value.
            boolean primaryInvalid = composer.h(selectedEpisode) | composer.h(item)
                    | (dirty & 0xe000000) == 67108864 | (dirty & 0x70000) == 131072 | composer.h(resumeState);
            Object primaryRemembered = composer.P();
            if (primaryInvalid || primaryRemembered == empty) {
                EI1 primaryClick = new EI1(selectedEpisode, item, onSeriesWatch, onPlay, resumeState);
                composer.m0(primaryClick);
                primaryRemembered = primaryClick;
            }
            U20 onPrimaryClick = (U20) primaryRemembered;
            composer.p(false);
            // playable is passed for two arguments, onPickStream acts as the secondary action, and
            // the series-only arguments (episode focus flag, mark and reset handlers, label) are
            // false or null. The flag ints remap resumeState from the second int and several
            // callbacks from the first into ActionRow's slots.
            MovieActionButtons.ActionRow(resumeState, playable, state.watchlist, playable, streamFound, state.trailer,
                    onPrimaryClick, onPrimaryInertClick, onPickStream, onWatchlistToggle, onTrailerClick,
                    (FocusRequester) primaryFocusRequester, null, onRestart, false, null, null, null, null, null, composer,
                    dirty1 >> 3 & 0xe | dirty1 << 21 & 0x1c00000 | dirty << 12 & 0xe000000 | dirty << 9 & 0x70000000,
                    dirty >> 21 & 0xe | dirty >> 6 & 0x70, 1036288);
            List genres = item.genres;
            int hasTags;
            // hasTags is 1 when either the genres or the rating entries are non-empty; both empty
            // gives 0. The int flags are used as Booleans below.
            if (genres.isEmpty() && ((Collection) entries).isEmpty()) {
                hasTags = 0;
            } else {
                hasTags = 1;
            }
            String overview = item.description;
            int overviewBlank;
            // overviewBlank is 0 only when description is non-null and vq1.m0 returns false for
            // it; a null description gives 1.
            if (overview != null && !vq1.m0(overview)) {
                overviewBlank = 0;
            } else {
                overviewBlank = 1;
            }
            composer.b0(1513410996);
            // The extras column is emitted only when there are tags or a usable overview, so a
            // title with no genres, no rating entries and no description gets no column at all.
            if (hasTags != 0 || overviewBlank == 0) {
                ow extrasPolicy = nw.a(Kd.g(12), startAlignment, composer, 6);
                long extrasKey = composer.T;
                int extrasKeyHash = (int) (extrasKey ^ extrasKey >>> 32);
                JQ0 extrasLocalMap = composer.l();
                YE0 extrasMaterialized = Rf0.O(composer, modifierCompanion);
                My.b.getClass();
                Jz extrasFactory = Ly.b;
                composer.f0();
                if (composer.S) {
                    composer.k(extrasFactory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, Ly.e, extrasPolicy);
                bj0.x(composer, Ly.d, extrasLocalMap);
                bj0.s(composer, extrasKeyHash, Ly.f);
                bj0.u(composer, Ly.g);
                bj0.x(composer, Ly.c, extrasMaterialized);
                composer.b0(187001534);
                if (hasTags != 0) {
                    StreamRows.StreamList(genres, (List) entries, null, composer, 0);
                }
                composer.p(false);
                composer.b0(187006510);
                if (overviewBlank == 0) {
                    String overviewText = overview == null ? "" : overview;
                    Ww1 bodyStyle = ((IV1) composer.j(KV1.a)).j;
                    long textColor = ColorPalette.textPrimary;
                    // maxLines reaches the text call through dirty1 << 3 & 0x1c00, moving its slot
                    // from bits 7-9 to bits 10-12 of the second flag int.
                    zw1.b(overviewText, ah1.c(modifierCompanion, 1.0F), textColor, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, maxLines, 0, null, bodyStyle, composer, 48,
                            dirty1 << 3 & 0x1c00 | 0x30, 55288);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new GI1(item, selectedEpisode, state, primaryFocusRequester, onPickStream, onPlay,
                    onWatchlistToggle, onTrailerClick, onSeriesWatch, onRestartFromBeginning, onPrimaryInertClick,
                    resumeState, maxLines, position, changed, changed1);
        }
    }

    /**
     * Builds a dialog through v42.a with onDismiss first, a KI1 wrapper around onConfirm (tag 0),
     * a KI1 wrapper around onDismiss (tag 1), and a V1 wrapper around title. dirty >> 6 & 0xe
     * moves the onDismiss slot from bits 7-9 to bits 1-3, matching its first position in the v42.a
     * call.
     */
    public static final void ConfirmationDialog(String title, U20 onConfirm, U20 onDismiss, Xy composer,
            int changed) {
        composer.d0(1416496518);
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.h(onConfirm) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirtyPartial | (composer.h(onDismiss) ? 256 : 128) : dirtyPartial;
        // 0x93 == 146 requires bit 0 clear and the lowest bit of each of the three slots (bits 1,
        // 4, 7) set.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            v42.a(onDismiss, LB.Z(-1726420930, new KI1(0, onConfirm), composer), null,
                    LB.Z(432663164, new KI1(1, onDismiss), composer), null, ey.c,
                    LB.Z(-623677991, new V1(title, 3), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new aI1(title, onConfirm, onDismiss, changed, 1);
        }
    }

    /**
     * Lays out a series: an optional reset-confirmation dialog, then a column with a fixed-height
     * header (title, details row, action row, focused-episode subtitle, overview) and either the
     * season list or the empty-episodes state. Its 23 flagged parameters span three changed ints;
     * the third holds onRestartFromBeginning, onPrimaryInertClick and resumeState.
     */
    public static final void SeriesDetailsSection(MediaItem item, List seasons, Map seasonEpisodes,
            MediaItem selectedEpisode, MediaDetailsState state, O00 primaryFocusRequester, U20 onPickStream,
            V20 onPlay, U20 onWatchlistToggle, U20 onTrailerClick, Z20 onSeriesWatch, a30 onSeriesPickStream,
            V20 onEpisodeSelected, V20 onEpisodeLongPress, U20 onMarkSeriesWatched, U20 onResetSeriesProgress,
            V20 episodeMarkActionFor, V20 episodeMarkLabelFor, V20 onMarkEpisodeWatched, V20 onMarkEpisodeUnwatched,
            V20 onRestartFromBeginning, U20 onPrimaryInertClick, PlaybackStart resumeState, Xy composer, int changed,
            int changed1, int changed2) {
        composer.d0(1232826502);
        int flag2 = 2;
        int dirtyPartial;
        if ((changed & 6) == 0) {
            dirtyPartial = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirtyPartial = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= composer.h(seasons) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPartial |= composer.h(seasonEpisodes) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= composer.h(selectedEpisode) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= composer.h(state) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= composer.f(primaryFocusRequester) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= composer.h(onPickStream) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= composer.h(onPlay) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= composer.h(onWatchlistToggle) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirtyPartial | (composer.h(onTrailerClick) ? 536870912 : 268435456) : dirtyPartial;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.h(onSeriesWatch) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onSeriesPickStream) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onEpisodeSelected) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onEpisodeLongPress) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onMarkSeriesWatched) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onResetSeriesProgress) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(episodeMarkActionFor) ? 1048576 : flag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(episodeMarkLabelFor) ? 8388608 : flag4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onMarkEpisodeWatched) ? 67108864 : flag33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.h(onMarkEpisodeUnwatched) ? 536870912 : 268435456;
        }
        int dirty2Partial;
        if ((changed2 & 6) == 0) {
            dirty2Partial = changed2 | (composer.h(onRestartFromBeginning) ? 4 : flag2);
        } else {
            dirty2Partial = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Partial |= composer.h(onPrimaryInertClick) ? 32 : 16;
        }
        int dirty2 = (changed2 & 0x180) == 0 ? dirty2Partial | (composer.h(resumeState) ? 256 : flag128)
                : dirty2Partial;
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x93) == 146
                && composer.E()) {
            composer.V();
        } else {
            // state.selectedEpisode drives the action row. Without a focused row, or when the
            // row's episode is null, both episodeMarkActionFor and episodeMarkLabelFor are not
            // invoked; markAction is then null and the label is empty.
            EpisodeRow focused = state.selectedEpisode;
            MediaItem actionEpisode;
            EpisodeMarkAction markAction;
            if (focused != null && (actionEpisode = focused.episode) != null) {
                markAction = (EpisodeMarkAction) episodeMarkActionFor.invoke(actionEpisode);
            } else {
                markAction = null;
            }
            MediaItem labelEpisode;
            String label;
            if (focused != null && (labelEpisode = focused.episode) != null) {
                label = (String) episodeMarkLabelFor.invoke(labelEpisode);
            } else {
                label = null;
            }
            String markLabel = label == null ? "" : label;
            StreamLoadState status;
            // Any focused row switches the action row to state.episodeStatus, even when that row's
            // episode is null; without one, the series-wide state.status is used. The playable and
            // streamFound rules are the same as in MediaHeader.
            if (focused != null) {
                status = state.episodeStatus;
            } else {
                status = state.status;
            }
            boolean playable = !(status instanceof StreamsUnavailable);
            boolean streamFound = status instanceof StreamsLoaded;
            boolean hasFocusedEpisode = focused != null;
            composer.b0(1904917374);
            Object dialogRemembered = composer.P();
            Qk empty = Py.a;
            // The dialog flag is created once from gi0.S(Boolean.FALSE) and kept across passes.
            // The IH1 handler with tag 2, passed to the action row as its reset handler, and the
            // confirm and dismiss callbacks here all close over this same holder.
            if (dialogRemembered == empty) {
                dialogRemembered = gi0.S(Boolean.FALSE);
                composer.m0(dialogRemembered);
            }
            OG0 showResetDialog = (OG0) dialogRemembered;
            composer.p(false);
            composer.b0(1904918846);
            if ((Boolean) showResetDialog.getValue()) {
                String title = item.title;
                String dialogTitle = TitleUtils.sourceTitle(item.year, title);
                composer.b0(1904923181);
                // The confirm callback is rebuilt only when the onResetSeriesProgress slot of
                // dirty1 (bits 16-18) holds 131072, the true-comparison value; the dismiss
                // callback below is created once and never rebuilt.
                int resetChanged = (0x70000 & dirty1) == 131072 ? 1 : 0;
                Object confirmRemembered = composer.P();
                if (resetChanged != 0 || confirmRemembered == empty) {
                    confirmRemembered = new U1(onResetSeriesProgress, showResetDialog, 3);
                    composer.m0(confirmRemembered);
                }
                U20 onConfirmReset = (U20) confirmRemembered;
                Object dismissRemembered = lK.L(1904925556, composer, false);
                if (dismissRemembered == empty) {
                    dismissRemembered = new IH1(showResetDialog, 3);
                    composer.m0(dismissRemembered);
                }
                U20 onDismissReset = (U20) dismissRemembered;
                composer.p(false);
                // 384 is 0x180, which presets the onDismiss slot (bits 7-8) to 3 because that
                // callback is created only once; the title and onConfirm slots stay zero so
                // ConfirmationDialog compares them itself.
                ConfirmationDialog(dialogTitle, onConfirmReset, onDismissReset, composer, 384);
            }
            composer.p(false);
            VE0 modifierCompanion = VE0.b;
            // The outer column gets 16 and 8 as JL0.Q arguments; its children are the header box
            // and then either the season list or the empty state.
            YE0 columnModifier = JL0.Q(ah1.c, 0.0F, 16, 0.0F, 8, 5);
            mm1 topArrangement = Kd.c;
            bi startAlignment = je.A;
            ow measurePolicy = nw.a(topArrangement, startAlignment, composer, 0);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            JQ0 localMap = composer.l();
            YE0 materialized = Rf0.O(composer, columnModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, measurePolicy);
            Kb setLocalMap = Ly.d;
            bj0.x(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, boxedKeyHash, setKeyHash);
            d5 nodeUpdate = Ly.g;
            bj0.u(composer, nodeUpdate);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, materialized);
            // The header box has the fixed SERIES_HEADER_HEIGHT, so the title, details, action
            // row, subtitle and overview all share that height regardless of content.
            YE0 headerModifier = ah1.d(ah1.c(modifierCompanion, 1.0F), SERIES_HEADER_HEIGHT);
            oA0 headerPolicy = dj.d(je.u, false);
            long headerKey = composer.T;
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            JQ0 headerLocalMap = composer.l();
            YE0 headerMaterialized = Rf0.O(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, headerPolicy);
            bj0.x(composer, setLocalMap, headerLocalMap);
            ew.x(headerKeyHash, composer, setKeyHash, composer, nodeUpdate);
            bj0.x(composer, setModifier, headerMaterialized);
            float horizontalPadding = 48;
            // The info column inside the header uses the same 48, 320 and 900 values as
            // MediaHeader's column, with spacing 10; horizontalPadding is reused for the
            // empty-state modifier.
            YE0 infoModifier = ah1.m(JL0.Q(modifierCompanion, horizontalPadding, 0.0F, 320, 0.0F, 10), 0.0F, 900,
                    1);
            ow infoPolicy = nw.a(Kd.g(10), startAlignment, composer, 6);
            long infoKey = composer.T;
            int infoKeyHash = (int) (infoKey ^ infoKey >>> 32);
            JQ0 infoLocalMap = composer.l();
            YE0 infoMaterialized = Rf0.O(composer, infoModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, infoPolicy);
            bj0.x(composer, setLocalMap, infoLocalMap);
            ew.x(infoKeyHash, composer, setKeyHash, composer, nodeUpdate);
            bj0.x(composer, setModifier, infoMaterialized);
            String itemTitle = item.title;
            String displayTitle = TitleUtils.sourceTitle(item.year, itemTitle);
            yo1 typographyLocal = KV1.a;
            Ww1 titleStyle = ((IV1) composer.j(typographyLocal)).b;
            long primaryColor = ColorPalette.textPrimary;
            zw1.b(displayTitle, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    titleStyle, composer, 0, 3120, 55290);
            String yearTitle = item.title;
            Integer year = TitleUtils.releaseYear(item.year, yearTitle);
            // seasonCount is null when seasons is null and otherwise its size, e.g. 3 for three
            // seasons; unlike MediaHeader, no runtime is passed.
            Integer seasonCount = seasons != null ? Integer.valueOf(seasons.size()) : null;
            MediaDetailsRows.DetailsRow(item.kind, status, year, item.rating, seasonCount, null, null, composer, 0, 96);
            YE0 actionRowModifier = JL0.Q(modifierCompanion, 0.0F, DetailsContent.ACTION_ROW_TOP_PADDING, 0.0F, 0.0F,
                    13);
            EpisodeRow resumable;
            // A restart action is offered only when the focused row has a resumePoint. It is
            // rebuilt when the onRestartFromBeginning slot of dirty2 holds 4 or when
            // composer.h(resumable) returns true.
            if (focused != null && focused.resumePoint != null) {
                resumable = focused;
            } else {
                resumable = null;
            }
            composer.b0(-1057006195);
            U20 onRestart;
            if (resumable == null) {
                onRestart = null;
            } else {
                composer.b0(-2083097730);
                boolean restartInvalid = (dirty2 & 0xe) == 4 | composer.h(resumable);
                Object restartRemembered = composer.P();
                if (restartInvalid || restartRemembered == empty) {
                    restartRemembered = new DetailsEpisodeRestartAction(onRestartFromBeginning, resumable);
                    composer.m0(restartRemembered);
                }
                onRestart = (U20) restartRemembered;
                composer.p(false);
            }
            composer.p(false);
            composer.b0(-1057040453);
            boolean focusedChanged = composer.h(focused);
            // seriesWatchFlags holds the onSeriesWatch slot and is reused by the episode-click
            // check further down.
            int seriesWatchFlags = dirty1 & 0xe;
            // F2 with tag 3 closes over the focused row, onSeriesWatch, selectedEpisode and
            // onPlay. It is rebuilt when the focused row or selectedEpisode comparison returns
            // true, or when the onSeriesWatch slot holds 4 or the onPlay slot (bits 22-24) holds
            // 8388608.
            boolean primaryInvalid = focusedChanged | seriesWatchFlags == 4 | composer.h(selectedEpisode)
                    | (dirty & 0x1c00000) == 8388608;
            Object primaryRemembered = composer.P();
            if (primaryInvalid || primaryRemembered == empty) {
                primaryRemembered = new F2(focused, onSeriesWatch, selectedEpisode, onPlay, 3);
                composer.m0(primaryRemembered);
            }
            U20 onPrimaryClick = (U20) primaryRemembered;
            composer.p(false);
            composer.b0(-1057002434);
            // F2 with tag 4 picks streams using status, the focused row, onSeriesPickStream and
            // onPickStream; status is part of the invalidation because it switches between the
            // episode and the series value.
            boolean secondaryInvalid = composer.h(status) | composer.h(focused) | (dirty1 & 0x70) == 32
                    | (dirty & 0x380000) == 1048576;
            Object secondaryRemembered = composer.P();
            if (secondaryInvalid || secondaryRemembered == empty) {
                secondaryRemembered = new F2(status, focused, onSeriesPickStream, onPickStream, 4, false);
                composer.m0(secondaryRemembered);
            }
            U20 onSecondaryClick = (U20) secondaryRemembered;
            Object resetRemembered = lK.L(-1056963248, composer, false);
            if (resetRemembered == empty) {
                resetRemembered = new IH1(showResetDialog, 2);
                composer.m0(resetRemembered);
            }
            U20 onResetSeries = (U20) resetRemembered;
            composer.p(false);
            composer.b0(-1056954703);
            // F2 with tag 5 closes over the focused row, markAction and the two mark callbacks;
            // the last two checks test the onMarkEpisodeWatched (bits 25-27) and
            // onMarkEpisodeUnwatched (bits 28-30) slots of dirty1.
            boolean markInvalid = composer.h(focused) | composer.f(markAction) | (0xe000000 & dirty1) == 67108864
                    | (0x70000000 & dirty1) == 536870912;
            Object markRemembered = composer.P();
            if (markInvalid || markRemembered == empty) {
                markRemembered = new F2(focused, markAction, onMarkEpisodeWatched, onMarkEpisodeUnwatched, 5);
                composer.m0(markRemembered);
            }
            U20 onMarkEpisode = (U20) markRemembered;
            composer.p(false);
            // Unlike MediaHeader, this call passes actionRowModifier, hasFocusedEpisode,
            // onMarkSeriesWatched, the dialog opener, markAction, markLabel and the mark handler,
            // and uses onSecondaryClick in place of onPickStream.
            MovieActionButtons.ActionRow(resumeState, playable, state.watchlist, playable, streamFound, state.trailer,
                    onPrimaryClick, onPrimaryInertClick, onSecondaryClick, onWatchlistToggle, onTrailerClick,
                    (FocusRequester) primaryFocusRequester, (Modifier4) actionRowModifier, onRestart, hasFocusedEpisode, onMarkSeriesWatched,
                    onResetSeries, markAction, markLabel, onMarkEpisode, composer,
                    dirty2 >> 6 & 0xe | dirty2 << 18 & 0x1c00000 | dirty << 3 & 0x70000000,
                    dirty >> 27 & 0xe | 0x180180 | dirty >> 12 & 0x70 | dirty1 << 3 & 0x70000, 0);
            // currentFocused reads state.selectedEpisode again, the same value as focused.
            EpisodeRow currentFocused = state.selectedEpisode;
            String episodeTitle;
            if (currentFocused != null) {
                episodeTitle = currentFocused.title;
            } else {
                episodeTitle = null;
            }
            composer.b0(-1056897542);
            if (episodeTitle != null) {
                MediaItem episode;
                String airDate;
                if (currentFocused != null && (episode = currentFocused.episode) != null) {
                    airDate = episode.releaseDate;
                } else {
                    airDate = null;
                }
                // The subtitle is the episode title alone when StreamUtils.airDateLabel gives
                // null; otherwise ew.o receives the title, a middle-dot separator and that label.
                String airDateText = StreamUtils.airDateLabel(airDate);
                String subtitle = airDateText != null ? ew.o(episodeTitle, " \u00b7 ", airDateText) : episodeTitle;
                Ww1 subtitleStyle = ((IV1) composer.j(typographyLocal)).m;
                zw1.b(subtitle, null, ColorPalette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.b0(-1056880618);
            String overview = item.description;
            // The overview is drawn only when description is non-null and vq1.m0 returns false for
            // it, limited to 2 lines here rather than a caller-chosen count.
            if (overview != null && !vq1.m0(overview)) {
                String overviewValue = item.description;
                String overviewText = overviewValue == null ? "" : overviewValue;
                Ww1 bodyStyle = ((IV1) composer.j(typographyLocal)).k;
                zw1.b(overviewText, ah1.c(modifierCompanion, 1.0F), primaryColor, 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 48, 3120, 55288);
            }
            xG0.A(composer, false, true, true);
            // Only non-null, non-empty seasons and a non-null, non-empty episode map show the
            // season list; any other case shows EpisodesEmptyState, where state.episodesError
            // picks the wording.
            if (seasons != null && !seasons.isEmpty() && seasonEpisodes != null && !seasonEpisodes.isEmpty()) {
                composer.b0(-83752970);
                // seasonNumber is the focused row's season, or null when no row is focused.
                Integer seasonNumber = currentFocused != null ? Integer.valueOf(currentFocused.getSeason()) : null;
                if (!(1.0F > 0.0)) {
                    Qb0.a("invalid weight; must be greater than zero");
                }
                vh0 weight = new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true);
                composer.b0(828616671);
                // The click handler mb (tag 2) closes over state, onSeriesWatch and
                // onEpisodeSelected and is rebuilt when state compares as changed or when the slot
                // of either callback holds its true-comparison value (4, or 256 for bits 7-9).
                boolean episodeClickInvalid = composer.h(state) | seriesWatchFlags == 4 | (dirty1 & 0x380) == 256;
                Object episodeClickRemembered = composer.P();
                if (episodeClickInvalid || episodeClickRemembered == empty) {
                    episodeClickRemembered = new mb(state, onSeriesWatch, onEpisodeSelected, 2);
                    composer.m0(episodeClickRemembered);
                }
                Z20 onEpisodeClick = (Z20) episodeClickRemembered;
                composer.p(false);
                composer.b0(828633960);
                // The long-press wrapper la is rebuilt only when the onEpisodeLongPress slot (bits
                // 10-12 of dirty1) holds 2048.
                int longPressChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
                Object longPressRemembered = composer.P();
                if (longPressChanged != 0 || longPressRemembered == empty) {
                    longPressRemembered = new la(16, onEpisodeLongPress);
                    composer.m0(longPressRemembered);
                }
                Z20 onEpisodeLongClick = (Z20) longPressRemembered;
                composer.p(false);
                // dirty >> 3 & 0x7e moves the seasons and seasonEpisodes slots from bits 4-9 to
                // bits 1-6, their slots 0 and 1 in seasonList.
                SeasonListKt.seasonList(seasons, seasonEpisodes, onEpisodeClick, onEpisodeLongClick, weight,
                        state.episodeStates, seasonNumber, composer, dirty >> 3 & 0x7e);
                composer.p(false);
            } else {
                composer.b0(-81842564);
                if (!(1.0F > 0.0)) {
                    Qb0.a("invalid weight; must be greater than zero");
                }
                YE0 emptyStateModifier = JL0.Q(new vh0(Ci0.j(1.0F, Float.MAX_VALUE), true), horizontalPadding, 0.0F,
                        horizontalPadding, 0.0F, 10);
                // 0 is passed as changed, so EpisodesEmptyState compares both hasError and the
                // modifier itself.
                EpisodesEmptyState(state.episodesError, emptyStateModifier, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            scope.d = new II1(item, seasons, seasonEpisodes, selectedEpisode, state, primaryFocusRequester,
                    onPickStream, onPlay, onWatchlistToggle, onTrailerClick, onSeriesWatch, onSeriesPickStream,
                    onEpisodeSelected, onEpisodeLongPress, onMarkSeriesWatched, onResetSeriesProgress,
                    episodeMarkActionFor, episodeMarkLabelFor, onMarkEpisodeWatched, onMarkEpisodeUnwatched,
                    onRestartFromBeginning, onPrimaryInertClick, resumeState, changed, changed1, changed2);
        }
    }

    /**
     * Top-level route: resolves the view model, collects its state, and starts three effects
     * before drawing ScreenScaffold.Scaffold with RI1. onPickStream, onPlay and onClose are each
     * passed through Cd0.A with their own name; the other callbacks are not.
     */
    public static final void DetailsRoute(a30 onPickStream, Z20 onPlay, U20 onClose, Z20 onSeriesWatch,
            a30 onSeriesPickStream, V20 onSelectRelated, V20 onEpisodeSelected, V20 onEpisodeLongPress,
            boolean isRailLayout, TvDetailsViewModel viewModel, Xy composer, int changed) {
        Cd0.A(onPickStream, "onPickStream");
        Cd0.A(onPlay, "onPlay");
        Cd0.A(onClose, "onClose");
        composer.d0(709921829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onPickStream) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPlay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSeriesWatch) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSeriesPickStream) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSelectRelated) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onEpisodeSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onEpisodeLongPress) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(isRailLayout) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            // The viewModel slot (bits 28-30) is never compared: when the caller leaves it at zero
            // it is set to 0x10000000 directly.
            dirty |= 0x10000000;
        }
        TvDetailsViewModel resolvedViewModel;
        // 0x12492493 == 306783378 needs bit 0 clear and the lowest bit of all ten slots set. On a
        // skip, resolvedViewModel is the argument, so the stored scope object sees the caller's
        // value.
        if ((0x12492493 & dirty) == 306783378 && composer.E()) {
            composer.V();
            resolvedViewModel = viewModel;
        } else {
            composer.X();
            Qk empty = Py.a;
            int dirtyDefaults;
            TvDetailsViewModel currentViewModel;
            // The passed viewModel is used only when bit 0 of changed is set and composer.B()
            // returns false; otherwise one is created from the owner even if an argument was
            // given. Both paths clear bits 28-30 with 0x8fffffff, dropping the viewModel slot.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyDefaults = dirty & 0x8fffffff;
                currentViewModel = viewModel;
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                composer.c0(1890788296);
                l12 owner = Eq0.a(composer);
                // Without an owner from Eq0.a this throws IllegalStateException, so the route
                // cannot be drawn outside a host that provides one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                h12 factory = Bd0.n(owner, composer);
                composer.c0(1729797275);
                // Creation extras come from d() when the owner is an l60, and KE.b otherwise;
                // Bd0.n supplies the factory.
                ME extras = owner instanceof l60 ? ((l60) owner).d() : KE.b;
                TvDetailsViewModel created = gj0.V(TvDetailsViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                currentViewModel = (TvDetailsViewModel) created;
                dirtyDefaults = dirty & 0x8fffffff;
            }
            composer.q();
            // uiState holds the collected state value; every later read goes through
            // uiState.getValue().
            OG0 uiState = v42.v(currentViewModel.getState(), composer, 0);
            composer.b0(1161852795);
            Object focusRemembered = composer.P();
            // When composer.P() returns Py.a, ew.h(composer) supplies the focus requester instead
            // of the stored value.
            O00 focusRequester = (O00) (focusRemembered == empty ? ew.h(composer) : focusRemembered);
            composer.p(false);
            // loaded is true only for MediaDetailsState. LI1 is rebuilt and rekeyed when
            // composer.g(loaded) returns true, so its effect runs again each time loaded flips.
            boolean loaded = (DetailsUiState) uiState.getValue() instanceof MediaDetailsState;
            Boolean loadedKey = loaded;
            composer.b0(1161856512);
            boolean loadedChanged = composer.g(loaded);
            Object focusEffectRemembered = composer.P();
            if (loadedChanged || focusEffectRemembered == empty) {
                focusEffectRemembered = new LI1(loaded, focusRequester, null);
                composer.m0(focusEffectRemembered);
            }
            Z20 focusEffect = (Z20) focusEffectRemembered;
            composer.p(false);
            aI.n(composer, focusEffect, loadedKey);
            composer.b0(1161870248);
            Object messageRemembered = composer.P();
            // The message holder starts null and is created once; MI1 is created once, but because
            // aI.n is keyed by the current message string, the effect runs again for each new
            // value.
            if (messageRemembered == empty) {
                messageRemembered = gi0.S(null);
                composer.m0(messageRemembered);
            }
            OG0 message = (OG0) messageRemembered;
            composer.p(false);
            String messageValue = (String) message.getValue();
            composer.b0(1161872528);
            Object messageEffectRemembered = composer.P();
            if (messageEffectRemembered == empty) {
                messageEffectRemembered = new MI1(message, null);
                composer.m0(messageEffectRemembered);
            }
            Z20 messageEffect = (Z20) messageEffectRemembered;
            composer.p(false);
            aI.n(composer, messageEffect, messageValue);
            xl0 lifecycleOwner = (xl0) composer.j(vq0.a);
            composer.b0(1161949579);
            // OI1 closes over the lifecycle owner, the view model, onSeriesPickStream and the
            // message holder. It is rebuilt when the onSeriesPickStream slot holds 16384 or either
            // object compares as changed, and the effect is keyed by lifecycleOwner.
            boolean eventsInvalid = (dirtyDefaults & 0xe000) == 16384
                    | (composer.h(lifecycleOwner) | composer.h(currentViewModel));
            Object eventsRemembered = composer.P();
            if (eventsInvalid || eventsRemembered == empty) {
                composer.m0(eventsRemembered = new OI1(lifecycleOwner, currentViewModel, onSeriesPickStream, message,
                        null));
            }
            Z20 eventsEffect = (Z20) eventsRemembered;
            composer.p(false);
            aI.n(composer, eventsEffect, lifecycleOwner);
            // resolvedViewModel is assigned inside the RI1 argument list, so the scope object
            // below gets the view model actually used, whether passed in or created.
            ScreenScaffold.Scaffold(false, LB.Z(-702271397, new RI1(onClose, resolvedViewModel = currentViewModel,
                    isRailLayout, uiState, focusRequester, onPickStream, onPlay, onSelectRelated, onSeriesWatch,
                    onSeriesPickStream, onEpisodeSelected, onEpisodeLongPress, message), composer), composer, 54);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // The stored object receives the caller's changed value and the resolved view model,
            // not the dirty flags.
            scope.d = new pH1(onPickStream, onPlay, onClose, onSeriesWatch, onSeriesPickStream, onSelectRelated,
                    onEpisodeSelected, onEpisodeLongPress, isRailLayout, resolvedViewModel, changed);
        }
    }
}
