/*
 * Modifier base that carries a name and an integer count.
 */
package unnamed;

public final class TaggedValue extends ModifierBase {
   public final String name;
   public final int count;

   public TaggedValue(String name, int count) {
      this.name = name;
      this.count = count;
   }
}
