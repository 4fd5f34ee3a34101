/*
 * Suspension frame for StalkerEpgParser.parse: resume keeps the value, sets the sign bit of
 * resumeState and re-enters parse on stalkerRef with null and this frame, returning whatever parse
 * returns.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

public final class StalkerResume extends Continuation2 {
   public StalkerEpgParser stalker;
   public String name;
   public Object value;
   public int resumeState;
   public final StalkerEpgParser stalkerRef;

   public StalkerResume(StalkerEpgParser stalkerRef, Continuation2 completion) {
      super(completion);
      this.stalkerRef = stalkerRef;
   }

   @Override
   public final Object resume(Object value) {
      this.value = value;
      this.resumeState |= Integer.MIN_VALUE;
      return this.stalkerRef.parse(null, this);
   }
}
