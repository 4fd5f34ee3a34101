package unnamed;

/**
 * Nav destination that shows the guide screen and wires its callbacks to the navigator.
 */
public final class TvNavComposable implements ComposeFunction4 {
    public final Navigator2 $navigator;
    public final Function1 $onItemSelected;
    public final StreamCallback $onStream;
    public final boolean $compact;
    public final boolean $showHeader;
    public final boolean $showFooter;
    public final ActionCallback $onRefresh;

    public TvNavComposable(Navigator2 navigator2, Function1 function1, StreamCallback onStream, boolean z, boolean z2, boolean z3, ActionCallback onRefresh) {
        this.$navigator = navigator2;
        this.$onItemSelected = function1;
        this.$onStream = onStream;
        this.$compact = z;
        this.$showHeader = z2;
        this.$showFooter = z3;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        NavScope composable = (NavScope) o;
        NavBackStackEntry2 it = (NavBackStackEntry2) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each callback is remembered in its own keyed group. It is rebuilt only when the
        // navigator instance changes or nothing has been stored yet; otherwise the same object is
        // reused across recompositions.
        composer.startReplaceableGroup(-989050780);
        Navigator2 navigator = this.$navigator;
        boolean changed = composer.changedInstance(navigator);
        Object obj = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // EMPTY means the slot holds no value yet, as on first composition.
        if (changed || obj == empty) {
            BoundFunctionAction dispatchingAction = new BoundFunctionAction(1, navigator, Delay.class, "switchTab",
                    "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V", 1,
                    1);
            composer.updateRememberedValue(dispatchingAction);
            obj = dispatchingAction;
        }
        FunctionReference functionReference = (FunctionReference) obj;
        // Every startReplaceableGroup here is closed before the next one opens, and the keys must
        // stay distinct.
        composer.endGroup(false);
        composer.startReplaceableGroup(-989044051);
        Navigator2 navigator1 = this.$navigator;
        boolean changed2 = composer.changedInstance(navigator1);
        Object obj2 = composer.rememberedValue();
        if (changed2 || obj2 == empty) {
            obj2 = new GoHomeAction(0, navigator1, Delay.class, "goHomeKeepingState",
                    "goHomeKeepingState(Landroidx/navigation/NavHostController;)V", 1, 24);
            composer.updateRememberedValue(obj2);
        }
        FunctionReference functionReference2 = (FunctionReference) obj2;
        composer.endGroup(false);
        Function1 function1 = (Function1) functionReference;
        ActionCallback actionCallback = (ActionCallback) functionReference2;
        composer.startReplaceableGroup(-989035007);
        Navigator2 navigator2 = this.$navigator;
        boolean changed3 = composer.changedInstance(navigator2);
        Object obj3 = composer.rememberedValue();
        if (changed3 || obj3 == empty) {
            obj3 = new NavigateCallback(navigator2, 0);
            composer.updateRememberedValue(obj3);
        }
        StreamCallback streamCallback = (StreamCallback) obj3;
        composer.endGroup(false);
        composer.startReplaceableGroup(-989029058);
        // navigator2 is a single read of the field, reused by the fourth and fifth groups.
        boolean changed4 = composer.changedInstance(navigator2);
        Object obj4 = composer.rememberedValue();
        if (changed4 || obj4 == empty) {
            obj4 = new NavigateCallback(navigator2, 1);
            composer.updateRememberedValue(obj4);
        }
        StreamCallback streamCallback2 = (StreamCallback) obj4;
        composer.endGroup(false);
        composer.startReplaceableGroup(-989023397);
        boolean changed5 = composer.changedInstance(navigator2);
        Object obj5 = composer.rememberedValue();
        if (changed5 || obj5 == empty) {
            obj5 = new NavigateAction(navigator2, 3);
            composer.updateRememberedValue(obj5);
        }
        ActionCallback actionCallback2 = (ActionCallback) obj5;
        composer.endGroup(false);
        ActionCallback actionCallback3 = this.$onRefresh;
        // Callbacks passed in from outside go straight through; only the navigator-bound ones are
        // remembered here.
        SectionScreens.GuideScreen(this.$onItemSelected, function1, actionCallback, this.$onStream, streamCallback, streamCallback2, actionCallback2, this.$compact, this.$showHeader, this.$showFooter, actionCallback3, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
