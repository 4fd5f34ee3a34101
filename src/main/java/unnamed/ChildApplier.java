/*
 * A one-argument function that runs two lists of entries against an nR0 scope and then reads a
 * state value. Both branches set the scope's l flag, call j(scope) on each element of the
 * ArrayList and then of the List, clear the flag, and call getValue() on the OG0. Kind 0 casts the
 * entries to Rh0; any other kind casts them to nj0. The boolean constructor argument is not
 * stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChildApplier implements V20 {

   public final int kind;

   public final OG0 block;

   public final ArrayList nodes;

   public final Object extra;

   public ChildApplier(OG0 state, ArrayList arrayList, List list, boolean z, int i) {
      this.kind = i;
      this.block = state;
      this.nodes = arrayList;
      this.extra = list;
   }

   @Override
   public final Object invoke(Object obj) {
      int kind = this.kind;
      nR0 scope = (nR0)obj;
      switch(kind) {
         case 0: {
            ArrayList nodes = this.nodes;
            Object extra = this.extra;
            scope.l = true;
            int size = nodes.size();
            for(int i = 0; i < size; ++i) {
               ((Rh0)nodes.get(i)).j(scope);
            }
            // extra is typed Object, so it is cast to Collection and List; it holds the List given
            // to the constructor.
            int extraSize = ((Collection)extra).size();
            for(int i = 0; i < extraSize; ++i) {
               ((Rh0)((List)extra).get(i)).j(scope);
            }
            scope.l = false;
            // The value is read only after the flag is cleared, and its result is discarded.
            this.block.getValue();
            return NW1.a;
         }
         default: {
            ArrayList nodes = this.nodes;
            Object extra = this.extra;
            scope.l = true;
            int size = nodes.size();
            for(int i = 0; i < size; ++i) {
               ((nj0)nodes.get(i)).j(scope);
            }
            int extraSize = ((Collection)extra).size();
            for(int i = 0; i < extraSize; ++i) {
               ((nj0)((List)extra).get(i)).j(scope);
            }
            scope.l = false;
            this.block.getValue();
            return NW1.a;
         }
      }
   }
}
