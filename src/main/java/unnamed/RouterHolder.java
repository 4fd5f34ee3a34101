/*
 * Builds one shared ContentRouter when the class loads, from the STRING and MESSAGE field types
 * and MapValueMessage.x().
 */
package unnamed;

public abstract class RouterHolder {
   public static final ContentRouter defaultEntry;

   static {
      ContentRouter router = new ContentRouter(FieldType.STRING, FieldType.MESSAGE, MapValueMessage.x());
      defaultEntry = router;
   }
}
