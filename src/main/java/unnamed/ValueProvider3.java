/*
 * Whatever callback is set, getResult always returns TraversalKey.INSTANCE.
 */
package unnamed;

public final class ValueProvider3 extends BaseEvent implements ValueProvider2 {
   public NodeCallback callback;

   @Override
   public final Object getResult() {
      return TraversalKey.INSTANCE;
   }
}
