/*
 * Node holding a size, a style and a transform. At construction it creates a bl from a new cl and
 * a LambdaDispatch(7) bound to this node, registers the bl through D0 and keeps it in
 * modifierNode. Y passes the transform to bd1.e with the receiver. The four boolean queries return
 * false.
 */
package unnamed;

public final class ItemNode2 extends RK implements Sc1 {

   public Li state;

   public float size;

   public li1 style;

   public tf1 transform;

   public final bl modifierNode;

   public ItemNode2(float size, li1 style, tf1 transform) {
      this.size = size;
      this.style = style;
      this.transform = transform;
      LambdaDispatch onBuild = new LambdaDispatch(7, this);
      bl cDrawNode = new bl(new cl(), onBuild);
      this.D0(cDrawNode);
      this.modifierNode = cDrawNode;
   }

   @Override
   public final void Y(dd1 receiver) {
      bd1.e(receiver, this.transform);
   }

   @Override
   public final boolean a0() {
      return false;
   }

   @Override
   public final boolean c0() {
      return false;
   }

   @Override
   public final boolean k() {
      return false;
   }

   @Override
   public final boolean q0() {
      return false;
   }
}
