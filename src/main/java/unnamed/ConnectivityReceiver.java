/*
 * Receiver whose behaviour is chosen by kind, with target cast to a different type for each kind.
 * Kind 0 passes the result of Kf.d to an Of target. Kind 1 gives the intent to an IntentHandler.
 * Every other kind turns the active network into an integer code and reports it to a YI0 observer,
 * either through YI0.a or through a telephony callback path for code 5. Pairing a kind with a
 * target of another type fails on the cast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * The type of target depends on kind: Of for 0, IntentHandler for 1, and YI0 for any other
     * value.
     */
    public final Object target;
    public final int kind;

    public ConnectivityReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i;
        switch (this.kind) {
            case 0:
                // The sticky broadcast replayed at registration is skipped, so only later
                // broadcasts reach Kf.d.
                if (!isInitialStickyBroadcast()) {
                    Of receiver = (Of) this.target;
                    receiver.a(Kf.d(context, intent, receiver.i, receiver.h));
                    return;
                }
                return;
            case 1:
                // Both arguments are passed to Cd0.A with their names before the handler runs.
                Cd0.A(context, "context");
                Cd0.A(intent, "intent");
                ((IntentHandler) this.target).handle(intent);
                return;
            default:
                // Classifies the active network; stays 0 when it cannot be read.
                int i2 = 0;
                // If the connectivity service is missing, the lookup is skipped and code 0 is
                // reported.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                lookup:
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        break lookup;
                    }
                    // When there is no active network, or it is not connected, the code is 1.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        i2 = 1;
                    } else {
                        int type = networkInfo.getType();
                        // getType values follow ConnectivityManager's TYPE_ constants. 1 is Wi-Fi
                        // (code 2); 0, 4 and 5 are mobile types, and for those the subtype picks
                        // the code.
                        if (type == 1) {
                            i = 2;
                        } else if (type == 0 || type == 4 || type == 5) {
                            // Subtypes follow TelephonyManager's NETWORK_TYPE_ constants. For
                            // example, 1 or 2 gives 3, 13 (LTE) gives 5, and 16, 19 or an unknown
                            // value gives 6.
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    i = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    i = 4;
                                    break;
                                case 13:
                                    i = 5;
                                    break;
                                case 18:
                                    i = 2;
                                    break;
                                case 20:
                                    // Subtype 20 gives 9 only when aZ1.a is at least 29; otherwise
                                    // it gives 0.
                                    if (aZ1.a >= 29) {
                                        i = 9;
                                        break;
                                    } else {
                                        i = 0;
                                        break;
                                    }
                                case 16:
                                case 19:
                                default:
                                    i = 6;
                                    break;
                            }
                        } else if (type == 6) {
                            // Type 6 (WiMAX) shares code 5 with subtype 13. Type 9 (Ethernet)
                            // gives 7, and any other type gives 8.
                            i = 5;
                        } else if (type == 9) {
                            i = 7;
                        } else {
                            i = 8;
                        }
                        i2 = i;
                    }
                }
                int i4 = aZ1.a;
                YI0 observer = (YI0) this.target;
                // When aZ1.a is at least 31 and the code is 5, an XI0 callback wrapping the
                // observer is registered on the main executor and then unregistered. The method
                // then returns without calling YI0.a itself.
                if (i4 >= 31 && i2 == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        XI0 displayInfoCallback = new XI0(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), displayInfoCallback);
                        telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                        return;
                    } catch (RuntimeException unused2) {
                        YI0.a(5, observer);
                        return;
                    }
                }
                // Every other case, including codes 0 and 1, is reported directly.
                YI0.a(i2, observer);
                return;
        }
    }
}
