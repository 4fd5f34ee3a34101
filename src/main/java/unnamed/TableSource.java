/*
 * Base class holding table names, checked with Cd0.A, with an abstract process hook that receives
 * a Set.
 */
package unnamed;

import java.util.Set;

public abstract class TableSource {
   public final String[] tables;

   public TableSource(String[] tables) {
      Cd0.A(tables, "tables");
      this.tables = tables;
   }

   public abstract void process(Set var1);
}
