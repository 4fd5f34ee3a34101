/*
 * Seek map for a stream of granules: time is turned into granules, and then into a byte offset by
 * linear interpolation across the payload range. Duration comes from the same granule count and
 * sample rate.
 */
package unnamed;

import java.math.BigInteger;

public final class TimeSeekMap implements SeekMapping {
   public final GranuleSeeker source;

   public TimeSeekMap(GranuleSeeker source) {
      this.source = source;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      GranuleSeeker source = this.source;
      // Converts the time to a granule, spreads it linearly over the payload and steps back a little.
      BigInteger granule = BigInteger.valueOf(source.reader.sampleRate * timeUs / 1000000L);
      long end = source.payloadEnd;
      long start = source.payloadStart;
      // BigInteger keeps granule times payload length from overflowing. The result is moved back
      // 30000 bytes and clamped into [payloadStart, payloadEnd - 1]. For example, 1s at 48000Hz
      // gives granule 48000, and with 480000 total granules over bytes 1000 to 1001000 the
      // position is 100000 + 1000 - 30000 = 71000.
      long position = Numbers.constrain(granule.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(source.totalGranules)).longValue() + start
            - 30000L, source.payloadStart, end - 1L);
      SeekPoint point;
      // A single point is returned as both entries of the pair.
      return new SeekPoints(point = new SeekPoint(timeUs, position), point);
   }

   @Override
   public final long getDurationUs() {
      GranuleSeeker source = this.source;
      GranuleReader reader = source.reader;
      // For example, 480000 granules at 48000Hz give 10000000 microseconds.
      return source.totalGranules * 1000000L / reader.sampleRate;
   }
}
