/*
 * Two-argument composable body that emits a row node containing optional top-bar, bottom-bar and
 * snackbar slots, followed by a box node that renders the body content. Each node follows the same
 * order: start a reusable node, create it or reuse it, then update the measure policy, the locals,
 * the composite key hash and the modifier. Each node is closed with end(true). Each long is passed
 * to exactly one slot: $topInset as a provided Color2, $bottomInset to the bottom bar, $startInset
 * to the snackbar and $endInset to the body.
 */
package unnamed;

public final class ScaffoldSlotsContent extends ComposableWrapper implements Function2 {
   public final long $topInset;
   public final Function2 $topBar;
   public final long $bottomInset;
   public final Function2 $bottomBar;
   public final long $startInset;
   public final long $endInset;
   public final Function2 $snackbar;
   public final Modifier2 $bodyContent;

   public ScaffoldSlotsContent(Function2 topBar, Function2 bottomBar, Function2 snackbar, long topInset, long bottomInset, long startInset, long endInset, Modifier2 bodyContent) {
      super(2);
      this.$topBar = topBar;
      this.$bottomBar = bottomBar;
      this.$snackbar = snackbar;
      this.$topInset = topInset;
      this.$bottomInset = bottomInset;
      this.$startInset = startInset;
      this.$endInset = endInset;
      this.$bodyContent = bodyContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // When flags & 3 is 2 and the composer is skipping, the whole group is skipped. Otherwise
      // everything is composed.
      if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier3 insetModifier = PaddingModifiers.withInsets(ModifierCompanion.INSTANCE, VerticalPositionMappingPolicy.insets);
         LayoutResult rowPolicy = LayoutBuilder.rowMeasurePolicy(RowPolicy.start, AlignmentDefaults.rowAlignment, composer, 0);
         int keyHash = EffectRunner.compositeKeyHash(composer);
         CompositionLocalMap locals = composer.getCurrentLocals();
         Modifier3 rowModifier = ComposeNodeHelper.materialize(composer, insetModifier);
         NodeFactory factory = ComposeNodeKeys.nodeFactory;
         // A node is created with the factory when the composer is inserting, and the existing
         // node is reused otherwise. The start here is matched by the last end(true).
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeKeyLayout setPolicy = ComposeNodeKeys.setMeasurePolicy;
         ResultUtils.update(composer, setPolicy, rowPolicy);
         NodeKeyLayout setLocals = ComposeNodeKeys.setLocals;
         ResultUtils.update(composer, setLocals, locals);
         NodeKeyLayout setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         // The key hash is applied only on insertion or when the remembered value differs from
         // keyHash. This avoids rewriting an unchanged hash.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            StringUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         NodeKeyLayout setModifier = ComposeNodeKeys.setModifier;
         ResultUtils.update(composer, setModifier, rowModifier);
         // Each slot has its own replace group with a distinct key. The group is opened and closed
         // whether or not the slot is null, so the group sequence stays the same.
         composer.startReplaceGroup(-1924971291);
         Function2 topBar = this.$topBar;
         if (topBar != null) {
            // The top bar runs inside a remembered lambda keyed 934657765, with $topInset wrapped
            // as a Color2 and provided as the content color.
            VerticalInsetLayout.provide(LocalColors.content.provides(new Color2(this.$topInset)), ComposableLambdas.rememberLambda(934657765, new ComposableLambda(0, topBar), composer), composer, 56);
         }

         composer.end(false);
         composer.startReplaceGroup(-1924961479);
         Function2 bottomBar = this.$bottomBar;
         if (bottomBar != null) {
            ThemeValue bottomTheme = LocalAppTheme.resolve(SlotKeys.bottomBar, composer);
            // The bottom-bar lambda captures topBar as well as bottomBar, and topBar may be null.
            Modifier2 bottomContent = ComposableLambdas.rememberLambda(434448772, new PairedComposableLambda(topBar, 0, bottomBar), composer);
            SlotHost.render(this.$bottomInset, bottomTheme, bottomContent, composer, 384);
         }

         composer.end(false);
         composer.startReplaceGroup(-1924936431);
         Function2 snackbar = this.$snackbar;
         if (snackbar != null) {
            ThemeValue snackbarTheme = LocalAppTheme.resolve(SlotKeys.snackbar, composer);
            Modifier2 snackbarContent = ComposableLambdas.rememberLambda(-796843771, new ComposableLambda(1, snackbar), composer);
            SlotHost.render(this.$startInset, snackbarTheme, snackbarContent, composer, 384);
         }

         composer.end(false);
         Alignment2 boxAlignment = AlignmentDefaults.boxAlignment;
         // The box node reuses the factory and the same four update keys as the row, but with its
         // own alignment, measure policy, locals and key hash.
         AlignmentNodeElement boxModifier = new AlignmentNodeElement(boxAlignment);
         AlignmentSpec boxPolicy = AlignmentModifiers.measurePolicy(AlignmentDefaults.contentAlignment, false);
         int boxKeyHash = EffectRunner.compositeKeyHash(composer);
         CompositionLocalMap boxLocals = composer.getCurrentLocals();
         Modifier3 materializedBox = ComposeNodeHelper.materialize(composer, boxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ResultUtils.update(composer, setPolicy, boxPolicy);
         ResultUtils.update(composer, setLocals, boxLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            StringUtils.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }

         ResultUtils.update(composer, setModifier, materializedBox);
         int baseKey = SlotKeys.base;
         ThemeValue bodyTheme = LocalAppTheme.resolve(10, composer);
         Modifier2 body = this.$bodyContent;
         // The body is rendered with $endInset and the theme value resolved from 10.
         SlotHost.render(this.$endInset, bodyTheme, body, composer, 0);
         // The first end(true) closes the box node and the second closes the row node, matching
         // the two startReusableNode calls.
         composer.end(true);
         composer.end(true);
      }

      return Unit.INSTANCE;
   }
}
