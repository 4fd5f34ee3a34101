/*
 * Stores the arguments of one Cd0.o call and replays that call when g is invoked with a composer,
 * returning NW1.a.
 */
package unnamed;

public final class ComposableContentLambda implements Z20 {
   public final boolean $enabled;
   public final String $text;
   public final U20 $leadingContent;
   public final V20 $colors;
   public final Z20 $content;
   public final U20 $trailingContent;
   public final U20 $contentColor;
   public final U20 $loadingContent;
   public final U20 $isLoading;
   public final int $$changed;

   public ComposableContentLambda(boolean enabled, String text, U20 leadingContent, V20 colors, Z20 content, U20 trailingContent, U20 contentColor, U20 loadingContent, U20 isLoading, int changed) {
      this.$enabled = enabled;
      this.$text = text;
      this.$leadingContent = leadingContent;
      this.$colors = colors;
      this.$content = content;
      this.$trailingContent = trailingContent;
      this.$contentColor = contentColor;
      this.$loadingContent = loadingContent;
      this.$isLoading = isLoading;
      this.$$changed = changed;
   }

   @Override
   public final Object g(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The Integer cast above only checks the type because its value is dropped, so a non-Integer
      // argument throws ClassCastException. The stored flags reach kj0.G with bit 1 forced on, so
      // 2 is passed on as 3.
      Cd0.o(this.$enabled, this.$text, this.$leadingContent, this.$colors, this.$content, this.$trailingContent, this.$contentColor, this.$loadingContent, this.$isLoading, (Xy)composer, kj0.G(this.$$changed | 1));
      return NW1.a;
   }
}
