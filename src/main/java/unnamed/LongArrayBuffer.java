/*
 * Growable long array whose size counts the used slots; build returns a copy trimmed to size, so
 * later writes to data leave it unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuffer extends IntCounter {
   public long[] data;
   public int size;

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object build() {
      long[] copy = this.data;
      copy = Arrays.copyOf(copy, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }

   @Override
   public final void ensureCapacity(int capacity) {
      long[] current = this.data;
      if (current.length < capacity) {
         // Grows to the larger of the request and twice the current length: length 8 with request
         // 10 gives 16, and with request 20 gives 20.
         int doubled = current.length * 2;
         if (capacity < doubled) {
            capacity = doubled;
         }

         current = Arrays.copyOf(current, capacity);
         Intrinsics.checkNotNullExpressionValue(current, "copyOf(...)");
         this.data = current;
      }

   }
}
