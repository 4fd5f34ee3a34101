/*
 * Pairs an item list with a boolean flag array. The constructor stores both references as passed.
 * Companion holds a shared TitleParser.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState2 {
   public static final TitleParser Companion = new TitleParser();
   public final ArrayList items;
   public final boolean[] flags;

   public SelectionState2(ArrayList items, boolean[] flags) {
      this.items = items;
      this.flags = flags;
   }
}
