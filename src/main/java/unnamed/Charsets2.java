/*
 * Resolves the platform default charset at class load, plus Shift_JIS when the runtime supports
 * it. A missing charset leaves its field null instead of failing class initialization.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets2 {
   public static final Charset DEFAULT_CHARSET;
   public static final Charset SHIFT_JIS_CHARSET;

   static {
      Charset defaultCharset = Charset.defaultCharset();
      DEFAULT_CHARSET = defaultCharset;

      Charset shiftJis = null;
      try {
         // UnsupportedCharsetException is swallowed, so SHIFT_JIS_CHARSET is null on runtimes
         // without this charset.
         shiftJis = Charset.forName("SJIS");
      } catch (UnsupportedCharsetException e) {
      }

      SHIFT_JIS_CHARSET = shiftJis;

      try {
         Charset.forName("GB2312");
      } catch (UnsupportedCharsetException e) {
      }

      Charset eucJp = null;
      try {
         eucJp = Charset.forName("EUC_JP");
      } catch (UnsupportedCharsetException e) {
      }

      Charset sjis = SHIFT_JIS_CHARSET;
      if ((sjis == null || !sjis.equals(defaultCharset)) && eucJp != null) {
         eucJp.equals(defaultCharset);
      }
   }
}
