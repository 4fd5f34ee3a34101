// Stand-in for androidx.compose.runtime.MutableState under its readable name.
package unnamed;

/** A {@link State} that can be written; writes recompose its readers. */
public interface MutableState extends State {
    void setValue(Object value);
}
