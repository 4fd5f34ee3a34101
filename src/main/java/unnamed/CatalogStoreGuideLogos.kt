package unnamed

/*
 * The guide-logo flag of the catalog store ("catalog.guideLogosSettled", "1" when no guide-logo
 * work is owed), as the EPG sync manager opens and closes its logo sync with it.
 */

/** The flag's key, as CatalogGuideLogosCoroutine names it. */
private const val GUIDE_LOGOS_SETTLED = "catalog.guideLogosSettled"

/**
 * Opens the logo sync: true when the last one settled, so nothing is owed. False (a sync that was
 * cut off, or none ever ran) makes the manager owe a prune before the sync may settle.
 */
suspend fun CatalogStore.beginSync(): Boolean = isGuideLogosSettled()

/** Marks the guide logos as settled once the owed work is done. */
suspend fun CatalogStore.endSync() {
    settings.setValue(GUIDE_LOGOS_SETTLED, "1")
}

/** Marks the guide logos as owing work (a guide changed), so that a cut-off sync is made up at the next start. */
suspend fun CatalogStore.markGuideLogosOwed() {
    settings.setValue(GUIDE_LOGOS_SETTLED, "0")
}

/** A setting's text, under the name the guide-logo code writes it by. */
suspend fun Settings4.setValue(key: String, value: String) = set(key, value)
