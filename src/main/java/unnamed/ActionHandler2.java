/*
 * Runs one of two callbacks chosen by kind, reading its three stored objects as different types in
 * each branch. Kind 0 passes a pending element to a channel's undelivered-element handler. Every
 * other kind treats the call arguments as a guide name, a url and an int. It starts a query in a
 * view model's scope and then sets two UI states.
 */
package unnamed;

public final class ActionHandler2 implements Function3 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke3(Object param1, Object param2, Object param3) {
        switch (kind) {
            case 0: {
                // An element equal to Sentinel.NONE is skipped. Any other value goes to the
                // channel's onUndeliveredElement handler together with the scope's context.
                if (first != Sentinel.NONE) {
                    AppHelpers3.deliverUndelivered(
                            ((Channel2) second).onUndeliveredElement,
                            first,
                            ((ScopeHolder) third).context);
                }

                return Unit.INSTANCE;
            }
            default: {
                String name = (String) param1;
                String url = (String) param2;
                // The third argument must be an Integer, since unboxing a null throws here.
                int epgUrl = ((Integer) param3).intValue();

                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(url, "url");

                EpgViewModel vm = (EpgViewModel) first;

                // Starts TrimmedQueryLambda with the view model, name, url and the int, in the
                // view model's own scope.
                CoroutineLauncher.launch(Alignment.viewModelScope(vm), null, null,
                        new TrimmedQueryLambda(vm, name, url, epgUrl, null), 3);

                MutableState containerValue = (MutableState) second;
                float width = ArticleTextsKt.WIDTH;
                // The first state is set to false and the second gets a fixed confirmation text,
                // whatever the launched work later does.
                containerValue.setValue(Boolean.FALSE);

                MutableState textValue = (MutableState) third;
                textValue.setValue("Guide source added");

                return Unit.INSTANCE;
            }
        }
    }
}
