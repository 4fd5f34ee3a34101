package unnamed;

/**
 * The related title card's top edge (the first commit's MappingFunction kind 28, a merged class
 * whose other kinds are other screens' functions): the card's content, then a faint line across
 * its top. The stand-in's draw scope draws nothing, so only the content is handed on.
 */
public final class CardTopLine implements Function1 {
    @Override
    public Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent2();
        return NW1.a;
    }
}
