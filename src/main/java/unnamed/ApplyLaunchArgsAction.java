/*
 * Coroutine body that, when the player UI state holds launch arguments, replaces the view model's
 * state and then passes those arguments to onLaunch. g builds a fresh copy through s with the
 * given continuation, runs its u at once and returns Unit without suspending.
 */
package unnamed;

import com.dordavan.feature.player.shared.PlayerLaunchArgs;

public final class ApplyLaunchArgsAction extends SuspendLambda implements Function2 {
   public final State uiState;
   public final PlaybackViewModel viewModel;
   public final Function1 onLaunch;

   public ApplyLaunchArgsAction(State uiState, PlaybackViewModel viewModel, Function1 onLaunch, Continuation continuation) {
      super(2, continuation);
      this.uiState = uiState;
      this.viewModel = viewModel;
      this.onLaunch = onLaunch;
   }

   @Override
   public final Object g(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      ApplyLaunchArgsAction action = (ApplyLaunchArgsAction)this.s((Continuation)continuation, coroutineScope);
      Unit unit = Unit.a;
      action.u(unit);
      return unit;
   }

   @Override
   public final Continuation s(Continuation continuation, Object value) {
      return new ApplyLaunchArgsAction(this.uiState, this.viewModel, this.onLaunch, continuation);
   }

   @Override
   public final Object u(Object result) {
      CoroutineUtilsKt.A(result);
      // The arguments are read from uiState, not from viewModel.p. If they are null, the state is
      // left alone and onLaunch is not called.
      PlayerLaunchArgs args = ((PlayerUiState)this.uiState.getValue()).B;
      if (args != null) {
         MutableStateFlow state = this.viewModel.p;

         while(true) {
            Object current = state.getValue();
            // Compare-and-set retry: the copy built from current is stored only if the flow still
            // holds current. After a lost race the loop reads the value again and retries, and
            // onLaunch runs once, after the write succeeds.
            if (state.i(current, PlayerUiState.a((PlayerUiState)current, null, null, null, null, null, null, null, null, null, false, false, 0L, 0L, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, 402653183))) {
               this.onLaunch.invoke(args);
               break;
            }
         }
      }

      return Unit.a;
   }
}
