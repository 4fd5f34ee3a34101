/*
 * Reads the package name, long version code and signing certificates of an APK file through
 * PackageManager and returns them as ArchiveFacts, or null when the archive cannot be read or
 * names no package. Certificates become byte arrays through signaturesToBytes; with a single
 * signer only one certificate is kept, and with several signers the full set of current signers is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ApkSignatureReader {
    public final Context context;
    public final int sdkVersion;

    /**
     * Variant 1 stores the context without the null check that every other variant performs; both
     * paths record Build.VERSION.SDK_INT at construction time.
     */
    public ApkSignatureReader(Context context, int variant) {
        switch (variant) {
            case 1:
                {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    this.context = context;
                    this.sdkVersion = sdkVersion;
                    return;
                }
            default:
                {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    Intrinsics.checkNotNullParameter(context, "context");
                    this.context = context;
                    this.sdkVersion = sdkVersion;
                    return;
                }
        }
    }

    public final ArchiveFacts readArchiveSignatures(File apkFile) {
        PackageManager packageManager = this.context.getPackageManager();
        String path = apkFile.getPath();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 64 | PackageManager.GET_SIGNING_CERTIFICATES);
        if (packageArchiveInfo == null) {
            return null;
        }

        String str = packageArchiveInfo.packageName;
        if (str == null) {
            return null;
        }
        SigningInfo signingInfo = packageArchiveInfo.signingInfo;
        if (signingInfo == null) {
            // Without signing info the result still carries the name and version, with the
            // multiple-signer flag false and an empty certificate list.
            return new ArchiveFacts(str, packageArchiveInfo.getLongVersionCode(), false, EmptyList.INSTANCE);
        }

        boolean hasMultipleSigners = signingInfo.hasMultipleSigners();
        List<byte[]> signaturesToBytes = signaturesToBytes(signingInfo.getApkContentsSigners());

        List<byte[]> certificateHistory = signaturesToBytes(signingInfo.getSigningCertificateHistory());
        if (!hasMultipleSigners) {
            // A single signer: prefer the newest certificate from the rotation history.
            byte[] bArr = (byte[]) CollectionUtils.firstOrNull(certificateHistory);
            // If the history is empty the first content signer is used instead; when both lists
            // are empty the null is passed on as the single element.
            if (bArr == null) {
                bArr = (byte[]) CollectionUtils.firstOrNull(signaturesToBytes);
            }

            signaturesToBytes = CollectionsUtil.singletonList(bArr);
        }
        return new ArchiveFacts(str, packageArchiveInfo.getLongVersionCode(), hasMultipleSigners, signaturesToBytes);
    }

    /**
     * A null array gives EmptyList.INSTANCE; otherwise each signature's byte encoding is collected
     * in array order.
     */
    public static List signaturesToBytes(Signature[] contentsSigners) {
        List<byte[]> list = null;
        if (contentsSigners != null) {
            ArrayList arrayList = new ArrayList(contentsSigners.length);
            for (Signature signature : contentsSigners) {
                arrayList.add(signature.toByteArray());
            }
            list = arrayList;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Returns the same lists as signaturesToBytes for the same input.
     */
    public static List signaturesToByteLists(Signature[] signatureArr) {
        List<byte[]> byteLists = null;
        if (signatureArr != null) {
            ArrayList arrayList = new ArrayList(signatureArr.length);
            for (Signature signature : signatureArr) {
                arrayList.add(signature.toByteArray());
            }
            byteLists = arrayList;
        }
        return byteLists == null ? EmptyList.INSTANCE : byteLists;
    }
}
