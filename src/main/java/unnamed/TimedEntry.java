/*
 * Groups entries under one timestamp and orders groups by timestamp only.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntry implements Comparable {
   /**
    * Long.MIN_VALUE + 1, so an unset entry sorts before every timestamp except Long.MIN_VALUE.
    */
   public long timestamp = -9223372036854775807L;
   public final ArrayList entries;

   public TimedEntry() {
      this.entries = new ArrayList();
   }

   @Override
   public final int compareTo(Object o) {
      TimedEntry other = (TimedEntry) o;
      return Long.compare(this.timestamp, other.timestamp);
   }
}
