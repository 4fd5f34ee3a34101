/*
 * Runs as a one-shot coroutine body that reacts to the loaded programme state. It turns the banner
 * flag on when programmes are present and no connecting draft exists. When the list is empty while
 * the banner is still shown and no draft type is set, it calls the value held in
 * isLiveFlow$delegate instead. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once with Unit.
 */
package unnamed;

import java.util.Collection;

public final class BannerVisibilityUpdater extends LambdaImpl implements Function2 {
   public final LoadedState programmeState;
   public final MutableState showBanner$delegate;
   public final MutableState isLiveFlow$delegate;

   public BannerVisibilityUpdater(LoadedState programmeState, MutableState showBanner, MutableState isLiveFlow, Continuation completion) {
      super(2, completion);
      this.programmeState = programmeState;
      this.showBanner$delegate = showBanner;
      this.isLiveFlow$delegate = isLiveFlow;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ScopeContext scope = (ScopeContext) p1;
      // create ignores the scope and copies the three captured references into a new instance
      // bound to the given completion.
      BannerVisibilityUpdater updater = (BannerVisibilityUpdater) this.create((Continuation) p2, scope);
      Unit result = Unit.INSTANCE;
      updater.invokeSuspend(result);
      return result;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      MutableState isLiveFlow = this.isLiveFlow$delegate;
      return new BannerVisibilityUpdater(this.programmeState, this.showBanner$delegate, isLiveFlow, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      LoadedState programmeState = this.programmeState;
      // A null state means nothing is loaded, so neither state is read or written.
      if (programmeState == null) {
         return unit;
      }

      boolean empty = ((Collection) programmeState.items).isEmpty();
      MutableState showBanner = this.showBanner$delegate;
      AddDraft draft = programmeState.draft;
      if (!empty) {
         // A draft that is connecting holds the banner back; when it does, the flag keeps its
         // current value rather than being set to false.
         if (draft == null || !draft.connecting) {
            float spacing = ChannelPlayerDimens.SpacingSmall;
            showBanner.setValue(Boolean.TRUE);
         }
      } else {
         float spacing = ChannelPlayerDimens.SpacingSmall;
         // Only acts while the banner is currently true; a missing draft counts the same as one
         // whose type is null.
         if ((Boolean) showBanner.getValue() && (draft != null ? draft.type : null) == null) {
            ((Clock2) this.isLiveFlow$delegate.getValue()).invoke();
         }
      }

      return unit;
   }
}
