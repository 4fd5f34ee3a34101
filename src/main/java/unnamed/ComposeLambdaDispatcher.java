/*
 * invoke switches on the index fixed at construction. Case 0 adds a drawing modifier built from
 * the current color. Cases 1 and 2 both run the passed content under the composer's skip check.
 * Case 3 draws a padded, full-width row of fixed height with the style's background. Any other
 * index writes seven columns of a category row to a statement. The composable cases depend on the
 * composer's group, remember and skip protocol, so their calls must stay balanced.
 */
package unnamed;

/** Shared three-argument lambda body, selected by index. */
public final class ComposeLambdaDispatcher implements StreamCallback {
   /**
    * Values 0 to 3 select the composable bodies. Any other value falls through to the
    * statement-binding default.
    */
   public final int index;

   public ComposeLambdaDispatcher(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.index) {
         case 0: {
            Modifier3 modifier = (Modifier3)first;
            Composer composer = (Composer)second;
            // This group must be closed by the end(false) call below, before returning.
            composer.startReplaceGroup(-2126899193);
            long color = ((ColorValue)composer.consume(ColorLocals.current)).color;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // A new ActionHandler3 is built only when the color changed or nothing has been
            // remembered yet. A recomposition with the same color reuses the stored instance.
            boolean changed = composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
               remembered = new ActionHandler3(0, color);
               composer.updateRememberedValue(remembered);
            }

            Modifier3 result = modifier.then(ModifierBase.withDrawing(base, (Function1)remembered));
            composer.end(false);
            return result;
         }
         case 1: {
            Function2 content = (Function2)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // When neither bit 2 nor bit 4 is set in flags, the change state is computed here. It
            // ORs in 4 if content is a different instance and 2 if it is the same.
            if ((flags & 6) == 0) {
               flags |= composer.changedInstance(content) ? 4 : 2;
            }

            // shouldExecute receives bit 0 and the test flags & 19 != 18. For example, flags 18
            // makes the test false, and a false result skips to the group end instead of running
            // content.
            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               // Only bits 1 to 3 of flags are passed on to content.
               content.invoke(composer, flags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Function2 content = (Function2)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if ((flags & 6) == 0) {
               flags |= composer.changedInstance(content) ? 4 : 2;
            }

            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               content.invoke(composer, flags & 14);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            CellStyle style = (CellStyle)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if ((flags & 6) == 0) {
               flags |= composer.changed(style) ? 4 : 2;
            }

            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               // The modifiers nest in this order: vertical padding only, then full width, then a
               // fixed row height, then the style's background with the default shape. The result
               // is rendered as a box.
               AlignmentModifiers.box(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillWidth(PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, Dimens.verticalPadding, 1), 1.0F), Dimens.rowHeight), style.background, ShapeDefaults.DEFAULT), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            // Binds one row to the statement starting after the given column offset.
            ValueWriter statement = (BoundStatement)first;
            int offset = (Integer)second;
            MirrorStageCategoryEntity row = (MirrorStageCategoryEntity)third;
            Intrinsics.checkNotNullParameter(statement, "stmt");
            Intrinsics.checkNotNullParameter(row, "r");
            // The columns run from offset+1 to offset+7 in the order providerId, instanceId,
            // generationId, kind, categoryId, name, sortOrder. For example, offset 0 writes
            // columns 1 to 7 and offset 7 writes columns 8 to 14.
            statement.writeString(offset + 1, row.providerId);
            statement.writeString(offset + 2, row.instanceId);
            statement.writeLong(offset + 3, row.generationId);
            statement.writeString(offset + 4, row.kind);
            statement.writeString(offset + 5, row.categoryId);
            statement.writeString(offset + 6, row.name);
            statement.writeLong(offset + 7, row.sortOrder);
            return Unit.INSTANCE;
         }
      }
   }
}
