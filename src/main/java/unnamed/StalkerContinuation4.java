/*
 * Continuation that resumes StalkerEpgParser.load and keeps the parser it was created for.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerContinuation4 extends ContinuationImpl2 {
   public final StalkerEpgParser stalkerSource;
   public int stateBits;
   public Object inputValue;
   public Object dataArg;
   public StalkerChannel2 primaryCache;
   public StalkerChannel2 secondaryCache;
   public SourceKey3 tokenState;
   public String cacheKey;
   public String url;
   public String streamId;
   public Object resultValue;
   public Object fetchedItems;
   public String title;

   public StalkerContinuation4(StalkerEpgParser stalkerSource, ContinuationImpl2 completion) {
      super(completion);
      this.stalkerSource = stalkerSource;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.inputValue = result;
      // Stores the incoming result and sets the top bit of stateBits. It then calls load with two
      // null arguments and this object as the continuation.
      this.stateBits |= Integer.MIN_VALUE;
      return this.stalkerSource.load(null, null, this);
   }
}
