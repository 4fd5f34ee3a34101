// Stand-in for Compose members merged under the renamed name xG0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses; Stand-in for androidx.room.util.StringUtil.newStringBuilder under a minified holder; and for the R8 hash and string outlines of HashUtils.
package unnamed;

/** Compose members of xG0; members of other libraries merged under this name are not here. */
public class xG0 extends ComposeNodeKeys {


    protected xG0() {
    }

    /** Room's StringUtil.newStringBuilder: starts a query's SQL for an IN (...) list to follow. */
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }


    /** {@link HashUtils#hashStep}: one step of a data class's hashCode. */
    public static int k(Object value, int hash, int multiplier) {
        return HashUtils.k(value, hash, multiplier);
    }

    /** {@link HashUtils#appendAndClose}: the end of a data class's toString. */
    public static String r(StringBuilder builder, Object value, String suffix) {
        return HashUtils.r(builder, value, suffix);
    }

    public static String r(StringBuilder builder, Object value, char suffix) {
        return HashUtils.r(builder, value, suffix);
    }

    /** {@link HashUtils#surround}: {@code prefix + value + suffix}. */
    public static String o(Object value, String prefix, String suffix) {
        return HashUtils.o(value, prefix, suffix);
    }

    /** {@link HashUtils#noBranchMatched}: the exception of a composable's unmatched when. */
    public static RuntimeException l(int key, Composer composer, boolean isNode) {
        return HashUtils.l(key, composer, isNode);
    }

    /** {@link HashUtils#endNodes}: ends three groups in turn. */
    public static void A(Composer composer, boolean firstIsNode, boolean secondIsNode, boolean thirdIsNode) {
        HashUtils.A(composer, firstIsNode, secondIsNode, thirdIsNode);
    }
}
