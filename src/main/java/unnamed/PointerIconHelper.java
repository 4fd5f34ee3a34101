/*
 * Sets a view's pointer icon from a descriptor: a PointerIconType maps to the system icon of its
 * type, and anything else maps to a default icon. The view is updated only when the icon differs
 * from its current one.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {

   public static final PointerIconHelper instance = new PointerIconHelper();

   public final void applyPointerIcon(View v, Defaults2 k) {
      Context context = v.getContext();
      PointerIcon icon;
      if (k instanceof PointerIconType) {
         icon = PointerIcon.getSystemIcon(context, ((PointerIconType) k).type);
      } else {
         icon = PointerIconDefaults.defaultIcon(context);
      }

      if (!Intrinsics.areEqual(v.getPointerIcon(), icon)) {
         v.setPointerIcon(icon);
      }

   }
}
