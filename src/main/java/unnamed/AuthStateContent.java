/*
 * Holds two composable bodies and picks one by mode. Mode 0, built by the second constructor,
 * draws a padded, centered Box for a sign-in flow. Mode 1, built by the first constructor, draws a
 * full-size Box with a background, showing a list that can open a detail screen. The untyped
 * fields are cast back to whatever each constructor received, so the same field holds different
 * types in each mode. Both paths emit a layout node and read MutableState values during
 * composition. Each path then opens exactly one child group for the current state and throws on a
 * state it does not handle.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class AuthStateContent implements Function2 {
    /**
     * 0 selects the sign-in body and 1 the list body. Only the constructors set it, and only
     * invoke reads it.
     */
    public final int mode;
    /**
     * Holds a ConnectorDeclaration in mode 0, whose name feeds the error message, and a
     * ScreenController in mode 1.
     */
    public final Object stateHolder;
    public final Function0 onAction;
    /**
     * Holds a FocusRequester in mode 0, handed to the sign-in and error content, and a
     * TrackSelectionState2 in mode 1, whose selectedKey drives the detail lookup.
     */
    public final Object viewModel;
    /**
     * In mode 0 this holds the current AuthStateValue. In mode 1 it holds a Boolean toggle that
     * the list-or-header choice reads and the background modifier lambda captures.
     */
    public final MutableState uiState;
    /**
     * Holds an AuthViewModel in mode 0, the target of the remembered retry reference, and an
     * EntryCallback in mode 1, passed to EntryScreen.
     */
    public final Object callback;
    /**
     * In mode 0 this holds a nullable Integer with the minutes shown on the rate-limited label. In
     * mode 1 it holds a ListState, which must be ListLoading or ListLoaded.
     */
    public final MutableState errorState;

    /**
     * Builds the mode 1 (list) instance.
     */
    public AuthStateContent(ScreenController stateHolder, Function0 onAction, TrackSelectionState2 viewModel, MutableState uiState, EntryCallback callback, MutableState errorState) {
        this.mode = 1;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.callback = callback;
        this.errorState = errorState;
    }

    /**
     * Builds the mode 0 (sign-in) instance. Its parameter order differs from the other
     * constructor: the FocusRequester goes into viewModel and the AuthViewModel into callback.
     */
    public AuthStateContent(ConnectorDeclaration stateHolder, FocusRequester viewModel, Function0 onAction, AuthViewModel callback, MutableState uiState, MutableState errorState) {
        this.mode = 0;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.callback = callback;
        this.uiState = uiState;
        this.errorState = errorState;
    }

    /**
     * Takes the Composer as the first argument and an Integer changed mask as the second, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object;
                // When the low two bits of the mask equal 2 and the composer allows skipping, the
                // whole group is skipped and nothing below runs.
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = PaddingModifiers.padding(ModifierUtils.FillMaxSize, 32);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Center, false);
                    // The 64-bit compound key is folded into an int by XOR-ing its high and low
                    // halves; the result is stored on the node as its composite key hash.
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int)(keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materialize(composer, modifier);
                    ComposeUtils.INSTANCE.getClass();
                    LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
                    // startNode has to come before this branch. A new node is built only while
                    // inserting; otherwise the existing node is reused and the setters below
                    // update it. The end(true) near the bottom closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ResultUtils.set(composer, ComposeNodeKeys.MeasurePolicy, measurePolicy);
                    ResultUtils.set(composer, ComposeNodeKeys.CompositionLocals, localMap);
                    ResultUtils.setInt(composer, hash, ComposeNodeKeys.CompositeKeyHash);
                    ResultUtils.setIdentity(composer, ComposeNodeKeys.Initialize);
                    ResultUtils.set(composer, ComposeNodeKeys.Modifier, materialized);
                    // Reading the state here, inside composition, ties this body to changes in
                    // uiState.
                    AuthStateValue authStateValue = (AuthStateValue)this.uiState.getValue();
                    boolean idle = CommonKt.areEqual(authStateValue, AuthStateIdle.INSTANCE);
                    ConnectorDeclaration connector = (ConnectorDeclaration)this.stateHolder;
                    FocusRequester focusRequester = (FocusRequester)this.viewModel;
                    Function0 onAction = this.onAction;
                    // Idle and SignedIn both skip this block and go to the else branch, which
                    // shows sign-in content with no device code.
                    if (!idle && !CommonKt.areEqual(authStateValue, AuthStateSignedIn.INSTANCE)) {
                        // A DeviceCode state passes the code itself to SignInContent.
                        if (authStateValue instanceof DeviceCode) {
                            composer.startReplaceGroup(-463897414);
                            AuthScreens.SignInContent(connector, (DeviceCode)authStateValue, focusRequester, onAction, (Xy) composer, 384);
                            composer.end(false);
                        } else if (authStateValue instanceof AuthStatePending) {
                            composer.startReplaceGroup(-463893376);
                            composer.end(false);
                        } else {
                            // Only ErrorResult2 is accepted past this point. Any other state
                            // throws the exception returned by createInvalidStateException.
                            if (!(authStateValue instanceof ErrorResult2)) {
                                throw HashUtils.createInvalidStateException(-463903641, composer, false);
                            }
                            composer.startReplaceGroup(-463888806);
                            String name = connector.name;
                            ErrorResult2 error = (ErrorResult2)authStateValue;
                            String message = AuthScreens.errorMessage(name, error.kind, error.siblingName);
                            composer.startReplaceGroup(-463881652);
                            AuthViewModel authViewModel = (AuthViewModel)this.callback;
                            // The retry reference to the view model is remembered and rebuilt only
                            // when the view-model instance changes. MessageWithAction therefore
                            // gets the same callback object across recompositions.
                            boolean changed = composer.changedInstance(authViewModel);
                            Object object5 = composer.rememberedValue();
                            if (changed || object5 == ComposerDefaults.Empty) {
                                object5 = new MethodReferenceLambda(0, authViewModel, AuthViewModel.class, "retry", "retry()V", 0, 26);
                                composer.updateRememberedValue(object5);
                            }
                            KFunction retry = (KFunction)object5;
                            composer.end(false);
                            Function0 onRetry = (Function0)retry;
                            // Read as state, so a change to the minute count recomposes the label.
                            Integer minutes = (Integer)this.errorState.getValue();
                            ConnectionError kind = error.kind;
                            // For example, RATE_LIMITED with minutes 5 gives "Try again in 5 min".
                            // RATE_LIMITED with null minutes falls through to "Try again". EXPIRED
                            // gives "New code", and any other kind gives "Try again".
                            String label = kind == ConnectionError.RATE_LIMITED && minutes != null ? "Try again in " + minutes + " min"
                                    : kind == ConnectionError.EXPIRED ? "New code" : "Try again";
                            ResourceUtilsKt.MessageWithAction(message, error.canRetry, focusRequester, onRetry, onAction, null, label, true, composer, 12583296, 32);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-463901411);
                        // A null device code shows the sign-in content before any code exists.
                        AuthScreens.SignInContent(connector, null, focusRequester, onAction, (Xy) composer, 432);
                        composer.end(false);
                    }
                    // Closes the Box node opened by startNode.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A full-size background modifier, which the remembered lambda below then
                    // extends through modifierWithBlock.
                    Modifier modifier = BackgroundModifiers.background(ModifierUtils.FillMaxSize, ColorPalette.Background, ColorGroup.RectangleShape);
                    composer.startReplaceGroup(-1597667374);
                    ScreenController controller = (ScreenController)this.stateHolder;
                    // The lambda captures the controller, selection, onAction and the toggle
                    // state. It is rebuilt only when the controller instance or onAction changes;
                    // selection and the toggle are not part of that test.
                    boolean changedController = composer.changedInstance(controller);
                    Function0 onAction = this.onAction;
                    boolean changed = changedController | composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    ComposerEmpty empty = ComposerDefaults.Empty;
                    State toggleState = this.uiState;
                    TrackSelectionState2 selection = (TrackSelectionState2)this.viewModel;
                    if (changed || remembered == empty) {
                        StateLambda stateLambda = new StateLambda(controller, selection, onAction, toggleState, 16);
                        composer.updateRememberedValue(stateLambda);
                        remembered = stateLambda;
                    }
                    Function1 function1 = (Function1)remembered;
                    composer.end(false);
                    Modifier modifier2 = UiHelpers2.modifierWithBlock(modifier, function1);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Center, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int)(keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materialize(composer, modifier2);
                    ComposeUtils.INSTANCE.getClass();
                    LayoutNodeFactory constructor = ComposeNodeKeys.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ResultUtils.set(composer, ComposeNodeKeys.MeasurePolicy, measurePolicy);
                    ResultUtils.set(composer, ComposeNodeKeys.CompositionLocals, localMap);
                    ResultUtils.setInt(composer, hash, ComposeNodeKeys.CompositeKeyHash);
                    ResultUtils.setIdentity(composer, ComposeNodeKeys.Initialize);
                    ResultUtils.set(composer, ComposeNodeKeys.Modifier, materialized);
                    // ListLoading shows the loading indicator. Anything other than ListLoading or
                    // ListLoaded throws.
                    ListState value = (ListState)this.errorState.getValue();
                    if (CommonKt.areEqual(value, ListLoading.INSTANCE)) {
                        composer.startReplaceGroup(1665708796);
                        ResourceUtilsKt.Loading(0, composer);
                        composer.end(false);
                    } else {
                        if (!(value instanceof ListLoaded)) {
                            throw HashUtils.createInvalidStateException(1665708903, composer, false);
                        }
                        composer.startReplaceGroup(97489095);
                        // A null selectedKey skips the search and leaves entry null.
                        String selectedKey = (String)selection.selectedKey.getValue();
                        ListEntry entry;
                        if (selectedKey != null) {
                            // First entry whose key matches the selected key, or null.
                            Iterator iterator = ((Iterable)((ListLoaded)value).items).iterator();
                            while (true) {
                                Object candidate;
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    if (!CommonKt.areEqual(ResourceUtilsKt.keyOf((ListEntry)candidate), selectedKey)) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                entry = (ListEntry)candidate;
                                break;
                            }
                        } else {
                            entry = null;
                        }
                        // There are three outcomes. A matching entry opens EntryScreen. A selected
                        // key with no match in the loaded items runs SelectionSync as an effect
                        // keyed by that key. No selection shows either the list or the header.
                        if (entry != null) {
                            composer.startReplaceGroup(1665718256);
                            composer.startReplaceGroup(1665724708);
                            Object remembered2 = composer.rememberedValue();
                            // The close callback is built only when the slot is empty, i.e. on
                            // first composition, and is reused after that.
                            if (remembered2 == empty) {
                                remembered2 = new CallbackLambda(24, selection);
                                composer.updateRememberedValue(remembered2);
                            }
                            Function0 onClose = (Function0)remembered2;
                            composer.end(false);
                            ResourceUtilsKt.EntryScreen(entry, controller, (EntryCallback)this.callback, onClose, composer, 3072);
                            composer.end(false);
                        } else if (selectedKey != null) {
                            composer.startReplaceGroup(1665728315);
                            composer.startReplaceGroup(1665729121);
                            // SelectionSync is rebuilt when the ListLoaded instance changes. It is
                            // launched with selectedKey as its key, so a different unmatched key
                            // starts it again.
                            boolean changedValue = composer.changedInstance(value);
                            Object remembered2 = composer.rememberedValue();
                            if (changedValue || remembered2 == empty) {
                                remembered2 = new SelectionSync(selection, (ListLoaded)value, null);
                                composer.updateRememberedValue(remembered2);
                            }
                            Function2 effect = (Function2)remembered2;
                            composer.end(false);
                            EffectRunner.launchedEffect(composer, effect, selectedKey);
                            composer.end(false);
                        } else {
                            ListLoaded loaded = (ListLoaded)value;
                            boolean isEmpty = ((List)loaded.items).isEmpty();
                            ListHeader header = loaded.header;
                            Function0 onAction2 = this.onAction;
                            // The list branch runs when the items are non-empty and either the
                            // toggle is on, the header is null or the header is not complete, or
                            // when the toggle is on and the header has no detail. Example: items
                            // non-empty, toggle off, complete header gives HeaderScreen. The same
                            // items with a null header give ListScreen. Empty items with the
                            // toggle off give HeaderScreen.
                            if (!isEmpty && ((Boolean)toggleState.getValue() || header == null || !header.complete)
                                    || (Boolean)toggleState.getValue() && (header != null ? header.detail : null) == null) {
                                // An empty list reaches this point only through the toggle-on,
                                // no-detail clause, and then renders nothing.
                                if (((List)loaded.items).isEmpty()) {
                                    composer.startReplaceGroup(1665767249);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1665768648);
                                    ResourceUtilsKt.ListScreen(loaded, controller, selection, onAction2, composer, 384);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(1665751091);
                                ResourceUtilsKt.HeaderScreen(loaded.header, controller, selection, onAction2, composer, 384);
                                composer.end(false);
                            }
                        }
                        // Closes the group opened for the ListLoaded case.
                        composer.end(false);
                    }
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
