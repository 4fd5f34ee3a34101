/*
 * A composable lambda that draws a confirmation dialog body: a column holding a title, a message
 * and a row with a Cancel button and a confirm button with the given label. g takes the composer's
 * skip path when allowed. Otherwise it emits the column node, reads the typography local for the
 * headline and body styles, then emits the row node inside the column. isError switches the title
 * colour and the confirm button colour. Each node is opened with f0, gets its properties set, and
 * is closed with p(true), and these calls must stay balanced.
 */
package unnamed;

public final class ConfirmDialogContent implements Z20 {

   public final boolean isError;

   public final String title;

   public final String text;

   public final U20 cancelStyle;

   public final String confirmLabel;

   public final U20 confirmStyle;

   public ConfirmDialogContent(boolean isError, String title, String message, U20 actionShape, String confirmActionLabel, U20 actionShape2) {
      this.isError = isError;
      this.title = title;
      this.text = message;
      this.cancelStyle = actionShape;
      this.confirmLabel = confirmActionLabel;
      this.confirmStyle = actionShape2;
   }

   @Override
   public final Object g(Object obj, Object obj2) {
      Xy composer = (Xy)obj;
      // When the low two bits of the mask equal 2 and E() is true, V() skips this group instead of
      // emitting it.
      if((((Number)obj2).intValue() & 3) == 2 && composer.E()) {
         composer.V();
      }
      else {
         Id verticalArrangement = Kd.g(18);
         VE0 modifier = VE0.b;
         ow columnPolicy = nw.a(verticalArrangement, je.A, composer, 6);
         long columnKey = composer.T;
         // Folds the 64-bit key into an int by XOR of its high and low halves; for example,
         // 0x100000002 gives 3.
         int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
         JQ0 columnLocals = composer.l();
         YE0 columnModifier = Rf0.O(composer, modifier);
         My.b.getClass();
         Jz factory = Ly.b;
         composer.f0();
         // Creates the node from the factory with k only when S is set; otherwise p0 is called.
         if(composer.S) {
            composer.k(factory);
         }
         else {
            composer.p0();
         }
         Kb setPolicy = Ly.e;
         // Sets the measure policy, locals, key hash, reuse hook and modifier on the column node,
         // in that order.
         bj0.x(composer, setPolicy, columnPolicy);
         Kb setLocals = Ly.d;
         bj0.x(composer, setLocals, columnLocals);
         Kb setKeyHash = Ly.f;
         bj0.s(composer, columnKeyHash, setKeyHash);
         d5 reuse = Ly.g;
         bj0.u(composer, reuse);
         Kb setModifier = Ly.c;
         bj0.x(composer, setModifier, columnModifier);
         yo1 localTypography = KV1.a;
         Ww1 headlineStyle = ((IV1)composer.j(localTypography)).e;
         boolean z2 = this.isError;
         // Error dialogs colour the title with AnimationSpecs2.p; others use AnimationSpecs2.k.
         long titleColor = z2 ? AnimationSpecs2.p : AnimationSpecs2.k;
         zw1.b(this.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65530);
         Ww1 bodyStyle = ((IV1)composer.j(localTypography)).j;
         zw1.b(this.text, null, AnimationSpecs2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
         YE0 rowModifier = UiHelpers2.withEmptyLayer(ah1.c(modifier, 1f));
         b91 rowPolicy = Z81.a(Kd.h(12), je.x, composer, 6);
         long rowKey = composer.T;
         int rowKeyHash = (int)(rowKey ^ rowKey >>> 32);
         JQ0 rowLocals = composer.l();
         YE0 materializedRow = Rf0.O(composer, rowModifier);
         composer.f0();
         if(composer.S) {
            composer.k(factory);
         }
         else {
            composer.p0();
         }
         bj0.x(composer, setPolicy, rowPolicy);
         bj0.x(composer, setLocals, rowLocals);
         // Performs the same key-hash and reuse steps as for the column, through one helper call.
         HashUtils.x(rowKeyHash, composer, setKeyHash, composer, reuse);
         bj0.x(composer, setModifier, materializedRow);
         long buttonColor = AnimationSpecs2.f;
         long contentColor = AnimationSpecs2.j;
         DialogUtils.LabeledButton("Cancel", buttonColor, contentColor, true, this.cancelStyle, null, null, 0L, false, 0f, composer, 3078, 992);
         // The confirm button takes AnimationSpecs2.p when isError is set; otherwise it uses the
         // same colour as Cancel.
         DialogUtils.LabeledButton(this.confirmLabel, z2 ? AnimationSpecs2.p : buttonColor, contentColor, false, this.confirmStyle, null, null, 0L, false, 0f, composer, 3072, 992);
         // These two calls close the row and then the column opened by the f0 calls above;
         // dropping one unbalances the composer.
         composer.p(true);
         composer.p(true);
      }
      return NW1.a;
   }
}
