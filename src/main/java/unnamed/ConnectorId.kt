package unnamed

/** The connections screens' name for the connected services' ids ([AuthState2]). */
typealias ConnectorId = AuthState2
