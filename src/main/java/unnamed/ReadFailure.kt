package unnamed

/** The connection stores' name for a blob that could not be opened: [FailedBlob]. */
typealias ReadFailure = FailedBlob
