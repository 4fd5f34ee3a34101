// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under a renamed name.
package unnamed;

/** An int state made directly (as {@code mutableIntStateOf} does), held by the served runtime. */
public class IntState extends pP0 implements MutableState {
    public IntState(int initial) {
        super(initial);
    }

    public int getIntValue() {
        return k();
    }

    public void setIntValue(int value) {
        l(value);
    }

    /** The value, as {@code State<Int>.value} unboxed. */
    public int intValue() {
        return k();
    }

    @Override
    public Object getValue() {
        return Integer.valueOf(k());
    }

    @Override
    public void setValue(Object value) {
        l(((Number) value).intValue());
    }
}
