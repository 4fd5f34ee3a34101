/*
 * Builds the settings screen in one call of g: a full-size box holds a column with an optional
 * navigation bar, the category sidebar and the detail pane, then draws a toast overlay and
 * whatever dialog focusState selects. The instance only carries values captured by its creator. g
 * reads the observable holders (sectionState, sourceFilter, searchResults and the rest) on every
 * pass and feeds those snapshots into SettingsUi.SettingsSection and SettingsUi.SettingsPane. Each
 * callback is kept in a composer slot and rebuilt only when one of the inputs checked just before
 * it changes, so the same object is handed down while those inputs stay unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class SettingsScreenContent implements Z20 {
    public final HomeViewModel viewModel;
    public final V20 onBack;
    public final U20 onItemAction;
    public final Context context;
    public final String appVersion;
    /**
     * Only checked for null: when it is null, g draws the navigation bar for
     * NavigationSection.Settings, and any non-null value hides the bar.
     */
    public final SettingsState settingsState;
    public final V20 onNavigate;
    public final O00 theme;
    public final boolean isWide;
    public final boolean isDarkTheme;
    /**
     * Turns on the sidebar and content key and focus handling and the header renderer; when false,
     * both areas get the plain VE0.b modifier and the header renderer is null.
     */
    public final boolean showDetailPane;
    /**
     * Chooses whether detail content is built, is captured by the category handler and the header
     * renderer, and is the only input checked when the header renderer is rebuilt.
     */
    public final boolean isSearching;
    public final List categories;
    public final SettingsInitial listState;
    public final String selectedCategory;
    public final O00 selectedSource;
    public final OG0 uiState;
    public final U20 onSourceSelected;
    /**
     * When non-null and the uiState value is null, canOpenDialog becomes true; the detail content
     * lambda also captures it.
     */
    public final b30 pendingDialog;
    public final O00 contentPadding;
    public final OG0 sectionState;
    public final OG0 labelMap;
    public final String defaultLabel;
    public final OG0 sourceListState;
    public final OG0 railState;
    public final OG0 customizeState;
    public final U20 onOpenDetails;
    public final a30 dialogHost;
    public final Z20 onConfirm;
    public final SharedStateHolder scope;
    public final AuthState2 header;
    public final U20 onClose;
    /**
     * Its String value is read twice per pass, once as the sidebar filter and once as
     * currentFilter for the pane.
     */
    public final OG0 sourceFilter;
    public final O00 navigator;
    public final AnimatableInt railItems;
    public final OG0 sourcePriority;
    public final OG0 categoryEntries;
    public final OG0 sourceItems;
    public final OG0 searchResults;
    public final OG0 loadingFlag;
    public final OG0 errorState;
    public final OG0 progressState;
    public final OG0 toastState;
    public final OG0 pendingState;
    public final OG0 hiddenState;
    /**
     * Holds the current SettingsDialog: g picks which dialog to draw from its type, and every
     * cancel handler captures it.
     */
    public final OG0 focusState;
    /**
     * A non-null string here makes the toast overlay visible; the error confirm and copy handlers
     * also receive it.
     */
    public final OG0 enabledState;
    public final OG0 pendingEditState;

    public SettingsScreenContent(HomeViewModel viewModel, V20 onBack, U20 onItemAction, Context context, String appVersion,
            SettingsState settingsState, V20 onNavigate, O00 theme, boolean isWide, boolean isDarkTheme,
            boolean showDetailPane, boolean isSearching, List categories, SettingsInitial listState,
            String selectedCategory, O00 selectedSource, OG0 uiState, U20 onSourceSelected, b30 pendingDialog,
            O00 contentPadding, OG0 sectionState, OG0 labelMap, String defaultLabel, OG0 sourceListState,
            OG0 railState, OG0 customizeState, U20 onOpenDetails, a30 dialogHost, Z20 onConfirm,
            SharedStateHolder scope, AuthState2 header, U20 onClose, OG0 sourceFilter, O00 navigator,
            AnimatableInt railItems, OG0 sourcePriority, OG0 categoryEntries, OG0 sourceItems, OG0 searchResults,
            OG0 loadingFlag, OG0 errorState, OG0 progressState, OG0 toastState, OG0 pendingState, OG0 hiddenState,
            OG0 focusState, OG0 enabledState, OG0 pendingEditState) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onItemAction = onItemAction;
        this.context = context;
        this.appVersion = appVersion;
        this.settingsState = settingsState;
        this.onNavigate = onNavigate;
        this.theme = theme;
        this.isWide = isWide;
        this.isDarkTheme = isDarkTheme;
        this.showDetailPane = showDetailPane;
        this.isSearching = isSearching;
        this.categories = categories;
        this.listState = listState;
        this.selectedCategory = selectedCategory;
        this.selectedSource = selectedSource;
        this.uiState = uiState;
        this.onSourceSelected = onSourceSelected;
        this.pendingDialog = pendingDialog;
        this.contentPadding = contentPadding;
        this.sectionState = sectionState;
        this.labelMap = labelMap;
        this.defaultLabel = defaultLabel;
        this.sourceListState = sourceListState;
        this.railState = railState;
        this.customizeState = customizeState;
        this.onOpenDetails = onOpenDetails;
        this.dialogHost = dialogHost;
        this.onConfirm = onConfirm;
        this.scope = scope;
        this.header = header;
        this.onClose = onClose;
        this.sourceFilter = sourceFilter;
        this.navigator = navigator;
        this.railItems = railItems;
        this.sourcePriority = sourcePriority;
        this.categoryEntries = categoryEntries;
        this.sourceItems = sourceItems;
        this.searchResults = searchResults;
        this.loadingFlag = loadingFlag;
        this.errorState = errorState;
        this.progressState = progressState;
        this.toastState = toastState;
        this.pendingState = pendingState;
        this.hiddenState = hiddenState;
        this.focusState = focusState;
        this.enabledState = enabledState;
        this.pendingEditState = pendingEditState;
    }

    /**
     * Runs the screen body once per pass. Only the low two bits of changedArg are used: when they
     * equal 2 and composer.E() returns true, the body is skipped through composer.V(). Otherwise
     * the box, column, overlays, dialogs and callbacks are all emitted from the current fields.
     * Returns NW1.a on both paths.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        // Masking keeps bits 0 and 1 only: a changedArg of 6 (binary 110) gives 2, which allows
        // the skip, while 7 gives 3 and always runs the body.
        int changed = ((Number) changedArg).intValue() & 3;
        NW1 unit = NW1.a;
        if (changed == 2 && composer.E()) {
            composer.V();
        } else {
            VE0 modifier = VE0.b;
            aY fillMaxSize = ah1.c;
            YE0 rootModifier = v42.o(fillMaxSize, gs1.a, Bd0.o);
            oA0 boxPolicy = dj.d(je.o, false);
            // The 64-bit key is folded into an int by xoring its two halves: 0x100000002 xored
            // with 1 is 0x100000003, which the cast turns into 3.
            long boxKey = composer.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            JQ0 boxLocals = composer.l();
            YE0 boxModifier = Rf0.O(composer, rootModifier);
            Jz nodeFactory = Ly.b;
            // The node opens through composer.k with the factory when composer.S is set, and
            // through p0 otherwise; the column below repeats the same branch.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // Measure policy, locals, key hash and modifier are applied in this order, and the
            // column reuses the same setters in the same order through HashUtils.setKeyHash.
            Kb setMeasurePolicy = Ly.e;
            bj0.x(composer, setMeasurePolicy, boxPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, boxLocals);
            Integer boxHash = boxKeyHash;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, boxHash, setKeyHash);
            d5 updateKeyHash = Ly.g;
            bj0.u(composer, updateKeyHash);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, boxModifier);
            oj boxScope = oj.a;
            // Column inside the full-size box: navigation bar, sidebar and detail pane
            b91 columnPolicy = Z81.a(Kd.a, je.x, composer, 0);
            long columnKey = composer.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            JQ0 columnLocals = composer.l();
            YE0 columnModifier = Rf0.O(composer, fillMaxSize);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            bj0.x(composer, setLocals, columnLocals);
            HashUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
            bj0.x(composer, setModifier, columnModifier);
            // In this method each b0 call is paired with a later p(false) on every path, including
            // branches that draw nothing, so adding or removing a branch must keep each pair
            // balanced.
            composer.b0(-1101574883);
            SettingsState settingsState = this.settingsState;
            O00 theme = this.theme;
            // The navigation bar appears only when no settingsState was supplied.
            if (settingsState == null) {
                NavigationBarKt.navigationBar(NavigationSection.Settings, onNavigate, null, theme, null, null, isWide,
                        this.isDarkTheme, composer, 3078, 52);
            }
            composer.p(false);
            OG0 sectionState = this.sectionState;
            // loading and message come from the same SettingsUiState type, and items is read from
            // it later for the pane.
            boolean loading = ((SettingsUiState) sectionState.getValue()).loading;
            String message = ((SettingsUiState) sectionState.getValue()).message;
            ho1 sourceFilterState = sourceFilter;
            String filter = (String) sourceFilterState.getValue();
            composer.b0(-1101554446);
            HomeViewModel viewModel = this.viewModel;
            // The select reference wraps HomeViewModel.select. It is rebuilt only when composer.h
            // flags viewModel or the slot still holds emptyValue; otherwise the object from
            // composer.P() is reused.
            boolean viewModelChanged = composer.h(viewModel);
            Object selectHandler = composer.P();
            Qk emptyValue = Py.a;
            if (viewModelChanged || selectHandler == emptyValue) {
                selectHandler = new CallbackDispatcher(1, viewModel, HomeViewModel.class, "select",
                        "select(Lcom/dordavan/feature/settings/shared/SettingsCategory;)V", 0, 25);
                composer.m0(selectHandler);
            }
            i30 selectReference = (i30) selectHandler;
            composer.p(false);
            composer.b0(-1101524996);
            boolean showDetailPane = this.showDetailPane;
            boolean isSearching = this.isSearching;
            O00 navigator = this.navigator;
            AnimatableInt railItems = this.railItems;
            OG0 sourcePriority = this.sourcePriority;
            V20 headerRenderer;
            // The header renderer exists only with the detail pane. It is rebuilt when isSearching
            // changes; the captured navigator, railItems and sourcePriority are not part of that
            // check.
            if (showDetailPane) {
                composer.b0(-1101524604);
                boolean searchingChanged = composer.g(isSearching);
                Object renderer = composer.P();
                if (searchingChanged || renderer == emptyValue) {
                    renderer = new Render(isSearching, navigator, railItems, sourcePriority);
                    composer.m0(renderer);
                }
                headerRenderer = (V20) renderer;
                composer.p(false);
            } else {
                // Without the detail pane, SettingsSection receives a null header renderer.
                headerRenderer = null;
            }
            composer.p(false);
            YE0 sidebarSize = ah1.l(ah1.b, SettingsUi.sidebarWidth);
            composer.b0(-1101516199);
            YE0 sidebarFocus;
            // With the detail pane, the sidebar gets a key handler over categoryEntries and a
            // focus callback on theme, each created once because no inputs are checked; without
            // it, sidebarFocus is the plain modifier.
            if (showDetailPane) {
                composer.b0(-1101507265);
                Object keyHandler = composer.P();
                if (keyHandler == emptyValue) {
                    OG0 categoryEntries = this.categoryEntries;
                    keyHandler = new StateKeyHandler(categoryEntries, 29);
                    composer.m0(keyHandler);
                }
                V20 onSidebarKey = (V20) keyHandler;
                composer.p(false);
                YE0 keyModifier = JL0.J(modifier, onSidebarKey);
                composer.b0(-1101504341);
                Object focusHandler = composer.P();
                if (focusHandler == emptyValue) {
                    focusHandler = new FocusRequesterLambda(theme, 4);
                    composer.m0(focusHandler);
                }
                V20 onSidebarFocus = (V20) focusHandler;
                composer.p(false);
                sidebarFocus = g01.g0(keyModifier, onSidebarFocus);
            } else {
                sidebarFocus = modifier;
            }
            composer.p(false);
            // The size modifier comes first, the focus chain is appended after it, and the result
            // passes through r42.E.
            YE0 sidebarModifier = r42.E(sidebarSize.h(sidebarFocus));
            V20 onSelectCategory = (V20) selectReference;
            composer.b0(-1101541211);
            // The bitwise | makes every change check run on each pass, even after an earlier one
            // has returned true; with || the later checks would be skipped.
            boolean categoryInputsChanged = composer.g(showDetailPane) | composer.g(isSearching) | composer.h(viewModel);
            OG0 uiState = this.uiState;
            boolean uiStateChanged = categoryInputsChanged | composer.f(uiState);
            U20 onSourceSelected = this.onSourceSelected;
            boolean categoryHandlerChanged = uiStateChanged | composer.f(onSourceSelected);
            Object categoryHandler = composer.P();
            // The category handler captures eight values but is rebuilt only when showDetailPane,
            // isSearching, viewModel, uiState or onSourceSelected changes.
            if (categoryHandlerChanged || categoryHandler == emptyValue) {
                categoryHandler = new CategorySelectionHandler(showDetailPane, viewModel, isSearching, onSourceSelected,
                        navigator, railItems, sourcePriority, uiState);
                composer.m0(categoryHandler);
            }
            V20 onCategoryFocused = (V20) categoryHandler;
            composer.p(false);
            List categories = this.categories;
            String selectedCategory = this.selectedCategory;
            SettingsInitial listState = this.listState;
            ho1 uiStateHolder = uiState;
            O00 selectedSource = this.selectedSource;
            // The sidebar receives this pass's filter, loading flag and message, the select
            // reference, the focus handler and the optional header renderer.
            SettingsUi.SettingsSection(categories, listState, filter, loading, message, selectedCategory,
                    onSelectCategory, selectedSource, onCategoryFocused, headerRenderer, sidebarModifier, composer,
                    12582912, 0);
            // This group is keyed by railItems.groupKey(). It wraps all pane inputs and the
            // SettingsPane call, and the p(false) right after that call closes it.
            composer.Z(-1101475138, railItems.groupKey());
            String currentFilter = (String) sourceFilterState.getValue();
            List sourceItems = (List) this.sourceItems.getValue();
            ho1 searchResultsState = searchResults;
            // The tracker item is derived from the current TrackingState; the picker branch below
            // derives it again from a fresh read.
            TrackerItem trackerItem = MediaUtils.buildActiveTrackerItem((TrackingState) searchResultsState.getValue());
            TrackingState trackingState = (TrackingState) searchResultsState.getValue();
            List loadingItems = (List) loadingFlag.getValue();
            List errorItems = (List) errorState.getValue();
            List progressItems = (List) progressState.getValue();
            boolean showToast = (Boolean) toastState.getValue();
            List items = ((SettingsUiState) sectionState.getValue()).items;
            b30 pendingDialog = this.pendingDialog;
            Dx detailContent;
            // Detail content is built only while searching; otherwise the pane gets null.
            if (isSearching) {
                detailContent = LB.Z(-472986892, new DetailContentLambda(selectedSource, pendingDialog, navigator, 3),
                        composer);
            } else {
                detailContent = null;
            }
            // Both conditions are needed. A pendingDialog with a uiState value of null gives true;
            // a pendingDialog with uiState holding true or false gives false, and so does a null
            // pendingDialog.
            boolean canOpenDialog = pendingDialog != null && (Boolean) uiStateHolder.getValue() == null;
            // The four references below wrap HomeViewModel methods that take a String, plus a
            // boolean for the three move methods, and return a Job. Each is rebuilt only when
            // viewModel changes.
            composer.b0(-1101407308);
            boolean moveRailChanged = composer.h(viewModel);
            Object moveRailHandler = composer.P();
            if (moveRailChanged || moveRailHandler == emptyValue) {
                moveRailHandler = new BinaryJobReference(2, viewModel, HomeViewModel.class, "moveRail",
                        "moveRail(Ljava/lang/String;Z)Lkotlinx/coroutines/Job;", 8, 3);
                composer.m0(moveRailHandler);
            }
            Z20 onMoveRail = (Z20) moveRailHandler;
            composer.p(false);
            composer.b0(-1101405316);
            boolean toggleHiddenChanged = composer.h(viewModel);
            Object toggleHiddenHandler = composer.P();
            if (toggleHiddenChanged || toggleHiddenHandler == emptyValue) {
                toggleHiddenHandler = new UnaryJobReference(1, viewModel, HomeViewModel.class, "toggleRailHidden",
                        "toggleRailHidden(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 5);
                composer.m0(toggleHiddenHandler);
            }
            V20 onToggleRailHidden = (V20) toggleHiddenHandler;
            composer.p(false);
            composer.b0(-1101403010);
            boolean movePriorityChanged = composer.h(viewModel);
            Object movePriorityHandler = composer.P();
            if (movePriorityChanged || movePriorityHandler == emptyValue) {
                movePriorityHandler = new BinaryJobReference(2, viewModel, HomeViewModel.class, "moveSourcePriority",
                        "moveSourcePriority(Ljava/lang/String;Z)Lkotlinx/coroutines/Job;", 8, 4);
                composer.m0(movePriorityHandler);
            }
            Z20 onMoveSourcePriority = (Z20) movePriorityHandler;
            composer.p(false);
            composer.b0(-1101400609);
            boolean moveCustomizeChanged = composer.h(viewModel);
            Object moveCustomizeHandler = composer.P();
            if (moveCustomizeChanged || moveCustomizeHandler == emptyValue) {
                moveCustomizeHandler = new BinaryJobReference(2, viewModel, HomeViewModel.class, "moveCustomizeSource",
                        "moveCustomizeSource(Ljava/lang/String;Z)Lkotlinx/coroutines/Job;", 8, 2);
                composer.m0(moveCustomizeHandler);
            }
            Z20 onMoveCustomizeSource = (Z20) moveCustomizeHandler;
            composer.p(false);
            ho1 pendingState = this.pendingState;
            // The edit state is read once here and passed to the pane as a snapshot.
            EditState editState = (EditState) pendingState.getValue();
            composer.b0(-1101355209);
            boolean applySliderChanged = composer.h(viewModel);
            Object applySliderHandler = composer.P();
            if (applySliderChanged || applySliderHandler == emptyValue) {
                applySliderHandler = new BinaryFunctionReference(2, viewModel, HomeViewModel.class, "applySlider",
                        "applySlider(Ljava/lang/String;Ljava/lang/String;)V", 0, 9);
                composer.m0(applySliderHandler);
            }
            i30 applySliderReference = (i30) applySliderHandler;
            composer.p(false);
            // The same 40 goes into the second and fourth padding positions of JL0.Q.
            float horizontalPadding = 40;
            YE0 paddedContent = JL0.Q(fillMaxSize, horizontalPadding, 14, horizontalPadding, 0.0F, 8);
            YE0 contentFocus;
            // With the detail pane, the content area gets a key handler on hiddenState,
            // contentPadding, a focus callback on selectedSource, and r42.E, and both handlers are
            // created once. Without it, only the padding applies.
            if (showDetailPane) {
                composer.b0(-1101259937);
                Object contentKeyHandler = composer.P();
                if (contentKeyHandler == emptyValue) {
                    OG0 hiddenState = this.hiddenState;
                    contentKeyHandler = new SettingsKeyHandler(hiddenState, 0);
                    composer.m0(contentKeyHandler);
                }
                V20 onContentKey = (V20) contentKeyHandler;
                composer.p(false);
                YE0 focusTarget = rV1.h0(JL0.J(modifier, onContentKey), contentPadding);
                composer.b0(-1101254996);
                Object contentFocusHandler = composer.P();
                if (contentFocusHandler == emptyValue) {
                    contentFocusHandler = new FocusRequesterLambda(selectedSource, 5);
                    composer.m0(contentFocusHandler);
                }
                V20 onContentFocus = (V20) contentFocusHandler;
                composer.p(false);
                contentFocus = r42.E(g01.g0(focusTarget, onContentFocus));
            } else {
                contentFocus = modifier;
            }
            // Padding is applied first and the focus chain is appended after it.
            YE0 contentModifier = paddedContent.h(contentFocus);
            composer.b0(-1101471608);
            Object dismissHandler = composer.P();
            OG0 focusState = this.focusState;
            // Created once because no inputs are checked; it captures focusState.
            if (dismissHandler == emptyValue) {
                dismissHandler = new DismissAction(focusState, 18);
                composer.m0(dismissHandler);
            }
            U20 onDismiss = (U20) dismissHandler;
            composer.p(false);
            composer.b0(-1101462418);
            // The item click handler is rebuilt when sectionState, labelMap, appVersion,
            // selectedCategory, defaultLabel or any of the three list states changes. Two constant
            // strings are also checked on every pass, though their values cannot vary.
            boolean sectionChanged = composer.f(sectionState);
            OG0 labelMap = this.labelMap;
            boolean labelsChanged = sectionChanged | composer.f(labelMap);
            String appVersion = this.appVersion;
            boolean infoChanged = labelsChanged | composer.f(appVersion) | composer.f(selectedCategory)
                    | composer.f("support@app.example") | composer.f("Cached");
            String defaultLabel = this.defaultLabel;
            boolean defaultLabelChanged = infoChanged | composer.f(defaultLabel);
            OG0 sourceListState = this.sourceListState;
            boolean sourceListChanged = defaultLabelChanged | composer.f(sourceListState);
            OG0 railState = this.railState;
            boolean railChanged = sourceListChanged | composer.f(railState);
            OG0 customizeState = this.customizeState;
            boolean itemClickChanged = railChanged | composer.f(customizeState);
            Object itemClickHandler = composer.P();
            if (itemClickChanged || itemClickHandler == emptyValue) {
                // SettingsItemHandler is built here and again just below from two different
                // argument lists, so the click and selection callbacks capture different values.
                itemClickHandler = new SettingsItemHandler(sectionState, labelMap, appVersion, selectedCategory,
                        defaultLabel, sourceListState, railState, customizeState);
                composer.m0(itemClickHandler);
            }
            V20 onItemClick = (V20) itemClickHandler;
            composer.p(false);
            composer.b0(-1101351393);
            boolean sectionChangedAgain = composer.f(sectionState);
            SharedStateHolder scope = this.scope;
            // labelMap and viewModel are checked again because this handler captures them as well;
            // enabledState and focusState are captured without being checked.
            boolean scopeChanged = sectionChangedAgain | composer.h(scope) | composer.f(labelMap) | composer.h(viewModel);
            V20 onBack = this.onBack;
            boolean backChanged = scopeChanged | composer.f(onBack);
            U20 onItemAction = this.onItemAction;
            boolean itemSelectedChanged = backChanged | composer.f(onItemAction);
            Object itemSelectedHandler = composer.P();
            OG0 enabledState = this.enabledState;
            if (itemSelectedChanged || itemSelectedHandler == emptyValue) {
                itemSelectedHandler = new SettingsItemHandler(scope, viewModel, sectionState, labelMap, focusState,
                        onBack, onItemAction, enabledState);
                composer.m0(itemSelectedHandler);
            }
            V20 onItemSelected = (V20) itemSelectedHandler;
            composer.p(false);
            Z20 onApplySlider = (Z20) applySliderReference;
            composer.b0(-1101388104);
            boolean listStateChanged = composer.f(listState);
            Object resultHandler = composer.P();
            OG0 pendingEditState = this.pendingEditState;
            // The dialog result handler is rebuilt only when listState changes; it also captures
            // pendingEditState and focusState.
            if (listStateChanged || resultHandler == emptyValue) {
                resultHandler = new DialogResultHandler(listState, pendingEditState, focusState, 1);
                composer.m0(resultHandler);
            }
            V20 onDialogResult = (V20) resultHandler;
            composer.p(false);
            composer.b0(-1101381852);
            boolean editScopeChanged = composer.h(scope);
            Object editHandler = composer.P();
            // Only scope is checked; pendingState is captured along with the integer 26.
            if (editScopeChanged || editHandler == emptyValue) {
                editHandler = new EditStateHandler(scope, 26, pendingState);
                composer.m0(editHandler);
            }
            V20 onEditState = (V20) editHandler;
            composer.p(false);
            composer.b0(-1101373901);
            // The value change handler is rebuilt when sectionState or scope changes, and it also
            // captures pendingEditState.
            boolean valueInputsChanged = composer.f(sectionState) | composer.h(scope);
            Object valueHandler = composer.P();
            if (valueInputsChanged || valueHandler == emptyValue) {
                valueHandler = new ValueChangeHandler(scope, sectionState, pendingEditState, 3);
                composer.m0(valueHandler);
            }
            Z20 onValueChange = (Z20) valueHandler;
            composer.p(false);
            // The pane receives every snapshot and handler read in this pass, together with the
            // combined content modifier.
            SettingsUi.SettingsPane(listState, currentFilter, sourceItems, trackerItem, trackingState, onDismiss,
                    loadingItems, errorItems, progressItems, showToast, onItemClick, items, detailContent,
                    canOpenDialog, onSourceSelected, onOpenDetails, onMoveRail, onToggleRailHidden,
                    onMoveSourcePriority, onMoveCustomizeSource, dialogHost, onConfirm, onItemSelected, onApplySlider,
                    contentModifier, editState, onDialogResult, onEditState, onValueChange, header, onClose, composer,
                    196608, 0, 0, 0);
            composer.p(false);
            // The first p(true) closes the column and the second, after the overlays, closes the
            // box, so the padded element and the toast are placed through boxScope inside the box.
            composer.p(true);
            bj0.d(JL0.Q(boxScope.a(modifier, je.q), 0.0F, 24, 32, 0.0F, 9), composer, 0);
            // The toast is visible while enabledState holds a non-null string, and ToastContent
            // reads the same state for its content.
            JL0.c((String) enabledState.getValue() != null,
                    JL0.Q(boxScope.a(modifier, je.v), 0.0F, 0.0F, 0.0F, 48, 7), null, null, null,
                    LB.Z(-1398813893, new ToastContent(enabledState, 5), composer), composer, 196608, 28);
            composer.p(true);
            // Active dialog, if any
            SettingsDialog dialog = (SettingsDialog) focusState.getValue();
            // Dispatch on the dialog's type: Radio shows a choice dialog, StepperRow an edit row,
            // ErrorState a confirm dialog, and LoadingState a device info list. ReadyState or
            // DialogState goes to the picker and confirm path, null draws nothing, and any other
            // value throws.
            boolean isRadio = dialog instanceof Radio;
            ho1 labelHolder = this.labelMap;
            if (isRadio) {
                composer.b0(979339741);
                Radio radio = (Radio) dialog;
                ChoiceSetting setting = radio.setting;
                Map labels = (Map) labelHolder.getValue();
                ChoiceSetting current = radio.setting;
                // The current choice is the stored label under the setting's key; when there is no
                // entry, for example with an empty labels map, the setting's defaultValue is shown
                // as selected.
                String selected = (String) labels.get(current.key);
                if (selected == null) {
                    selected = current.defaultValue;
                }
                composer.b0(979343740);
                // The choose handler is rebuilt when viewModel or the dialog object changes, and
                // it captures the Radio and focusState.
                boolean radioChanged = composer.h(viewModel) | composer.h(dialog);
                Object chooseHandler = composer.P();
                if (radioChanged || chooseHandler == emptyValue) {
                    Radio radioDialog = (Radio) dialog;
                    chooseHandler = new DialogResultHandler(viewModel, radioDialog, focusState, 2);
                    composer.m0(chooseHandler);
                }
                V20 onChoose = (V20) chooseHandler;
                // The result of rememberLambda is compared with emptyValue just as composer.P()
                // results are, so this cancel handler is created once.
                Object cancelHandler = StringBuilders.rememberLambda(979348468, composer, false);
                if (cancelHandler == emptyValue) {
                    cancelHandler = new DismissAction(focusState, 19);
                    composer.m0(cancelHandler);
                }
                U20 onCancel = (U20) cancelHandler;
                composer.p(false);
                DialogUtils.ChoiceDialog(setting, selected, onChoose, onCancel, null, null, composer, 3072, 48);
                composer.p(false);
            } else if (dialog instanceof StepperRow) {
                composer.b0(979351086);
                StepperRow stepperRow = (StepperRow) dialog;
                StepperSetting setting = stepperRow.setting;
                Map labels = (Map) labelHolder.getValue();
                StepperSetting current = stepperRow.setting;
                String stored = (String) labels.get(current.key);
                Integer parsed;
                int value;
                // When there is no stored string, or Cq1.Z returns null for it, the stepper starts
                // from the setting's defaultValue.
                if (stored != null && (parsed = Cq1.Z(stored)) != null) {
                    value = parsed;
                } else {
                    value = current.defaultValue;
                }
                composer.b0(979355550);
                boolean stepperChanged = composer.h(viewModel) | composer.h(dialog);
                Object changeHandler = composer.P();
                if (stepperChanged || changeHandler == emptyValue) {
                    StepperRow stepperDialog = (StepperRow) dialog;
                    changeHandler = new DialogResultHandler(viewModel, stepperDialog, focusState, 3);
                    composer.m0(changeHandler);
                }
                V20 onChange = (V20) changeHandler;
                Object cancelHandler = StringBuilders.rememberLambda(979360340, composer, false);
                if (cancelHandler == emptyValue) {
                    cancelHandler = new DismissAction(focusState, 20);
                    composer.m0(cancelHandler);
                }
                U20 onCancel = (U20) cancelHandler;
                composer.p(false);
                DialogUtils.EditRowDialog(setting, value, onChange, onCancel, composer, 3072);
                composer.p(false);
            } else {
                boolean isError = dialog instanceof ErrorState;
                V20 onBackAction = this.onBack;
                if (isError) {
                    composer.b0(979362972);
                    ErrorState error = (ErrorState) dialog;
                    String title = error.title;
                    String errorMessage = error.message;
                    composer.b0(979368800);
                    boolean viewModelDiffers = composer.h(viewModel);
                    // The error confirm handler depends on onBack, viewModel, onItemAction and the
                    // dialog object; it also captures enabledState and focusState.
                    boolean errorChanged = composer.f(onBackAction) | viewModelDiffers | composer.f(this.onItemAction)
                            | composer.h(dialog);
                    Object confirmHandler = composer.P();
                    if (errorChanged || confirmHandler == emptyValue) {
                        U20 itemAction = this.onItemAction;
                        ErrorState errorDialog = (ErrorState) dialog;
                        V20 backAction = this.onBack;
                        confirmHandler = new ErrorConfirmHandler(errorDialog, viewModel, backAction, itemAction,
                                enabledState, focusState, 2);
                        composer.m0(confirmHandler);
                    }
                    U20 onConfirmError = (U20) confirmHandler;
                    Object cancelHandler = StringBuilders.rememberLambda(979372660, composer, false);
                    if (cancelHandler == emptyValue) {
                        cancelHandler = new DismissAction(focusState, 21);
                        composer.m0(cancelHandler);
                    }
                    U20 onCancel = (U20) cancelHandler;
                    composer.p(false);
                    DialogUtils.ConfirmDialog(title, errorMessage, error.confirmLabel, error.destructive,
                            onConfirmError, onCancel, null, composer, 196608, 64);
                    composer.p(false);
                } else if (!Cd0.u(dialog, ReadyState.INSTANCE) && !(dialog instanceof DialogState)) {
                    if (Cd0.u(dialog, LoadingState.INSTANCE)) {
                        composer.b0(979455516);
                        // Device info is collected from context and appVersion on every pass
                        // through this branch and is not cached.
                        DeviceInfo deviceInfo = DialogUtils.collectDeviceInfo(this.context, appVersion);
                        composer.b0(979458709);
                        boolean backActionChanged = composer.f(onBackAction);
                        Object copyHandler = composer.P();
                        if (backActionChanged || copyHandler == emptyValue) {
                            // The copy handler depends only on onBackAction, and it also captures
                            // enabledState.
                            copyHandler = new ActionRunner4(onBackAction, enabledState, 1);
                            composer.m0(copyHandler);
                        }
                        U20 onCopy = (U20) copyHandler;
                        Object cancelHandler = StringBuilders.rememberLambda(979462228, composer, false);
                        if (cancelHandler == emptyValue) {
                            cancelHandler = new DismissAction(focusState, 17);
                            composer.m0(cancelHandler);
                        }
                        U20 onCancel = (U20) cancelHandler;
                        composer.p(false);
                        DialogUtils.LinesDialog(deviceInfo, onCopy, onCancel, composer, 384);
                        composer.p(false);
                    } else {
                        // A null dialog opens and closes an empty group. Any other unhandled type
                        // throws through HashUtils.illegalState, so each new SettingsDialog type
                        // needs its own branch above.
                        if (dialog != null) {
                            throw HashUtils.illegalState(979341440, composer, false);
                        }
                        composer.b0(979463911);
                        composer.p(false);
                    }
                } else {
                    composer.b0(296241182);
                    // The active tracker item is derived again from the current TrackingState, and
                    // when there is none, no picker is drawn.
                    TrackerItem activeItem = MediaUtils.buildActiveTrackerItem(
                            (TrackingState) searchResultsState.getValue());
                    composer.b0(979388543);
                    NW1 shown;
                    // shown stays null when no picker is drawn and becomes NW1.a when one is; the
                    // dismiss check below reads it.
                    if (activeItem == null) {
                        shown = null;
                    } else {
                        ChoiceSetting itemSetting = activeItem.setting;
                        String defaultValue = itemSetting.defaultValue;
                        composer.b0(-896089434);
                        boolean pickChanged = composer.f(searchResultsState) | composer.h(viewModel);
                        Object pickHandler = composer.P();
                        if (pickChanged || pickHandler == emptyValue) {
                            pickHandler = new DialogResultHandler(viewModel, searchResultsState, focusState, 0);
                            composer.m0(pickHandler);
                        }
                        V20 onPick = (V20) pickHandler;
                        Object cancelHandler = StringBuilders.rememberLambda(-896066253, composer, false);
                        if (cancelHandler == emptyValue) {
                            cancelHandler = new DismissAction(focusState, 14);
                            composer.m0(cancelHandler);
                        }
                        U20 onCancel = (U20) cancelHandler;
                        composer.p(false);
                        TrackingState tracking = (TrackingState) searchResultsState.getValue();
                        // The picker's secondary text is the selected entry's name, or "none" when
                        // there is no selection.
                        AuthState2 selection = tracking.selection;
                        DialogUtils.ChoiceDialog(itemSetting, defaultValue, onPick, onCancel,
                                "▲▼ choose · OK select · Back cancel",
                                selection != null ? selection.name : "none", composer, 27648, 0);
                        shown = unit;
                    }
                    composer.p(false);
                    composer.b0(979387355);
                    // Nothing to pick: dismiss the dialog from an effect
                    if (shown == null && !(dialog instanceof DialogState)) {
                        composer.b0(979425144);
                        Object effectHandler = composer.P();
                        if (effectHandler == emptyValue) {
                            effectHandler = new DismissEffect(focusState, null);
                            composer.m0(effectHandler);
                        }
                        Z20 dismissEffect = (Z20) effectHandler;
                        composer.p(false);
                        aI.n(composer, dismissEffect, unit);
                    }
                    composer.p(false);
                    DialogState dialogState;
                    // A DialogState also goes through the picker step, so when an active tracker
                    // item exists, the picker and this confirm dialog are both drawn in the same
                    // pass.
                    if (dialog instanceof DialogState) {
                        dialogState = (DialogState) dialog;
                    } else {
                        dialogState = null;
                    }
                    if (dialogState != null) {
                        Dialog content = dialogState.dialog;
                        String confirmLabel = content.confirmLabel;
                        composer.b0(-896039880);
                        boolean dialogChanged = composer.h(viewModel) | composer.h(dialogState);
                        Object confirmHandler = composer.P();
                        if (dialogChanged || confirmHandler == emptyValue) {
                            // The confirm handler depends on viewModel and this DialogState.
                            // Cancel and dismiss get separate handlers, each created once and both
                            // capturing focusState.
                            confirmHandler = new ConfirmHandler(viewModel, dialogState, focusState, 16);
                            composer.m0(confirmHandler);
                        }
                        U20 onConfirmDialog = (U20) confirmHandler;
                        Object cancelHandler = StringBuilders.rememberLambda(-896031565, composer, false);
                        if (cancelHandler == emptyValue) {
                            cancelHandler = new DismissAction(focusState, 15);
                            composer.m0(cancelHandler);
                        }
                        U20 onCancel = (U20) cancelHandler;
                        Object closeHandler = StringBuilders.rememberLambda(-896034007, composer, false);
                        if (closeHandler == emptyValue) {
                            closeHandler = new DismissAction(focusState, 16);
                            composer.m0(closeHandler);
                        }
                        U20 onDismissDialog = (U20) closeHandler;
                        composer.p(false);
                        DialogUtils.ConfirmDialog(content.title, content.message, confirmLabel, false, onConfirmDialog,
                                onCancel, onDismissDialog, composer, 1772544, 0);
                    }
                    composer.p(false);
                }
            }
        }
        // Returned from both the skip path and the full path.
        return unit;
    }
}
