/*
 * Holds a fixed array of ad groups and its length, and getAdGroup returns a single shared
 * placeholder group for any negative index. The static block builds that placeholder from an empty
 * template group: each array is copied to its own length, so the fills cover no elements. The
 * copies become the placeholder's parts. equals and hashCode depend only on the group count and
 * the element-wise contents of the array.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
   /**
    * EMPTY has zero groups, so adGroupCount is 0 and any non-negative index passed to getAdGroup
    * throws ArrayIndexOutOfBoundsException.
    */
   public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
   public final int adGroupCount;
   public final AdGroup[] adGroups;
   public static final AdGroup placeholderGroup;

   static {
      AdGroup template = new AdGroup(-1, -1, new int[0], new AdMedia[0], new long[0]);
      int[] states = template.states;
      int length = states.length;
      // size is max(0, length), which equals length for any array. For the empty template, copyOf
      // yields a new length-0 array and the fill range length..size is 0..0.
      int size = Math.max(0, length);
      states = Arrays.copyOf(states, size);
      Arrays.fill(states, length, size, 0);
      long[] durations = template.durationsUs;
      length = durations.length;
      size = Math.max(0, length);
      durations = Arrays.copyOf(durations, size);
      // New entries get an unset duration.
      Arrays.fill(durations, length, size, -9223372036854775807L);
      AdMedia[] media = (AdMedia[])Arrays.copyOf(template.mediaItems, 0);
      // The placeholder takes 0 as its first value where the template had -1, and keeps the
      // template's count.
      placeholderGroup = new AdGroup(0, template.count, states, media, durations);
      MainHandlerFactory.keyFor(1);
      MainHandlerFactory.keyFor(2);
      MainHandlerFactory.keyFor(3);
      MainHandlerFactory.keyFor(4);
   }

   public AdPlaybackState(AdGroup[] adGroups) {
      this.adGroupCount = adGroups.length;
      this.adGroups = adGroups;
   }

   /**
    * The result is the placeholder for index -1 or lower and adGroups[index] otherwise, so index
    * >= adGroupCount throws.
    */
   public final AdGroup getAdGroup(int index) {
      AdGroup group;
      if (index < 0) {
         group = placeholderGroup;
      } else {
         group = this.adGroups[index];
      }

      return group;
   }

   public final boolean isLastGroupIndex(int index) {
      if (index != this.adGroupCount - 1) {
         return false;
      } else {
         this.getAdGroup(index);
         return false;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Objects are equal only if they have exactly the same class and the same count, and
      // Arrays.equals finds their groups equal pair by pair through AdGroup.equals.
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (other == null || AdPlaybackState.class != other.getClass()) {
         return false;
      } else {
         AdPlaybackState that = (AdPlaybackState)other;
         int level = MainHandlerFactory.sdkLevel;
         return this.adGroupCount != that.adGroupCount || !Arrays.equals(this.adGroups, that.adGroups) ? false : equal;
      }
   }

   @Override
   public final int hashCode() {
      // The two constant terms are the same for every instance, so two hashes differ only through
      // adGroupCount and Arrays.hashCode. This keeps them consistent with equals.
      return ((this.adGroupCount * 961 + (int)0L) * 31 + (int) -9223372036854775807L) * 961 + Arrays.hashCode(this.adGroups);
   }

   @Override
   public final String toString() {
      // The text does not include the groups, so every instance prints the same string.
      return StringUtils.concat("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[", "])");
   }
}
