/*
 * Composable item body that lays out a padded row holding an optional Add button and an
 * always-present Cancel button. The captured fields come from the caller: showAddButton decides
 * whether Add is emitted, vm supplies the confirm action, restoreFocusAfterTransition is handed to
 * Add, and onCancel is the Cancel handler. invoke3 follows the composer protocol: it skips when
 * nothing relevant changed, otherwise it creates or reuses the row node, sets its measure policy,
 * composition locals, key hash and modifier, then emits the buttons and closes its groups in
 * matching order.
 */
package unnamed;

public final class DeviceLinkButtons implements StreamCallback {
   public final boolean $showAddButton;
   public final DeviceLinkViewModel $vm;
   public final FocusRequester $restoreFocusAfterTransition;
   public final ActionCallback $onCancel;

   public DeviceLinkButtons(boolean showAddButton, DeviceLinkViewModel vm, FocusRequester restoreFocusAfterTransition, ActionCallback onCancel) {
      this.$showAddButton = showAddButton;
      this.$vm = vm;
      this.$restoreFocusAfterTransition = restoreFocusAfterTransition;
      this.$onCancel = onCancel;
   }

   @Override
   public final Object invoke3(Object $this$item, Object composerArg, Object $changed) {
      ChannelPair itemScope = (ChannelPair)$this$item;
      Composer $composer = (Composer)composerArg;
      int changed = ((Number)$changed).intValue();
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Skips the whole body when the changed flags show no relevant change and the composer
      // allows skipping.
      if ((changed & 17) == 16 && $composer.isSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Row with spaced children holding the Add and Cancel buttons
         RowIdentifier rowScopeInstance = RowPolicy.weighted(12);
         Modifier3 modifier = ComposeHelpers.padding(ModifierCompanion.INSTANCE, 0.0F, 6, 0.0F, 0.0F, 13);
         LayoutMeasure measurePolicy = RowMeasurer.measure(rowScopeInstance, Alignments.vertical, $composer, 6);
         long keyHash = $composer.compositeKeyHash;
         // Folds the 64-bit key hash into an int by XORing its high and low halves.
         int compositeKeyHash = (int)(keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier3 materialized = ComposeNodeHelper.materializeModifier($composer, modifier);
         LayoutNodeFactory factory = NodeCompanion.constructor;
         $composer.startReusableNode();
         // A new node is created on first composition; on recomposition the existing node is
         // reused.
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, NodeCompanion.setMeasurePolicy, measurePolicy);
         Updater.set($composer, NodeCompanion.setCompositionLocals, localMap);
         Updater.setCompositeKeyHash($composer, compositeKeyHash, NodeCompanion.setCompositeKeyHash);
         Updater.update($composer, NodeCompanion.deferredUpdate);
         Updater.set($composer, NodeCompanion.setModifier, materialized);
         // Wraps the conditional Add button in its own group so emitting it or not keeps the start
         // and end calls matched.
         $composer.startReplaceableGroup(625705590);
         if (this.$showAddButton) {
            $composer.startReplaceableGroup(625709016);
            DeviceLinkViewModel vm = this.$vm;
            boolean vmChanged = $composer.changed(vm);
            Object remembered = $composer.rememberedValue();
            // The confirm action is rebuilt only when vm changed or nothing was remembered yet, so
            // the same action object reaches Add across recompositions.
            if (vmChanged || remembered == ComposerDefaults.EMPTY) {
               TvActionLambda confirm = new TvActionLambda(0, vm, DeviceLinkViewModel.class, "confirmDeviceLinkServers", "confirmDeviceLinkServers()V", 0, 28);
               $composer.updateRememberedValue(confirm);
               remembered = confirm;
            }

            FunctionRef add = (FunctionRef)remembered;
            $composer.endGroup(false);
            ComposeRuntime.ActionButton("Add", false, true, false, null, (ActionCallback)add, this.$restoreFocusAfterTransition, false, $composer, 1573302, 152);
         }

         // Closes the conditional group whether or not Add was emitted.
         $composer.endGroup(false);
         ComposeRuntime.ActionButton("Cancel", false, false, false, null, this.$onCancel, null, false, $composer, 54, 220);
         // Ends the reusable row node started above.
         $composer.endGroup(true);
      }

      return Unit.INSTANCE;
   }
}
