/*
 * Builds tables from enum ordinals to small case numbers once, when the class loads. Each table
 * has one slot per constant, and every slot not set here stays 0.
 */
package unnamed;

public abstract class EnumSwitchMaps
{

  public static final int[] switchMapping;

  static
  {
    // UseCategory ordinals 2, 5, 7 and 8 map to 1 through 4.
    int[] useCategoryMapping = new int[UseCategory.values().length];
    try
    {
      useCategoryMapping[2] = 1;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      useCategoryMapping[5] = 2;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      useCategoryMapping[7] = 3;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      useCategoryMapping[8] = 4;
    }
    catch (NoSuchFieldError ignore) {}
    // ItemKind ordinals 0 to 3 map to 1 to 4, so switchMapping gives 0 for any later constant.
    int[] itemKindMapping = new int[ItemKind.values().length];
    try
    {
      itemKindMapping[0] = 1;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      itemKindMapping[1] = 2;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      itemKindMapping[2] = 3;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      itemKindMapping[3] = 4;
    }
    catch (NoSuchFieldError ignore) {}
    switchMapping = itemKindMapping;
    // StatusKind ordinals 0, 4, 3, 2 and 1 map to 1 through 5, reversing the order of ordinals 1
    // to 4.
    int[] statusKindMapping = new int[StatusKind.values().length];
    try
    {
      statusKindMapping[0] = 1;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      statusKindMapping[4] = 2;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      statusKindMapping[3] = 3;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      statusKindMapping[2] = 4;
    }
    catch (NoSuchFieldError ignore) {}
    try
    {
      statusKindMapping[1] = 5;
    }
    catch (NoSuchFieldError ignore) {}
  }
}
