/*
 * Pairs an ExceptionNotifier with a mutable marked flag that starts false.
 */
package unnamed;

public final class StateHolder4 {
   public boolean marked;
   public final ExceptionNotifier source;

   public StateHolder4(ExceptionNotifier source) {
      this.source = source;
   }
}
