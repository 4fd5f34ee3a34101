// Stand-in for androidx.compose.runtime.MutableIntState under its minified name, holding a served-runtime int state.
package unnamed;

/** An int state observed by composition. */
public class pP0 {
    /** The served runtime's int state. */
    public final androidx.compose.runtime.MutableIntState runtime;

    public pP0(int initial) {
        this.runtime = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    /** The int value. */
    public int k() {
        return runtime.getIntValue();
    }

    /** Sets the int value. */
    public void l(int value) {
        runtime.setIntValue(value);
    }
}
