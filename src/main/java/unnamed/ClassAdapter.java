/*
 * Subclass of bb that passes the given Class to its constructor and adds nothing else.
 */
package unnamed;

public final class ClassAdapter extends bb {
   public ClassAdapter(Class clazz) {
      super(clazz);
   }
}
