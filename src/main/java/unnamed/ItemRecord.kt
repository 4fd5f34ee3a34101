package unnamed

/**
 * A saved-source row under the name SettingsFlowStage's case 7 gives it: the rows of
 * `saved_source` that SavedSourceRepository observes are SourceEntity2, mapped there with
 * toSourceInstance.
 */
typealias ItemRecord = SourceEntity2
