/*
 * Byte array with a separate size, exposed as an IntCounter. getValue copies the first size bytes
 * into an UnsignedByteArray, and setCount only grows the backing array without changing size.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends IntCounter {
   public byte[] buffer;
   public int size;

   @Override
   public final Object getValue() {
      byte[] copy = Arrays.copyOf(this.buffer, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return new UnsignedByteArray(copy);
   }

   @Override
   public final void setCount(int value) {
      byte[] current = this.buffer;
      if (current.length < value) {
         // Grows to at least double the old length: with length 8 and value 10 the array becomes
         // 16.
         int doubled = current.length * 2;
         if (value < doubled) {
            value = doubled;
         }

         current = Arrays.copyOf(current, value);
         Intrinsics.checkNotNullExpressionValue(current, "copyOf(...)");
         this.buffer = current;
      }
   }

   @Override
   public final int getCount() {
      return this.size;
   }
}
