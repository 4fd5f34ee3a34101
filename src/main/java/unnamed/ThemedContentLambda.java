/*
 * Composable lambda that calls Icons.drawSizedBox again with its captured values, turning the
 * captured Function1 into a OneArgFunction first.
 */
package unnamed;

public final class ThemedContentLambda implements Function2 {
   public final float $shape;
   public final float $applyPaddings;
   public final Modifier4 $modifier;
   public final Function1 $border;
   public final int $content;

   public ThemedContentLambda(float $shape, float $applyPaddings, Modifier4 $modifier, Function1 $border, int $content) {
      this.$shape = $shape;
      this.$applyPaddings = $applyPaddings;
      this.$modifier = $modifier;
      this.$border = $border;
      this.$content = $content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // The captured int is ORed with 1 and passed through updateChangedFlags. The call's second
      // argument p2 is not used.
      int changed = ComposerUtils.updateChangedFlags(this.$content | 1);
      Icons.drawSizedBox(this.$shape, this.$applyPaddings, this.$modifier, OneArgFunction.from(this.$border), (UiComposer) composer, changed);
      return Unit.INSTANCE;
   }
}
