/*
 * Listens for telephony display-info changes and reports each one to its RawStreamData owner
 * through RawStreamData.setState.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final RawStreamData owner;

    public DisplayInfoCallback(RawStreamData owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int isFiveG;
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override network types 3, 4 and 5 give state 10. Every other type, 0 included, gives
        // state 5.
        if (overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5) {
            isFiveG = 0;
        } else {
            isFiveG = 1;
        }
        RawStreamData rawStreamData = this.owner;
        int networkType = isFiveG != 0 ? 10 : 5;
        RawStreamData.setState(networkType, rawStreamData);
    }
}
