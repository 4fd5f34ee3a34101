/*
 * Captures every argument of one ProviderUtilsKt.setupNavGraph call so that call can be replayed
 * later through g with a composer. The three $id branches of g make the same call, so $id does not
 * change what runs, and each path ends by returning NW1.a.
 */
package unnamed;

public final class ComposableBodyLambda extends Gg0 implements Z20 {
   public final int $id;
   public final YE0 $density;
   public final V20 $headerSlot;
   public final V20 $bodySlot;
   public final V20 $footerSlot;
   public final V20 $leadingSlot;
   public final V20 $trailingSlot;
   /**
    * Flags from the original call; g forwards them with the lowest bit forced on.
    */
   public final int $$changed;
   public final NavigatorHost $navigator;
   public final NH0 $navGraph;
   public final LongCombiner2 $modifier;

   public ComposableBodyLambda(NavigatorHost $navigator, NH0 $navGraph, YE0 $density, LongCombiner2 $modifier, V20 $headerSlot, V20 $bodySlot, V20 $footerSlot, V20 $leadingSlot, V20 $trailingSlot, int $$changed, int $id) {
      super(2);
      this.$navigator = $navigator;
      this.$navGraph = $navGraph;
      this.$density = $density;
      this.$modifier = $modifier;
      this.$headerSlot = $headerSlot;
      this.$bodySlot = $bodySlot;
      this.$footerSlot = $footerSlot;
      this.$leadingSlot = $leadingSlot;
      this.$trailingSlot = $trailingSlot;
      this.$$changed = $$changed;
      this.$id = $id;
   }

   @Override
   public final Object g(Object composer, Object changed) {
      switch(this.$id) {
      case 0:
         ((Number)changed).intValue();
         // $$changed | 1 sets bit 1 before kj0.G receives it, so 4 becomes 5 and 5 stays 5. The
         // changed argument is only cast to Number and its int value is discarded, so a non-Number
         // argument fails with ClassCastException.
         ProviderUtilsKt.setupNavGraph(this.$navigator, this.$navGraph, this.$density, this.$modifier, this.$headerSlot, this.$bodySlot, this.$footerSlot, this.$leadingSlot, this.$trailingSlot, (Xy)composer, kj0.G(this.$$changed | 1));
         break;
      case 1:
         ((Number)changed).intValue();
         ProviderUtilsKt.setupNavGraph(this.$navigator, this.$navGraph, this.$density, this.$modifier, this.$headerSlot, this.$bodySlot, this.$footerSlot, this.$leadingSlot, this.$trailingSlot, (Xy)composer, kj0.G(this.$$changed | 1));
         break;
      default:
         ((Number)changed).intValue();
         ProviderUtilsKt.setupNavGraph(this.$navigator, this.$navGraph, this.$density, this.$modifier, this.$headerSlot, this.$bodySlot, this.$footerSlot, this.$leadingSlot, this.$trailingSlot, (Xy)composer, kj0.G(this.$$changed | 1));
      }

      return NW1.a;
   }
}
