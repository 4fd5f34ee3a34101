/*
 * Returns a package's signatures through the deprecated GET_SIGNATURES flag of
 * PackageManager.getPackageInfo; an unknown package name throws NameNotFoundException. The int
 * constructor argument is passed to EmptyMarker2.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** @noinspection deprecation*/
public final class PackageSignatureProvider extends EmptyMarker2 {
    @Override
    public final Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
        throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureProvider(int i) {
        super(i);
    }
}
