/*
 * Holds shared byte-level constants, namely a UTF-8 charset and an empty byte array, plus a
 * null-check helper and a long-to-int hash helper. The static block also looks up other charsets
 * and validates an empty reader once at class load.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
   public static final byte[] EMPTY_BYTES;
   public static final Charset UTF_8;

   static {
      Charset.forName("US-ASCII");
      UTF_8 = Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      EMPTY_BYTES = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTES);
      ByteReader reader = new ByteReader(EMPTY_BYTES, 0, 0, false);
      try {
         // A ByteFormatException here is rethrown unchecked and aborts class initialization.
         reader.validate(0);
      } catch (ByteFormatException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public static void checkNotNull(Object content, String status) {
      if (content == null) {
         throw new NullPointerException(status);
      }
   }

   public static int hashLong(long requestId) {
      // Folds the high 32 bits into the low ones; for example, 0x1_00000002 becomes 3.
      return (int)(requestId ^ requestId >>> 32);
   }
}
