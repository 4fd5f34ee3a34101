/*
 * Packs many small callbacks into one Function1 and shares a single provider among them. The kind
 * fixed at construction picks the behaviour. Keyboard-action kinds just call the provider. Dpad
 * kinds install a handler built around the provider on a LayoutState. Focus kinds call the
 * provider only when a FocusState test passes. One kind hands the provider's player to a view.
 * Every kind except 6 returns Unit, so callers rely on the side effect.
 */
package unnamed;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 24 have their own case, and any other value,
     * including negatives, takes the default focus branch.
     */
    public final int kind;
    /**
     * Every branch uses it: it is called, wrapped in a DpadAction or DpadCallback, or installed as
     * the handler itself, depending on kind.
     */
    public final Clock2 provider;

    public ActionHandler(int kind, Clock2 provider) {
        this.kind = kind;

        this.provider = provider;
    }

    @Override
    public Object invoke(Object arg) {
        // Each branch casts arg to the type its kind expects, so an argument of the wrong type
        // throws ClassCastException before any null check runs.
        switch (kind) {
            case 0: {
                // Casting a null arg succeeds, so this check is what rejects null. The scope is
                // otherwise ignored, and only the provider call matters.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                // Only onDown is replaced, and other LayoutState handlers keep their values. Kind
                // 1 installs DpadAction 0, while kinds 7, 8, 14 and 15 install 9, 11, 16 and 18
                // the same way.
                state.onDown = new DpadAction(0, provider);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 6:
                // Never touches arg, so null or any type is accepted. It returns whatever the
                // provider yields instead of Unit.
                return provider.get();
            case 7: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                state.onDown = new DpadAction(9, provider);
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                state.onDown = new DpadAction(11, provider);
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 10: {
                FocusState focus = (FocusState) arg;
                Intrinsics.checkNotNullParameter(focus, "it");
                // Kinds 10 and 11 test a(), while 12, 13, 20 and the default test b(). When the
                // test is false the provider is not called at all.
                if (focus.a()) {
                    provider.get();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FocusState focus = (FocusState) arg;
                Intrinsics.checkNotNullParameter(focus, "it");
                if (focus.a()) {
                    provider.get();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FocusState focus = (FocusState) arg;
                Intrinsics.checkNotNullParameter(focus, "it");
                if (focus.b()) {
                    provider.get();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                FocusState focus = (FocusState) arg;
                Intrinsics.checkNotNullParameter(focus, "it");
                if (focus.b()) {
                    provider.get();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                state.onDown = new DpadAction(16, provider);
                return Unit.INSTANCE;
            }
            case 15: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                state.onDown = new DpadAction(18, provider);
                return Unit.INSTANCE;
            }
            case 16: {
                ImageListener view = (ImageListener) arg;
                Intrinsics.checkNotNullParameter(view, "view");
                // The cast requires this kind's provider to yield a PlaybackPlayer, otherwise
                // ClassCastException is thrown.
                PlaybackPlayer player = (PlaybackPlayer) provider.get();
                // Comparing by reference means repeated calls with an unchanged player leave the
                // view untouched.
                if (view.getPlayer() != player) {
                    view.setPlayer(player);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 18: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                // Unlike the other dpad kinds, this one sets onBack and leaves onDown unchanged.
                state.onBack = new DpadAction(26, provider);
                return Unit.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                provider.get();
                return Unit.INSTANCE;
            }
            case 20: {
                FocusState focus = (FocusState) arg;
                Intrinsics.checkNotNullParameter(focus, "it");
                if (focus.b()) {
                    provider.get();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                // Sets onCenter rather than onDown. Kinds 23 and 24 put DpadCallback 6 and 7 on
                // onDown instead.
                state.onCenter = new DpadCallback(5, provider);
                return Unit.INSTANCE;
            }
            case 22: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                Clock2 handler = provider;
                Intrinsics.checkNotNullParameter(handler, "handler");
                // The provider itself becomes the centre handler with no wrapper, after a second
                // null check on it.
                state.onCenter = handler;
                return Unit.INSTANCE;
            }
            case 23: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                state.onDown = new DpadCallback(6, provider);
                return Unit.INSTANCE;
            }
            case 24: {
                LayoutState state = (LayoutState) arg;
                Intrinsics.checkNotNullParameter(state, "$this$dpadKeyEvents");
                state.onDown = new DpadCallback(7, provider);
                return Unit.INSTANCE;
            }
            // Reached for kind 25 and every unlisted value, and it behaves like kinds 12, 13 and
            // 20.
            default: {
                FocusState focus = (FocusState) arg;
                Intrinsics.checkNotNullParameter(focus, "it");
                if (focus.b()) {
                    provider.get();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
