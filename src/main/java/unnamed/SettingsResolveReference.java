/*
 * Function reference that maps an about-screen item kind to its detail text. It draws on fixed
 * strings, three strings captured at construction and three State values read at call time.
 */
package unnamed;

public final class SettingsResolveReference extends FunctionReference implements Function1 {
   public final String firstDetail;
   public final String secondDetail;
   public final String thirdDetail;
   public final State storageCounts;
   public final State fourthDetail;
   public final State fifthDetail;

   public SettingsResolveReference(String firstDetail, String secondDetail, String thirdDetail, State storageCounts, State fourthDetail, State fifthDetail) {
      // Records arity 1 together with the name and signature of the referenced resolve function.
      super(1, Alignment.class, "resolve", "TvSettingsScreen$resolve(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/dordavan/feature/settings/shared/DynamicValue;)Ljava/lang/String;", 0);
      this.firstDetail = firstDetail;
      this.secondDetail = secondDetail;
      this.thirdDetail = thirdDetail;
      this.storageCounts = storageCounts;
      this.fourthDetail = fourthDetail;
      this.fifthDetail = fifthDetail;
   }

   @Override
   public final Object invoke(Object kind) {
      AboutItemKind itemKind = (AboutItemKind)kind;
      Intrinsics.A(itemKind, "p0");
      float panelWidth = SettingsUi.panelWidth;
      State counts = this.storageCounts;
      // Dispatch is by ordinal, so reordering AboutItemKind's constants changes which text each
      // item gets. Any ordinal outside 0 to 12 throws IllegalState.
      switch(itemKind.ordinal()) {
      case 0:
         return "";
      case 1:
         return this.firstDetail;
      case 2:
         return this.secondDetail;
      case 3:
         return "support@streamapp.example";
      case 4:
         return "streamapp.example/privacy";
      case 5:
         return "streamapp.example/terms";
      case 6:
         return "Cached";
      case 7:
         return this.thirdDetail;
      case 8:
         // The count is read from the State on each call and joined with " titles" by
         // StringUtils.l, so the text follows the latest value.
         return StringUtils.l(((StorageCounts)counts.getValue()).resumePositions, " titles");
      case 9:
         return StringUtils.l(((StorageCounts)counts.getValue()).favourites, " titles");
      case 10:
         return "NOTICE";
      case 11:
         // These two details are read from State at call time, while the first three strings stay
         // fixed once the reference is built.
         return (String)this.fourthDetail.getValue();
      case 12:
         return (String)this.fifthDetail.getValue();
      default:
         throw new IllegalState(0);
      }
   }
}
