/*
 * Interface that fills a float array with samples for a given long value, and can be reset.
 */
package unnamed;

public interface SampleSink {
   void fillSamples(long var1, float[] var3);

   void reset();
}
