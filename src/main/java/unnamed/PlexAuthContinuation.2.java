/*
 * Holds the suspended state of PlexAuthRepository.fetch. u stores the result, sets the sign bit of
 * label, and calls fetch again with this object.
 */
package unnamed;

import com.dordavan.source.plex.PlexAuthRepository;

public final class PlexAuthContinuation extends wD {
   public Object result;
   public int label;
   public final PlexAuthRepository source;

   public PlexAuthContinuation(PlexAuthRepository source, wD completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.fetch(null, this);
   }
}
