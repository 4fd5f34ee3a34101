/*
 * Three sort modes whose declaration order fixes their ordinals: NameStarts 0, NameWords 1, Title
 * 2.
 */
package unnamed;

public enum SortMode {
    NameStarts,
    NameWords,
    Title;

    SortMode() {
    }
}
