/*
 * Finds line ranges in getText(). startOf scans forward past newlines and endOf scans backward
 * past them, then each extends to a line boundary using isLineEnd and isLineStart. Both return
 * makeRange's array, or null when no line is found in that direction.
 */
package unnamed;

/** Finds the range of the line of text around an offset. */
public final class LineSpanFinder extends TextRangeHolder {
   public static LineSpanFinder instance;

   /**
    * Empty text or offset >= length gives null, and a negative offset starts at 0. The range
    * begins at the first non-newline at or after offset, not at the line's start. For "ab\ncd",
    * offset 2 skips to 3 and gives (3,5), while offset 1 gives (1,2).
    */
   @Override
   public final int[] startOf(int offset) {
      int length = this.getText().length();
      if (length <= 0) {
         return null;
      } else if (offset >= length) {
         return null;
      } else {
         int clamped = offset;
         if (offset < 0) {
            clamped = 0;
         }

         offset = clamped;

         // Skip newlines until the next line starts.
         while(true) {
            if (offset >= length || this.getText().charAt(offset) != '\n' || this.isLineStart(offset)) {
               if (offset >= length) {
                  return null;
               }

               int end;
               for(end = offset + 1; end < length && !this.isLineEnd(end); ++end) {
               }

               return this.makeRange(offset, end);
            }

            ++offset;
         }
      }
   }

   /**
    * Empty text or offset <= 0 gives null, and offset > length is clamped to length. For "ab\ncd",
    * offset 3 steps back over the newline to 2, then start walks down to 0, giving (0,2).
    */
   @Override
   public final int[] endOf(int offset) {
      int length = this.getText().length();
      if (length <= 0) {
         return null;
      } else if (offset <= 0) {
         return null;
      } else {
         int clamped = offset;
         if (offset > length) {
            clamped = length;
         }

         // Skip newlines backwards until a line ends.
         for(offset = clamped; offset > 0 && this.getText().charAt(offset - 1) == '\n' && !this.isLineEnd(offset); --offset) {
         }

         if (offset <= 0) {
            return null;
         } else {
            int start;
            for(start = offset - 1; start > 0 && !this.isLineStart(start); --start) {
            }

            return this.makeRange(start, offset);
         }
      }
   }

   /**
    * Offset 0 is never a line end. Otherwise, the preceding character must not be a newline, and
    * offset must be the text length or point at a newline.
    */
   public final boolean isLineEnd(int offset) {
      boolean lineEnd;
      if (offset > 0 && this.getText().charAt(offset - 1) != '\n' && (offset == this.getText().length() || this.getText().charAt(offset) == '\n')) {
         lineEnd = true;
      } else {
         lineEnd = false;
      }

      return lineEnd;
   }

   /**
    * charAt(offset) throws when offset equals the length. Both callers pass only offsets below the
    * length: startOf checks the bound first, and endOf passes values up to offset-1.
    */
   public final boolean isLineStart(int offset) {
      boolean lineStart;
      if (this.getText().charAt(offset) != '\n' && (offset == 0 || this.getText().charAt(offset - 1) == '\n')) {
         lineStart = true;
      } else {
         lineStart = false;
      }

      return lineStart;
   }
}
