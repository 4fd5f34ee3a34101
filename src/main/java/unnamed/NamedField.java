/*
 * Pairs a required name with a value that is not checked and may be null.
 */
package unnamed;

public final class NamedField {
   public final String name;
   public final String value;

   public NamedField(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.value = value;
   }
}
