// Stand-in for kotlinx.coroutines.CoroutineScope under another renamed name.
package unnamed;

/** Another name of {@link CoroutineScope}, which some suspend lambdas cast their receiver to. */
public interface TaskScope extends CoroutineScope {
}
