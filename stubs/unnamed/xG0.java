// Stand-in for Compose members merged under the renamed name xG0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses; Stand-in for androidx.room.util.StringUtil.newStringBuilder under a minified holder.
package unnamed;

/** Compose members of xG0; members of other libraries merged under this name are not here. */
public class xG0 extends ComposeNodeKeys {


    protected xG0() {
    }

    /** Room's StringUtil.newStringBuilder: starts a query's SQL for an IN (...) list to follow. */
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }
}
