// Stand-in for Compose members merged under the renamed name TextFields: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of TextFields; members of other libraries merged under this name are not here. */
public class TextFields {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19) {
        UiNodes.field((Composer) a16, null, a0, a1, a2);
    }

    protected TextFields() {
    }
}
