package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.dordavan.core.domain.model.BrowseCatalog;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.TvMainActivity;

import java.util.List;

/**
 * The main screen's section screens as the navigation graph's destinations call them
 * (NavGraphComposable, TvNavComposable): Home's rails, a rail's own page, the live guide, catch-up,
 * the catalogue hubs, search and settings. Each shows its view model's state (the view model of the
 * activity that set the content) as texts, buttons and lists; choosing a title hands it to the
 * activity's callback. Settings is the settings screen itself (SettingsUi.SettingsScreen).
 */
public final class SectionScreens {
    private SectionScreens() {
    }

    /**
     * Home (the tab screen): each rail by name with its titles; a title opens, and one of Continue
     * Watching can be taken off it (HomeViewModel.removeFromContinueWatching). A rail that has a
     * page of its own (Rails.ALL) ends with its see-all entry when the rail holds more than it
     * shows: "View More" for the recently added rails from 32 titles, "View All" for the others;
     * it opens the rail's page on the navigator that Home's section switch is bound to.
     */
    public static void TabScreen(V20 onOpenItem, V20 onNavigate, Clock2 goHome, boolean enabled, boolean showBack,
            Object modifier, Xy composer, int changed) {
        composer.startReplaceGroup(0x48_6f6d65);
        HomeViewModel model = viewModel(HomeViewModel.class, composer);
        Object state = FlowStates.collect(model.getUiState(), composer).getValue();
        if (state instanceof HomeContent2) {
            List rails = ((HomeContent2) state).rails;
            for (Object element : rails) {
                EntryWrapper rail = (EntryWrapper) element;
                composer.startMovableGroup(0x7261696c, rail.rail);
                text(composer, rail.rail.getDisplayName());
                if (rail.rail == ContinueWatchingRail.INSTANCE) {
                    continueWatching(composer, rail.items, onOpenItem, model);
                } else {
                    titles(composer, rail.items, onOpenItem);
                }
                boolean paged = rail.rail == PrimaryPagedRail.INSTANCE || rail.rail == SecondaryPagedRail.INSTANCE;
                if (Rails.ALL.contains(rail.rail) && (paged ? rail.generation >= 32 : rail.generation > rail.items.size())) {
                    Navigator2 navigator = (Navigator2) ((FunctionReference) onNavigate).getBoundReceiver();
                    button(composer, paged ? "View More" : "View All", () -> TvNavigation.viewAll(navigator, rail.rail.getKey()));
                }
                composer.end(false);
            }
        } else if (state == HomeEmpty.INSTANCE || state == HomePaused.INSTANCE) {
            text(composer, state == HomeEmpty.INSTANCE ? "Nothing to watch yet" : "Your sources are paused");
            button(composer, "Open settings", () -> onNavigate.invoke(NavigationSection.Settings));
        } else {
            text(composer, state == HomePreparing.INSTANCE ? "Preparing your library\u2026" : "Loading\u2026");
        }
        back(composer, showBack, goHome);
        composer.end(false);
    }

    /**
     * A rail's own page (the "viewall" destination): the rail's name and all its titles
     * (RailViewModel, told its rail by the entry's "rail" argument); a title opens as Home's do
     * (the main activity's openItem); Back returns to Home.
     */
    public static void RailScreen(NavBackStackEntry2 entry, Clock2 onBack, Composer composer) {
        composer.startReplaceGroup(0x52_6169);
        RailViewModel model = viewModel(RailViewModel.class, entry, composer);
        Object state = FlowStates.collect(model.content, composer).getValue();
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        if (model.rail != null) {
            text(composer, model.rail.getDisplayName());
        }
        if (state instanceof Content) {
            for (Object element : ((Content) state).items) {
                MediaItem item = (MediaItem) element;
                composer.startMovableGroup(0x6974656d, item.id);
                button(composer, item.title, () -> ((TvMainActivity) context).openItem(item, false));
                composer.end(false);
            }
        } else if (state == EmptyRailState.INSTANCE) {
            text(composer, "Nothing here anymore.");
        } else if (state == RailStateInitial.INSTANCE) {
            text(composer, "Loading\u2026");
        }
        back(composer, true, onBack);
        composer.end(false);
    }

