package unnamed;

/**
 * Implementations supply a key plus two further strings, a and b.
 */
public interface ToggleGroup {
   String a();

   String b();

   String getKey();
}
