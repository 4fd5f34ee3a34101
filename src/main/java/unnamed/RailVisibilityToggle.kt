/*
 * Reads the hidden and shown rail CSV settings and rebuilds both as sets. It then changes them for
 * one key, based on whether that key is currently visible and whether its category is hidden by
 * default, and writes both back.
 */
package unnamed

import unnamed.CuratedCategories.*

class RailVisibilityToggle(
    private val owner: HomeViewModel2,
    private val key: String
) : ScopeBlock() {
    // The completion argument is ignored; this only forwards owner and key.
    constructor(owner: HomeViewModel2, key: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, key)
    override suspend fun run(values: List<Any?>): Any? = toggle()
    suspend fun toggle() {
        val hiddenCsv = CoroutineHelper.firstValue(owner.settingsStore.getString("home.railHidden", "")) as String
        val shownCsv = CoroutineHelper.firstValue(owner.settingsStore.getString("home.railShown", "")) as String
        val a = CuratedCategories.instance
        val descriptor = defaultCategories.firstOrNull { it.id == key }
        // A key missing from defaultCategories counts as not hidden by default, so the shown set
        // is never changed for it.
        val defaultHidden = descriptor?.defaultHidden == true

        val set = CollectionUtils.toMutableSet(expandHiddenIds(hiddenCsv))
        // Duplicate ids in the shown CSV collapse through toSet before the set is made mutable.
        val shown = CollectionUtils.toMutableSet(CollectionUtils.toSet(splitCsv(shownCsv)))

        // Visibility is computed from the raw CSV strings as stored, before either set is changed.
        val isVisible = resolveVisibleCategories(hiddenCsv, shownCsv).contains(key)

        if (isVisible) {
            set.remove(key)

            if (defaultHidden) {
                shown.add(key)
            }
        } else {
            set.add(key)

            if (defaultHidden) {
                shown.remove(key)
            }
        }

        // Both settings are rewritten on every call, even when a set is unchanged; the hidden list
        // is written first.
        val s3 = joinCsv(CollectionUtils.toList(set))
        owner.settingsStore.putString("home.railHidden", s3)
        val s = joinCsv(CollectionUtils.toList(shown))
        owner.settingsStore.putString("home.railShown", s)
    }
}
