/*
 * Wraps another SeekIndex and forwards seekability, seek-point lookup and duration to it;
 * subclasses may override the last two but not isSeekable.
 */
package unnamed;

public abstract class DelegatingSeekIndex implements SeekIndex {
   public final SeekIndex delegate;

   public DelegatingSeekIndex(SeekIndex delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean isSeekable() {
      return this.delegate.isSeekable();
   }

   @Override
   public SeekPointPair getSeekPoints(long timeUs) {
      return this.delegate.getSeekPoints(timeUs);
   }

   @Override
   public long getDurationUs() {
      return this.delegate.getDurationUs();
   }
}
