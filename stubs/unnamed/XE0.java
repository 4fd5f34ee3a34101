// Stand-in for androidx.compose.ui.Modifier.Node under its minified name.
package unnamed;

/** The minified name of {@link BaseEvent}, with the minified fields its callers read. */
public abstract class XE0 extends BaseEvent implements PK {
    /** {@link BaseEvent#node} under its minified name. */
    public XE0 l = this;
    /** {@link BaseEvent#isAttached} under its minified name. */
    public boolean y;
}
