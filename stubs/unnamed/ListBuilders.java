// Stand-in for Guava's ImmutableList.builder() holder under its renamed name ListBuilders.
package unnamed;

/** Makes list builders. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static ItemListBuilder newBuilder() {
        return new ItemListBuilder();
    }
}
