/*
 * Listener extending PK that receives frames through onSegment and seek positions through seekTo.
 */
package unnamed;

public interface PlaybackListener2 extends PK {
   void onSegment(Frame var1);

   void seekTo(long var1);
}
