package unnamed

/**
 * The update installer's signer check with the signers it checks against: the installer runs
 * `handler.check(certificates, argument)` on a downloaded APK's certificates (binding 186 builds it
 * with the production channel's signers).
 */
class BoundSignerCheck(
    @JvmField val handler: SignerChecker,
    @JvmField val argument: TrustedSigners,
)
