/*
 * Receiver lambda, checked against a lazy vertical grid label, that adds columns times rows items
 * to the grid content scope.
 */
package unnamed;

public final class LazyGridItemsLambda implements Function1 {
    public final int columns;
    public final int rows;

    public LazyGridItemsLambda(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope ls = (ContentScope) obj;
        Intrinsics.checkNotNullParameter(ls, "$this$LazyVerticalGrid");
        // The item count is the product of both fields; for example, 4 columns and 3 rows add 12
        // items, and a zero in either adds none.
        StringBuilders.items(ls, columns * rows,  new MappingLambda(14), ConfigHolder.INSTANCE);
        return Unit.INSTANCE;
    }
}
