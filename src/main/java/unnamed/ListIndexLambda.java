/*
 * Maps a numeric list index to a per-row result, with the branch fixed by kind. Every branch casts
 * the argument to Number and reads the element at that index. Kind 21 is the only branch that
 * returns a value, a key built from an EpgSource name. Every other branch, including any unlisted
 * kind, returns null after the read.
 */
package unnamed;

import java.util.List;

public final class ListIndexLambda implements V20 {
    /**
     * Selects the branch in invoke; it is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * Holds the caller's list by reference, so lookups see any later changes made to that list.
     */
    public final List items;

    public ListIndexLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 to 20 and 22 to 28 have identical bodies, so only kind 21 produces a different
        // result.
        switch (this.kind) {
            case 0: {
                // The argument must be a Number or the cast throws. intValue truncates a
                // fractional value, so 2.9 becomes index 2.
                int i = ((Number) object).intValue();
                // The element is fetched and discarded. The only visible effect of this read is
                // any exception the list raises for a bad index, such as IndexOutOfBoundsException
                // from a standard list.
                items.get(i);
                return null;
            }
            case 1: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 2: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 3: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 4: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 5: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 6: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 7: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 8: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 9: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 10: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 11: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 12: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 13: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 14: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 15: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 16: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 17: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 18: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 19: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 20: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            // The catalog-key branch is the only one that depends on the element's type; every
            // other branch accepts any element.
            case 21: {
                // Stable key for a catalog row.
                int i = ((Number) object).intValue();
                // The element must be an EpgSource or the cast throws. The key is built from
                // entry.name alone, so two rows with the same name get the same key.
                EpgSource entry = (EpgSource) items.get(i);
                return StringUtils.prefix("cat-", entry.getName());
            }
            case 22: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 23: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 24: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 25: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 26: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 27: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            case 28: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
            // Negative kinds and kinds above 28 land here and behave like the other null-returning
            // branches.
            default: {
                int i = ((Number) object).intValue();
                items.get(i);
                return null;
            }
        }
    }
}
