// Stand-in for Compose members merged under the renamed name Ov: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Ov; members of other libraries merged under this name are not here. */
public class Ov {


    protected Ov() {
    }

    /** kotlin.collections' throwIndexOverflow(), merged under this name: a forEachIndexed index passed Int.MAX_VALUE. */
    public static void C0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** kotlin.collections' lastIndex, merged under this name. */
    public static int w0(java.util.List<?> list) {
        return list.size() - 1;
    }
}
