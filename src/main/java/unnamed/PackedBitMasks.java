package unnamed;

public abstract class PackedBitMasks {
   // Clears bits 50 to 59.
   public static final long clearHighMask = ~((long)1023 << 50);
   // Clears bits 25 to 49.
   public static final long clearMidMask = 0xffffffffffffffffL ^ (long)33554431 << 25;
   // Lowest 50 bits set.
   public static final long allBitsSet;

   static {
      long high = (long)Math.min(0, 1023) << 50;
      // 33554431 is 2^25 - 1; a copy shifted by 25 fills bits 25 to 49.
      long low = 33554431;
      allBitsSet = low | (high | low << 25);
   }
}
