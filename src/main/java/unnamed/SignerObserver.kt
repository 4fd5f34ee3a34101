package unnamed

import android.content.Context

/**
 * The component's name (binding 48) of [PackageSignatureVerifier], the app's signing-certificate
 * check: the application and the platform probe read it as the verifier.
 */
class SignerObserver(context: Context, scope: ScopeContext) : PackageSignatureVerifier(context, scope)
