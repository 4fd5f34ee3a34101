/*
 * Builds a category settings screen as a tree of nested layout nodes: a full-screen box, a column
 * inside it, a header row, a hint line, a content row with a kind selector and a category list,
 * and then two dialogs that appear only under certain conditions. Every value shown is read from
 * uiState's current CategoryUiState or from the isExpanded, selectedItem, showDialog and query
 * holders, and user events go back to viewModel or to those holders through callbacks. Callbacks
 * are kept in slots read with composer.P() and written with composer.m0(), so they are rebuilt
 * only when one of their inputs changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything one pass of g needs, and g builds the whole screen from it; the constructor
 * only stores its arguments.
 */
public final class CategorySettingsScreen implements Z20 {
    public final BrowseViewModel viewModel;
    public final String tag;
    public final OG0 uiState;
    public final String defaultTitle;
    public final ListBuilder listState;
    public final ArrayList items;
    public final ScopeContext callbacks;
    public final ItemState navState;
    public final O00 scope;
    public final O00 dispatcher;
    public final OG0 isExpanded;
    public final OG0 selectedItem;
    public final OG0 showDialog;
    public final OG0 query;

    public CategorySettingsScreen(BrowseViewModel viewModel, String tag, OG0 uiState, String defaultTitle, ListBuilder listState, ArrayList items, ScopeContext callbacks, ItemState navState, O00 scope, O00 dispatcher, OG0 isExpanded, OG0 selectedItem, OG0 showDialog, OG0 query) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.uiState = uiState;
        this.defaultTitle = defaultTitle;
        this.listState = listState;
        this.items = items;
        this.callbacks = callbacks;
        this.navState = navState;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.isExpanded = isExpanded;
        this.selectedItem = selectedItem;
        this.showDialog = showDialog;
        this.query = query;
    }

    /**
     * Always returns NW1.a, so the caller gets no result from the rendering besides its effects on
     * composer.
     */
    @Override
    public final Object g(Object $composer, Object changed) {
        Xy composer = (Xy) $composer;
        // The tree is built unless the low two bits of changed equal 2 and composer.E() holds; for
        // example, changed = 6 gives 6 & 3 = 2, so with E() true only composer.V() runs.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.E()) {
            VE0 modifier = VE0.b;
            aY fillMaxSize = ah1.c;
            YE0 backgroundModifier = v42.o(fillMaxSize, AnimationSpecs2.screenBackground, Bd0.o);
            oA0 boxPolicy = dj.d(je.o, false);

            // Outer box filling the screen
            long boxKeyHash = composer.T;
            // Folds the 64-bit composer.T into an int by XORing its high half onto its low half;
            // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            JQ0 boxLocals = composer.l();
            YE0 boxModifier = Rf0.O(composer, backgroundModifier);
            My.b.getClass();
            Jz nodeFactory = Ly.b;
            composer.f0();
            // composer.S decides whether nodeFactory is passed to composer.k or composer.p0() is
            // called instead; each nested node below repeats this same choice.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            Kb setMeasurePolicy = Ly.e;
            // Policy, locals, key hash and modifier are applied in this order, and the column,
            // header and content nodes repeat the same order with their own values.
            bj0.x(composer, setMeasurePolicy, boxPolicy);
            Kb setLocals = Ly.d;
            bj0.x(composer, setLocals, boxLocals);
            Integer boxKeyValue = boxKey;
            Kb setKeyHash = Ly.f;
            bj0.s(composer, boxKeyValue, setKeyHash);
            d5 applyKeyHash = Ly.g;
            bj0.u(composer, applyKeyHash);
            Kb setModifier = Ly.c;
            bj0.x(composer, setModifier, boxModifier);

            // Padded column holding the screen content
            YE0 columnModifier = JL0.M(fillMaxSize, 32);
            ow columnPolicy = nw.a(Kd.c, je.A, composer, 0);
            long columnKeyHash = composer.T;
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            JQ0 columnLocals = composer.l();
            YE0 columnMaterialized = Rf0.O(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, columnPolicy);
            bj0.x(composer, setLocals, columnLocals);
            // Takes the same key and the same two updaters that the outer box applied one at a
            // time through bj0.s and bj0.u.
            NodeUpdates.setKeyHash(columnKey, composer, setKeyHash, composer, applyKeyHash);
            bj0.x(composer, setModifier, columnMaterialized);

            // Header row with the title and an optional message
            ci centerVertically = je.y;
            b91 headerPolicy = Z81.a(Kd.g(10), centerVertically, composer, 54);
            long headerKeyHash = composer.T;
            int headerKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            JQ0 headerLocals = composer.l();
            YE0 headerModifier = Rf0.O(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, headerPolicy);
            bj0.x(composer, setLocals, headerLocals);
            NodeUpdates.setKeyHash(headerKey, composer, setKeyHash, composer, applyKeyHash);
            bj0.x(composer, setModifier, headerModifier);
            OG0 state = this.uiState;
            String title = ((CategoryUiState) state.getValue()).title;
            // defaultTitle is shown whenever vq1.m0 holds for the state's title; otherwise the
            // title itself is shown.
            String headerText = vq1.m0(title) ? this.defaultTitle : title;
            yo1 typographyLocal = KV1.a;
            Ww1 headerStyle = ((IV1) composer.j(typographyLocal)).c;
            zw1.b(headerText, null, AnimationSpecs2.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530);
            // Each b0 group opened here is matched by a later p(false); for example, this one
            // closes at the first p(false) after the message check, and the p(true) after it
            // closes the header row.
            composer.b0(-981867777);
            // A StatusMessage tagged with tag is shown only when vq1.m0 does not hold for message,
            // so the row can have the title alone.
            if (!vq1.m0(((CategoryUiState) state.getValue()).message)) {
                UiHelpers.StatusMessage(((CategoryUiState) state.getValue()).message, tag, composer, 0);
            }
            composer.p(false);
            composer.p(true);

            Ww1 hintStyle = ((IV1) composer.j(typographyLocal)).j;
            long hintColor = AnimationSpecs2.secondaryText;
            zw1.b("Choose which categories appear when you browse.", JL0.Q(modifier, 0.0F, 4, 0.0F, 20, 5), hintColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54, 0, 65528);

            // Content row with the kind selector and the category list
            b91 contentPolicy = Z81.a(Kd.g(24), je.x, composer, 6);
            long contentKeyHash = composer.T;
            int contentKey = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            JQ0 contentLocals = composer.l();
            YE0 contentModifier = Rf0.O(composer, fillMaxSize);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            bj0.x(composer, setMeasurePolicy, contentPolicy);
            bj0.x(composer, setLocals, contentLocals);
            NodeUpdates.setKeyHash(contentKey, composer, setKeyHash, composer, applyKeyHash);
            bj0.x(composer, setModifier, contentModifier);
            // kinds and selectedKind are read once here for the selector, while the lookups
            // further down read the state again.
            List kinds = ((CategoryUiState) state.getValue()).kinds;
            MediaKind selectedKind = ((CategoryUiState) state.getValue()).selectedKind;
            composer.b0(-981838520);
            BrowseViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object selectKindRef = composer.P();
            Qk empty = Py.a;
            // The selectKind callback is rebuilt when viewModel differs from the instance it was
            // built for, or when the slot still holds the empty sentinel Py.a.
            if (viewModelChanged || selectKindRef == empty) {
                selectKindRef = new CallbackDispatcher(1, viewModel, BrowseViewModel.class, "selectKind", "selectKind(Lcom/dordavan/core/domain/model/MediaKind;)V", 0,
                        14);
                composer.m0(selectKindRef);
            }
            i30 selectKindFunction = (i30) selectKindRef;
            composer.p(false);
            V20 onSelectKind = (V20) selectKindFunction;
            composer.b0(-981836578);
            boolean stateChanged = composer.f(state);
            ScopeContext callbacks = this.callbacks;
            boolean callbacksChanged = stateChanged | composer.h(callbacks);
            ItemState navState = this.navState;
            boolean actionInputsChanged = callbacksChanged | composer.f(navState);
            Object actionLambda = composer.P();
            O00 scope = this.scope;
            // This callback is rebuilt only when state, callbacks or navState changed or the slot
            // is empty; scope is captured when it is built.
            if (actionInputsChanged || actionLambda == empty) {
                actionLambda = new CategoryActionLambda(callbacks, state, navState, scope);
                composer.m0(actionLambda);
            }
            i30 actionFunction = (i30) actionLambda;
            composer.p(false);
            U20 onCategoryAction = (U20) actionFunction;
            composer.b0(-981835097);
            Object expandedAction = composer.P();
            OG0 isExpanded = this.isExpanded;
            // It is stored only while the slot is empty, so it is built once and keeps the
            // isExpanded holder it captured then; the selectedItem and showDialog callbacks below
            // follow the same rule.
            if (expandedAction == empty) {
                expandedAction = new ArityLambda(isExpanded, 20);
                composer.m0(expandedAction);
            }
            U20 onExpandedAction = (U20) expandedAction;
            Object selectedAction = StringBuilders.composableLambda(-981833228, composer, false);
            OG0 selectedItem = this.selectedItem;
            if (selectedAction == empty) {
                selectedAction = new ArityLambda(selectedItem, 21);
                composer.m0(selectedAction);
            }
            U20 onSelectedAction = (U20) selectedAction;
            Object selectedSecondAction = StringBuilders.composableLambda(-981830956, composer, false);
            if (selectedSecondAction == empty) {
                selectedSecondAction = new ArityLambda(selectedItem, 22);
                composer.m0(selectedSecondAction);
            }
            U20 onSelectedSecondAction = (U20) selectedSecondAction;
            ho1 stateView = state;
            Object dialogAction = StringBuilders.composableLambda(-981828730, composer, false);
            OG0 showDialog = this.showDialog;
            if (dialogAction == empty) {
                dialogAction = new ArityLambda(showDialog, 23);
                composer.m0(dialogAction);
            }
            U20 onDialogAction = (U20) dialogAction;
            composer.p(false);
            YE0 selectorModifier = ah1.l(modifier, 288).h(ah1.b);
            ArrayList items = this.items;
            ListBuilder listState = this.listState;
            ho1 showDialogState = showDialog;
            // The selector receives the cached list state, the items, the kinds and the six
            // callbacks built above, along with a modifier derived from width 288 and ah1.b.
            UiHelpers.KindSelector(listState, items, kinds, selectedKind, onSelectKind, onCategoryAction, onExpandedAction, onSelectedAction, onSelectedSecondAction, onDialogAction, selectorModifier, composer, 920125440, 6);
            List categories = ((CategoryUiState) stateView.getValue()).categories;
            OG0 query = this.query;
            String queryText = (String) query.getValue();
            boolean expanded = (Boolean) isExpanded.getValue();
            boolean loading = ((CategoryUiState) stateView.getValue()).loading;

            // Entry of the selected kind, looked up once for its flag and once for its label
            Iterator iterator = ((CategoryUiState) stateView.getValue()).kinds.iterator();
            String selectedLabel;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                selectedLabel = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((CategoryItem) candidate).kind != ((CategoryUiState) stateView.getValue()).selectedKind);
            CategoryItem selectedEntry = (CategoryItem) candidate;
            // If nothing matches, this is false; for example, if kinds is [a, b] and selectedKind
            // is not a.kind or b.kind, both loops end with null.
            boolean selectedEnabled = selectedEntry != null && selectedEntry.enabled;
            Iterator labelIterator = ((CategoryUiState) stateView.getValue()).kinds.iterator();
            Object labelCandidate;
            do {
                if (!labelIterator.hasNext()) {
                    labelCandidate = null;
                    break;
                }
                labelCandidate = labelIterator.next();
            } while (((CategoryItem) labelCandidate).kind != ((CategoryUiState) stateView.getValue()).selectedKind);
            CategoryItem labelEntry = (CategoryItem) labelCandidate;
            if (labelEntry != null) {
                selectedLabel = labelEntry.label;
            }
            // CategoryList always gets a non-null label, because both a missing entry and an entry
            // with a null label become "".
            String labelText = selectedLabel == null ? "" : selectedLabel;
            composer.b0(-981798463);
            Object queryLambda = composer.P();
            if (queryLambda == empty) {
                // The query setter is built once, while the slot is empty, and captures the query
                // holder.
                queryLambda = new StateSetterLambda2(query, 19);
                composer.m0(queryLambda);
            }
            V20 onQueryChange = (V20) queryLambda;
            Object toggleExpandedLambda = StringBuilders.composableLambda(-981796696, composer, false);
            if (toggleExpandedLambda == empty) {
                toggleExpandedLambda = new ArityLambda(isExpanded, 24);
                composer.m0(toggleExpandedLambda);
            }
            U20 onToggleExpanded = (U20) toggleExpandedLambda;
            composer.p(false);
            composer.b0(-981794836);
            boolean viewModelChangedForToggle = composer.h(viewModel);
            Object toggleCategoryRef = composer.P();
            // toggleCategory is rebound when viewModel changes, like selectKind, so a new view
            // model never gets events through a callback bound to the old one.
            if (viewModelChangedForToggle || toggleCategoryRef == empty) {
                FreeblockTypes toggleCategory = new FreeblockTypes(1, viewModel, BrowseViewModel.class, "toggleCategory",
                        "toggleCategory(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 4);
                composer.m0(toggleCategory);
                toggleCategoryRef = toggleCategory;
            }
            V20 onToggleCategory = (V20) toggleCategoryRef;
            composer.p(false);
            aY listModifier = ah1.c;
            // The list gets the current query text, the expanded flag and loading, together with
            // the selected kind's enabled flag and label worked out above.
            UiHelpers.CategoryList(categories, queryText, expanded, loading, selectedEnabled, labelText, navState, scope, this.dispatcher, onQueryChange, onToggleExpanded, onToggleCategory, listModifier, composer, 817889280, 390);
            // These two p(true) calls close the content row and then the column; the outer box is
            // left open until the dialogs have been added.
            composer.p(true);
            composer.p(true);

            // Confirmation dialog for the pending item
            ValueHolder dialogValue = (ValueHolder) selectedItem.getValue();
            composer.b0(-289134743);
            if (dialogValue != null) {
                composer.b0(-10809502);
                boolean dialogInputsChanged = composer.f(dialogValue) | composer.h(viewModel);
                Object confirmLambda = composer.P();
                OG0 dialogState;
                if (!dialogInputsChanged && confirmLambda != empty) {
                    dialogState = selectedItem;
                } else {
                    // dialogState is assigned on both branches, so the cancel callback below
                    // always captures selectedItem.
                    confirmLambda = new SwitchedCoroutine(dialogValue, viewModel, dialogState = selectedItem, 13);
                    composer.m0(confirmLambda);
                }
                U20 onDialogConfirm = (U20) confirmLambda;
                Object cancelLambda = StringBuilders.composableLambda(-10800058, composer, false);
                if (cancelLambda == empty) {
                    cancelLambda = new ArityLambda(dialogState, 19);
                    composer.m0(cancelLambda);
                }
                U20 onDialogCancel = (U20) cancelLambda;
                composer.p(false);
                UiHelpers.ConfirmDialog(dialogValue, onDialogConfirm, onDialogCancel, composer, 384);
            }
            composer.p(false);

            // Rename dialog
            composer.b0(-289119516);
            // The rename dialog is added only while showDialog is true, and its title and initial
            // value come from the current state.
            if ((Boolean) showDialogState.getValue()) {
                String renameTitle = ((CategoryUiState) stateView.getValue()).renameTitle;
                String renameValue = ((CategoryUiState) stateView.getValue()).renameValue;
                composer.b0(-289113969);
                boolean viewModelChangedForRename = composer.h(viewModel);
                Object renameLambda = composer.P();
                if (viewModelChangedForRename || renameLambda == empty) {
                    // The rename callback captures viewModel and the showDialog holder, and it is
                    // rebuilt whenever viewModel changes.
                    renameLambda = new LambdaBlock(viewModel, 25, showDialogState);
                    composer.m0(renameLambda);
                }
                V20 onRename = (V20) renameLambda;
                composer.p(false);
                UiHelpers.RenameDialog(renameTitle, renameValue, onRename, composer, 0);
            }
            composer.p(false);
            // Closes the outer box that was opened at the start of this branch.
            composer.p(true);
        } else {
            composer.V();
        }
        return NW1.a;
    }
}
