/*
 * Renders the details screen as one callable that takes a composer and an int flag word. It builds
 * a root box with the surface background and a back-key handler, then a backdrop image, then a
 * content box. The content box shows a loading view, an unavailable message or the full details
 * screen, depending on the current DetailsState. For media details it works out the episode list
 * and the playback start point, and keeps each callback in a remembered slot that is rebuilt only
 * when its inputs change. An optional dimmed "finding the best stream" panel and an error banner
 * that follows errorState come last.
 */
package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

import java.util.List;

/**
 * Implements Z20 through g with two arguments and holds no mutable state of its own beyond the
 * captured values.
 */
public final class DetailsScreenContent implements Z20 {
    /**
     * Values captured at construction and read on each call of g; none of them is checked at
     * construction.
     */
    public final /* synthetic */ U20 $onBack;
    public final /* synthetic */ TvDetailsViewModel $viewModel;
    public final /* synthetic */ boolean $showFindingStream;
    /**
     * Holds the DetailsState shown; g reads it twice, once for the backdrop and once for the
     * content branch, and each read sees whatever value it holds at that moment.
     */
    public final /* synthetic */ OG0 $uiState;
    public final /* synthetic */ O00 $focusRequester;
    public final /* synthetic */ a30 $onPlayClick;
    public final /* synthetic */ Z20 $onSourceAction;
    public final /* synthetic */ V20 $onOpenDetails;
    public final /* synthetic */ Z20 $onPlayMedia;
    public final /* synthetic */ a30 $onMediaAction;
    public final /* synthetic */ V20 $onDismiss;
    public final /* synthetic */ V20 $onRetry;
    /**
     * Nullable message state: a non-null value makes the error banner visible, and the remembered
     * dismiss action passed to the details screen is built from it.
     */
    public final /* synthetic */ OG0 $errorState;

    /**
     * Stores each argument unchanged, in the same order as the fields.
     */
    public DetailsScreenContent(U20 onBack, TvDetailsViewModel viewModel, boolean showFindingStream, OG0 uiState, O00 focusRequester, a30 onPlayClick, Z20 onSourceAction, V20 onOpenDetails, Z20 onPlayMedia, a30 onMediaAction, V20 onDismiss, V20 onRetry, OG0 errorState) {
        this.$onBack = onBack;
        this.$viewModel = viewModel;
        this.$showFindingStream = showFindingStream;
        this.$uiState = uiState;
        this.$focusRequester = focusRequester;
        this.$onPlayClick = onPlayClick;
        this.$onSourceAction = onSourceAction;
        this.$onOpenDetails = onOpenDetails;
        this.$onPlayMedia = onPlayMedia;
        this.$onMediaAction = onMediaAction;
        this.$onDismiss = onDismiss;
        this.$onRetry = onRetry;
        this.$errorState = errorState;
    }

