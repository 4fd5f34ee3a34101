/*
 * Concrete DelegatingBase subclass that adds nothing and passes the wrapped target to its
 * superclass.
 */
package unnamed;

public final class ForwardingWrapper extends DelegatingBase {
   public ForwardingWrapper(DelegateTarget wrapped) {
      super(wrapped);
   }
}
