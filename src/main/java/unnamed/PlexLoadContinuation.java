/*
 * Resume frame for PlexAuthRepository.loadConfig. The instance, config and elapsed fields keep
 * that call's progress across suspensions, and u stores the result, marks label and calls
 * loadConfig again with this frame.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;
import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.source.plex.PlexConfig;

public final class PlexLoadContinuation extends wD {
   public PlexAuthRepository source;

   public SourceInstance instance;
   public PlexConfig config;
   public long elapsed;
   public Object input;
   public int label;
   public final PlexAuthRepository loader;

   public PlexLoadContinuation(PlexAuthRepository repository, wD completion) {
      super(completion);
      this.loader = repository;
   }

   // Stores the resumed result, marks the call as resumed and re-enters the suspended method.
   @Override
   public final Object u(Object result) {
      this.input = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.loadConfig((SourceInstance)null, this);
   }
}
