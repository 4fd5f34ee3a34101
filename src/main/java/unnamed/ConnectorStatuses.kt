package unnamed

/*
 * The states of one connected service ([Source3]) as the connections screen and the tracking router
 * read them, and how a service's published connection value becomes one. The account-carrying
 * states hold the account's label; ConnectionUiKt and PlayerUiUtils read `account` and `reason`.
 */

/** Connected and working, as [account]. */
class Connected(@JvmField val account: String?) : Source3 {
    override fun equals(other: Any?): Boolean = other is Connected && other.account == account
    override fun hashCode(): Int = account.hashCode()
    override fun toString(): String = "Connected(account=$account)"
}

/** Linked to [account]; nothing in this app builds it yet. */
class Link(@JvmField val account: String?) : Source3 {
    override fun equals(other: Any?): Boolean = other is Link && other.account == account
    override fun hashCode(): Int = account.hashCode()
    override fun toString(): String = "Link(account=$account)"
}

/** The stored sign-in no longer works: the user has to connect [account] again. */
class ReconnectNeeded(@JvmField val account: String?) : Source3 {
    override fun equals(other: Any?): Boolean = other is ReconnectNeeded && other.account == account
    override fun hashCode(): Int = account.hashCode()
    override fun toString(): String = "ReconnectNeeded(account=$account)"
}

/** Connected as [account], but the service asks for the user's attention. */
class AttentionNeeded(@JvmField val account: String?) : Source3 {
    override fun equals(other: Any?): Boolean = other is AttentionNeeded && other.account == account
    override fun hashCode(): Int = account.hashCode()
    override fun toString(): String = "AttentionNeeded(account=$account)"
}

/** The connection can't be used; [reason] says why when known. */
class ConnectionFailed(@JvmField val account: String?, @JvmField val reason: String?) : Source3 {
    override fun equals(other: Any?): Boolean =
        other is ConnectionFailed && other.account == account && other.reason == reason
    override fun hashCode(): Int = account.hashCode() * 31 + reason.hashCode()
    override fun toString(): String = "ConnectionFailed(account=$account, reason=$reason)"
}

/** No account connected. */
object NotConnectedStatus : Source3 {
    override fun toString(): String = "NotConnected"
}

/** A connection is being set up. */
object ConnectingStatus : Source3 {
    override fun toString(): String = "Connecting"
}

/** Nothing known about the service yet. */
object NoneStatus : Source3 {
    override fun toString(): String = "None"
}

/** Maps a service's published connection value ([HealthSnapshot]) to its [Source3] state. */
object ConnectorStatuses {
    /**
     * The state for [snapshot]: its health decides the kind, its label is the account. A degraded
     * connection is a [ReconnectAdvice] (the router's DEGRADED health); an unreadable credential or
     * missing secure storage is a [ConnectionFailed] with that reason.
     */
    @JvmStatic
    fun fromSnapshot(snapshot: HealthSnapshot): Source3 = when (snapshot.health) {
        ConnectionState2.NOT_CONNECTED -> NotConnectedStatus
        ConnectionState2.CONNECTING -> ConnectingStatus
        ConnectionState2.CONNECTED -> Connected(snapshot.label)
        ConnectionState2.DEGRADED -> ReconnectAdvice(snapshot.label ?: "")
        ConnectionState2.NEEDS_RECONNECT -> ReconnectNeeded(snapshot.label)
        ConnectionState2.CREDENTIAL_UNREADABLE -> ConnectionFailed(snapshot.label, "credential_unreadable")
        ConnectionState2.SECURE_STORAGE_UNAVAILABLE -> ConnectionFailed(snapshot.label, "secure_storage_unavailable")
    }

    /**
     * The state for a service's [health] when no account label is at hand; an [isErrored] service
     * is a [ConnectionFailed] without a reason whatever its health.
     */
    @JvmStatic
    fun toConnectionState(health: ConnectionState2, isErrored: Boolean): Source3 =
        if (isErrored) ConnectionFailed(null, null) else fromSnapshot(HealthSnapshot(health, null))
}