    /**
     * Called with the composer as the first argument and an int flag word as the second; returns
     * NW1.a on every path except the unexpected-state branch, which throws.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        Xy composer = (Xy) obj;
        // Only the low two bits of the flag word are tested: 6 (binary 110) gives 6 & 3 = 2, and
        // if E() also holds, V() is called instead of emitting anything; values such as 0, 1 or 3
        // always run the full body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            VE0 companion = VE0.b;
            aY fullSize = ah1.c;
            long surfaceColor = AnimationSpecs2.surfaceColor;
            b80 shape = Bd0.o;
            // Background for the root box: the full-size modifier filled with surfaceColor in
            // shape Bd0.o; the overlay further down reuses the same size and shape with the color
            // passed through Wv.b(0.72f, ...).
            YE0 backgroundModifier = v42.o(fullSize, surfaceColor, shape);
            composer.b0(-1963317445);
            U20 onBack = this.$onBack;
            // The back-key handler is rebuilt only when onBack fails the change check or when the
            // slot still holds the empty marker Py.a on the first run; otherwise the stored
            // DetailsBackKeys instance is reused and no new handler is allocated on each call.
            boolean zChanged = composer.f(onBack);
            Object objRememberedValue = composer.P();
            Qk empty = Py.a;
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new DetailsBackKeys(onBack);
                composer.m0(objRememberedValue);
            }
            V20 keyHandler = (V20) objRememberedValue;
            composer.p(false);
            // Attaches the key handler to the background modifier, so the root box carries both.
            YE0 rootModifier = r42.A(backgroundModifier, keyHandler);
            di contentAlignment = je.o;
            oA0 rootPolicy = dj.d(contentAlignment, false);
            long rootKeyHash = composer.T;
            // Folds the 64-bit key T into an int by XORing its high and low halves, the same
            // formula as Long.hashCode; for T = 0x0000000100000002 the result is 1 ^ 2 = 3. The
            // content, overlay and column nodes repeat this folding.
            int rootHash = (int) (rootKeyHash ^ (rootKeyHash >>> 32));
            JQ0 rootLocalMap = composer.l();
            YE0 rootMaterialized = Rf0.O(composer, rootModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            // When S is set the node is created through nodeFactory, otherwise p0 is called; every
            // nested node below opens with the same branch, and the properties that follow are
            // applied after it in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb measurePolicyKey = Ly.e;
            // Applies measure policy, local map, key hash and materialized modifier in this
            // sequence; the nested nodes keep the same sequence but pass the hash, key and applier
            // to ew.x in one call.
            bj0.x(composer, measurePolicyKey, rootPolicy);
            Kb localMapKey = Ly.d;
            bj0.x(composer, localMapKey, rootLocalMap);
            Integer rootHashValue = rootHash;
            Kb keyHashKey = Ly.f;
            bj0.s(composer, rootHashValue, keyHashKey);
            d5 keyHashApplier = Ly.g;
            bj0.u(composer, keyHashApplier);
            Kb modifierKey = Ly.c;
            bj0.x(composer, modifierKey, rootMaterialized);
            oj boxScope = oj.a;
            ho1 uiState = this.$uiState;
            // The backdrop is resolved from this state and viewModel.launchKey before any content
            // branch runs, so it is emitted in all three content states.
            DetailsState launchState = (DetailsState) uiState.getValue();
            TvDetailsViewModel viewModel = this.$viewModel;
            DetailsBackdropImage.show(DetailsBackdrop.resolve(launchState, viewModel.launchKey), null, composer, 0);
            YE0 contentModifier = r42.E(fullSize);
            oA0 contentPolicy = dj.d(contentAlignment, false);
            long contentKeyHash = composer.T;
            int contentHash = (int) (contentKeyHash ^ (contentKeyHash >>> 32));
            JQ0 contentLocalMap = composer.l();
            YE0 contentMaterialized = Rf0.O(composer, contentModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, measurePolicyKey, contentPolicy);
            bj0.x(composer, localMapKey, contentLocalMap);
            ew.x(contentHash, composer, keyHashKey, composer, keyHashApplier);
            bj0.x(composer, modifierKey, contentMaterialized);
            // The state is read again for the content branch rather than reusing launchState.
            DetailsState current = (DetailsState) uiState.getValue();
            // Picks one of three branches: the DetailsLoading singleton by Cd0.u comparison,
            // ErrorState by type, or MediaDetailsState; any other DetailsState ends in the
            // exception returned by xG0.l, so a new state type needs its own branch here.
            boolean loading = Cd0.u(current, DetailsLoading.INSTANCE);
            OG0 errorState = this.$errorState;
            if (loading) {
                composer.b0(1038657832);
                DetailsContent.DetailsLoading(0, composer);
                composer.p(false);
            } else if (current instanceof ErrorState) {
                composer.b0(1038659855);
                // Only the message carried by the error state is shown; this path is separate from
                // the banner that errorState drives.
                DetailsContent.UnavailableMessage(((ErrorState) current).message, composer, 0);
                composer.p(false);
            } else {
                if (!(current instanceof MediaDetailsState)) {
                    throw xG0.l(1038658503, composer, false);
                }
                composer.b0(2133839931);
                MediaDetailsState details = (MediaDetailsState) current;
                // Episodes come from the sources only when they are EpisodeSources; any other
                // SourcesState, including null, falls back to mQ.l.
                SourcesState episodesState = details.sources;
                EpisodeSources episodesLoaded;
                if (episodesState instanceof EpisodeSources) {
                    episodesLoaded = (EpisodeSources) episodesState;
                } else {
                    episodesLoaded = null;
                }
                List episodes;
                if (episodesLoaded != null) {
                    episodes = episodesLoaded.items;
                } else {
                    episodes = mQ.l;
                }
                // The playback start comes from the view model's own state, not from current, so
                // the details shown and the resume point can come from different reads; when that
                // state is not MediaDetailsState the start stays null.
                Object latest = viewModel.getState().getValue();
                MediaDetailsState latestDetails;
                if (latest instanceof MediaDetailsState) {
                    latestDetails = (MediaDetailsState) latest;
                } else {
                    latestDetails = null;
                }
                // Series resume from their saved progress; other media only once at least 5000 ms were watched.
                PlaybackStart playbackStart;
                if (latestDetails == null) {
                    playbackStart = null;
                } else if (latestDetails.item.kind == MediaKind.SERIES) {
                    SeriesResumePoint seriesProgress = latestDetails.seriesProgress;
                    if (seriesProgress != null && seriesProgress.resumable) {
                        Long savedPosition = seriesProgress.positionMs;
                        long positionMs;
                        if (savedPosition != null) {
                            positionMs = savedPosition;
                        } else {
                            positionMs = 0L;
                        }
                        playbackStart = new ResumeFrom(positionMs);
                    } else {
                        playbackStart = NoSeriesProgress.INSTANCE;
                    }
                } else {
                    WatchProgress watchProgress = latestDetails.watchProgress;
                    if (watchProgress != null) {
                        long watchedMs = watchProgress.positionMs;
                        if (watchedMs >= 5000L) {
                            playbackStart = new ResumeFrom(watchedMs);
                        } else {
                            playbackStart = NoProgress.INSTANCE;
                        }
                    } else {
                        playbackStart = NoProgress.INSTANCE;
                    }
                }
                // Reduces the start to a single position for the play callback: NoSeriesProgress,
                // NoProgress and null all give 0, so that position alone cannot tell a zero resume
                // point from no progress; the full playbackStart is passed to DetailsScreen
                // separately.
                ResumeFrom resumeFrom;
                if (playbackStart instanceof ResumeFrom) {
                    resumeFrom = (ResumeFrom) playbackStart;
                } else {
                    resumeFrom = null;
                }
                long resumePosition;
                if (resumeFrom != null) {
                    resumePosition = resumeFrom.positionMs;
                } else {
                    resumePosition = 0L;
                }
                composer.b0(1038689584);
                a30 onPlayClick = this.$onPlayClick;
                // The non-short-circuit | makes all four checks run on every call, whereas ||
                // would skip the later ones once one returned true; the play action is rebuilt
                // when the callback, the state, the episode list or the resume position changes.
                boolean playChanged = composer.f(onPlayClick) | composer.h(current) | composer.h(episodes) | composer.e(resumePosition);
                Object playRemembered = composer.P();
                if (playChanged || playRemembered == empty) {
                    // In this branch current is known to be MediaDetailsState, so the cast cannot
                    // fail.
                    MediaDetailsState detailsState = (MediaDetailsState) current;
                    playRemembered = new PlaybackLambda(onPlayClick, detailsState, episodes, resumePosition);
                    composer.m0(playRemembered);
                }
                U20 onPlay = (U20) playRemembered;
                composer.p(false);
                composer.b0(1038692505);
                Z20 onSourceAction = this.$onSourceAction;
                // The source action depends only on its callback and the state.
                boolean sourceChanged = composer.f(onSourceAction) | composer.h(current);
                Object sourceRemembered = composer.P();
                if (sourceChanged || sourceRemembered == empty) {
                    MediaDetailsState detailsState = (MediaDetailsState) current;
                    sourceRemembered = new DetailsPlayTitleAction(onSourceAction, detailsState);
                    composer.m0(sourceRemembered);
                }
                V20 sourceHandler = (V20) sourceRemembered;
                composer.p(false);
                composer.b0(1038695062);
                // Each view-model action from here on is keyed only on viewModel, so it is created
                // once and reused until a different view model is passed in; per its descriptor,
                // this reference targets onToggleFavorite with no arguments.
                boolean favoriteChanged = composer.h(viewModel);
                Object favoriteRemembered = composer.P();
                if (favoriteChanged || favoriteRemembered == empty) {
                    favoriteRemembered = new NoArgActionReference(0, viewModel, TvDetailsViewModel.class, "onToggleFavorite",
                            "onToggleFavorite()V", 0, 27);
                    composer.m0(favoriteRemembered);
                }
                i30 favoriteReference = (i30) favoriteRemembered;
                composer.p(false);
                U20 onToggleFavorite = (U20) favoriteReference;
                composer.b0(1038697440);
                // The open-details action is keyed on both the state and onOpenDetails, and both
                // checks are evaluated before the if.
                boolean detailsChanged = composer.h(current);
                V20 onOpenDetails = this.$onOpenDetails;
                boolean openChanged = detailsChanged | composer.f(onOpenDetails);
                Object openRemembered = composer.P();
                if (openChanged || openRemembered == empty) {
                    MediaDetailsState detailsState = (MediaDetailsState) current;
                    openRemembered = new DetailsTrailerClick(detailsState, onOpenDetails);
                    composer.m0(openRemembered);
                }
                U20 openHandler = (U20) openRemembered;
                composer.p(false);
                composer.b0(1038706327);
                boolean selectedChanged = composer.h(viewModel);
                Object selectedRemembered = composer.P();
                if (selectedChanged || selectedRemembered == empty) {
                    selectedRemembered = new DetailsEpisodeSelectAction(viewModel);
                    composer.m0(selectedRemembered);
                }
                i30 selectedReference = (i30) selectedRemembered;
                composer.p(false);
                V20 onEpisodeSelected = (V20) selectedReference;
                composer.b0(1038708856);
                boolean longPressChanged = composer.h(viewModel);
                Object longPressRemembered = composer.P();
                if (longPressChanged || longPressRemembered == empty) {
                    // The descriptor shows that onEpisodeLongPress takes a MediaItem; the two
                    // mark-watched and mark-unwatched references below have the same shape.
                    longPressRemembered = new EpisodeActionReference(1, viewModel, TvDetailsViewModel.class, "onEpisodeLongPress",
                            "onEpisodeLongPress(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 3);
                    composer.m0(longPressRemembered);
                }
                i30 longPressReference = (i30) longPressRemembered;
                composer.p(false);
                V20 onEpisodeLongPress = (V20) longPressReference;
                composer.b0(1038711447);
                boolean markSeriesChanged = composer.h(viewModel);
                Object markSeriesRemembered = composer.P();
                if (markSeriesChanged || markSeriesRemembered == empty) {
                    // markSeriesWatched and the resetSeriesProgress reference below take no
                    // arguments, as their ()V descriptors show.
                    markSeriesRemembered = new NoArgActionReference(0, viewModel, TvDetailsViewModel.class, "markSeriesWatched",
                            "markSeriesWatched()V", 0, 28);
                    composer.m0(markSeriesRemembered);
                }
                i30 markSeriesReference = (i30) markSeriesRemembered;
                composer.p(false);
                U20 markSeriesWatched = (U20) markSeriesReference;
                composer.b0(1038714073);
                boolean resetChanged = composer.h(viewModel);
                Object resetRemembered = composer.P();
                if (resetChanged || resetRemembered == empty) {
                    resetRemembered = new ResetActionReference(0, viewModel, TvDetailsViewModel.class, "resetSeriesProgress",
                            "resetSeriesProgress()V", 0, 1);
                    composer.m0(resetRemembered);
                }
                i30 resetReference = (i30) resetRemembered;
                composer.p(false);
                U20 resetSeriesProgress = (U20) resetReference;
                composer.b0(1038724794);
                boolean markActionChanged = composer.h(viewModel);
                Object markActionRemembered = composer.P();
                if (markActionChanged || markActionRemembered == empty) {
                    // The episode mark action and the episode label action are built from the view
                    // model directly rather than from a named method reference.
                    markActionRemembered = new DetailsEpisodeMarkAction(viewModel);
                    composer.m0(markActionRemembered);
                }
                i30 markActionReference = (i30) markActionRemembered;
                composer.p(false);
                V20 episodeMarkActionFor = (V20) markActionReference;
                composer.b0(1038727442);
                boolean labelChanged = composer.h(viewModel);
                Object labelRemembered = composer.P();
                if (labelChanged || labelRemembered == empty) {
                    labelRemembered = new DetailsEpisodeLabelAction(viewModel);
                    composer.m0(labelRemembered);
                }
                i30 labelReference = (i30) labelRemembered;
                composer.p(false);
                V20 episodeLabel = (V20) labelReference;
                composer.b0(1038729882);
                boolean watchedChanged = composer.h(viewModel);
                Object watchedRemembered = composer.P();
                if (watchedChanged || watchedRemembered == empty) {
                    watchedRemembered = new EpisodeActionReference(1, viewModel, TvDetailsViewModel.class, "onMarkEpisodeWatched",
                            "onMarkEpisodeWatched(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 0);
                    composer.m0(watchedRemembered);
                }
                i30 watchedReference = (i30) watchedRemembered;
                composer.p(false);
                V20 onMarkEpisodeWatched = (V20) watchedReference;
                composer.b0(1038732636);
                boolean unwatchedChanged = composer.h(viewModel);
                Object unwatchedRemembered = composer.P();
                if (unwatchedChanged || unwatchedRemembered == empty) {
                    unwatchedRemembered = new EpisodeActionReference(1, viewModel, TvDetailsViewModel.class, "onMarkEpisodeUnwatched",
                            "onMarkEpisodeUnwatched(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 1);
                    composer.m0(unwatchedRemembered);
                }
                i30 unwatchedReference = (i30) unwatchedRemembered;
                composer.p(false);
                V20 onMarkEpisodeUnwatched = (V20) unwatchedReference;
                composer.b0(1038745693);
                // There is no change check here: the dismiss action is created only while the slot
                // holds the empty marker and is reused afterwards, so it keeps the errorState
                // captured on that first run.
                Object clearErrorRemembered = composer.P();
                if (clearErrorRemembered == empty) {
                    clearErrorRemembered = new DetailsErrorDismissAction(errorState);
                    composer.m0(clearErrorRemembered);
                }
                U20 clearError = (U20) clearErrorRemembered;
                composer.p(false);
                // Passes the media details, the view-model screen config, the focus requester,
                // every callback built above and the captured callbacks in a fixed positional
                // order; the last one is playbackStart, which is null when the view model holds no
                // media details.
                DetailsContent.DetailsScreen(details, DetailsViewModelNamesKt.getScreenConfig(viewModel), this.$focusRequester, onPlay, sourceHandler, onToggleFavorite, openHandler,
                        this.$onPlayMedia, this.$onMediaAction, this.$onDismiss, onEpisodeSelected, onEpisodeLongPress, markSeriesWatched,
                        resetSeriesProgress, episodeMarkActionFor, episodeLabel, onMarkEpisodeWatched, onMarkEpisodeUnwatched, this.$onRetry,
                        clearError, playbackStart, composer, 384, 805306368, 0);
                composer.p(false);
            }
            // Closes the content box; everything after this belongs to the root box.
            composer.p(true);
            composer.b0(1015128785);
            // The overlay is emitted only while showFindingStream is set, after the content: a
            // full-size panel in the dimmed surface color holding a column with a progress
            // indicator and one line of text.
            if (this.$showFindingStream) {
                YE0 overlayModifier = v42.o(fullSize, Wv.b(0.72f, surfaceColor), shape);
                oA0 overlayPolicy = dj.d(je.s, false);
                long overlayKeyHash = composer.T;
                int overlayHash = (int) (overlayKeyHash ^ (overlayKeyHash >>> 32));
                JQ0 overlayLocalMap = composer.l();
                YE0 overlayMaterialized = Rf0.O(composer, overlayModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, measurePolicyKey, overlayPolicy);
                bj0.x(composer, localMapKey, overlayLocalMap);
                ew.x(overlayHash, composer, keyHashKey, composer, keyHashApplier);
                bj0.x(composer, modifierKey, overlayMaterialized);
                bi columnAlignment = je.B;
                ow columnPolicy = nw.a(Kd.c, columnAlignment, composer, 48);
                long columnKeyHash = composer.T;
                int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
                JQ0 columnLocalMap = composer.l();
                YE0 columnMaterialized = Rf0.O(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                bj0.x(composer, measurePolicyKey, columnPolicy);
                bj0.x(composer, localMapKey, columnLocalMap);
                ew.x(columnHash, composer, keyHashKey, composer, keyHashApplier);
                bj0.x(composer, modifierKey, columnMaterialized);
                qY0.a(null, AnimationSpecs2.progressSpec, 0.0f, 0L, 0, composer, 0, 29);
                Ww1 textStyle = ((IV1) composer.j(KV1.a)).h;
                long textColor = AnimationSpecs2.textColor;
                zw1.b("Finding the best stream…", JL0.Q(companion, 0.0f, 16, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                // Two closes: the column first, then the overlay box.
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            // The banner is visible whenever errorState holds a non-null message; its content
            // comes from DetailsErrorBanner, which reads the same state, and it is placed within
            // the root box scope by je.v with padding.
            JL0.c((String) errorState.getValue() != null, JL0.Q(boxScope.a(companion, je.v), 0.0f, 0.0f, 0.0f, 48, 7), null, null, null, LB.Z(1422223421, new DetailsErrorBanner(errorState), composer), composer, 196608, 28);
            // Closes the root box opened at the start.
            composer.p(true);
        }
        return NW1.a;
    }
}
