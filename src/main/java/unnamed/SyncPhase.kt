package unnamed

/** The import step under the name the Kotlin code uses; the same enum as [ImportPhase]. */
typealias SyncPhase = ImportPhase
