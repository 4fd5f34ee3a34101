/*
 * Compose item content for a list of discovered servers. For each index it fetches the row,
 * remembers a click action built from the view model and the row, and renders it with a shared row
 * composable. The first row receives firstFocus. The row at targetIndex receives targetFocus only
 * while focusTarget is set; every other row gets null for both.
 */
package unnamed;

import java.util.ArrayList;

public final class ServerCheckboxLambda implements Function4 {
   public final ArrayList rows;
   public final SourcesViewModel viewModel;
   public final FocusRequester firstFocus;
   public final FocusRequester targetFocus;
   public final boolean focusTarget;
   public final int targetIndex;

   public ServerCheckboxLambda(ArrayList rows, SourcesViewModel viewModel, FocusRequester firstFocus, FocusRequester targetFocus, boolean focusTarget, int targetIndex) {
      this.rows = rows;
      this.viewModel = viewModel;
      this.firstFocus = firstFocus;
      this.targetFocus = targetFocus;
      this.focusTarget = focusTarget;
      this.targetIndex = targetIndex;
   }

   @Override
   public final Object q(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      ChannelPair scope = (ChannelPair)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int flags = ((Number)changedArg).intValue();
      // When the caller left the scope's change bits unset, they are filled in as 4 if the
      // composer reports the scope changed and 2 if not. The index bits below use 32 and 16 in the
      // same way.
      if ((flags & 6) == 0) {
         int scopeBits;
         if (composer.f(scope)) {
            scopeBits = 4;
         } else {
            scopeBits = 2;
         }

         flags |= scopeBits;
      }

      if ((flags & 48) == 0) {
         int indexBits;
         if (composer.d(index)) {
            indexBits = 32;
         } else {
            indexBits = 16;
         }

         flags |= indexBits;
      }

      // S decides whether to run the body. The masked value is 146 when the scope is reported
      // unchanged (2), the index unchanged (16), bit 128 is set and bit 1 is clear; any other
      // value always composes the row.
      if (composer.S(flags & 1, (flags & 147) != 146)) {
         DiscoveredServerRow row = (DiscoveredServerRow)this.rows.get(index);
         composer.b0(-2091551582);
         composer.b0(-1175845781);
         SourcesViewModel viewModel = this.viewModel;
         boolean modelChanged = composer.h(viewModel);
         boolean rowChanged = composer.h(row);
         Object remembered = composer.P();
         // The action is rebuilt only when the view model or the row changed, or when nothing has
         // been remembered yet, so recomposition reuses the same callback.
         if (modelChanged | rowChanged || remembered == ComposerCompanion.a) {
            remembered = new CaptureAction(viewModel, 11, row);
            composer.m0(remembered);
         }

         ActionCallback onClick = (ActionCallback)remembered;
         // Closes the inner group opened by b0. The two b0 calls must stay balanced by the two
         // p(false) calls.
         composer.p(false);
         FocusRequester first;
         if (index == 0) {
            first = this.firstFocus;
         } else {
            first = null;
         }

         FocusRequester target;
         if (this.focusTarget && index == this.targetIndex) {
            target = this.targetFocus;
         } else {
            target = null;
         }

         PlexLinkContent.r(row, onClick, first, target, composer, 0);
         // Closes the outer group opened before the row was fetched.
         composer.p(false);
      } else {
         composer.V();
      }

      return Unit.a;
   }
}
