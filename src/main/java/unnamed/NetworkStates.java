/*
 * Builds a NetworkState from the ConnectivityManager. The fields are a connected flag from the
 * active NetworkInfo, capability 16 of the active network, isActiveNetworkMetered, and a flag that
 * is true only when active info exists and is not roaming.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Reads the current network state from a {@link ConnectivityManager}.
 */
public abstract class NetworkStates {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(TaggedStrategy.tagWithPrefix("NetworkStateTracker"), "tagWithPrefix(\"NetworkStateTracker\")");
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network info, this flag is false.
        boolean routable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated;
        try {
            NetworkCapabilities networkCapabilities = ConnectivityApi21.getNetworkCapabilities(connectivityManager, ConnectivityApi23.getActiveNetwork(connectivityManager));
            validated = networkCapabilities != null ? ConnectivityApi21.hasCapability(networkCapabilities, 16) : false;
        } catch (SecurityException unused) {
            TaggedStrategy.getInstance().getClass();
            validated = false;
        }
        // A null active NetworkInfo makes the last flag false, the same as roaming.
        return new NetworkState(routable, validated, connectivityManager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
