package unnamed;

/**
 * Item ids that stand for a catch-up programme rather than a catalog item. Such ids have the form
 * "catchup:&lt;channel item id&gt;:&lt;programme start in ms&gt;".
 */
public final class CatchupIds {
    /** The prefix every catch-up item id starts with. */
    public static final String PREFIX = "catchup:";

    private CatchupIds() {}

    /** Whether the id has the catch-up prefix; callers still parse the rest and may reject it. */
    public static boolean isCatchup(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id.startsWith(PREFIX);
    }
}
