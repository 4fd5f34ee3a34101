// Stand-in for kotlin.collections.EmptyList under its renamed name mQ.
package unnamed;

/** Another name of EmptyList, the shared empty read-only list; l is its instance. */
public final class mQ extends EmptyList {
    public static final mQ l = new mQ();

    private mQ() {
    }
}
