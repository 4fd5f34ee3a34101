/*
 * A shared instance reads a mapper from node slot 1 and a value from slot 0, then passes the
 * mapper and its mapping of that value to place, between beginScope and endScope.
 */
package unnamed;

public final class ElementPutOp extends BoxSize {
    public static final ElementPutOp INSTANCE = new ElementPutOp(0, 2, 1);

    public ElementPutOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void contentDrawScope(final NodeScope nodeScope, final Modifier6 modifier, final MeasureScope2 measureScope2, final DrawContext2 drawContext2, final ParentData layoutCoordinate) {
        LocationMapper mapper = (LocationMapper) nodeScope.getNode(1);
        LocationValue value = (LocationValue) nodeScope.getNode(0);
        measureScope2.beginScope();
        measureScope2.place(mapper, mapper.map(value));
        measureScope2.endScope();
    }
}
