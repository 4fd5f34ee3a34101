/*
 * Holds a card list and the ItemPredicate named index; each constructor argument is passed with
 * its name to Cd0.A before being stored.
 */
package unnamed;

import java.util.List;

public final class CardGroup {
    public final List cards;
    public final ItemPredicate index;

    public CardGroup(List list, ItemPredicate itemPredicate) {
        Cd0.A(list, "cards");
        Cd0.A(itemPredicate, "index");
        this.cards = list;
        this.index = itemPredicate;
    }
}
