/*
 * Packages one render call for later replay. It stores a branch id, a target, a boolean and
 * changed flags, and invoke calls the renderer chosen by id with the composer it is given. The two
 * constructors differ only in parameter order, and the first one accepts a Function0 target.
 */
package unnamed;

public final class ComposableUpdateScope implements Function2 {
   public final int id;
   public final Object target;
   public final boolean forceUpdate;
   public final int changedFlags;

   public ComposableUpdateScope(final boolean forceUpdate, Function0 target, int changedFlags, int id) {
      this.id = id;
      this.forceUpdate = forceUpdate;
      this.target = target;
      this.changedFlags = changedFlags;
   }

   public ComposableUpdateScope(int changedFlags, final int id, final Object target, final boolean forceUpdate) {
      this.id = id;
      this.target = target;
      this.forceUpdate = forceUpdate;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(final Object composerObject, final Object changedObject) {
      int id = this.id;
      final Composer composer = (Composer) composerObject;
      // Ids 0, 1 and 2 each pick one renderer, and any other id falls to the default branch. Each
      // branch casts target to the type its renderer expects, so a mismatched target throws
      // ClassCastException. Each branch also ORs 1 into changedFlags before passing them through
      // ComposerUtils.updateChangedFlags. The second argument of invoke is never read.
      switch (id) {
         case 0: {
            int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            UiHelpers2.ShowSelectionHandles((AccountSyncTask) this.target, this.forceUpdate, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            ComposeNodeFactory.renderNode(this.forceUpdate, (Clock2) this.target, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            SwitchStyle.renderSwitch(this.forceUpdate, (ComposableLambda) this.target, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
            ConnectionUiKt.ConnectionStatus((Modifier3) this.target, this.forceUpdate, (Xy) composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
