/*
 * Click handler for one track menu entry. When player.c(29) is true, it rebuilds the track
 * parameters with an override that selects this item's tracks in the group and applies them. It
 * then stores the item's label in the menu when menu.e is 0 and dismisses the menu.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
   public final TrackSelectionMenu menu;
   public final PlayerHolder player;
   public final MediaTrackGroup trackGroup;
   public final IndexedItem3 item;

   public ToolbarClickListener(TrackSelectionMenu menu, PlayerHolder player, MediaTrackGroup trackGroup, IndexedItem3 item) {
      this.menu = menu;
      this.player = player;
      this.trackGroup = trackGroup;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      TrackSelectionMenu menu = this.menu;
      SupplierFunction player = (SupplierFunction)this.player;
      if (player.c(29)) {
         PlayerImpl playerImpl = (PlayerImpl)player;
         TrackParams params = playerImpl.G();
         // The builder starts from the player's current parameters, so settings not touched here
         // are kept.
         TrackParamsBuilder builder = new TrackParamsBuilder(params);
         IndexedItem3 item = this.item;
         ImmutableList trackIndices = MessageQueue.q(item.b);
         MediaTrackGroup trackGroup = this.trackGroup;
         builder.e(new TrackOverride(trackGroup, trackIndices));
         builder.h(item.a.b.c, false);
         playerImpl.T(new TrackParams(builder));
         String label = item.c;
         // The label goes into slot 1 only when menu.e is 0; any other value leaves the stored
         // labels as they were.
         switch(menu.e) {
         case 0:
            menu.f.q.d[1] = label;
            break;
         default:
            break;
         }

         // The dismiss happens only inside the check, so if c(29) is false the click does nothing.
         menu.d.v.dismiss();
      }

   }
}
