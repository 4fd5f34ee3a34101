/*
 * One function-reference class serves six different callbacks. invoke picks the receiver type and
 * the action from switchIndex, casts the receiver held in the inherited field l, and returns NW1.a
 * in every branch.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.tv.TvMainActivity;

public final class BoundFunctionReference extends o5 implements V20 {
   /**
    * Selects the branch in invoke; any value outside 0 to 4 falls to the default branch.
    */
   public final int switchIndex;

   public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchIndex) {
      // The superclass receives the same values in a different order: arity, flags, owner,
      // receiver, name, signature.
      super(arity, flags, owner, receiver, name, signature);
      this.switchIndex = switchIndex;
   }

   @Override
   public final Object invoke(Object argument) {
      NW1 unit = NW1.a;
      // The cast in each case must match the receiver passed at construction, or invoke throws
      // ClassCastException.
      Object receiver = this.l;
      switch(this.switchIndex) {
      case 0:
         StateChange change = (StateChange)argument;
         ((StateStack)receiver).apply(change);
         return unit;
      case 1:
         String text = (String)argument;
         Cd0.A(text, "p0");
         ((StringConsumer)receiver).accept(text);
         return unit;
      case 2:
         String otherText = (String)argument;
         Cd0.A(otherText, "p0");
         ((StringConsumer)receiver).accept(otherText);
         return unit;
      // Opens the item with the flag false.
      case 3:
         MediaItem item = (MediaItem)argument;
         Cd0.A(item, "p0");
         TvMainActivity activity = (TvMainActivity)receiver;
         int instanceCount = TvMainActivity.stability;
         activity.openItem(item, false);
         return unit;
      case 4:
         String browseId = (String)argument;
         Cd0.A(browseId, "p0");
         BrowseViewModel browseViewModel = (BrowseViewModel)receiver;
         browseViewModel.getClass();
         browseViewModel.dispatch(new InstanceStateSyncer(browseViewModel, browseId, null));
         return unit;
      // Covers index 5 and any other value not listed above.
      default:
         String railId = (String)argument;
         Cd0.A(railId, "p0");
         HomeViewModel2 homeViewModel = (HomeViewModel2)receiver;
         homeViewModel.getClass();
         l62.a0(Bd0.B(homeViewModel), null, null, new RailVisibilityToggle(homeViewModel, railId, null), 3);
         return unit;
      }
   }
}
