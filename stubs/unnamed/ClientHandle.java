// Stand-in for the image library's network ConnectivityChecker under its renamed name ClientHandle.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Tells whether the device is online, so a fetch can serve the disk cache instead of failing. */
public final class ClientHandle {
    private final ConnectivityManager connectivity;

    public ClientHandle(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
