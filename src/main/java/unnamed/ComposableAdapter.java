/*
 * Wraps one of two row renderers in a two-argument callback. The constructor used fixes switchId,
 * and content holds that renderer's list or modifier. g forwards the composer it receives to the
 * chosen renderer and returns NW1.a.
 */
package unnamed;

import java.util.List;

public final class ComposableAdapter implements Z20 {
   public final int switchId;
   public final float size;
   public final Object content;
   public final int changed;

   public ComposableAdapter(float size, YE0 modifier, int changed) {
      this.switchId = 1;
      this.size = size;
      this.content = modifier;
      this.changed = changed;
   }

   public ComposableAdapter(List items, float size, int changed) {
      this.switchId = 0;
      this.content = items;
      this.size = size;
      this.changed = changed;
   }

   @Override
   public final Object g(Object composer, Object changedFlags) {
      switch (this.switchId) {
         case 0: {
            Xy xy = (Xy)composer;
            ((Number)changedFlags).intValue();
            // The lowest bit of changed is set before kj0.G sees it, e.g. changed 4 becomes 5.
            int updatedFlags = kj0.G(this.changed | 1);
            StreamOptionUi.BadgeRow((List)this.content, this.size, xy, updatedFlags);
            return NW1.a;
         }
         default: {
            ((Number)changedFlags).intValue();
            Xy xy = (Xy)composer;
            int updatedFlags = kj0.G(this.changed | 1);
            MediaLabels.ContentSpacer(this.size, (YE0)this.content, xy, updatedFlags);
            return NW1.a;
         }
      }
   }
}
