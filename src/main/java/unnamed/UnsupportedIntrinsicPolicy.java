/*
 * Base oA0 whose four methods a, c, h and j all reject every call by throwing
 * IllegalStateException with the message the subclass passes in. Each of the four ignores scope,
 * measurables and size.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicPolicy implements oA0 {
   public final String message;

   public UnsupportedIntrinsicPolicy(String message) {
      this.message = message;
   }

   @Override
   public final int a(ud0 scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int c(ud0 scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int h(ud0 scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int j(ud0 scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }
}
