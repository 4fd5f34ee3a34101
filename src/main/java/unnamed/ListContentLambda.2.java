/*
 * A single function object whose invoke method runs one of five bodies, chosen by caseIndex, which
 * each constructor fixes. The nine shared fields hold differently typed values depending on the
 * constructor, and each case casts them back to the types its own constructor received. Cases 0
 * and 1 fill a LazyColumn builder with fixed leading entries followed by item and section entries.
 * Case 2 reacts to a click on a settings row, and case 3 computes the text label shown for a row.
 * The default case fills a LazyVerticalGrid with the items of a Content.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListContentLambda implements V20 {
    // Selects which of the lambda bodies invoke runs
    public final int caseIndex;
    /**
     * Holds a List in cases 0 and 1, a SharedStateHolder in case 2, something with getValue
     * returning a Map in case 3, and a Content in case 4.
     */
    public final Object items;
    public final Object sections;
    /**
     * Cases 2 and 3 read this through getValue as a ListState to get its sections or labels. The
     * other cases only pass it on to the lambdas they create.
     */
    public final OG0 stateFlow;
    public final Object valueMap;
    public final Object onChange;
    public final Object rowRenderer;
    public final Object footerRenderer;
    public final Object headerRenderer;

    /**
     * Case 0 builds a sectioned column. The field assignments do not follow the parameter order,
     * so each field is bound by name and not by position.
     */
    public ListContentLambda(List items, List sections, Map valueMap, Z20 onChange, a30 headerRenderer, OG0 stateFlow, V20 rowRenderer, V20 footerRenderer) {
        this.caseIndex = 0;
        this.items = items;
        this.sections = sections;
        this.valueMap = valueMap;
        this.onChange = onChange;
        this.headerRenderer = headerRenderer;
        this.stateFlow = stateFlow;
        this.rowRenderer = rowRenderer;
        this.footerRenderer = footerRenderer;
    }

    /**
     * Case 1 builds a rail column. Here sections holds the single ActionItem used for the trailing
     * reset entry, not a list.
     */
    public ListContentLambda(List items, Map valueMap, Z20 onChange, V20 rowRenderer, OG0 stateFlow, ActionItem sections, V20 footerRenderer, V20 headerRenderer) {
        this.caseIndex = 1;
        this.items = items;
        this.valueMap = valueMap;
        this.onChange = onChange;
        this.rowRenderer = rowRenderer;
        this.stateFlow = stateFlow;
        this.sections = sections;
        this.footerRenderer = footerRenderer;
        this.headerRenderer = headerRenderer;
    }

    /**
     * Case 2 is a row-click handler. The three OG0 fields hold the stored values, the dialog state
     * and a value passed on to SettingsUi.handleAction.
     */
    public ListContentLambda(SharedStateHolder items, HomeViewModel2 sections, OG0 stateFlow, OG0 valueMap, OG0 onChange, V20 rowRenderer, U20 headerRenderer, OG0 footerRenderer) {
        this.caseIndex = 2;
        this.items = items;
        this.sections = sections;
        this.stateFlow = stateFlow;
        this.valueMap = valueMap;
        this.onChange = onChange;
        this.rowRenderer = rowRenderer;
        this.headerRenderer = headerRenderer;
        this.footerRenderer = footerRenderer;
    }

    /**
     * Case 3 is a label function. The three String fields and three of the OG0 fields are only
     * forwarded to LabelResolver.
     */
    public ListContentLambda(OG0 stateFlow, OG0 items, String sections, String valueMap, String onChange, OG0 headerRenderer, OG0 rowRenderer, OG0 footerRenderer) {
        this.caseIndex = 3;
        this.stateFlow = stateFlow;
        this.items = items;
        this.sections = sections;
        this.valueMap = valueMap;
        this.onChange = onChange;
        this.headerRenderer = headerRenderer;
        this.rowRenderer = rowRenderer;
        this.footerRenderer = footerRenderer;
    }

    /**
     * Case 4 builds a grid. The position, the two O00 values and both OG0 values are forwarded to
     * each TrendingItemComposable.
     */
    public ListContentLambda(Content items, V20 rowRenderer, ShelfKind sections, Integer valueMap, O00 onChange, O00 headerRenderer, OG0 stateFlow, OG0 footerRenderer) {
        this.caseIndex = 4;
        this.items = items;
        this.rowRenderer = rowRenderer;
        this.sections = sections;
        this.valueMap = valueMap;
        this.onChange = onChange;
        this.headerRenderer = headerRenderer;
        this.stateFlow = stateFlow;
        this.footerRenderer = footerRenderer;
    }

    @Override
    public final Object invoke(Object arg) {
        // Used only by case 3 to hold the ChoiceOption whose value matches the current choice. It
        // stays null when no option matches.
        Object match = null;
        ho1 stateAccess = this.stateFlow;
        NW1 unit = NW1.a;
        Object header = this.headerRenderer;
        Object change = this.onChange;
        Object values = this.valueMap;
        Object sectionData = this.sections;
        Object rowData = this.rowRenderer;
        Object footer = this.footerRenderer;
        Object itemData = this.items;
        switch (this.caseIndex) {
            case 0: {
                ej0 sectionBuilder = (ej0) arg;
                Cd0.A(sectionBuilder, "$this$LazyColumn");
                // The hint and heading entries are registered before the items, so they appear at
                // the top of the column.
                lK.F(sectionBuilder, "cz-hint", HeaderStyles.HINT);
                lK.F(sectionBuilder, "cz-heading", HeaderStyles.HEADING);
                List list = (List) itemData;
                List sectionList = (List) sectionData;
                Map map = (Map) values;
                Z20 changeHandler = (Z20) change;
                a30 headerContent = (a30) header;
                OG0 mutableState = this.stateFlow;
                SectionLambda sectionLambda = new SectionLambda(list, map, changeHandler, headerContent, mutableState, 1);
                // Registers one entry per element of list. The key lambda and the type lambda both
                // index into the same list, and sectionLambda renders each entry.
                sectionBuilder.a0(list.size(), new ItemTypeLambda(new KeySelectors(4), 17, list), new ListIndexLambda(9, list), new Dx(2039820996, sectionLambda, true));
                Iterator it = sectionList.iterator();
                while (it.hasNext()) {
                    SectionModel sectionModel = (SectionModel) it.next();
                    // Each section gets a header entry keyed by its id with the prefix "lt-", so
                    // an id "audio" becomes the key "lt-audio". The section's rows follow the
                    // header.
                    lK.F(sectionBuilder, StringUtils.concat("lt-", sectionModel.id), new Dx(1148421009, new SectionHeaderLambda(sectionModel, 0), true));
                    List rows = sectionModel.rows;
                    // A section with no rows still gets its header, because a0 is then called with
                    // a count of 0.
                    sectionBuilder.a0(rows.size(), new ItemTypeLambda(new SelectorLambda(26), 18, rows), new ListIndexLambda(10, rows), new Dx(802480018, new RowLambda(rows, (V20) rowData, (V20) footer, 0), true));
                }
                // Every builder case returns NW1.a as its result, because invoke must return an
                // Object.
                return unit;
            }
            case 1: {
                ej0 sectionBuilder = (ej0) arg;
                Cd0.A(sectionBuilder, "$this$LazyColumn");
                lK.F(sectionBuilder, "rails-hint", RailStyles.HINT);
                lK.F(sectionBuilder, "rails-heading", RailStyles.HEADING);
                List railItems = (List) itemData;
                SectionLambda sectionLambda = new SectionLambda(railItems, (Map) values, (Z20) change, (V20) rowData, this.stateFlow);
                // The rail items come after the hint and heading, and the single "rails-reset"
                // entry is registered after all of them.
                sectionBuilder.a0(railItems.size(), new ItemTypeLambda(new KeySelectors(8), 27, railItems), new ListIndexLambda(17, railItems), new Dx(2039820996, sectionLambda, true));
                ChannelListLambda channelListLambda = new ChannelListLambda((ActionItem) sectionData, (V20) footer, (V20) header, 3);
                lK.F(sectionBuilder, "rails-reset", new Dx(1202104967, channelListLambda, true));
                return unit;
            }
            case 2: {
                SettingsRow row = (SettingsRow) arg;
                Cd0.A(row, "row");
                float panelWidth = SettingsUi.panelWidth;
                // The state is read when the click happens, so membership reflects the sections
                // current at that moment.
                List sectionModels = ((ListState) stateAccess.getValue()).sections;
                // Rows that belong to the state's sections are handled by the updater
                boolean inSection = false;
                // When the section list is empty the loop is skipped, inSection stays false, and
                // the row falls through to the general handling below.
                if (!(sectionModels instanceof Collection) || !sectionModels.isEmpty()) {
                    Iterator it = sectionModels.iterator();
                    while (it.hasNext()) {
                        if (((SectionModel) it.next()).rows.contains(row)) {
                            inSection = true;
                            break;
                        }
                    }
                }
                // Rows in a section only do something when the holder and its controller are both
                // non-null. Otherwise the click returns unit and has no effect.
                if (inSection) {
                    SharedStateHolder sharedStateHolder = (SharedStateHolder) itemData;
                    if (sharedStateHolder != null) {
                        UpdateInstallController controller = (UpdateInstallController) sharedStateHolder.scope.getValue();
                        if (controller == null) {
                            return unit;
                        }
                        ActionItem checkRow = UpdateRowKeys.CHECK;
                        UpdateAction updateAction;
                        // The tests run in this order. An external ActionItem labelled "Update"
                        // wins first, then equality with UpdateRowKeys.CHECK, then a ToggleItem
                        // keyed "updater.beta". Any other row in a section is ignored.
                        if (row instanceof ActionItem && ((ActionItem) row).source == DebugAction.EXTERNAL && Cd0.u(((ActionItem) row).actionLabel, "Update")) {
                            updateAction = UpdateAction.UPDATE;
                        } else if (row.equals(UpdateRowKeys.CHECK)) {
                            updateAction = UpdateAction.CHECK;
                        } else if (row instanceof ToggleItem && ((ToggleItem) row).key.equals("updater.beta")) {
                            updateAction = UpdateAction.BETA;
                        } else {
                            updateAction = null;
                        }
                        if (updateAction != null) {
                            switch (updateAction) {
                                case UPDATE:
                                    controller.installUpdate();
                                    return unit;
                                case CHECK: {
                                    // Both idle and hasUpdate are sampled before checkForUpdate
                                    // runs, so they describe the state before the new check
                                    // starts.
                                    boolean idle = Cd0.u(((FlowUi) ((ko1) controller.state.state).getValue()).stage, UpdateTiers.IDLE);
                                    boolean hasUpdate = ((UpdaterStatus) ((ko1) controller.getStatusFlow().state).getValue()).update != null;
                                    controller.checkForUpdate();
                                    if (!idle) {
                                        // The post-increment gives the job the old counter value.
                                        // For example, a counter of 4 produces PendingUpdate(4, …)
                                        // and leaves the counter at 5.
                                        long version = sharedStateHolder.version++;
                                        sharedStateHolder.job = new PendingUpdate(version, hasUpdate);
                                    }
                                    return unit;
                                }
                                case BETA: {
                                    // The flag is negated, persisted under "beta_enabled" through
                                    // SharedPreferences apply, pushed into betaFlow, and then the
                                    // coordinator is refreshed. A new update check runs only when
                                    // beta is being switched on.
                                    boolean wasEnabled = (Boolean) ((ko1) controller.betaState.state).getValue();
                                    boolean enabled = !wasEnabled;
                                    controller.settingsStore.prefs.edit().putBoolean("beta_enabled", enabled).apply();
                                    Boolean boxed = enabled;
                                    ko1 betaFlow = controller.betaFlow;
                                    betaFlow.k(null, boxed);
                                    ((UpdateCoordinator) controller.stateHost.state).refresh();
                                    if (!wasEnabled) {
                                        controller.checkForUpdate();
                                    }
                                    return unit;
                                }
                                default:
                                    throw new jx(0);
                            }
                        }
                    }
                    return unit;
                }
                // Rows outside the state's sections are handled here. Toggles update the view
                // model directly, and the other row kinds open a dialog through the OG0 held in
                // onChange.
                boolean isToggle = row instanceof ToggleItem;
                HomeViewModel2 viewModel = (HomeViewModel2) sectionData;
                if (isToggle) {
                    Map storedValues = (Map) ((OG0) values).getValue();
                    ToggleItem toggleItem = (ToggleItem) row;
                    String key = toggleItem.key;
                    String stored = (String) storedValues.get(key);
                    // A missing key falls back to defaultValue. Boolean.parseBoolean gives true
                    // only for "true" in any letter case, so a stored "TRUE" sends false and "yes"
                    // sends true.
                    boolean current = stored != null ? Boolean.parseBoolean(stored) : toggleItem.defaultValue;
                    // Starts SettingsSearchViewModel$toggleSetting$1 in the scope obtained from
                    // the view model, passing the key and the flipped value.
                    l62.a0(Bd0.B(viewModel), null, null, new SettingsSearchViewModel$toggleSetting$1(null, viewModel, key, !current), 3);
                } else {
                    OG0 dialogState = (OG0) change;
                    if (row instanceof ChoiceItem) {
                        ChoiceItem choiceItem = (ChoiceItem) row;
                        dialogState.setValue(new Radio(choiceItem));
                    } else if (row instanceof SliderItem) {
                        SliderItem sliderItem = (SliderItem) row;
                        dialogState.setValue(new StepperRow(sliderItem));
                    } else if (!(row instanceof MaxBitrateSlider)) {
                        if (row instanceof ActionItem) {
                            ActionItem actionItem = (ActionItem) row;
                            if (actionItem.requiresConfirm) {
                                String confirmTitle = actionItem.confirmTitle;
                                // Without a confirmTitle the title is the row title followed by
                                // "?", so "Clear cache" becomes "Clear cache?". The message falls
                                // back from confirmMessage to description and then to a fixed
                                // sentence.
                                String title = confirmTitle == null ? StringUtils.appendTo(new StringBuilder(), actionItem.title, "?") : confirmTitle;
                                String message = actionItem.confirmMessage;
                                if (message == null) {
                                    message = actionItem.description;
                                    if (message == null) {
                                        message = "This can't be undone.";
                                    }
                                }
                                // Any impact level other than NONE marks the confirmation as
                                // having impact.
                                boolean hasImpact = actionItem.impact != ImpactLevel.NONE;
                                DebugAction source = actionItem.source;
                                dialogState.setValue(new ConfirmState(source, title, message, actionItem.actionLabel, hasImpact));
                            } else {
                                // Actions that need no confirmation are run at once, with the
                                // dialog state and three of the stored callbacks passed along.
                                SettingsUi.handleAction(viewModel, (V20) rowData, (U20) header, (OG0) footer, dialogState, actionItem.source);
                            }
                        } else if (!(row instanceof ValueItem)) {
                            throw new jx(0);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                SettingsRow row = (SettingsRow) arg;
                Cd0.A(row, "row");
                float panelWidth = SettingsUi.panelWidth;
                // A label already present in the state's labels map wins. The value is only
                // computed from the stored values when that lookup gives null.
                String label = (String) ((ListState) stateAccess.getValue()).labels.get(row);
                if (label != null) {
                    return label;
                }
                Map storedValues = (Map) ((OG0) itemData).getValue();
                String firstText = (String) sectionData;
                String secondText = (String) values;
                OG0 rowState = (OG0) rowData;
                OG0 footerState = (OG0) footer;
                String thirdText = (String) change;
                // The resolver is built on every call but is used only for ActionItem and
                // ValueItem rows.
                LabelResolver labelResolver = new LabelResolver(firstText, secondText, thirdText, (OG0) header, rowState, footerState);
                if (row instanceof ToggleItem) {
                    ToggleItem toggleItem = (ToggleItem) row;
                    String stored = (String) storedValues.get(toggleItem.key);
                    // A toggle shows "true" or "false", using the same fallback to defaultValue as
                    // the click handler.
                    label = String.valueOf(stored != null ? Boolean.parseBoolean(stored) : toggleItem.defaultValue);
                } else if (row instanceof ChoiceItem) {
                    ChoiceItem choiceItem = (ChoiceItem) row;
                    // The stored value, or the default when none is stored, is matched against the
                    // options. For example, a stored "hd" with an option whose value is "hd" and
                    // label "High" returns "High". Without a match, or when the option label is
                    // null, the raw value is returned.
                    label = (String) storedValues.get(choiceItem.key);
                    if (label == null) {
                        label = choiceItem.defaultValue;
                    }
                    Iterator it = choiceItem.options.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Cd0.u(((ChoiceOption) next).value, label)) {
                            match = next;
                            break;
                        }
                    }
                    ChoiceOption option = (ChoiceOption) match;
                    if (option != null) {
                        String optionLabel = option.label;
                        if (optionLabel != null) {
                            return optionLabel;
                        }
                    }
                } else if (row instanceof SliderItem) {
                    SliderItem sliderItem = (SliderItem) row;
                    String stored = (String) storedValues.get(sliderItem.key);
                    Integer parsed;
                    int intValue;
                    // The stored text is used only when it is present and Cq1.Z gives a non-null
                    // result; otherwise the slider default applies. The suffix is appended
                    // directly, so 30 with the suffix " s" gives "30 s".
                    if (stored != null && (parsed = Cq1.Z(stored)) != null) {
                        intValue = parsed;
                    } else {
                        intValue = sliderItem.defaultValue;
                    }
                    label = intValue + sliderItem.suffix;
                } else if (row instanceof MaxBitrateSlider) {
                    String stored = (String) storedValues.get("playback.maxBitrateMbps");
                    // When no bitrate is stored, the label is the literal text "none".
                    if (stored == null) {
                        stored = "none";
                    }
                    label = stored;
                } else if (row instanceof ActionItem) {
                    label = (String) labelResolver.invoke(((ActionItem) row).valueKey);
                } else {
                    if (!(row instanceof ValueItem)) {
                        throw new jx(0);
                    }
                    label = (String) labelResolver.invoke(((ValueItem) row).valueKey);
                }
                return label;
            }
            default: {
                // Adds a single interval of gridItems.size() entries to gridScope.g. Each entry is
                // rendered by one TrendingItemComposable that receives the whole list and content,
                // plus the values captured by this case's constructor.
                Eh0 gridScope = (Eh0) arg;
                Cd0.A(gridScope, "$this$LazyVerticalGrid");
                Content content = (Content) itemData;
                List gridItems = content.items;
                KeySelectors keySelectors = new KeySelectors(21);
                int size = gridItems.size();
                Selector selector = new Selector(keySelectors, 15, gridItems);
                IndexedNoopFunction indexedNoopFunction = new IndexedNoopFunction(3, gridItems);
                OG0 footerState = (OG0) footer;
                V20 rowCallback = (V20) rowData;
                ShelfKind shelfKind = (ShelfKind) sectionData;
                Integer position = (Integer) values;
                O00 firstFocus = (O00) change;
                O00 secondFocus = (O00) header;
                OG0 mutableState = this.stateFlow;
                TrendingItemComposable trendingItemComposable = new TrendingItemComposable(gridItems, content, rowCallback, shelfKind, position, firstFocus, secondFocus, mutableState, footerState);
                Dx composable = new Dx(-1942245546, trendingItemComposable, true);
                Fd span = Eh0.h;
                Dh0 interval = new Dh0(selector, span, indexedNoopFunction, composable);
                gridScope.g.b(size, interval);
                return unit;
            }
        }
    }
}
