/*
 * Binder interface whose DESCRIPTOR is built at class load by replacing each '$' in the literal
 * with '.'; onInvalidation receives a string array.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] strArr) throws RemoteException;
}
