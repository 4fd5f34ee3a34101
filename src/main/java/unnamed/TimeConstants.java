/*
 * oneDayMillis is one day converted to milliseconds by TimeUnit, which is 86,400,000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
   public static final long oneDayMillis = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS);
}
