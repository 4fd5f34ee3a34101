/*
 * Gives the base network tracker a filter for connectivity-change broadcasts and, on each matching
 * broadcast, pushes a state recomputed from ConnectivityManager; readState returns the same
 * computation on demand.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

internal class NetworkStatusTracker2(
    context: Context,
    taskExecutor: TaskExecutor,
) : NetworkStatusTracker(context, taskExecutor) {

    val connectivityManager =
        (appContext as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val intentFilter: IntentFilter
        get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onBroadcastReceived(intent: Intent) {
        // Intents with any other action are ignored, so the state is left unchanged.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.getInstance()
            setState(NetworkStates.getNetworkState(connectivityManager))
        }
    }

    override fun readState() = NetworkStates.getNetworkState(connectivityManager)

}
