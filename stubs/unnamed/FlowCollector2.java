// Stand-in for kotlinx.coroutines.flow.FlowCollector under another renamed name.
package unnamed;

/** Another name of {@link SuspendInvoker}, the flow collector (its emit is callSuspend). */
public interface FlowCollector2 extends SuspendInvoker {
}
