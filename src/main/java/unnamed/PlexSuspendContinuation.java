/*
 * Holds the state of a suspended fetchAll call on its owner repository and re-enters fetchAll with
 * this object as the continuation when resumed.
 */
package unnamed;

import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.source.plex.PlexConfig;

import java.util.Set;

public final class PlexSuspendContinuation extends ContinuationImpl2 {
   /**
    * This class only declares these fields; they carry values across a suspension for fetchAll.
    */
   public PlexAuthRepository repository;
   public String firstText;
   public Set keys;
   public PlexConfig config;
   public PlexState plexState;
   public PlexAuthRepository nextRepository;
   public String secondText;
   public Object result;
   public int state;
   public final PlexAuthRepository owner;

   public PlexSuspendContinuation(PlexAuthRepository owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower bits of state, so fetchAll receives a
      // continuation already marked before it runs.
      this.state |= Integer.MIN_VALUE;
      // Both data arguments are null, so the resumed call takes what it needs from this object's
      // fields.
      return this.owner.fetchAll(null, null, this);
   }
}
