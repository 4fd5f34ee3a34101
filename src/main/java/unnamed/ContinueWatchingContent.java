/*
 * Renders the home screen body as a two-argument composable: it sets up one layout node, reads the
 * current HomeUiState from stateFlow and picks one of five branches. The loading state goes to
 * FlowUtil.O. The empty, error and no-sources states all go to FlowUtil.L and differ only in
 * flags. A HomeContent2 state goes to FlowUtil.J with callbacks bound to the HomeViewModel, each
 * kept in a composer slot and rebuilt only when its inputs change. Any other state value ends in a
 * thrown exception, so adding a new HomeUiState needs a branch here.
 */
package unnamed;

import java.util.Map;

/**
 * The captured values pass straight through to the FlowUtil calls. onBackPressed, onSelect,
 * isLoading and isEmpty feed the three FlowUtil.L branches. onSelect, isLoading and isEmpty also
 * go to FlowUtil.J. onPlay, onRemove, onViewAll, selectedIndex and itemsFlow are used only when
 * the state is HomeContent2.
 */
public final class ContinueWatchingContent implements Function2 {
    public final Clock2 onBackPressed;
    public final Function1 onSelect;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final Function1 onPlay;
    public final Function1 onRemove;
    public final HomeViewModel viewModel;
    public final Function1 onViewAll;
    public final int selectedIndex;
    public final MutableState stateFlow;
    public final MutableState itemsFlow;

