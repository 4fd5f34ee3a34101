// Stand-in for kotlinx.coroutines.JobNode under another renamed name.
package unnamed;

/** Another name of {@link CompletionHandlerNode}. */
public abstract class JobChildNode extends CompletionHandlerNode {
}
