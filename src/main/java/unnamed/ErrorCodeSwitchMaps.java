/*
 * Lookup tables that turn an enum constant's ordinal into a small case number starting at 1, for
 * use in switches. Each table is sized to its enum's values(), so any ordinal of that enum is a
 * valid index. Each slot is filled inside its own try that swallows NoSuchFieldError, so a missing
 * constant leaves its slot at 0 and the rest still fill. Slots never assigned also stay 0. Only
 * the ErrorType and SortMode tables are stored in public fields.
 */
package unnamed;

public abstract class ErrorCodeSwitchMaps {
   /**
    * Indexed by ErrorType ordinal: ordinals 1, 2 and 3 map to cases 1, 2 and 3. Ordinal 0 stays 0,
    * which matches no numbered case.
    */
   public static final int[] $EnumSwitchMapping$0;
   /**
    * Indexed by SortMode ordinal: ordinals 0 to 3 map to cases 1 to 4. For example, ordinal 2
    * gives case 3.
    */
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] errorTypeMap = new int[ErrorType.values().length];
      try {
         errorTypeMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         errorTypeMap[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         errorTypeMap[3] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = errorTypeMap;
      int[] displayModeMap = new int[DisplayMode.values().length];
      try {
         displayModeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         displayModeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] sortModeMap = new int[SortMode.values().length];
      try {
         sortModeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         sortModeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         sortModeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         sortModeMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = sortModeMap;
      // Ordinals 0 to 11 map to 1 to 12, and any later ordinal stays 0.
      int[] categoryMap = new int[ListCategory.values().length];
      try {
         categoryMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[5] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[6] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[7] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[8] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[9] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[10] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         ListCategory category = ListCategory.Favourite;
         categoryMap[11] = 12;
      } catch (NoSuchFieldError e) {}
   }
}