    /**
     * The live guide: the preview of the focused channel (its programme at the guide's time), then
     * each channel with its programme now and next; a channel plays. The focused row is the view
     * model's selected one; up and down on it move the selection. A guide with no channel to list
     * (GuideEmpty) says so.
     */
    public static void GuideScreen(Function1 onItemSelected, Function1 onNavigate, ActionCallback goHome,
            StreamCallback onRefreshGuide, StreamCallback onOpenMovies, StreamCallback onOpenSeries, ActionCallback onOpenSection,
            boolean compact, boolean showHeader, boolean showFooter, ActionCallback onReload, Object modifier,
            Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(0x47_756964);
        LiveGuideViewModel model = viewModel(LiveGuideViewModel.class, composer);
        Object state = FlowStates.collect(model.getUiState(), composer).getValue();
        if (state instanceof LiveGuideState && !((LiveGuideState) state).getRows().isEmpty()) {
            LiveGuideState guide = (LiveGuideState) state;
            EntryWithEpg focused = guide.selectedRow();
            EpgProgramme shown = guide.selectedProgramme();
            text(composer, focused == null ? "Focus a channel"
                    : focused.channel.item.title + " \u00b7 " + (shown != null ? shown.title : "No information"));
            for (EntryWithEpg row : guide.getRows()) {
                MediaItem channel = row.channel.item;
                composer.startMovableGroup(0x6368616e, channel.id);
                button(composer, channel.title, SemanticsModifiers.focusable(row == focused).then(SemanticsModifiers.onKey(
                        (kotlin.jvm.functions.Function1<Object, Object>) event -> guideStep(model, (KeyEvent) event))),
                        () -> onItemSelected.invoke(channel));
                text(composer, nowAndNext(row.programmes, guide.getNow()));
                composer.end(false);
            }
            MediaItem first = guide.getRows().get(0).channel.item;
            button(composer, "Refresh guide", () -> onRefreshGuide.invoke(first.sourceTag.providerId,
                    first.sourceTag.instanceId, first.title));
        } else {
            text(composer, state instanceof LiveGuideState || state == GuideEmpty.INSTANCE ? "No channels yet" : "Loading guide\u2026");
        }
        composer.end(false);
    }

    /**
     * Catch-up: the archived channels of the source with how far back each one goes. Choosing a
     * channel selects it and shows its past programmes of the day; choosing one of those plays it
     * full screen (the main activity's openCatchupFullScreen).
     */
    public static void renderCatchUpRoute(V20 onNavigate, Clock2 goHome, boolean enabled, boolean showBack,
            V20 onOpenCatchup, Object modifier, Xy composer, int changed) {
        composer.startReplaceGroup(0x43_6174);
        LiveTvViewModel model = viewModel(LiveTvViewModel.class, composer);
        Object state = FlowStates.collect(model.getState(), composer).getValue();
        if (state instanceof LiveTvContent) {
            LiveTvContent content = (LiveTvContent) state;
            text(composer, content.getSourceTitle());
            for (TaggedStream row : content.getChannels()) {
                LiveChannel channel = row.getStream();
                String id = channel.getItem().media.id;
                boolean selected = id.equals(content.getSelectedChannelId());
                composer.startMovableGroup(0x61726368, id);
                button(composer, (selected ? "\u25b8 " : "") + channel.getItem().item.title + " \u00b7 " + channel.getArchive() + " h",
                        () -> model.selectChannel(id));
                if (selected) {
                    pastProgrammes(composer, model, content.getSchedule(), onOpenCatchup);
                }
                composer.end(false);
            }
        } else {
            text(composer, "Loading catch-up\u2026");
        }
        back(composer, showBack, goHome);
        composer.end(false);
    }

