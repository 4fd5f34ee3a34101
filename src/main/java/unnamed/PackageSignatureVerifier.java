/*
 * Reads the signing certificates of the running app's own package and sorts them into valid,
 * mismatched, absent or error states. It does this by passing them to DelayHelper.evaluate
 * together with the primary evaluator and a release channel. The constructor also sets up a
 * fallback evaluator, two entry stores, two atomic flags and three deferred results alongside the
 * package reader.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.SigningInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PackageSignatureVerifier {
    public final SignatureEvaluator evaluator;
    public final SignatureEvaluator fallbackEvaluator;

    public final EntryStore signatureCache;
    public final EntryStore fallbackCache;

    public final AtomicBoolean checkStarted;
    public final CompletableDeferred keysetFlow;
    public final CompletableDeferred keysetState;
    public final AtomicBoolean checkRunning;
    public final CompletableDeferred verdictFlow;

    public final ApkSignatureReader packageContext;

    public final ScopeContext listener;

    public final ReleaseChannel channel;

    public PackageSignatureVerifier(Context context, ScopeContext listener) {
        channel = ReleaseChannel.PRODUCTION;

        packageContext = new ApkSignatureReader(context, 1);

        evaluator = new SignatureEvaluator(25);
        signatureCache = new EntryStore(context, (byte) 0);
        fallbackEvaluator = new SignatureEvaluator(24);
        fallbackCache = new EntryStore(context, (byte) 0);

        this.listener = listener;

        checkStarted = new AtomicBoolean(false);
        keysetFlow = CompletableDeferred.create();
        keysetState = CompletableDeferred.create();
        checkRunning = new AtomicBoolean(false);
        verdictFlow = CompletableDeferred.create();
    }

    public final SignerState verifyPackage(ReleaseChannel channel) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = packageContext.context.getPackageManager();
        String packageName = packageContext.context.getPackageName();
        List signatures;
        // From API 28 SigningInfo exposes content signers and rotation history; earlier releases
        // offer only the legacy signatures array.
        if (packageContext.sdkVersion >= 28) {
            Intrinsics.checkNotNull(packageManager);
            Intrinsics.checkNotNull(packageName);
            // The flag requests signing certificates, which fills signingInfo.
            SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
            if (signingInfo == null) {
                // Missing signing info yields an empty list, which evaluate then classifies like
                // any other list.
                signatures = EmptyList.INSTANCE;

            } else {
                boolean multiple = signingInfo.hasMultipleSigners();

                // When there are several signers, every current content signer is kept as is.
                signatures = ApkSignatureReader.signaturesToByteLists(signingInfo.getApkContentsSigners());

                List history = ApkSignatureReader.signaturesToByteLists(signingInfo.getSigningCertificateHistory());

                // With a single signer, prefer the newest certificate from the rotation history.
                if (!multiple) {
                    // Takes the first history entry, or the first content signer when the history
                    // is empty. listOfNotNull gives an empty list when both are empty.
                    byte[] bytes = (byte[]) CollectionUtils.firstOrNull(history);
                    if (bytes == null) {
                        bytes = (byte[]) CollectionUtils.firstOrNull(signatures);
                    }
                    signatures = CollectionsUtil.listOfNotNull(bytes);
                }
            }
        } else {
            Intrinsics.checkNotNull(packageManager);
            Intrinsics.checkNotNull(packageName);

            // The flag requests the legacy signatures array on older releases.
            signatures = ApkSignatureReader.signaturesToByteLists(packageManager.getPackageInfo(packageName, 64).signatures);
        }
        SignatureEvaluator evaluator = this.evaluator;
        Intrinsics.checkNotNullParameter(evaluator, "evaluator");
        Intrinsics.checkNotNullParameter(channel, "channel");
        // The ordinal of the evaluate result decides the state: 0 is VALID, 1 MISMATCH, 2 ABSENT,
        // and 3 and 4 both ERROR. Any other ordinal throws.
        switch (DelayHelper.evaluate(signatures, evaluator, channel).ordinal()) {
            case 0:
                return SignerState.VALID;
            case 1:
                return SignerState.MISMATCH;
            case 2:
                return SignerState.ABSENT;
            case 3:
            case 4:
                return SignerState.ERROR;
            default:
                throw new IllegalState(0);
        }
    }
}
