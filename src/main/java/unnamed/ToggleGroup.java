package unnamed;

/**
 * Implementations supply a key plus two further strings, a heading and a note.
 */
public interface ToggleGroup {
   String getHeading();

   String getNote();

   String getKey();
}