    public ContinueWatchingContent(Clock2 clock2, Function1 function1, boolean z, boolean z2, Function1 function12, Function1 function13, HomeViewModel homeViewModel, Function1 function14, int i, MutableState mutableState, MutableState mutableState2) {
        this.onBackPressed = clock2;
        this.onSelect = function1;
        this.isLoading = z;
        this.isEmpty = z2;
        this.onPlay = function12;
        this.onRemove = function13;
        this.viewModel = homeViewModel;
        this.onViewAll = function14;
        this.selectedIndex = i;
        this.stateFlow = mutableState;
        this.itemsFlow = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flag argument equal 2 (for example 6 & 3 = 2) and
        // composer.E() is true, only composer.V() runs and no layout is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            Modifier4 modifier = ModifierBuilder.o(ColorUtils.c, AnimationSpecs2.a, Alignment.o);
            AlignmentSpec boxPolicy = AlignmentModifiers.alignmentFor(StreamMediaUtils.o, false);
            long compoundKey = composer.T;
            // Folds the 64-bit composer.T into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3, which ResultKt.s stores under
            // ColumnLayout.f.
            int i = (int) (compoundKey ^ (compoundKey >>> 32));
            StateMap l = composer.l();
            Modifier4 materialized = ComposeNodeFactory.O(composer, modifier);
            Columns.b.getClass();
            Jz providedDefault = ColumnLayout.b;
            composer.f0();
            // composer.S decides between composer.k with ColumnLayout.b and composer.p0(). Either
            // way, the five ResultKt calls after it store the policy, the StateMap, the folded
            // key, ColumnLayout.g and the materialized modifier, in that order.
            if (composer.S) {
                composer.k(providedDefault);
            } else {
                composer.p0();
            }
            ResultKt.x(composer, ColumnLayout.e, boxPolicy);
            ResultKt.x(composer, ColumnLayout.d, l);
            ResultKt.s(composer, i, ColumnLayout.f);
            ResultKt.u(composer, ColumnLayout.g);
            ResultKt.x(composer, ColumnLayout.c, materialized);
            // The state is read once, so every branch below works on the same value. The three
            // singleton states are matched with Intrinsics.u, and HomeContent2 is matched last
            // with instanceof because it carries data.
            HomeUiState value = (HomeUiState) this.stateFlow.getValue();
            if (Intrinsics.u(value, HomeLoadingState.a)) {
                composer.b0(316905835);
                FlowUtil.O(0, composer);
                composer.p(false);
            } else {
                boolean u = Intrinsics.u(value, HomeEmptyState.a);
                Clock2 clock2 = this.onBackPressed;
                Function1 function1 = this.onSelect;
                boolean z2 = this.isLoading;
                boolean z3 = this.isEmpty;
                if (u) {
                    composer.b0(316907878);
                    // The three non-content states share this call and differ in the two booleans
                    // after isEmpty and the two trailing ints. Empty passes false, false with 0
                    // and 48. Error passes true, false with 24576 and 32. No-sources passes false,
                    // true with 196608 and 16.
                    FlowUtil.L(clock2, function1, z2, z3, false, false, composer, 0, 48);
                    composer.p(false);
                } else if (Intrinsics.u(value, HomeErrorState.a)) {
                    composer.b0(316917069);
                    FlowUtil.L(clock2, function1, z2, z3, true, false, composer, 24576, 32);
                    composer.p(false);
                } else if (Intrinsics.u(value, HomeNoSourcesState.a)) {
                    composer.b0(316927469);
                    FlowUtil.L(clock2, function1, z2, z3, false, true, composer, 196608, 16);
                    composer.p(false);
                } else {
                    if (!(value instanceof HomeContent2)) {
                        // A state that matches none of the five cases is never drawn; the
                        // exception from HashUtils.l is thrown instead.
                        throw HashUtils.l(316905980, composer, false);
                    }
                    composer.b0(316938578);
                    HomeContent2 homeContent2 = (HomeContent2) value;
                    composer.b0(316944607);
                    HomeViewModel homeViewModel = this.viewModel;
                    // The removeFromContinueWatching reference is rebuilt only when
                    // composer.h(homeViewModel) is true or the slot holds ComposerCompanion.a. A
                    // recomposition with the same view model therefore reuses the same callback
                    // object.
                    boolean invalid = composer.h(homeViewModel);
                    Object cached = composer.P();
                    if (invalid || cached == ComposerCompanion.a) {
                        cached = new CallbackDispatcher(1, homeViewModel, HomeViewModel.class, "removeFromContinueWatching", "removeFromContinueWatching(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 7);
                        composer.m0(cached);
                    }
                    FunctionReference functionReference = (FunctionReference) cached;
                    composer.p(false);
                    Function1 function12 = (Function1) functionReference;
                    composer.b0(316947124);
                    boolean invalid2 = composer.h(homeViewModel);
                    Object cached2 = composer.P();
                    if (invalid2 || cached2 == ComposerCompanion.a) {
                        // Uses the same slot pattern for removeFavourite. It goes to FlowUtil.J in
                        // the position right after the continue-watching remover.
                        cached2 = new CallbackDispatcher(1, homeViewModel, HomeViewModel.class, "removeFavourite", "removeFavourite(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 8);
                        composer.m0(cached2);
                    }
                    FunctionReference functionReference2 = (FunctionReference) cached2;
                    composer.p(false);
                    Function1 function13 = (Function1) functionReference2;
                    composer.b0(316949452);
                    // This is the only callback that also depends on onViewAll. The two checks are
                    // joined with a non-short-circuit | so both composer calls are always made.
                    // The LambdaBlock captures both the view model and onViewAll.
                    boolean invalid3 = composer.h(homeViewModel) | composer.f(this.onViewAll);
                    Object cached3 = composer.P();
                    if (invalid3 || cached3 == ComposerCompanion.a) {
                        cached3 = new LambdaBlock(homeViewModel, 23, this.onViewAll);
                        composer.m0(cached3);
                    }
                    Function1 function14 = (Function1) cached3;
                    composer.p(false);
                    composer.b0(316960409);
                    boolean invalid4 = composer.h(homeViewModel);
                    Object cached4 = composer.P();
                    if (invalid4 || cached4 == ComposerCompanion.a) {
                        // consumeViewAllReturn takes no argument and returns a String, which is
                        // why this reference is cast to Clock2 rather than Function1.
                        cached4 = new TvActionLambda(0, homeViewModel, HomeViewModel.class, "consumeViewAllReturn", "consumeViewAllReturn()Ljava/lang/String;", 0, 1);
                        composer.m0(cached4);
                    }
                    FunctionReference functionReference3 = (FunctionReference) cached4;
                    composer.p(false);
                    Clock2 clock22 = (Clock2) functionReference3;
                    // itemsFlow is read here, inside the content branch only, and passed to
                    // FlowUtil.J as a Map.
                    Map map = (Map) this.itemsFlow.getValue();
                    composer.b0(316965874);
                    boolean invalid5 = composer.h(homeViewModel);
                    Object cached5 = composer.P();
                    if (invalid5 || cached5 == ComposerCompanion.a) {
                        cached5 = new CallbackDispatcher(1, homeViewModel, HomeViewModel.class, "onHeroFocused", "onHeroFocused(Lcom/dordavan/core/domain/model/MediaItem;)V", 0, 9);
                        composer.m0(cached5);
                    }
                    FunctionReference functionReference4 = (FunctionReference) cached5;
                    composer.p(false);
                    Function1 function15 = (Function1) functionReference4;
                    composer.b0(316967821);
                    boolean invalid6 = composer.h(homeViewModel);
                    Object cached6 = composer.P();
                    if (invalid6 || cached6 == ComposerCompanion.a) {
                        // nowOnFor takes an item, a long and a continuation, which is why this
                        // reference is cast to Function3.
                        cached6 = new ErrorHandlerFunction(3, homeViewModel, HomeViewModel.class, "nowOnFor", "nowOnFor(Lcom/dordavan/core/domain/model/MediaItem;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2);
                        composer.m0(cached6);
                    }
                    FunctionReference functionReference5 = (FunctionReference) cached6;
                    composer.p(false);
                    Function3 function3 = (Function3) functionReference5;
                    Function1 onRemove = this.onRemove;
                    FlowUtil.J(homeContent2, this.onPlay, onRemove, function12, function13, function14, clock22, function1, map, function15, function3, this.selectedIndex, z2, z3, composer, 0, 0);
                    composer.p(false);
                }
            }
            // Reached after every branch that returns normally, so the node set up after
            // composer.f0() is handled the same way whatever the state was.
            composer.p(true);
        }
        return Unit.a;
    }
}