    /**
     * The entry destination: the catalogue hub its route opens ("movies" or "series"), titled by
     * {@code title} when the route gives one: the sources in their order with the selected one,
     * its categories with the selected one, and that category's titles as they page in. Choosing
     * a source or a category selects it; a title opens as Home's do (the main activity's openItem).
     */
    public static void EntryScreen(String open, String providerId, String instanceId, String title, V20 onNavigate,
            Clock2 onExit, boolean enabled, boolean showBack, SharedStateHolder updates, Object modifier, Xy composer,
            int changed, int defaults) {
        composer.startReplaceGroup(0x45_6e74);
        boolean series = "series".equals(open);
        text(composer, title != null ? title : series ? "Series" : "Movies");
        BrowseViewModel2 movies = series ? null : viewModel(BrowseViewModel2.class, composer);
        BrowseViewModel3 shows = series ? viewModel(BrowseViewModel3.class, composer) : null;
        Object state = FlowStates.collect(series ? shows.getState() : movies.getSourcesFlow(), composer).getValue();
        CacheHolder<MediaItem> titles = CacheHolderKt.collectAsLazyPagingItems(series ? shows.getItems() : movies.getItems(), composer.runtime, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        if (state instanceof ContentState || state instanceof ContentState2) {
            List providers = series ? ((ContentState2) state).providers : ((ContentState) state).providers;
            SourceInstance provider = series ? ((ContentState2) state).selectedProvider : ((ContentState) state).selectedProvider;
            List categories = series ? ((ContentState2) state).categories : ((ContentState) state).categories;
            BrowseCatalog category = series ? ((ContentState2) state).selectedCategory : ((ContentState) state).selectedCategory;
            for (Object element : providers) {
                SourceInstance source = (SourceInstance) element;
                composer.startMovableGroup(0x73726365, source.providerId + "/" + source.instanceId);
                button(composer, (source == provider ? "\u25b8 " : "") + source.displayName,
                        () -> { if (series) shows.focusProvider(source); else movies.focusProvider(source); });
                composer.end(false);
            }
            for (Object element : categories) {
                BrowseCatalog catalog = (BrowseCatalog) element;
                composer.startMovableGroup(0x63617467, catalog.catalogId);
                button(composer, (category != null && catalog.catalogId.equals(category.catalogId) ? "\u25b8 " : "") + catalog.label,
                        () -> { if (series) shows.focusCategory(catalog); else movies.focusCategory(catalog); });
                composer.end(false);
            }
            for (int i = 0; i < titles.getItemCount(); i++) {
                MediaItem item = titles.get(i);
                if (item != null) {
                    composer.startMovableGroup(0x6974656d, item.id);
                    button(composer, item.title, () -> ((TvMainActivity) context).openItem(item, false));
                    composer.end(false);
                }
            }
        } else if (state == MoviesEmpty.INSTANCE || state == SeriesEmpty.INSTANCE) {
            text(composer, series ? "No series yet" : "No movies yet");
            button(composer, "Open settings", () -> onNavigate.invoke(NavigationSection.Settings));
        } else {
            text(composer, "Loading\u2026");
        }
        back(composer, showBack, onExit);
        composer.end(false);
    }

    /**
     * Search: the query field, whose keyboard action records the query shown as a recent search;
     * before a query, the sources searched and the recent searches (a recent search runs again);
     * then the hits by kind, a hit opening its title or channel.
     */
    public static void SearchScreen(Function1 onItemClick, Function1 onNavigate, Clock2 goHome, boolean autoFocus,
            boolean showBack, SearchViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(0x53_6561);
        SearchViewModel model = viewModel != null ? viewModel : viewModel(SearchViewModel.class, composer);
        Object state = FlowStates.collect(model.getUiState(), composer).getValue();
        String query = (String) FlowStates.collect(model.getQuery(), composer).getValue();
        kotlin.jvm.functions.Function0<Object> submit = () -> {
            model.submitQuery(query);
            return Unit.INSTANCE;
        };
        UiNodes.field(composer, "Search", query,
                (kotlin.jvm.functions.Function1<Object, Object>) typed -> {
                    model.setQuery((String) typed);
                    return Unit.INSTANCE;
                }, SemanticsModifiers.imeAction(submit));
        if (state instanceof IdleState) {
            IdleState idle = (IdleState) state;
            for (Object element : idle.getItems()) {
                EnabledProvider provider = (EnabledProvider) element;
                composer.startMovableGroup(0x70726f76, provider.key);
                text(composer, provider.displayName);
                composer.end(false);
            }
            for (Object element : idle.getFilters()) {
                String recent = (String) element;
                composer.startMovableGroup(0x72656365, recent);
                button(composer, recent, () -> model.setQuery(recent));
                composer.end(false);
            }
        } else if (state instanceof SearchResultsState) {
            GroupedMedia groups = ((SearchResultsState) state).getGroups();
            hits(composer, "Movies", groups.getMovies(), onItemClick);
            hits(composer, "Series", groups.getSeries(), onItemClick);
            hits(composer, "Live TV", groups.getLive(), onItemClick);
            if (!groups.getPrograms().isEmpty()) {
                text(composer, "On now");
                for (AiringProgrammeHit hit : groups.getPrograms()) {
                    composer.startMovableGroup(0x6f6e6e77, hit.channel.id);
                    button(composer, hit.programmeTitle + " \u00b7 " + hit.channel.title, () -> onItemClick.invoke(hit.channel));
                    composer.end(false);
                }
            }
        } else if (state instanceof SearchEmptyState) {
            text(composer, "No results for \u201c" + ((SearchEmptyState) state).getQuery() + "\u201d");
        } else {
            text(composer, "Searching\u2026");
        }
        back(composer, showBack, goHome);
        composer.end(false);
    }

    /**
     * Settings: the settings screen with the app's version. Manage sources opens the sources
     * screen in its place (its Back returns to the settings), and the Guide page's guide sources
     * card the guide sources screen (ArticleTextsKt.GuideSourcesScreen; Back returns); the notices
     * have no screen of their own, so they go back to Home. An account on the Accounts page that is not
     * connected opens its sign-in screen in the settings' place (Back or the signed-in account
     * returns to them); a connected one is disconnected (the registry's disconnect). Clearing the
     * image cache empties the image loader's caches (the platform's part of that action).
     */
    public static void SettingsContent(V20 onLaunchIntent, V20 onNavigate, Clock2 goHome, boolean enabled, boolean showBack,
            Object modifier, Xy composer, int changed) {
        composer.startReplaceGroup(0x53_6574);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.Empty) {
            remembered = gi0.S(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        sP0 managingSources = (sP0) remembered;
        Object rememberedSignIn = composer.rememberedValue();
        if (rememberedSignIn == ComposerCompanion.Empty) {
            rememberedSignIn = gi0.S(null);
            composer.updateRememberedValue(rememberedSignIn);
        }
        sP0 signingIn = (sP0) rememberedSignIn;
        Object rememberedGuides = composer.rememberedValue();
        if (rememberedGuides == ComposerCompanion.Empty) {
            rememberedGuides = gi0.S(Boolean.FALSE);
            composer.updateRememberedValue(rememberedGuides);
        }
        sP0 managingGuides = (sP0) rememberedGuides;
        Clock2 closeSignIn = new Clock2() {
            @Override
            public Object invoke() {
                signingIn.setValue(null);
                return Unit.INSTANCE;
            }
        };
        if (signingIn.getValue() != null) {
            composer.startReplaceGroup(0x53_6967);
            AuthScreens.SignInScreen((AuthState2) signingIn.getValue(), closeSignIn, closeSignIn, null, composer, 0);
            composer.end(false);
        } else if ((Boolean) managingSources.getValue()) {
            composer.startReplaceGroup(0x53_6f75);
            Clock2 close = new Clock2() {
                @Override
                public Object invoke() {
                    managingSources.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            };
            PlexLinkContent.TopBar(close, null, null, null, null, composer, 0);
            composer.end(false);
        } else if ((Boolean) managingGuides.getValue()) {
            composer.startReplaceGroup(0x47_7569);
            Clock2 close = new Clock2() {
                @Override
                public Object invoke() {
                    managingGuides.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            };
            BackHandlers.BackHandler(true, close, composer, 0, 0);
            ArticleTextsKt.GuideSourcesScreen(close, null, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(0x53_6373);
            Function0 home = Function0.from(goHome);
            Function0 manageSources = new Function0() {
                @Override
                public Object invoke() {
                    managingSources.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            };
            Function1 clearImages = action -> {
                if (action == DebugAction.CLEAR_IMAGE_CACHE) {
                    clearImageCache(context);
                }
                return Unit.INSTANCE;
            };
            ConnectionRegistry registry = viewModel(HomeViewModel2.class, composer).connectionsRepository;
            Function2 accountAction = new Function2() {
                @Override
                public Object invoke(Object account, Object ignored) {
                    ConnectorSnapshot snapshot = (ConnectorSnapshot) account;
                    if (ConnectorKeys.connectedAccount(snapshot.state) != null) {
                        registry.disconnect(snapshot.declaration.id);
                    } else {
                        signingIn.setValue(snapshot.declaration.id);
                    }
                    return Unit.INSTANCE;
                }
            };
            Function0 manageGuides = new Function0() {
                @Override
                public Object invoke() {
                    managingGuides.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            };
            SettingsUi.SettingsScreen(version, null, "", manageSources, manageGuides, null, accountAction, home, onLaunchIntent, clearImages, false,
                    false, null, false, null, null, null, null, null, null, composer, 0, 0, 0);
            composer.end(false);
        }
        composer.end(false);
    }

    /** The platform's part of clearing the image cache: the app's image loader drops what it keeps in memory and on disk. */
    private static void clearImageCache(Context context) {
        ImageLoader loader = (ImageLoader) ImageLoaderProvider.get(context);
        if (loader.memoryCache() != null) {
            loader.memoryCache().clear();
        }
        if (loader.diskCache() != null) {
            loader.diskCache().clear();
        }
    }

    /** The view model of {@code type} kept by the composition's owner (the navigation entry), as viewModel() gets it. */
    private static <T extends ViewModel> T viewModel(Class<T> type, Composer composer) {
        ViewModelOwnerView owner = ViewModelOwnerView.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        return ViewModelOwnerView.viewModel(type, owner, null, owner.getSecondary());
    }

    /**
     * The view model of {@code type} for a navigation entry, as a back-stack entry's own store
     * gives it: made with the entry's arguments as its saved state, kept under the entry's key.
     */
    private static <T extends ViewModel> T viewModel(Class<T> type, NavBackStackEntry2 entry, Composer composer) {
        ViewModelOwnerView owner = ViewModelOwnerView.current(composer);
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ComponentActivity.DEFAULT_ARGS_KEY, entry.getArguments());
        return new ViewModelProvider(owner.getScope().store, owner.getPrimary(), extras).get(entry.key, type);
    }

    /** The selected channel's programmes of the day that have begun; one plays full screen. */
    private static void pastProgrammes(Composer composer, LiveTvViewModel model, ScheduleState schedule, V20 onOpen) {
        if (!(schedule instanceof ScheduleLoaded)) {
            text(composer, "Loading programmes\u2026");
            return;
        }
        for (ScheduleEntry entry : ((ScheduleLoaded) schedule).getEntries()) {
            EpgProgramme programme = entry.getProgramme();
            if (!entry.isUpcoming()) {
                composer.startMovableGroup(0x70617374, programme.start);
                button(composer, programme.title, () -> model.openProgramme(programme, onOpen));
                composer.end(false);
            }
        }
    }

    /** Up or down pressed on the focused channel moves the guide's selection a row (wrapping where its filter allows). */
    private static boolean guideStep(LiveGuideViewModel model, KeyEvent key) {
        int code = key.getKeyCode();
        if (key.getAction() != KeyEvent.ACTION_DOWN || code != KeyEvent.KEYCODE_DPAD_DOWN && code != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        model.scrollToIndex(code == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : -1, true);
        return true;
    }

    /** "Now: the programme airing, then the next one", or that the guide has nothing now. */
    private static String nowAndNext(List<EpgProgramme> programmes, long now) {
        for (int i = 0; i < programmes.size(); i++) {
            EpgProgramme programme = programmes.get(i);
            if (programme.start <= now && programme.stop > now) {
                return i + 1 < programmes.size() ? "Now: " + programme.title + ", then " + programmes.get(i + 1).title
                        : "Now: " + programme.title;
            }
        }
        return "No programme information";
    }

    private static void titles(Composer composer, List items, Function1 onOpen) {
        for (Object element : items) {
            MediaItem item = (MediaItem) element;
            composer.startMovableGroup(0x6974656d, item.id);
            button(composer, item.title, () -> onOpen.invoke(item));
            composer.end(false);
        }
    }

    /**
     * Continue Watching's titles: each opens, and its removal, once confirmed, takes it off the rail
     * with its saved progress; Cancel (or Back) keeps it.
     */
    private static void continueWatching(Composer composer, List items, Function1 onOpen, HomeViewModel model) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.Empty) {
            remembered = gi0.S(null);
            composer.updateRememberedValue(remembered);
        }
        sP0 removing = (sP0) remembered;
        for (Object element : items) {
            MediaItem item = (MediaItem) element;
            composer.startMovableGroup(0x6974656d, item.id);
            button(composer, item.title, () -> onOpen.invoke(item));
            button(composer, "Remove from Continue Watching", () -> removing.setValue(item));
            composer.end(false);
        }
        composer.startReplaceGroup(0x52_656d);
        MediaItem asked = (MediaItem) removing.getValue();
        if (asked != null) {
            kotlin.jvm.functions.Function0<Object> keep = () -> {
                removing.setValue(null);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> remove = () -> {
                removing.setValue(null);
                model.removeFromContinueWatching(asked);
                return Unit.INSTANCE;
            };
            ConfirmDialogs.ConfirmDialog("Remove from Continue Watching?", "\"" + asked.title
                    + "\" will be removed from Continue Watching and your saved playback position cleared. You can watch it again from the start any time.",
                    "Remove", true, remove, keep, null, composer, 0, 64);
        }
        composer.end(false);
    }

    private static void hits(Composer composer, String heading, List<ItemSearchHit> hits, Function1 onOpen) {
        if (hits.isEmpty()) {
            return;
        }
        text(composer, heading);
        for (ItemSearchHit hit : hits) {
            MediaItem item = hit.getItem();
            composer.startMovableGroup(0x68697420, item.id);
            button(composer, item.title, () -> onOpen.invoke(item));
            composer.end(false);
        }
    }

    private static void back(Composer composer, boolean shown, Clock2 onBack) {
        if (shown) {
            button(composer, "Back", onBack::invoke);
        }
    }

    private static void text(Composer composer, String text) {
        UiNodes.text(composer, "text", text, null);
    }

    private static void button(Composer composer, String label, Runnable onClick) {
        button(composer, label, null, onClick);
    }

    private static void button(Composer composer, String label, Object modifier, Runnable onClick) {
        kotlin.jvm.functions.Function0<Object> click = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        UiNodes.container(composer, "button", modifier, click, (kotlin.jvm.functions.Function2<Object, Object, Object>) (slot, ignored) -> {
            text((Composer) slot, label);
            return Unit.INSTANCE;
        });
    }
}
