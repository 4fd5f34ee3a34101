/*
 * A no-argument task that runs one of three bodies chosen by $callId and always returns NW1.a.
 * Body 0 is a placement pass over node's children: it resets their place-order fields, runs
 * node.p().s0().c(), acts on children whose order changed and finally copies I.d into I.e. Body 1
 * passes node.M to node.q.a().b, and the default body places the coordinator from node.q.a() at
 * node.S with z index node.T and layer block node.R.
 */
package unnamed;

public final class NodeTask extends Gg0 implements U20 {
   public final int $callId;
   public final nA0 node;

   public NodeTask(nA0 node, int callId) {
      super(0);
      this.$callId = callId;
      this.node = node;
   }

   @Override
   public final Object a() {
      switch(this.$callId) {
      case 0: {
         nA0 node = this.node;
         kh0 layoutDelegate = node.q;
         int index = 0;
         layoutDelegate.i = 0;
         RG0 children = layoutDelegate.a.z();
         Object[] content = children.l;
         int size = children.n;
         for(int i = 0; i < size; ++i) {
            nA0 childDelegate = ((gh0)content[i]).T.p;
            // s keeps the value t had before this pass, and t restarts at Integer.MAX_VALUE.
            childDelegate.s = childDelegate.t;
            childDelegate.t = Integer.MAX_VALUE;
            childDelegate.E = false;
            if(childDelegate.w == eh0.InLayoutBlock) {
               childDelegate.w = eh0.NotUsed;
            }
         }

         kh0 currentDelegate = node.q;
         RG0 currentChildren = currentDelegate.a.z();
         Object[] currentContent = currentChildren.l;
         int currentSize = currentChildren.n;
         for(int i = 0; i < currentSize; ++i) {
            ((gh0)currentContent[i]).T.p.I.d = false;
         }

         // The flag is read before and again after node.p().s0().c(), so each child's S.d.v is
         // true only while that call runs.
         boolean flagged = node.p().v;
         gh0 layoutNode = currentDelegate.a;
         if(flagged) {
            zG0 list = (zG0)layoutNode.n();
            int listSize = ((RG0)list.m).n;
            for(int i = 0; i < listSize; ++i) {
               ((gh0)list.get(i)).S.d.v = true;
            }
         }

         node.p().s0().c();
         if(node.p().v) {
            zG0 list = (zG0)layoutNode.n();
            int listSize = ((RG0)list.m).n;
            for(int i = 0; i < listSize; ++i) {
               ((gh0)list.get(i)).S.d.v = false;
            }
         }

         // Children whose place order changed need another layout pass.
         RG0 placedChildren = layoutNode.z();
         Object[] placedContent = placedChildren.l;
         int placedSize = placedChildren.n;
         for(int i = 0; i < placedSize; ++i) {
            gh0 child = (gh0)placedContent[i];
            // A child whose v() is still Integer.MAX_VALUE, the value t was reset to, also gets
            // g0(), and when c or r42.L holds, f0(false) on its lookahead delegate.
            if(child.T.p.s != child.v()) {
               layoutNode.P();
               layoutNode.C();
               if(child.v() == Integer.MAX_VALUE) {
                  kh0 childDelegate = child.T;
                  if(childDelegate.c || r42.L(child)) {
                     Nr0 lookaheadDelegate = childDelegate.q;
                     Cd0.x(lookaheadDelegate);
                     lookaheadDelegate.f0(false);
                  }

                  childDelegate.p.g0();
               }
            }
         }

         RG0 finalChildren = layoutNode.z();
         Object[] finalContent = finalChildren.l;
         int finalSize = finalChildren.n;
         for(; index < finalSize; ++index) {
            hh0 alignmentLines = ((gh0)finalContent[index]).T.p.I;
            // I.d was cleared for every child before the pass, so e ends up with only what the
            // pass set.
            alignmentLines.e = alignmentLines.d;
         }

         return NW1.a;
      }
      case 1: {
         nA0 node = this.node;
         node.q.a().b(node.M);
         return NW1.a;
      }
      default: {
         nA0 node = this.node;
         Hr0 lookahead = node.q.a().B;
         kh0 layoutDelegate = node.q;
         nR0 scope;
         // The lookahead's w serves as the scope when both exist; otherwise the scope comes from
         // getPlacementScope.
         if(lookahead == null || (scope = lookahead.w) == null) {
            scope = ((G8)jh0.a(layoutDelegate.a)).getPlacementScope();
         }

         V20 layerBlock = node.R;
         // The two branches differ only in passing node.R, which is null in this one.
         if(layerBlock == null) {
            oR0 coordinator = layoutDelegate.a();
            long position = node.S;
            float zIndex = node.T;
            nR0.a(scope, coordinator);
            coordinator.Z(Zc0.c(position, coordinator.p), zIndex, null);
         } else {
            oR0 coordinator = layoutDelegate.a();
            long position = node.S;
            float zIndex = node.T;
            nR0.a(scope, coordinator);
            coordinator.Z(Zc0.c(position, coordinator.p), zIndex, layerBlock);
         }

         return NW1.a;
      }
      }
   }
}
