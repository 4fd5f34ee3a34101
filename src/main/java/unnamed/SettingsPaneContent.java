package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The settings screen's content (what SettingsUi.SettingsScreen hands the scaffold): the category
 * rail (SettingsUi.SettingsSection) beside the selected category's page (SettingsUi.CategoryPage),
 * then the status line and, when open, the device information dialog or an action's confirmation.
 * The rail's pick selects the category in the view model (locked categories stay unselectable; a
 * pick bumps the change counter that moves the focus into the page); a settings row's press goes to
 * the view model, an action row's to SettingsUi.runAction, or first to its confirmation when the
 * row requires one; a Live TV category's press hides or shows it (the view model's toggleCategory);
 * a connected account's press first asks, with its connector's disconnect texts. The page's rows
 * show their current values ({@link #valueText}).
 *
 * <p>The first commit's SettingsScreenContent.java is another version's content (its fields are
 * typed by another version's names: HomeViewModel for the view model, SettingsState for the filter,
 * and it calls screens this build does not have); this class takes the same 48 values in the order
 * SettingsScreen passes them.
 */
public final class SettingsPaneContent implements Function2 {
    public final SettingsViewModel model;
    public final Function1 onContextAction;
    public final Function0 onViewNotices;
    public final Context context;
    public final String deviceInfo;
    public final RouteState categoryFilter;
    public final Function1 onPlatformAction;
    public final FocusRequester sideNavFocus;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean unfiltered;
    public final boolean showSourcesContent;
    public final List categories;
    public final SettingsInitial current;
    public final String appVersion;
    public final FocusRequester categoryFocus;
    public final MutableValue sourcesReady;
    public final Function0 onManageSources;
    public final Function4 sourcesContent;
    public final FocusRequester contentFocus;
    public final MutableValue navState;
    public final MutableValue catalogStatus;
    public final String imageCacheLabel;
    public final MutableValue imageCacheSize;
    public final MutableValue homeRails;
    public final MutableValue liveTvChannels;
    public final Function0 onManageEpgSources;
    public final Function3 onLiveTvCategoryChange;
    public final Function2 onAccountAction;
    public final NavigationController navigation;
    public final PendingLink pendingLink;
    public final Function0 onLinkHandled;
    public final MutableValue sourceSummary;
    public final FocusRequester paneFocus;
    public final IntState categoryChanges;
    public final MutableValue previousCategory;
    public final MutableValue railFocused;
    public final MutableValue accounts;
    public final MutableValue accountsState;
    public final MutableValue resumeCount;
    public final MutableValue favouritesCount;
    public final MutableValue guideStatus;
    public final MutableValue playbackExtras;
    public final MutableValue pendingFocusItem;
    public final MutableValue paneFocused;
    public final MutableValue dialogState;
    public final MutableValue statusMessage;
    public final MutableValue pendingFocusKey;

    public SettingsPaneContent(SettingsViewModel model, Function1 onContextAction, Function0 onViewNotices, Context context,
            String deviceInfo, RouteState categoryFilter, Function1 onPlatformAction, FocusRequester sideNavFocus,
            boolean firstOption, boolean secondOption, boolean unfiltered, boolean showSourcesContent, List categories,
            SettingsInitial current, String appVersion, FocusRequester categoryFocus, MutableValue sourcesReady,
            Function0 onManageSources, Function4 sourcesContent, FocusRequester contentFocus, MutableValue navState,
            MutableValue catalogStatus, String imageCacheLabel, MutableValue imageCacheSize, MutableValue homeRails,
            MutableValue liveTvChannels, Function0 onManageEpgSources, Function3 onLiveTvCategoryChange,
            Function2 onAccountAction, NavigationController navigation, PendingLink pendingLink, Function0 onLinkHandled,
            MutableValue sourceSummary, FocusRequester paneFocus, IntState categoryChanges, MutableValue previousCategory,
            MutableValue railFocused, MutableValue accounts, MutableValue accountsState, MutableValue resumeCount,
            MutableValue favouritesCount, MutableValue guideStatus, MutableValue playbackExtras,
            MutableValue pendingFocusItem, MutableValue paneFocused, MutableValue dialogState, MutableValue statusMessage,
            MutableValue pendingFocusKey) {
        this.model = model;
        this.onContextAction = onContextAction;
        this.onViewNotices = onViewNotices;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.categoryFilter = categoryFilter;
        this.onPlatformAction = onPlatformAction;
        this.sideNavFocus = sideNavFocus;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.unfiltered = unfiltered;
        this.showSourcesContent = showSourcesContent;
        this.categories = categories;
        this.current = current;
        this.appVersion = appVersion;
        this.categoryFocus = categoryFocus;
        this.sourcesReady = sourcesReady;
        this.onManageSources = onManageSources;
        this.sourcesContent = sourcesContent;
        this.contentFocus = contentFocus;
        this.navState = navState;
        this.catalogStatus = catalogStatus;
        this.imageCacheLabel = imageCacheLabel;
        this.imageCacheSize = imageCacheSize;
        this.homeRails = homeRails;
        this.liveTvChannels = liveTvChannels;
        this.onManageEpgSources = onManageEpgSources;
        this.onLiveTvCategoryChange = onLiveTvCategoryChange;
        this.onAccountAction = onAccountAction;
        this.navigation = navigation;
        this.pendingLink = pendingLink;
        this.onLinkHandled = onLinkHandled;
        this.sourceSummary = sourceSummary;
        this.paneFocus = paneFocus;
        this.categoryChanges = categoryChanges;
        this.previousCategory = previousCategory;
        this.railFocused = railFocused;
        this.accounts = accounts;
        this.accountsState = accountsState;
        this.resumeCount = resumeCount;
        this.favouritesCount = favouritesCount;
        this.guideStatus = guideStatus;
        this.playbackExtras = playbackExtras;
        this.pendingFocusItem = pendingFocusItem;
        this.paneFocused = paneFocused;
        this.dialogState = dialogState;
        this.statusMessage = statusMessage;
        this.pendingFocusKey = pendingFocusKey;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> rail = (railComposer, railChanged) -> {
            rail((Composer) railComposer);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> page = (pageComposer, pageChanged) -> {
            page((Composer) pageComposer);
            return Unit.INSTANCE;
        };
        String status = (String) statusMessage.getValue();
        kotlin.jvm.functions.Function2<Object, Object, Object> statusLine = status == null ? null
                : (statusComposer, statusChanged) -> {
                    SettingsUi.StatusLabel(status, true, (Composer) statusComposer, 0);
                    return Unit.INSTANCE;
                };
        Object open = dialogState.getValue();
        kotlin.jvm.functions.Function2<Object, Object, Object> dialog = open instanceof DeviceInfoDialog
                ? (dialogComposer, dialogChanged) -> {
                    deviceInfoDialog((Composer) dialogComposer);
                    return Unit.INSTANCE;
                } : open instanceof ConfirmState ? (dialogComposer, dialogChanged) -> {
                    confirmDialog((ConfirmState) open, (Composer) dialogComposer);
                    return Unit.INSTANCE;
                } : null;
        UiNodes.container(composer, "row", null, null, rail, page, statusLine, dialog);
        return Unit.INSTANCE;
    }

    private void rail(Composer composer) {
        Function1 onCategoryFocus = category -> {
            railFocused.setValue(Boolean.TRUE);
            paneFocused.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function1 onCategoryClick = category -> {
            select((SettingsInitial) category);
            return Unit.INSTANCE;
        };
        String subtitle = appVersion != null ? "Version " + appVersion : "";
        SettingsUi.SettingsSection(categories, current, (String) sourceSummary.getValue(), true, null, subtitle,
                onCategoryFocus, categoryFocus, onCategoryClick, null, EmptyModifier.INSTANCE, composer, 0, 0);
    }

    /** A rail pick (SettingsUi.selectCategory's rule, on the view model's selection). */
    private void select(SettingsInitial category) {
        if (category.lockState == StreamState.LOCKED) {
            return;
        }
        if (category == SettingsInitial.SOURCES && showSourcesContent) {
            try {
                FocusRequester.requestFocus(contentFocus);
            } catch (Throwable e) {
                ComposeSupport.createFailure(e);
            }
            return;
        }
        categoryChanges.setIntValue(categoryChanges.getIntValue() + 1);
        railFocused.setValue(Boolean.FALSE);
        model.select(category);
    }

    private void page(Composer composer) {
        MutableValue values = ModifierBuilder.collectAsState(model.values, composer, 0);
        if (current == null) {
            SettingsUi.PlaceholderMessage(0, composer);
            return;
        }
        Function1 onSettingChange = item -> {
            model.changeSetting(item);
            return Unit.INSTANCE;
        };
        Function1 onHomeRailToggle = rail -> {
            model.toggleRail(rail);
            return Unit.INSTANCE;
        };
        Function1 onAction = row -> {
            press((ActionItem) row);
            return Unit.INSTANCE;
        };
        Function2 onLiveTvChange = new Function2() {
            @Override
            public Object invoke(Object category, Object ignored) {
                model.toggleCategory(category);
                return Unit.INSTANCE;
            }
        };
        Function2 onAccount = onAccountAction == null ? null : new Function2() {
            @Override
            public Object invoke(Object account, Object ignored) {
                pressAccount((ConnectorSnapshot) account);
                return Unit.INSTANCE;
            }
        };
        Function1 rowValue = item -> valueText(item, (Map) values.getValue());
        SettingsNavState nav = (SettingsNavState) navState.getValue();
        SettingFocusTarget focusTarget = nav != null ? nav.focusTarget : null;
        composer.runtime.startProviders(new androidx.compose.runtime.ProvidedValue[]{SettingRows.VALUE_TEXT.provides(rowValue)});
        SettingsUi.CategoryPage(current, (String) sourceSummary.getValue(), list(accounts),
                (AccountsState) accountsState.getValue(), null, null, list(homeRails), list(playbackExtras),
                list(liveTvChannels), true, onSettingChange, Collections.emptyList(), null,
                sourcesReady.getValue() == null, onManageSources, onManageEpgSources, null, onHomeRailToggle, null,
                onLiveTvChange, onLiveTvCategoryChange, onAccount, onAction, null, EmptyModifier.INSTANCE, focusTarget,
                null, null, null, pendingLink, onLinkHandled, composer, 0, 0, 0, 0);
        composer.runtime.endProviders();
    }

    /**
     * The text of a row's current value (the first commit's rule for the settings list): a switch's
     * stored value, else its default ("true" / "false"); a choice's option label of its stored value,
     * else of its default (the value itself when no option has it); a number's value with its suffix;
     * the maximum bitrate's stored value, else "none"; a read-only or action row's value by its
     * ValueKey (none for the keys this screen is given no value of).
     */
    private String valueText(Object item, Map stored) {
        Object value = stored == null ? null : stored.get(item instanceof ue1 ? ((ue1) item).key : "playback.maxBitrateMbps");
        if (item instanceof ToggleItem) {
            return String.valueOf(value != null ? Boolean.parseBoolean((String) value) : ((ToggleItem) item).defaultValue);
        }
        if (item instanceof ChoiceItem) {
            String choice = value != null ? (String) value : ((ChoiceItem) item).defaultValue;
            for (Object option : ((ChoiceItem) item).options) {
                if (((ChoiceOption) option).key.equals(choice) && ((ChoiceOption) option).label != null) {
                    return ((ChoiceOption) option).label;
                }
            }
            return choice;
        }
        if (item instanceof NumberItem) {
            Integer number = value != null ? kotlin.text.StringsKt.toIntOrNull((String) value) : null;
            return (number != null ? number : ((NumberItem) item).defaultValue) + ((NumberItem) item).suffix;
        }
        if (item instanceof MaxBitrateSlider) {
            return value != null ? (String) value : "none";
        }
        ValueKey key = item instanceof ActionItem ? ((ActionItem) item).valueKey
                : item instanceof ReadOnlyItem ? ((ReadOnlyItem) item).valueKey : null;
        if (key == null) {
            return null;
        }
        switch (key) {
            case VERSION:
                return appVersion;
            case SUPPORT_EMAIL:
                return "support@company.example";
            case IMAGE_CACHE_SIZE:
                return imageCacheSize.getValue() != null ? String.valueOf(imageCacheSize.getValue()) : imageCacheLabel;
            case RESUME_COUNT:
                return resumeCount.getValue() + " titles";
            case FAVOURITES_COUNT:
                return favouritesCount.getValue() + " titles";
            case CATALOG_STATUS:
                return (String) catalogStatus.getValue();
            case EPG_STATUS:
                return (String) guideStatus.getValue();
            default:
                return null;
        }
    }

    /**
     * An action row's press: a row that requires a confirmation opens it, titled by the row's
     * confirmation title (else its title and "?"), with its confirmation message (else its
     * description, else "This can't be undone.") and its button label; any other row runs its action.
     */
    private void press(ActionItem row) {
        if (!row.requiresConfirm) {
            SettingsUi.runAction(model, onPlatformAction, onViewNotices, statusMessage, dialogState, row.action);
            return;
        }
        String title = row.confirmTitle == null ? row.title + "?" : row.confirmTitle;
        String message = row.confirmMessage;
        if (message == null) {
            message = row.description == null ? "This can't be undone." : row.description;
        }
        dialogState.setValue(new ConfirmState(row.action, title, message, row.buttonLabel, row.impact != ClearLevel.NONE));
    }

    /**
     * An account's press: a connected one first asks, with its connector's disconnect texts (else
     * "Disconnect" its name "?" and that the app stops sending its activity); its Disconnect hands
     * the account on to the screen's owner. Any other account goes on at once.
     */
    private void pressAccount(ConnectorSnapshot account) {
        if (ConnectorKeys.connectedAccount(account.state) == null) {
            onAccountAction.invoke(account, null);
            return;
        }
        ConnectorDeclaration connector = account.declaration;
        DisconnectCopy copy = connector.disconnectCopy != null ? connector.disconnectCopy
                : new DisconnectCopy("Disconnect " + connector.name + "?", context.getApplicationInfo()
                .loadLabel(context.getPackageManager()) + " stops sending your activity. Your " + connector.name
                + " history isn't affected.");
        dialogState.setValue(new ConfirmState(() -> onAccountAction.invoke(account, null), copy.title, copy.body,
                "Disconnect", true));
    }

    /** The confirmation: its label runs the action (or what it confirms), Cancel (or Back) only closes it. */
    private void confirmDialog(ConfirmState confirm, Composer composer) {
        kotlin.jvm.functions.Function0<Object> close = () -> {
            dialogState.setValue(null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> run = () -> {
            dialogState.setValue(null);
            if (confirm.onConfirm != null) {
                confirm.onConfirm.run();
            } else {
                SettingsUi.runAction(model, onPlatformAction, onViewNotices, statusMessage, dialogState, confirm.action);
            }
            return Unit.INSTANCE;
        };
        ConfirmDialogs.ConfirmDialog(confirm.title, confirm.message, confirm.confirmLabel, confirm.hasImpact, run, close,
                null, composer, 0, 64);
    }

    private void deviceInfoDialog(Composer composer) {
        kotlin.jvm.functions.Function2<Object, Object, Object> title = (textComposer, textChanged) -> {
            UiNodes.text((Composer) textComposer, "text", "Device information", null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (textComposer, textChanged) -> {
            UiNodes.text((Composer) textComposer, "text", deviceInfo != null ? deviceInfo : "", null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> close = () -> {
            dialogState.setValue(null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> closeButton = (buttonComposer, buttonChanged) -> {
            kotlin.jvm.functions.Function2<Object, Object, Object> label = (textComposer, textChanged) -> {
                UiNodes.text((Composer) textComposer, "text", "Close", null);
                return Unit.INSTANCE;
            };
            UiNodes.container((Composer) buttonComposer, "button", null, close, label);
            return Unit.INSTANCE;
        };
        UiNodes.container(composer, "dialog", null, null, title, body, closeButton);
    }

    private static List list(MutableValue state) {
        Object value = state.getValue();
        return value instanceof List ? (List) value : Collections.emptyList();
    }
}
