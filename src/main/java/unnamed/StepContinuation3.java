/*
 * Holds suspension state for CatalogIndexer.countCatalogRows, keeping an indexer, a type and two
 * strings across a suspension. invokeSuspend stores the result, sets the sign bit of label, and
 * re-enters with placeholder arguments.
 */
package unnamed;

public final class StepContinuation3 extends ContinuationImpl2 {
   public CatalogIndexer savedIndexer;
   public CatalogType savedType;
   public String firstText;
   public String secondText;
   public Object result;
   public int label;
   public final CatalogIndexer indexer;

   public StepContinuation3(CatalogIndexer indexer, ContinuationImpl2 completion) {
      super(completion);
      this.indexer = indexer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CatalogIndexer.countCatalogRows(this.indexer, null, null, null, 0L, this);
   }
}
