/*
 * Holder for a full row list, an ItemPredicate index and a card list, each handed to Cd0.A with
 * its own name before being stored in a final field.
 */
package unnamed;

import java.util.List;

public final class CardRows {

    public final List allRows;
    public final ItemPredicate index;
    public final List cards;

    public CardRows(List allRows, ItemPredicate index, List cards) {
        Cd0.A(allRows, "allRows");
        Cd0.A(index, "index");
        Cd0.A(cards, "cards");
        this.allRows = allRows;
        this.index = index;
        this.cards = cards;
    }
}
