/*
 * Screen for choosing a stream. StreamPicker resolves a StreamSelectionViewModel and keys a load
 * block on launchArgs. It lays out a full-size box with a backdrop and header, then shows
 * preference chips plus StreamList when the ui state is ready, or a fixed message when it is
 * empty. StreamList keeps list state, a focus requester and stored effect blocks, fades both list
 * edges and builds its rows from StreamListContent. Both functions pack per-parameter change bits
 * into an int and leave a restart object holding their arguments.
 */
package unnamed;

import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;

import java.util.List;

public abstract class StreamPickerScreenKt {
    /**
     * 48 is used below only as the horizontal inset of the header, chips, list and empty box.
     */
    public static final float pickerRowHeight;

    static {
        pickerRowHeight = 48;
    }

    /**
     * Each of the six parameters owns a 3-bit field of $changed, from bits 1-3 for allStreams up
     * to bits 16-18 for modifier.
     */
    public static final void StreamList(
            List allStreams,
            StreamRowBadges badgeState,
            StreamPreferences activeQualityPresets,
            boolean isHdrStream,
            V20 onSelectStream,
            YE0 modifier,
            Xy $composer,
            int $changed
    ) {
        $composer.d0(-1532943893);
        int dirty;
        // When the caller left a field's low two bits at zero, the field is filled from the
        // composer: the higher value (4, 32, 256, 2048, 16384, 131072) when h, g or f returns
        // true, and the lower one (2, 16, 128, 1024, 8192, 65536) otherwise.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(allStreams) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(badgeState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(activeQualityPresets) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(isHdrStream) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.h(onSelectStream) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.f(modifier) ? 131072 : 65536;
        }
        // Skip recomposition when no parameter changed.
        if ((0x12493 & dirty) == 74898 && $composer.E()) {
            $composer.V();
        } else {
            $composer.b0(1176612665);
            Object remembered = $composer.P();
            Qk noValue = Py.a;
            // The focus requester is the stored slot value, or comes from ew.h while the slot
            // still holds noValue.
            O00 focusRequester = (O00) (remembered == noValue ? ew.h($composer) : remembered);
            $composer.p(false);
            tj0 listState = uj0.a(0, $composer, 3);
            $composer.b0(1176620537);
            boolean listStateChanged = $composer.f(listState);
            Object scrollEffect = $composer.P();
            // ResetScrollEffect is rebuilt only when listState changes or nothing is stored yet.
            // It is then handed to aI.n together with activeQualityPresets.
            if (listStateChanged || scrollEffect == noValue) {
                scrollEffect = new ResetScrollEffect(listState, null);
                $composer.m0(scrollEffect);
            }
            Z20 scrollBlock = (Z20) scrollEffect;
            $composer.p(false);
            aI.n($composer, scrollBlock, activeQualityPresets);
            boolean hasStreams = !allStreams.isEmpty();
            Boolean hdrKey = isHdrStream;
            Boolean hasStreamsKey = hasStreams;
            $composer.b0(1176652784);
            // (dirty & 0x1c00) == 2048 holds when the isHdrStream field carries its higher value.
            // That, a new hasStreams value or a listState change rebuilds FocusFirstStreamEffect,
            // which aI.o receives alongside isHdrStream and hasStreams.
            boolean focusChanged = (dirty & 0x1c00) == 2048 | $composer.g(hasStreams) | $composer.f(listState);
            Object focusEffect = $composer.P();
            if (focusChanged || focusEffect == noValue) {
                focusEffect = new FocusFirstStreamEffect(isHdrStream, hasStreams, listState, focusRequester, null);
                $composer.m0(focusEffect);
            }
            Z20 focusBlock = (Z20) focusEffect;
            $composer.p(false);
            aI.o(hdrKey, hasStreamsKey, focusBlock, $composer);
            // firstId is the first row's stream id, or null for an empty list. A change in it
            // rebuilds the row content below.
            StreamRow first = (StreamRow) Nv.Z0(allStreams);
            String firstId;
            if (first != null) {
                firstId = first.stream.streamId;
            } else {
                firstId = null;
            }
            P81 fadeDefaults = StreamPickerComponentsKt.fadeDefaults;
            Cd0.A(listState, "state");
            $composer.b0(268833843);
            boolean reduceMotion = ((MotionSettings) $composer.j(MotionSettingsKt.LocalMotionSettings)).reduceMotion;
            $composer.b0(1624420536);
            boolean topStateChanged = $composer.f(listState);
            Object topVisible = $composer.P();
            if (topStateChanged || topVisible == noValue) {
                // Variants 9 and 8 of LazyListStateLambda give the top and bottom visibility
                // flags. Each flag is rebuilt only when listState changes.
                topVisible = gi0.B(new LazyListStateLambda(listState, 9));
                $composer.m0(topVisible);
            }
            ho1 showTopFade = (ho1) topVisible;
            $composer.p(false);
            $composer.b0(1624423255);
            boolean bottomStateChanged = $composer.f(listState);
            Object bottomVisible = $composer.P();
            if (bottomStateChanged || bottomVisible == noValue) {
                bottomVisible = gi0.B(new LazyListStateLambda(listState, 8));
                $composer.m0(bottomVisible);
            }
            ho1 showBottomFade = (ho1) bottomVisible;
            $composer.p(false);
            kV1 fadeSpec;
            // With reduceMotion set, the fade spec comes from Km.O(). Otherwise it comes from Km.U
            // with 150, so the edge fades follow the LocalMotionSettings value.
            if (reduceMotion) {
                fadeSpec = Km.O();
            } else {
                fadeSpec = Km.U(150, 0, null, 6);
            }
            // Each flag maps to a target of 1.0 when true and 0.0 when false. Vb.b takes that
            // target, fadeSpec and a label, and the float values it yields become the alphas given
            // to EdgeFadeDrawer.
            ho1 topFade = Vb.b(((Boolean) showTopFade.getValue()).booleanValue() ? 1.0F : 0.0F, fadeSpec, "picker.topFade", $composer, 20);
            ho1 bottomFade = Vb.b(((Boolean) showBottomFade.getValue()).booleanValue() ? 1.0F : 0.0F, fadeSpec, "picker.bottomFade", $composer, 20);
            Number topAlpha = ((Number) topFade.getValue()).floatValue();
            Number bottomAlpha = ((Number) bottomFade.getValue()).floatValue();
            $composer.p(false);
            float topValue = topAlpha.floatValue();
            float bottomValue = bottomAlpha.floatValue();
            Cd0.A(modifier, "<this>");
            // Fade the list edges while it can scroll further in that direction.
            YE0 fadedModifier = Km.w(v42.J(modifier, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 1, 458751), new EdgeFadeDrawer(topValue, bottomValue));
            // The same 4 serves as item spacing through Kd.g and as content padding through JL0.o.
            float spacing = 4;
            Id arrangement = Kd.g(spacing);
            uN0 contentPadding = JL0.o(spacing, 1);
            $composer.b0(1176699891);
            // (dirty & 0xe000) == 16384 is true when onSelectStream carries its higher value.
            // Together with changes to the rows, badges or firstId, it rebuilds StreamListContent,
            // which also captures the focus requester.
            boolean contentChanged = $composer.h(allStreams) | $composer.h(badgeState) | (dirty & 0xe000) == 16384 | $composer.f(firstId);
            Object content = $composer.P();
            if (contentChanged || content == noValue) {
                StreamListContent lambda = new StreamListContent(allStreams, badgeState, onSelectStream, firstId, focusRequester);
                $composer.m0(lambda);
                content = lambda;
            }
            V20 listContent = (V20) content;
            $composer.p(false);
            l62.d(fadedModifier, listState, contentPadding, false, arrangement, null, null, false, null, listContent, $composer, 24960, 488);
        }
        // Whether or not the body ran, a returned scope gets a StreamListRestart holding the
        // original arguments and the caller's $changed, not dirty.
        W01 scope = $composer.t();
        if (scope != null) {
            scope.d = new StreamListRestart(allStreams, badgeState, activeQualityPresets, isHdrStream, onSelectStream, modifier, $changed);
        }
    }

    /**
     * Full picker screen. It resolves the view model, loads streams keyed on launchArgs, and shows
     * the header. It then shows either the chips and the list, or an empty message.
     */
    public static final void StreamPicker(
            StreamPickerLaunchArgs launchArgs,
            V20 onStreamSelected,
            U20 onClose,
            StreamSelectionViewModel viewModel,
            Xy $composer,
            int $changed
    ) {
        Cd0.A(onStreamSelected, "onStreamSelected");
        Cd0.A(onClose, "onClose");
        $composer.d0(-413153145);
        int dirty;
        // launchArgs, onStreamSelected and onClose fill their fields from h as StreamList does.
        // The viewModel field (bits 10-12) is never compared; it is set to 1024 when the caller
        // left it open.
        if (($changed & 6) == 0) {
            dirty = ($composer.h(launchArgs) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.h(onStreamSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(onClose) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        StreamSelectionViewModel resolvedViewModel;
        // 0x493 keeps bit 0 and each field's lower bit, and 1170 is 2+16+128+1024. The body is
        // skipped only when all three callbacks read their lower values, bit 0 is clear and E()
        // returns true; in that case the passed viewModel is kept.
        if ((dirty & 0x493) == 1170 && $composer.E()) {
            $composer.V();
            resolvedViewModel = viewModel;
        } else {
            $composer.X();
            int dirtyDefaults;
            // With bit 0 of $changed set and B() false, the given viewModel is used as is.
            // Otherwise one is obtained from the current owner and the viewModel argument is not
            // used.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                resolvedViewModel = viewModel;
                dirtyDefaults = dirty & ~0x1c00;
            } else {
                $composer.c0(1890788296);
                l12 owner = Eq0.a($composer);
                // Without an owner from Eq0.a, the call fails with IllegalStateException before
                // anything is laid out.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                h12 factory = Bd0.n(owner, $composer);
                $composer.c0(1729797275);
                // Extras come from d() when the owner is an l60, otherwise from KE.b. gj0.V then
                // returns the StreamSelectionViewModel for that owner, factory and extras.
                ME extras = owner instanceof l60 ? ((l60) owner).d() : KE.b;
                androidx.lifecycle.ViewModel created = gj0.V(StreamSelectionViewModel.class, owner, factory, extras, $composer);
                $composer.p(false);
                $composer.p(false);
                resolvedViewModel = (StreamSelectionViewModel) created;
                // Both paths clear the viewModel field (bits 10-12), so later checks on
                // dirtyDefaults only see the other three parameters.
                dirtyDefaults = dirty & ~0x1c00;
            }
            $composer.q();
            ho1 state = v42.v(resolvedViewModel.uiState, $composer, 0);
            $composer.b0(711493390);
            // The load block is rebuilt when the viewModel or launchArgs instance changes. It
            // restarts only when launchArgs changes (the arguments compare by value).
            boolean loadChanged = $composer.h(resolvedViewModel) | $composer.h(launchArgs);
            Object loadEffect = $composer.P();
            Qk noValue = Py.a;
            if (loadChanged || loadEffect == noValue) {
                loadEffect = new StreamPickerInitLambda(resolvedViewModel, launchArgs, null);
                $composer.m0(loadEffect);
            }
            Z20 loadBlock = (Z20) loadEffect;
            $composer.p(false);
            aI.n($composer, loadBlock, launchArgs);
            VE0 base = VE0.b;
            aY fillMaxSize = ah1.c;
            $composer.b0(711500020);
            int closeChanged = (dirtyDefaults & 0x380) == 256 ? 1 : 0;
            Object closeHandler = $composer.P();
            if (closeChanged != 0 || closeHandler == noValue) {
                closeHandler = new CallbackLambda(23, onClose);
                $composer.m0(closeHandler);
            }
            V20 closeCallback = (V20) closeHandler;
            $composer.p(false);
            YE0 rootModifier = r42.A(fillMaxSize, closeCallback);
            oA0 rootPolicy = dj.d(je.o, false);
            long rootKey = $composer.T;
            // The 64-bit key is folded to an int by XOR-ing its high half into its low half. A key
            // of 0x100000002 gives 3.
            int rootKeyHash = (int) (rootKey ^ rootKey >>> 32);
            JQ0 rootLocals = $composer.l();
            YE0 rootMaterialized = Rf0.O($composer, rootModifier);
            My.b.getClass();
            // constructor and the setters read from Ly here are reused unchanged for the
            // empty-state box below.
            Jz constructor = Ly.b;
            $composer.f0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            bj0.x($composer, setMeasurePolicy, rootPolicy);
            Kb setLocals = Ly.d;
            bj0.x($composer, setLocals, rootLocals);
            Integer rootHash = rootKeyHash;
            Kb setKeyHash = Ly.f;
            bj0.s($composer, rootHash, setKeyHash);
            d5 setKey = Ly.g;
            bj0.u($composer, setKey);
            Kb setModifier = Ly.c;
            bj0.x($composer, setModifier, rootMaterialized);
            StreamPickerComponentsKt.PickerBackdrop(launchArgs.backdropUrl, $composer, 0);
            String title = launchArgs.title;
            Cd0.A(title, "rawTitle");
            String itemId = launchArgs.itemId;
            Cd0.A(itemId, "itemId");
            MediaKind kind = launchArgs.kind;
            Cd0.A(kind, "kind");
            // The title goes through decorateTitle with launchArgs.year only for MOVIE or SERIES
            // entries whose itemId makes Km.E return false. EPISODE and other kinds keep the raw
            // title.
            if ((kind == MediaKind.MOVIE || kind == MediaKind.SERIES) && !Km.E(itemId)) {
                title = TitleFormatting.decorateTitle(launchArgs.year, title);
            }
            // streamCount counts all streams in the ui state, not the visibleRows handed to the
            // list.
            int streamCount = ((StreamPickerUiState) state.getValue()).allStreams.size();
            int sourceCount = ((StreamPickerUiState) state.getValue()).originCount;
            Integer season;
            Integer episode;
            String episodeLabel;
            // The label needs kind EPISODE plus both season and episode. Season 2, episode 5 gives
            // S2E5, and a missing number leaves the label null.
            if (kind == MediaKind.EPISODE && (season = launchArgs.season) != null && (episode = launchArgs.episode) != null) {
                episodeLabel = "S" + season + "E" + episode;
            } else {
                episodeLabel = null;
            }
            // The count part exists only when streamCount > 0. It joins the stream and source
            // countLabel texts with a middle dot, and the result is then joined to the episode
            // label with the same separator.
            String joined = Nv.f1(Xd.l0(new String[]{episodeLabel,
                    streamCount > 0 ? ew.o(StreamPickerComponentsKt.countLabel(streamCount, "stream"), " \u00b7 ", StreamPickerComponentsKt.countLabel(sourceCount, "source")) : null}), " \u00b7 ", null,
                    null, null, 62);
            String subtitle = joined.length() == 0 ? null : joined;
            float headerTop = 24;
            float horizontal = StreamPickerScreenKt.pickerRowHeight;
            StreamPickerComponentsKt.PickerHeader(title, subtitle, JL0.Q(base, horizontal, headerTop, horizontal, 0.0F, 8), $composer, 0);
            StreamListState loadState = ((StreamPickerUiState) state.getValue()).emptyState;
            // emptyState decides the body. StreamListReady shows the chips and the list,
            // StreamListEmpty shows the message, and any other value reaches the throw built by
            // xG0.l.
            if (Cd0.u(loadState, StreamListReady.INSTANCE)) {
                $composer.b0(760258461);
                List preferences = ((StreamPickerUiState) state.getValue()).availablePreferences;
                StreamPreferences activePresets = ((StreamPickerUiState) state.getValue()).preferences;
                $composer.b0(-1499491276);
                boolean viewModelChanged = $composer.h(resolvedViewModel);
                Object toggle = $composer.P();
                // PreferenceToggleReference wraps the view model and is rebuilt only when that
                // instance changes. It is passed to the chips as their toggle callback.
                if (viewModelChanged || toggle == noValue) {
                    toggle = new PreferenceToggleReference(resolvedViewModel);
                    $composer.m0(toggle);
                }
                i30 toggleReference = (i30) toggle;
                $composer.p(false);
                StreamPickerComponentsKt.PreferenceChips(preferences, activePresets, (V20) toggleReference, ah1.d(JL0.Q(base, horizontal, 76, horizontal, 0.0F, 8), 32), $composer, 0);
                // All list inputs come from the current ui state: visibleRows, badges built from
                // showBitrateLine and badgeSlots, preferences, and ready as the isHdrStream
                // argument. The flags shift onStreamSelected's field (bits 4-6) up by 9 into
                // StreamList's onSelectStream field (bits 13-15), so a stored 32 becomes 16384.
                StreamList(((StreamPickerUiState) state.getValue()).visibleRows,
                        new StreamRowBadges(((StreamPickerUiState) state.getValue()).showBitrateLine, ((StreamPickerUiState) state.getValue()).badgeSlots),
                        ((StreamPickerUiState) state.getValue()).preferences, ((StreamPickerUiState) state.getValue()).ready,
                        onStreamSelected, JL0.P(base, horizontal, 120, horizontal, headerTop).h(fillMaxSize), $composer,
                        dirtyDefaults << 9 & 0xe000);
                $composer.p(false);
            } else {
                if (!Cd0.u(loadState, StreamListEmpty.INSTANCE)) {
                    throw xG0.l(-1499497393, $composer, false);
                }
                $composer.b0(-1499464326);
                YE0 emptyModifier = JL0.Q(ah1.c(base, 1.0F), horizontal, 168, horizontal, 0.0F, 8);
                // The empty-state box has its own policy from je.p and goes through the same
                // setter sequence as the root.
                oA0 emptyPolicy = dj.d(je.p, false);
                long emptyBoxKey = $composer.T;
                int emptyBoxKeyHash = (int) (emptyBoxKey ^ emptyBoxKey >>> 32);
                JQ0 emptyLocals = $composer.l();
                YE0 emptyMaterialized = Rf0.O($composer, emptyModifier);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(constructor);
                } else {
                    $composer.p0();
                }
                bj0.x($composer, setMeasurePolicy, emptyPolicy);
                bj0.x($composer, setLocals, emptyLocals);
                ew.x(emptyBoxKeyHash, $composer, setKeyHash, $composer, setKey);
                bj0.x($composer, setModifier, emptyMaterialized);
                Ww1 textStyle = ((IV1) $composer.j(KV1.a)).g;
                zw1.b("No streams found.", null, gs1.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, $composer, 6, 0, 65530);
                $composer.p(true);
                $composer.p(false);
            }
            $composer.p(true);
        }
        // The restart object stores resolvedViewModel in place of the viewModel argument, along
        // with the caller's $changed.
        W01 scope = $composer.t();
        if (scope != null) {
            scope.d = new StreamPickerRestart(launchArgs, onStreamSelected, onClose, resolvedViewModel, $changed);
        }
    }
}
