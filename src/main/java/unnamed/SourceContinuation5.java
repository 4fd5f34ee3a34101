/*
 * Holds suspension state for the provider's testConnection. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls testConnection again with null and this
 * continuation.
 */
package unnamed;

import com.dordavan.source.xtream.XtreamSourceProvider;

public final class SourceContinuation5 extends ContinuationImpl2 {
   public XtreamSourceProvider source;
   public String text;
   public Object result;
   public int label;
   public final XtreamSourceProvider provider;

   public SourceContinuation5(XtreamSourceProvider provider, ContinuationImpl2 completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.provider.testConnection(null, this);
   }
}
