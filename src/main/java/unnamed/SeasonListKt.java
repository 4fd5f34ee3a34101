/*
 * Draws a season and episode browser. seasonList keeps the selected season number, shows an
 * "Episodes" heading with the episode count and adds a season picker when there is more than one
 * season. It then shows either a fixed empty message or a list whose content comes from
 * EpisodeRowContent. seasonHeader turns the selected number into a label and pairs an opening
 * trigger with a menu, and the two share one expanded flag. mediaItemCard draws one poster card
 * with an optional description scrim, a watched or progress marker chosen from its ActionState,
 * and a title. Each function builds a bitmask of its arguments, keeps per-call objects in composer
 * slots, and at the end registers a restart object with its original arguments.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SeasonInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SeasonListKt {
    /**
     * The poster is 220 by 124; mediaItemCard uses the 220 for the card width and both values for
     * the poster box and the image size.
     */
    public static final float PosterWidth = 220;
    public static final float PosterHeight = 124;
    public static final float SelectedInset = 4;
    /**
     * Inset has the same value of 4 as SelectedInset. The scrim uses Inset as top room and adds
     * SelectedInset as bottom room only when a progress marker is drawn.
     */
    public static final float Inset = SelectedInset;
    public static final long DividerColor = r42.d(3422552064L);
    /**
     * Used as the horizontal padding of the heading row, the empty-season message and the episode
     * list content.
     */
    public static final float SeasonListPadding = 48;
    public static final float EpisodeGap = 6;

    /**
     * actionState may be null, SeasonEmpty, Watched or SeasonProgress; any other type reaches the
     * thrown WhenOutlines.noBranch result.
     */
    public static final void mediaItemCard(MediaItem mediaItem, ActionState actionState, U20 onClick, U20 onLongPress, Xy composer, int changed) {
        composer.d0(-1781710412);
        // Mark which parameters changed since the last composition.
        int dirty;
        // Each argument owns a 3-bit group of changed, masked by 6, 48, 384 and 3072. A group the
        // caller already filled is kept; otherwise it gets 4 or 2, shifted to the group, from
        // composer.h's answer. Example: changed = 0 with only onClick reported gives 2|16|256|1024
        // = 1298.
        if ((changed & 6) == 0) {
            dirty = (composer.h(mediaItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.h(actionState) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.h(onClick) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.h(onLongPress) ? 2048 : 1024);
        }
        // Mask 1171 tests bit 0 plus the low flag of each group. 1170 means all four groups hold
        // 2, 16, 128 and 1024 and bit 0 is clear, as with all-false answers. For 1298, 1298 & 1171
        // = 1042, so the body runs.
        if ((dirty & 1171) == 1170 && composer.E()) {
            composer.V();
        } else {
            composer.b0(469674762);
            // A slot value equal to Py.a marks the first pass. Only then is the false-initialised
            // focus holder created and stored with m0, so later passes reuse the same holder.
            Object focusedSlot = composer.P();
            Qk empty = Py.a;
            if (focusedSlot == empty) {
                focusedSlot = gi0.S(Boolean.FALSE);
                composer.m0(focusedSlot);
            }
            OG0 focusedState = (OG0) focusedSlot;
            composer.p(false);
            boolean isProgress = actionState instanceof SeasonProgress;
            SeasonProgress progress = isProgress ? (SeasonProgress) actionState : null;
            // A zero duration counts as no progress, so neither the extra scrim room nor the
            // progress marker appears for it.
            boolean hasProgress = progress != null && progress.duration > 0L;
            VE0 base = VE0.b;
            YE0 cardWidth = ah1.l(base, SeasonListKt.PosterWidth);
            composer.b0(469704665);
            // 0x800 is the 4 flag of onLongPress's group (mask 0x1C00), and 0x100 is that of
            // onClick's (mask 0x380). Either one rebuilds EpisodeCardKeys so it holds the current
            // callbacks instead of the ones stored earlier.
            boolean handlersChanged = (dirty & 0x1C00) == 0x800 | (dirty & 0x380) == 0x100;
            Object keyHandler = composer.P();
            if (handlersChanged || keyHandler == empty) {
                keyHandler = new EpisodeCardKeys(onClick, onLongPress);
                composer.m0(keyHandler);
            }
            composer.p(false);
            float cornerRadius = 12;
            YE0 scaled = MediaUtils.focusableCardScale(r42.A(cardWidth, (V20) keyHandler), 0.0F, 0L, cornerRadius, true, false, (UiComposer) composer, 39);
            composer.b0(469723202);
            Object focusHandler = composer.P();
            // Built only once because it captures nothing but focusedState, which is itself stored
            // once.
            if (focusHandler == empty) {
                focusHandler = new FocusedStateSetter(focusedState);
                composer.m0(focusHandler);
            }
            composer.p(false);
            YE0 clickable = aI.F(JL0.J(scaled, (V20) focusHandler), false, null, onClick, 15);
            float spacing = 6;
            ow columnPolicy = nw.a(Kd.g(spacing), je.A, composer, 6);
            long hash = composer.T;
            // Folds the 64-bit composer.T into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 becomes 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            JQ0 locals = composer.l();
            YE0 columnModifier = Rf0.O(composer, clickable);
            My.b.getClass();
            Jz factory = Ly.b;
            // Each node repeats this order: f0, then k(factory) when composer.S is true or p0
            // otherwise, then the policy, locals, key hash, reuse and modifier setters. The poster
            // box and scrim below follow the same sequence.
            composer.f0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            Kb setPolicy = Ly.e;
            bj0.x(composer, setPolicy, columnPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, locals);
            Kb setKeyHash = Ly.f;
            bj0.s(composer, keyHash, setKeyHash);
            d5 reuse = Ly.g;
            bj0.u(composer, reuse);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, columnModifier);
            // Same 220 by 124 size and the same 12 corner radius that the card passes to
            // focusableCardScale.
            YE0 posterBox = v42.o(Km.o(ah1.d(ah1.l(base, SeasonListKt.PosterWidth), SeasonListKt.PosterHeight), Q81.b(cornerRadius)), AnimationSpecs2.cardBackground, Bd0.o);
            di center = je.o;
            oA0 boxPolicy = dj.d(center, false);
            long boxHash = composer.T;
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            JQ0 boxLocals = composer.l();
            YE0 boxModifier = Rf0.O(composer, posterBox);
            composer.f0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            bj0.x(composer, setPolicy, boxPolicy);
            bj0.x(composer, setLocals, boxLocals);
            Outlines.applyCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, reuse);
            bj0.x(composer, setModifier, boxModifier);
            oj boxScope = oj.a;
            YE0 posterSize = ah1.d(ah1.l(base, SeasonListKt.PosterWidth), SeasonListKt.PosterHeight);
            FlowUtil.posterImage(mediaItem.poster, mediaItem.title, posterSize, AnimationSpecs2.posterPlaceholder, null, mediaItem.title, null, composer, 384, 80);
            composer.b0(-1507087039);
            di bottomStart = je.u;
            String description = mediaItem.description;
            // The scrim and description are skipped when description is null or
            // vq1.m0(description) is true.
            if (description != null && !vq1.m0(description)) {
                Ww1 descriptionStyle = ((IV1) composer.j(KV1.a)).l;
                eL density = (eL) composer.j(Kz.h);
                long fontSize = Wj0.u(descriptionStyle.b);
                ax1[] unitTypes = Zw1.b;
                // Masking with 0xFF00000000L keeps bits 32 to 39 of fontSize; when all of them are
                // zero, Ub0.a is called with the message below before the height is computed.
                long unitType = 0xFF00000000L & fontSize;
                if (unitType == 0L) {
                    Ub0.a("Cannot perform operation for Unspecified type.");
                }
                // Scrim tall enough for two lines of description text.
                float twoLines = density.E(Wj0.B(Zw1.c(fontSize) * 2, unitType));
                float bottomInset;
                // bottomInset is nonzero exactly when the progress marker is drawn at the same
                // bottom-start alignment, and the text's bottom padding uses it.
                if (hasProgress) {
                    bottomInset = SeasonListKt.SelectedInset;
                } else {
                    bottomInset = 0;
                }
                YE0 scrimWidth = ah1.c(boxScope.a(base, bottomStart), 1.0F);
                // Height is two lines plus Inset plus bottomInset; two lines resolving to 28 give
                // 32 without progress and 36 with it.
                YE0 scrimSize = ah1.d(scrimWidth, twoLines + SeasonListKt.Inset + bottomInset);
                long transparent = Wv.f;
                YE0 scrim = v42.n(scrimSize, mm1.t(Ov.x0(new Wv[]{new Wv(transparent), new Wv(SeasonListKt.DividerColor)}), 0.0F, 0.0F, 14), null, 6);
                oA0 scrimPolicy = dj.d(center, false);
                long scrimHash = composer.T;
                int scrimKeyHash = (int) (scrimHash ^ scrimHash >>> 32);
                JQ0 scrimLocals = composer.l();
                YE0 scrimModifier = Rf0.O(composer, scrim);
                composer.f0();
                if (composer.S) composer.k(factory);
                else composer.p0();
                bj0.x(composer, setPolicy, scrimPolicy);
                bj0.x(composer, setLocals, scrimLocals);
                Outlines.applyCompositeKeyHash(scrimKeyHash, composer, setKeyHash, composer, reuse);
                bj0.x(composer, setModifier, scrimModifier);
                long textColor = AnimationSpecs2.textPrimary;
                // The text is centred in the scrim, padded by 6 horizontally, with Inset above and
                // bottomInset below.
                zw1.b(description, JL0.Q(JL0.O(boxScope.a(base, center), spacing, 0.0F, 2), 0.0F, SeasonListKt.Inset, 0.0F, bottomInset, 5), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composer, 0, 3120, 55288);
                composer.p(true);
            }
            composer.p(false);
            // Watched gets a label at je.q with 6 of padding; SeasonProgress gets a marker; null
            // or SeasonEmpty draws nothing.
            if (actionState instanceof Watched) {
                composer.b0(-1507020216);
                MediaLabels.WatchedLabel(JL0.M(boxScope.a(base, je.q), spacing), composer, 0);
                composer.p(false);
            } else if (isProgress) {
                composer.b0(527180590);
                SeasonProgress current = (SeasonProgress) actionState;
                long duration = current.duration;
                // The fraction is position over duration in float, e.g. 30000 of 120000 gives
                // 0.25; skipping duration 0 avoids a NaN or infinite fraction.
                if (duration > 0L) {
                    MediaLabels.ContentSpacer((float) current.position / duration, boxScope.a(base, bottomStart), composer, 0);
                }
                composer.p(false);
            } else {
                if (!Cd0.u(actionState, SeasonEmpty.INSTANCE) && actionState != null) {
                    throw WhenOutlines.noBranch(-1507021955, composer, false);
                }
                composer.b0(-1507004950);
                composer.p(false);
            }
            composer.p(true);
            Ww1 titleStyle = ((IV1) composer.j(KV1.a)).i;
            long titleColor = AnimationSpecs2.textPrimary;
            YE0 titlePadding = JL0.O(base, 4, 0.0F, 2);
            // The title uses the style's i entry, 4 of horizontal padding and the primary text
            // color.
            zw1.b(mediaItem.title, titlePadding, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 3120,
                    55288);
            composer.p(true);
        }
        // Restart this composable with the same arguments on recomposition.
        W01 scope = composer.t();
        if (scope != null) {
            // The restart object receives the original changed value, not dirty.
            scope.d = new RecomposeLambda((Object) mediaItem, (Object) actionState, (Object) onClick, (Object) onLongPress, changed, 2);
        }
    }

    /**
     * episodes is keyed by season number, because the lookup below uses the selected number as the
     * key. seasons, episodes and both callbacks go through Cd0.A before anything is drawn.
     */
    public static final void seasonList(List seasons, Map episodes, Z20 onEpisodeClick, Z20 onEpisodeLongPress, YE0 modifier, Map episodeStates, Integer selectedSeason, Xy composer, int changed) {
        Cd0.A(seasons, "seasons");
        Cd0.A(episodes, "episodes");
        Cd0.A(onEpisodeClick, "onEpisodeClick");
        Cd0.A(onEpisodeLongPress, "onEpisodeLongPress");
        composer.d0(554713565);
        // Mark which parameters changed since the last composition.
        int dirty;
        // Seven 3-bit groups, masked from 6 up to 0x180000, are filled as in mediaItemCard.
        // modifier and selectedSeason are tested with composer.f instead of composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.h(seasons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.h(episodes) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.h(onEpisodeClick) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.h(onEpisodeLongPress) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (composer.f(modifier) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= (composer.h(episodeStates) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= (composer.f(selectedSeason) ? 1048576 : 524288);
        }
        // 599187 is 0x92493: bit 0 plus the low flag of all seven groups. The body is skipped only
        // when every group holds its low flag, bit 0 is clear and composer.E() is true.
        if ((dirty & 599187) == 0x92492 && composer.E()) {
            composer.V();
        } else {
            VE0 base = VE0.b;
            // With no seasons, nothing is drawn. A restart object whose last argument is 0 is
            // registered and the function returns at once.
            if (seasons.isEmpty()) {
                W01 scope = composer.t();
                if (scope != null) {
                    scope.d = new StreamListRecomposeLambda(seasons, episodes, onEpisodeClick, onEpisodeLongPress, modifier, episodeStates, selectedSeason, changed, 0);
                }
                return;
            }
            composer.b0(282586028);
            // 1048576 is the 4 flag of selectedSeason's group (mask 0x380000). When it is set, a
            // new pP0 replaces the stored one, so a changed selectedSeason overrides the number
            // held before.
            boolean selectionChanged = (0x380000 & dirty) == 1048576;
            Object selectedSlot = composer.P();
            Qk empty = Py.a;
            if (selectionChanged || selectedSlot == empty) {
                // A null selectedSeason falls back to the number of the SeasonInfo returned by
                // Nv.X0(seasons). For example, selectedSeason = 3 starts the state at 3.
                int initialSeason = selectedSeason != null ? selectedSeason.intValue() : ((SeasonInfo) Nv.X0(seasons)).number;
                selectedSlot = new pP0(initialSeason);
                composer.m0(selectedSlot);
            }
            pP0 selectedState = (pP0) selectedSlot;
            composer.p(false);
            YE0 fullWidth = ah1.c(modifier, 1.0F);
            float gap = 8;
            YE0 columnPadding = JL0.Q(fullWidth, 0.0F, gap, 0.0F, 0.0F, 13);
            ow columnPolicy = nw.a(Kd.g(gap), je.A, composer, 6);
            long hash = composer.T;
            int keyHash = (int) (hash ^ hash >>> 32);
            JQ0 locals = composer.l();
            YE0 columnModifier = Rf0.O(composer, columnPadding);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            Kb setPolicy = Ly.e;
            bj0.x(composer, setPolicy, columnPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, locals);
            Kb setKeyHash = Ly.f;
            bj0.s(composer, keyHash, setKeyHash);
            d5 reuse = Ly.g;
            bj0.u(composer, reuse);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, columnModifier);
            // A season number missing from episodes falls back to mQ.l, so size() and isEmpty()
            // below never see null.
            List episodeList = (List) episodes.get(selectedState.k());
            if (episodeList == null) {
                episodeList = mQ.l;
            }
            YE0 rowWidth = ah1.c(base, 1.0F);
            float seasonListPadding = SeasonListKt.SeasonListPadding;
            YE0 rowPadding = JL0.O(rowWidth, seasonListPadding, 0.0F, 2);
            ci centerVertically = je.y;
            float rowGap = 16;
            b91 rowPolicy = Z81.a(Kd.g(rowGap), centerVertically, composer, 54);
            long rowHash = composer.T;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            JQ0 rowLocals = composer.l();
            YE0 rowModifier = Rf0.O(composer, rowPadding);
            composer.f0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            bj0.x(composer, setPolicy, rowPolicy);
            bj0.x(composer, setLocals, rowLocals);
            Outlines.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, reuse);
            bj0.x(composer, setModifier, rowModifier);
            b91 titlePolicy = Z81.a(Kd.g(SeasonListKt.EpisodeGap), centerVertically, composer, 54);
            long titleHash = composer.T;
            int titleKeyHash = (int) (titleHash ^ titleHash >>> 32);
            JQ0 titleLocals = composer.l();
            YE0 titleModifier = Rf0.O(composer, base);
            composer.f0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            bj0.x(composer, setPolicy, titlePolicy);
            bj0.x(composer, setLocals, titleLocals);
            Outlines.applyCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer, reuse);
            bj0.x(composer, setModifier, titleModifier);
            yo1 typography = KV1.a;
            Ww1 headerStyle = ((IV1) composer.j(typography)).g;
            zw1.b("Episodes", null, AnimationSpecs2.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0,
                    65530);
            // The count shown next to "Episodes" is the size of the selected season's list, not
            // the size of all episodes.
            String count = String.valueOf(episodeList.size());
            Ww1 countStyle = ((IV1) composer.j(typography)).h;
            long secondaryColor = AnimationSpecs2.textSecondary;
            zw1.b(count, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.b0(922221613);
            // A single season shows no picker; the heading row then holds only the title and
            // count.
            if (seasons.size() > 1) {
                int current = selectedState.k();
                composer.b0(922226943);
                boolean stateChanged = composer.f(selectedState);
                Object onSelect = composer.P();
                // The adapter is rebuilt when composer.f reports selectedState, otherwise reused
                // from the slot.
                if (stateChanged || onSelect == empty) {
                    onSelect = new IntSinkAdapter(selectedState, 0);
                    composer.m0(onSelect);
                }
                composer.p(false);
                // dirty & 0xE passes on the seasons group, bits 1 to 3, because seasons is also
                // seasonHeader's first argument and occupies the same group there.
                seasonHeader(seasons, current, (V20) onSelect, composer, dirty & 0xE);
            }
            composer.p(false);
            composer.p(true);
            // An empty list shows the fixed message with the same horizontal padding; otherwise
            // the list is drawn.
            if (episodeList.isEmpty()) {
                composer.b0(-355494032);
                Ww1 emptyStyle = ((IV1) composer.j(typography)).k;
                zw1.b("No episodes for this season.", JL0.O(base, seasonListPadding, 0.0F, 2), secondaryColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, emptyStyle, composer, 54, 0, 65528);
                composer.p(false);
            } else {
                composer.b0(-355146925);
                float verticalPadding = 12;
                // The list content is padded 48 left and right and 12 top and bottom, and rows are
                // spaced 16 apart.
                uN0 contentPadding = new uN0(seasonListPadding, verticalPadding, seasonListPadding, verticalPadding);
                Id arrangement = Kd.g(rowGap);
                YE0 listModifier = r42.E(TY1.G());
                composer.b0(-565623619);
                // EpisodeRowContent is rebuilt when either callback group carries its 4 flag, or
                // composer.h reports episodeList or episodeStates. This way rows never keep stale
                // callbacks or state.
                boolean contentChanged = (dirty & 0x1C00) == 0x800 | (composer.h(episodeList) | composer.h(episodeStates) | (dirty & 0x380) == 0x100);
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    EpisodeRowContent lambda = new EpisodeRowContent(episodeList, onEpisodeClick, onEpisodeLongPress, episodeStates);
                    composer.m0(lambda);
                    content = lambda;
                }
                composer.p(false);
                l62.e(listModifier, null, contentPadding, false, arrangement, null, null, false, null, (V20) content, composer, 24960, 490);
                composer.p(false);
            }
            composer.p(true);
        }
        W01 scope = composer.t();
        if (scope != null) {
            // Same arguments as the early-return restart, but with 1 instead of 0 as the last
            // argument.
            scope.d = new StreamListRecomposeLambda(seasons, episodes, onEpisodeClick, onEpisodeLongPress, modifier, episodeStates, selectedSeason, changed, 1);
        }
    }

    /**
     * selected is a season number, matched against SeasonInfo.number rather than used as a list
     * index.
     */
    public static final void seasonHeader(List seasons, int selected, V20 onSelect, Xy composer, int changed) {
        composer.d0(-1246510226);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.h(seasons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            // The int argument is tested with composer.d; the groups use masks 6, 0x30 and 0x180
            // as in the other functions.
            dirty |= (composer.d(selected) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.h(onSelect) ? 256 : 128);
        }
        // Runs the body unless all three groups hold their low flag (0x92), bit 0 is clear and
        // composer.E() is true; 0x93 adds bit 0 to the mask.
        if ((dirty & 0x93) != 0x92 || !composer.E()) {
            composer.b0(275563289);
            Object expandedSlot = composer.P();
            Qk empty = Py.a;
            // The expanded flag starts false and is created only on the first pass.
            if (expandedSlot == empty) {
                expandedSlot = gi0.S(Boolean.FALSE);
                composer.m0(expandedSlot);
            }
            OG0 expandedState = (OG0) expandedSlot;
            composer.p(false);
            // Find the selected season to show its name.
            Iterator iterator = seasons.iterator();
            Object next;
            // Stops at the first SeasonInfo whose number equals selected, so duplicate numbers
            // resolve to the earliest. Running out of elements sets next to null.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((SeasonInfo) next).number != selected);
            SeasonInfo seasonInfo = (SeasonInfo) next;
            String label;
            // A found season uses its title, or "Season " plus its number when the title is null,
            // e.g. number 2 gives "Season 2". No match takes the label from
            // Outlines.concat("Season ", selected).
            if (seasonInfo != null) {
                label = seasonInfo.title;
                if (label == null) {
                    label = "Season " + seasonInfo.number;
                }
                if (label == null) {
                    label = Outlines.concat("Season ", selected);
                }
            } else {
                label = Outlines.concat("Season ", selected);
            }
            VE0 base = VE0.b;
            oA0 boxPolicy = dj.d(je.o, false);
            long hash = composer.T;
            int keyHash = (int) (hash ^ hash >>> 32);
            JQ0 locals = composer.l();
            YE0 boxModifier = Rf0.O(composer, base);
            My.b.getClass();
            Jz factory = Ly.b;
            composer.f0();
            if (composer.S) composer.k(factory);
            else composer.p0();
            bj0.x(composer, Ly.e, boxPolicy);
            bj0.x(composer, Ly.d, locals);
            bj0.s(composer, keyHash, Ly.f);
            bj0.u(composer, Ly.g);
            bj0.x(composer, Ly.c, boxModifier);
            composer.b0(-844671383);
            Object openMenu = composer.P();
            // Both MenuToggle objects capture only expandedState, which is stored once, so each is
            // created only when its slot is empty. The first one sets the flag true, the second
            // sets it false.
            if (openMenu == empty) {
                openMenu = new MenuToggle(expandedState, true);
                composer.m0(openMenu);
            }
            U20 onOpen = (U20) openMenu;
            composer.p(false);
            Si.h(onOpen, MediaUtils.focusableCardScale(base, 0.0F, 0L, 16, false, false, (UiComposer) composer, 55), false, null, null, null, null, null, null,
                    LB.Z(1396393201, new SeasonButtonLabel(label), composer), composer, 805306374, 508);
            // The current flag value is read on every pass and passed to ia.a with onDismiss. The
            // menu content, a ChannelListLambda, receives seasons, onSelect and the same
            // expandedState.
            boolean expanded = (Boolean) expandedState.getValue();
            composer.b0(-844653270);
            Object closeMenu = composer.P();
            if (closeMenu == empty) {
                closeMenu = new MenuToggle(expandedState, false);
                composer.m0(closeMenu);
            }
            U20 onDismiss = (U20) closeMenu;
            composer.p(false);
            ia.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    LB.Z(-1194167463, new ChannelListLambda(seasons, onSelect, expandedState), composer), composer, 48, 48);
            composer.p(true);
        } else {
            composer.V();
        }
        W01 scope = composer.t();
        if (scope != null) {
            // Restarts with the same seasons, selected, onSelect and original changed.
            scope.d = new SeasonHeaderRestart(seasons, selected, onSelect, changed);
        }
    }
}
