/*
 * Composes the live player screen inside one black, focusable Box that routes key events to a
 * remembered PlayerKeyHandler. It draws the Android player view first. An animated overlay
 * follows, shown while $showOverlay is false, then a spinner while loading. Next comes the panel
 * chosen by the PanelState held in $isScrubbing, then the zapping title and the pause overlay.
 * Later children are drawn above earlier ones. Each lambda or callback passed down is remembered
 * and rebuilt only when one of the values it captures changes, with the Empty marker forcing the
 * first build.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayerScreenContent2 implements Function2 {
    public final FocusRequester $$this$Box;
    public final boolean $showControls;
    public final SourceKindSet $registeredPlayer;
    public final LiveChannelViewModel $viewModel;
    public final MutableState $playerState;
    public final ActionCallback $onPlayToggle;
    public final DisposableOwner $onAction;
    public final PlayerHolder $playerHolder;
    public final GuideContent $contentState;
    public final Map $thumbnails;
    public final MutableState $showOverlay;
    public final MutableState $localState;
    public final MutableState $isScrubbing;
    public final MutableState $internalState;
    public final MutableState $override;
    public final FocusRequester $searchFocusRequester;
    public final SearchFieldHolder $lastSearchField;
    public final MutableState $audioTracksState;
    public final MutableState $zappingChannelTitle$delegate;

    public PlayerScreenContent2(FocusRequester focusRequester, boolean z, SourceKindSet sourceKindSet, LiveChannelViewModel liveChannelViewModel, MutableState mutableState, ActionCallback actionCallback, DisposableOwner disposableOwner, PlayerHolder playerHolder, GuideContent guideContent, Map map, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, FocusRequester focusRequester2, SearchFieldHolder searchFieldHolder, MutableState mutableState7, MutableState mutableState8) {
        this.$$this$Box = focusRequester;
        this.$showControls = z;
        this.$registeredPlayer = sourceKindSet;
        this.$viewModel = liveChannelViewModel;
        this.$playerState = mutableState;
        this.$onPlayToggle = actionCallback;
        this.$onAction = disposableOwner;
        this.$playerHolder = playerHolder;
        this.$contentState = guideContent;
        this.$thumbnails = map;
        this.$showOverlay = mutableState2;
        this.$localState = mutableState3;
        this.$isScrubbing = mutableState4;
        this.$internalState = mutableState5;
        this.$override = mutableState6;
        this.$searchFocusRequester = focusRequester2;
        this.$lastSearchField = searchFieldHolder;
        this.$audioTracksState = mutableState7;
        this.$zappingChannelTitle$delegate = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the changed mask are tested. A value of 2 with a skipping
        // composer means the previous output can be kept, and the whole body is skipped.
        int changedBits = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changedBits == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The root fills the screen with a black rectangle background, then attaches the
            // $$this$Box focus requester and is made focusable so that key events reach it.
            Modifier rootModifier = ModifierUtils.focusable(AlphaModifier.focusRequester(ColorPalette.background(fillMaxSize, ColorValue.black, ColorGroup.rectangleShape), this.$$this$Box), false, 3);
            composer.startReplaceGroup(-202402776);
            boolean showChanged = composer.changed(this.$showControls);
            SourceKindSet sourceKindSet = this.$registeredPlayer;
            boolean keyChanged = showChanged | composer.changed(sourceKindSet) | composer.changedInstance(this.$viewModel);
            State playerState = this.$playerState;
            // The key handler captures six inputs: the show flag, the player set, the view model,
            // the player state, the play toggle and the action owner. A change to any of them, or
            // an empty slot on first composition, builds a new handler. Otherwise the remembered
            // one is reused.
            boolean keyHandlerChanged = keyChanged | composer.changed(playerState) | composer.changed(this.$onPlayToggle) | composer.changedInstance(this.$onAction);
            Object keyHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (keyHandlerChanged || keyHandler == empty) {
                LiveChannelViewModel viewModel = this.$viewModel;
                MutableState playerStateValue = this.$playerState;
                boolean showControls = this.$showControls;
                ActionCallback onPlayToggle = this.$onPlayToggle;
                DisposableOwner onAction = this.$onAction;
                keyHandler = new PlayerKeyHandler(showControls, sourceKindSet, viewModel, playerStateValue, onPlayToggle, onAction);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKey = (Function1) keyHandler;
            composer.end(false);
            Modifier boxModifier = ModifierUtils.onKeyEvent(rootModifier, onKey);
            AlignmentValue topStart = Alignment.topStart;
            MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(topStart, false);
            long keyHash = composer.compoundKeyHash;
            // The 64-bit compound key hash is folded to an int by XOR-ing its high and low halves.
            // For example, 0x0000000100000002 becomes 3.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            StateMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composer, boxModifier);
            NodeCompanion.INSTANCE.getClass();
            LayoutNodeFactory layoutNodeFactory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // is reused and only the properties set below are updated.
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeKeyLayout setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ResultKt.updateNode(composer, setMeasurePolicy, measurePolicy);
            NodeKeyLayout setLocalMap = ComposeNodeKeys.setLocalMap;
            ResultKt.updateNode(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHashInt;
            NodeKeyLayout setKeyHash = ComposeNodeKeys.setKeyHash;
            ResultKt.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeInitializer initializer = ComposeNodeKeys.initializer;
            // The node is initialized after its measure policy, locals and key hash are set, and
            // the modifier is applied last.
            ResultKt.initializeNode(composer, initializer);
            NodeKeyLayout setModifier = ComposeNodeKeys.setModifier;
            ResultKt.updateNode(composer, setModifier, materialized);
            SettingCategory boxScope = SettingCategory.INSTANCE;
            composer.startReplaceGroup(-1724525180);
            PlayerHolder playerHolder = this.$playerHolder;
            boolean holderChanged = composer.changedInstance(playerHolder);
            Object factory = composer.rememberedValue();
            // The view factory depends only on the PlayerHolder instance. A different holder
            // recreates it, and with it presumably the Android view it builds.
            if (holderChanged || factory == empty) {
                factory = new PlayerViewFactory(playerHolder, 0);
                composer.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            composer.end(false);
            composer.startReplaceGroup(-1724517289);
            boolean holderChanged2 = composer.changedInstance(playerHolder);
            GuideContent guideContent = this.$contentState;
            // The updater captures both the holder and the content state, so a change in either
            // one yields a new updater instance.
            boolean updaterChanged = holderChanged2 | composer.changedInstance(guideContent);
            Object updater = composer.rememberedValue();
            if (updaterChanged || updater == empty) {
                updater = new PlayerViewUpdater(playerHolder, 24, guideContent);
                composer.updateRememberedValue(updater);
            }
            Function1 viewUpdater = (Function1) updater;
            composer.end(false);
            ColumnIndexes.androidView(viewFactory, fillMaxSize, viewUpdater, composer, 48);
            State showOverlay = this.$showOverlay;
            // Note the negation: the overlay content fades in while $showOverlay is false and
            // fades out when it becomes true.
            PaddingModifier.animatedVisibility(!(Boolean) showOverlay.getValue(), null, TweenSpecFactory.fadeIn(null, 3), TweenSpecFactory.fadeOut(null, 3), null, ComposerDefaults.overlayContent, composer, 200064, 18);
            composer.startReplaceGroup(-1724471418);
            // The spinner appears only when all three conditions hold: the overlay flag is true,
            // the local state is a LoadingState and no pause state is set. A paused player
            // therefore never shows it.
            if ((Boolean) showOverlay.getValue() && (LoadState) this.$localState.getValue() instanceof LoadingState && (PauseState) playerState.getValue() == null) {
                MeasurePolicy spinnerPolicy = AlignmentFactory.boxMeasurePolicy(Alignment.center, false);
                long spinnerKeyHash = composer.compoundKeyHash;
                int spinnerKey = (int) (spinnerKeyHash ^ spinnerKeyHash >>> 32);
                StateMap spinnerLocals = composer.currentCompositionLocalMap();
                Modifier spinnerModifier = ComposeNodeHelper.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNodeFactory);
                } else {
                    composer.useNode();
                }
                ResultKt.updateNode(composer, setMeasurePolicy, spinnerPolicy);
                ResultKt.updateNode(composer, setLocalMap, spinnerLocals);
                StringUtils.updateKeyHashAndInit(spinnerKey, composer, setKeyHash, composer, initializer);
                ResultKt.updateNode(composer, setModifier, spinnerModifier);
                ProgressIndicators.circular(null, Palette.accent, 0.0F, 0L, 0, composer, 0, 29);
                // end(true) closes the spinner's layout node, whereas the end(false) calls close
                // plain groups.
                composer.end(true);
            }
            composer.end(false);
            State panelStateHolder = this.$isScrubbing;
            PanelState panelState = (PanelState) panelStateHolder.getValue();
            // Each branch opens a group with a distinct key. A Hidden panel gets an empty group,
            // Pending shows the loading panel, and any PanelState that is not a GuideContent
            // throws.
            if (Intrinsics.areEqual(panelState, HiddenPanel.INSTANCE)) {
                composer.startReplaceGroup(-1724461234);
                composer.end(false);
            } else if (Intrinsics.areEqual(panelState, PendingPanel.INSTANCE)) {
                composer.startReplaceGroup(-1724459819);
                ChannelGuideUi.loadingPanel(0, composer);
                composer.end(false);
            } else {
                if (!(panelState instanceof GuideContent)) {
                    throw ComposeErrors.unexpectedGroup(-1724459146, composer, false);
                }
                composer.startReplaceGroup(-1918468678);
                GuideContent content = (GuideContent) panelState;
                // The panel enum's ordinal selects one of the nine cases, 0 to 8. An ordinal
                // outside that range throws.
                int ordinal = content.panel.ordinal();
                AlignmentValue panelAnchor = Alignment.panelAnchor;
                Integer sleepMinutes = content.sleepMinutes;
                DisposableOwner onAction = this.$onAction;
                State overrideState = this.$override;
                switch (ordinal) {
                    case 0: {
                        composer.startReplaceGroup(-1918346941);
                        composer.startReplaceGroup(-1724442837);
                        // The banner flag is remembered without keys. It starts true once per
                        // entry of this group into composition and keeps its value across
                        // recompositions.
                        Object visibleState = composer.rememberedValue();
                        if (visibleState == empty) {
                            visibleState = MutableStateFactory.mutableStateOf(Boolean.TRUE);
                            composer.updateRememberedValue(visibleState);
                        }
                        MutableState bannerVisible = (MutableState) visibleState;
                        Object effect = StringBuilders.endAndRemembered(-1724440424, composer, false);
                        if (effect == empty) {
                            effect = new AutoHideEffect(bannerVisible, null);
                            composer.updateRememberedValue(effect);
                        }
                        Function2 hideEffect = (Function2) effect;
                        composer.end(false);
                        // Because the key is Unit, the auto-hide effect is launched once when this
                        // group enters composition and is not restarted by recomposition.
                        Effects.launchedEffect(composer, hideEffect, unit);
                        boolean visible = (Boolean) bannerVisible.getValue();
                        EnterTransition enter = TweenSpecFactory.fadeIn(null, 3);
                        ExitTransition exit = TweenSpecFactory.fadeOut(null, 3);
                        Modifier bannerModifier = boxScope.align(modifierCompanion, panelAnchor);
                        GuideContent bannerContent = (GuideContent) panelState;
                        PaddingModifier.animatedVisibility(visible, bannerModifier, enter, exit, null, ComposableLambdas.composableLambda(-1702956032, new PanelContentLambda(6, bannerContent), composer), composer, 200064, 16);
                        State entryState = this.$internalState;
                        // At top start, a now-playing entry takes priority. Without one, the sleep
                        // timer banner needs both the minutes and the remaining time. Otherwise an
                        // empty group is emitted.
                        if ((PlayingEntry) entryState.getValue() != null) {
                            composer.startReplaceGroup(-1724427334);
                            PlayingEntry entry = (PlayingEntry) entryState.getValue();
                            Intrinsics.checkNotNull(entry);
                            ChannelGuideUi.nowPlayingCard(entry, (Map) overrideState.getValue(), boxScope.align(modifierCompanion, topStart), composer, 0);
                            composer.end(false);
                        } else if (sleepMinutes != null) {
                            Long sleepRemaining = content.sleepRemaining;
                            if (sleepRemaining != null) {
                                composer.startReplaceGroup(-1724420983);
                                ChannelGuideUi.sleepTimerBanner(sleepMinutes, sleepRemaining, boxScope.align(modifierCompanion, topStart), composer, 0);
                                composer.end(false);
                            } else {
                                // Both empty fallbacks use the same group key, so switching
                                // between them does not change the group structure.
                                composer.startReplaceGroup(-1917176040);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1917176040);
                            composer.end(false);
                        }
                        composer.end(false);
                        break;
                    }
                    case 1:
                        composer.startReplaceGroup(-1724410645);
                        // The channel list and the full guide read the same override map from
                        // $override. The list is anchored at listAnchor instead of panelAnchor.
                        ChannelGuideUi.channelList(content, (Map) overrideState.getValue(), boxScope.align(modifierCompanion, Alignment.listAnchor), composer, 0);
                        composer.end(false);
                        break;
                    case 2:
                        composer.startReplaceGroup(-1724406241);
                        ChannelGuideUi.optionsPanel(content, onAction, boxScope.align(modifierCompanion, topStart), composer, 0);
                        composer.end(false);
                        break;
                    case 3: {
                        composer.startReplaceGroup(-1915348559);
                        Iterable tracks = (List) this.$audioTracksState.getValue();
                        AppContext context = (AppContext) composer.consume(CompositionLocals.appContext);
                        PlayingEntry current = content.currentEntry();
                        String subtitle;
                        // The subtitle combines the entry number and title, for example number 5
                        // with title "News" gives "5 · News". Without a number it is the title
                        // alone, and without a current entry it is null.
                        if (current != null) {
                            String title = ChannelGuideUi.describeItem(current.item, context).title;
                            Number number = current.number;
                            if (number != null) {
                                subtitle = number.intValue() + " \u00b7 " + title;
                                if (subtitle == null) {
                                    subtitle = title;
                                }
                            } else {
                                subtitle = title;
                            }
                        } else {
                            subtitle = null;
                        }
                        OptionKind option = content.option;
                        int optionIndex;
                        // A null option maps to -1, which leaves optionList null so no picker is
                        // drawn. Indexes 1 to 4 come from the switch map on the option's ordinal,
                        // and any other index throws UnmatchedBranchException.
                        if (option == null) {
                            optionIndex = -1;
                        } else {
                            optionIndex = OptionSwitchMap.$SwitchMap$unnamed$wp0[option.ordinal()];
                        }
                        OptionList optionList;
                        if (optionIndex != -1) {
                            if (optionIndex == 1) {
                                ArrayList audioTracks = new ArrayList<>();
                                for (Object track : tracks) {
                                    if (((TrackInfo) track).type == TrackType.AUDIO) {
                                        audioTracks.add(track);
                                    }
                                }
                                int capacity = CollectionUtils.collectionSizeOrDefault(audioTracks, 10);
                                ArrayList labels = new ArrayList<>(capacity);
                                for (TrackInfo track : (ArrayList<TrackInfo>) audioTracks) {
                                    labels.add(track.label);
                                }
                                // The selected index counts only audio tracks. If the tracks are
                                // [A, B(selected)] the result is 1. If none is selected it is -1.
                                Iterator iterator = audioTracks.iterator();
                                int selected = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        selected = -1;
                                        break;
                                    }
                                    if (((TrackInfo) iterator.next()).selected) {
                                        break;
                                    }
                                    selected++;
                                }
                                optionList = new OptionList("Audio", subtitle, labels, selected);
                            } else if (optionIndex == 2) {
                                ArrayList subtitleTracks = new ArrayList<>();
                                for (Object track : tracks) {
                                    if (((TrackInfo) track).type == TrackType.SUBTITLE) {
                                        subtitleTracks.add(track);
                                    }
                                }
                                Iterator iterator = subtitleTracks.iterator();
                                int selected = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        selected = -1;
                                        break;
                                    }
                                    if (((TrackInfo) iterator.next()).selected) {
                                        break;
                                    }
                                    selected++;
                                }
                                List offEntry = Lists.listOf("Off");
                                int capacity = CollectionUtils.collectionSizeOrDefault(subtitleTracks, 10);
                                ArrayList labels = new ArrayList<>(capacity);
                                for (TrackInfo track : (ArrayList<TrackInfo>) subtitleTracks) {
                                    labels.add(track.label);
                                }
                                ArrayList choices = ListOps.plus(offEntry, labels);
                                // "Off" takes the first slot, so a selected track shifts by one
                                int selectedChoice = selected >= 0 ? selected + 1 : 0;
                                optionList = new OptionList("Subtitles", subtitle, choices, selectedChoice);
                            } else if (optionIndex != 3) {
                                if (optionIndex != 4) {
                                    throw new UnmatchedBranchException(0);
                                }
                                Iterable durations = SleepTimer.durations;
                                int capacity = CollectionUtils.collectionSizeOrDefault(durations, 10);
                                ArrayList labels = new ArrayList<>(capacity);
                                for (Number minutes : (Iterable<Number>) durations) {
                                    int value = minutes.intValue();
                                    // A duration of 0 is labelled "Off" and any other value as its
                                    // number followed by " min".
                                    labels.add(value == 0 ? "Off" : StringUtils.withSuffix(value, " min"));
                                }
                                int indexOf = SleepTimer.durations.indexOf(sleepMinutes != null ? sleepMinutes.intValue() : 0);
                                // The current minutes are located in durations, with null treated
                                // as 0. For example, with durations [0, 15, 30], 30 selects 2. A
                                // value not in the list, such as 45, falls back to 0.
                                int selected = indexOf < 0 ? 0 : indexOf;
                                optionList = new OptionList("Sleep timer", subtitle, labels, selected);
                            } else {
                                EnumEntryList aspectEntries = AspectRatio.entries;
                                int capacity = CollectionUtils.collectionSizeOrDefault(aspectEntries, 10);
                                ArrayList labels = new ArrayList<>(capacity);
                                for (AspectRatio aspect : (Iterable<AspectRatio>) aspectEntries) {
                                    labels.add(aspect.label);
                                }
                                // The labels list every AspectRatio entry in declaration order, so
                                // the current ratio's ordinal is also its index in labels.
                                int aspectIndex = content.aspectRatio.ordinal();
                                optionList = new OptionList("Aspect", subtitle, labels, aspectIndex);
                            }
                        } else {
                            optionList = null;
                        }
                        if (optionList != null) {
                            Modifier pickerModifier = boxScope.align(modifierCompanion, panelAnchor);
                            ChannelGuideUi.optionPicker(optionList, content.optionHighlight, pickerModifier, composer, 0);
                        }
                        composer.end(false);
                        break;
                    }
                    case 4: {
                        composer.startReplaceGroup(-1724347735);
                        Modifier guideModifier = boxScope.align(modifierCompanion, panelAnchor);
                        // The guide panel is the only panel that receives the thumbnail map. It
                        // also receives the PlayerHolder.
                        ChannelGuideUi.guidePanel(playerHolder, content, this.$thumbnails, guideModifier, composer, 0);
                        composer.end(false);
                        break;
                    }
                    case 5:
                        composer.startReplaceGroup(-1724339584);
                        ChannelGuideUi.fullGuide(content, (Map) overrideState.getValue(), onAction, fillMaxSize, composer, 3072);
                        composer.end(false);
                        break;
                    case 6:
                        composer.startReplaceGroup(-1724334674);
                        // The info overlay and the full guide fill the whole screen rather than
                        // being aligned to an anchor.
                        ChannelGuideUi.infoOverlay(playerHolder, content.info, fillMaxSize, composer, 384);
                        composer.end(false);
                        break;
                    case 7: {
                        composer.startReplaceGroup(-1916741792);
                        SearchState search = content.search;
                        // The search panel and its callbacks are built only while a search state
                        // exists. Otherwise the group stays empty.
                        if (search != null) {
                            PlayingEntry current = content.currentEntry();
                            composer.startReplaceGroup(-1509153278);
                            LiveChannelViewModel viewModel = this.$viewModel;
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object queryRef = composer.rememberedValue();
                            // The query callback is a reference to the view model's
                            // setSearchQuery. It is rebuilt only when the view model instance
                            // changes.
                            if (viewModelChanged || queryRef == empty) {
                                queryRef = new StringFunctionReference(1, viewModel, LiveChannelViewModel.class, "setSearchQuery",
                                        "setSearchQuery(Ljava/lang/String;)V", 0, 10);
                                composer.updateRememberedValue(queryRef);
                            }
                            FunctionReference queryFunction = (FunctionReference) queryRef;
                            composer.end(false);
                            Function1 onQueryChange = (Function1) queryFunction;
                            composer.startReplaceGroup(-1509151164);
                            SearchFieldHolder lastSearchField = this.$lastSearchField;
                            boolean upChanged = composer.changed(lastSearchField) | composer.changedInstance(viewModel);
                            Object upAction = composer.rememberedValue();
                            if (upChanged || upAction == empty) {
                                // The up and submit actions both wrap the same SearchFieldHolder
                                // and view model and differ only by their mode, 0 or 1. Each is
                                // rebuilt when either of those inputs changes.
                                upAction = new SearchFieldAction(lastSearchField, viewModel, 0);
                                composer.updateRememberedValue(upAction);
                            }
                            ActionCallback onFieldUp = (ActionCallback) upAction;
                            composer.end(false);
                            composer.startReplaceGroup(-1509148029);
                            boolean downChanged = composer.changedInstance(viewModel);
                            Object downRef = composer.rememberedValue();
                            if (downChanged || downRef == empty) {
                                // The down callback is a reference to the view model's
                                // searchFieldDown. It is rebuilt only when the view model instance
                                // changes.
                                downRef = new UnitFunctionReference(0, viewModel, LiveChannelViewModel.class, "searchFieldDown", "searchFieldDown()V", 0, 6);
                                composer.updateRememberedValue(downRef);
                            }
                            FunctionReference downFunction = (FunctionReference) downRef;
                            composer.end(false);
                            ActionCallback onFieldDown = (ActionCallback) downFunction;
                            composer.startReplaceGroup(-1509145948);
                            boolean submitChanged = composer.changed(lastSearchField) | composer.changedInstance(viewModel);
                            Object submitAction = composer.rememberedValue();
                            if (submitChanged || submitAction == empty) {
                                submitAction = new SearchFieldAction(lastSearchField, viewModel, 1);
                                composer.updateRememberedValue(submitAction);
                            }
                            ActionCallback onFieldSubmit = (ActionCallback) submitAction;
                            composer.end(false);
                            Modifier searchModifier = boxScope.align(modifierCompanion, topStart);
                            boolean editing = content.editing;
                            SearchPanels.searchPanel(search, content.selection, editing, current, this.$searchFocusRequester, onAction, onQueryChange, onFieldUp, onFieldDown, onFieldSubmit, searchModifier, composer, 24576, 0);
                        }
                        composer.end(false);
                        break;
                    }
                    case 8: {
                        composer.startReplaceGroup(-1915788790);
                        DetailState detail = content.detail;
                        // A detail that exists but is not visible is treated as absent, so no
                        // detail panel is drawn.
                        if (detail == null || !detail.visible) {
                            detail = null;
                        }
                        if (detail != null) {
                            Modifier detailModifier = boxScope.align(modifierCompanion, panelAnchor);
                            SearchPanels.detailPanel(detail, content.selection, content.editing, onAction, detailModifier, composer, 0);
                        }
                        composer.end(false);
                        break;
                    }
                    default:
                        throw ComposeErrors.unexpectedGroup(-1724454072, composer, false);
                }
                // Closes the group opened for the GuideContent branch, after the panel case has
                // closed its own group.
                composer.end(false);
            }
            String zappingTitle = (String) this.$zappingChannelTitle$delegate.getValue();
            composer.startReplaceGroup(-1724330194);
            // The zapping title is drawn after the panel, so it appears above it, and only while
            // the title state holds a non-null string.
            if (zappingTitle != null) {
                ChannelGuideUi.zappingTitle(zappingTitle, boxScope.align(modifierCompanion, Alignment.titleAnchor), composer, 0);
            }
            composer.end(false);
            PauseState pauseState = (PauseState) playerState.getValue();
            composer.startReplaceGroup(-1724324791);
            if (pauseState != null) {
                // The panel state is read again here. The pause overlay shows the media item of
                // the current entry only when the panel is a GuideContent with a current entry,
                // and null otherwise.
                PanelState currentPanel = (PanelState) panelStateHolder.getValue();
                GuideContent guide;
                if (currentPanel instanceof GuideContent) {
                    guide = (GuideContent) currentPanel;
                } else {
                    guide = null;
                }
                PlayingEntry entry;
                MediaItem item;
                if (guide != null && (entry = guide.currentEntry()) != null) {
                    item = entry.item;
                } else {
                    item = null;
                }
                ChannelGuideUi.pauseOverlay(pauseState, item, SizeModifiers.fillMaxSize, composer, 384);
            }
            composer.end(false);
            // Closes the root Box node opened at the start of the body.
            composer.end(true);
        }
        return unit;
    }
}
