/*
 * Stores one setting value and applies its side effects. Refresh-interval keys reschedule or
 * cancel periodic WorkManager sync jobs. The guide-window key reapplies the window and may start a
 * full refresh. The old guide window is read before the put, so the comparison at the end sees the
 * previous value.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dordavan.core.data.library.CatalogSyncWorker
import com.dordavan.core.data.library.EpgSyncWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SyncIntervalUpdater(
    private val key: String,
    private val settings: HomeViewModel2,
    private val value: String,
) : ScopeBlock() {
    /**
     * The extra completion argument is ignored, and this overload builds the same object.
     */
    constructor(key: String, settings: HomeViewModel2, value: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(key, settings, value)
    override suspend fun run(values: List<Any?>): Any? = invoke()

    suspend operator fun invoke() {
        val repository = settings.repository
        val settingsStore = settings.settingsStore
        val previousDays = if (key == "epg.guideWindowDays") {
            val stored = settingsStore.getFlow(key, "2").first()
            (stored.toLongOrNull() ?: "2".toLong()).coerceIn(1L, 7L)
        } else {
            null
        }
        settingsStore.put(key, value)
        if (key == "epg.refreshIntervalHours") {
            val hours = value.toIntOrNull()
            if (hours != null) {
                val scheduler = settings.epgRefreshScheduler
                // The value is clamped to 1..48 and then raised to at least 4, so the interval
                // lies in 4..48: "2" gives 4 and "100" gives 48. A non-numeric value schedules
                // nothing.
                val normalized = hours.coerceIn(1, 48).toLong().coerceAtLeast(4L)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val request = PeriodicWorkRequestBuilder<EpgSyncWorker>(normalized, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build()
                WorkManager.getInstance(scheduler.context)
                    .enqueueUniquePeriodicWork("epg-sync-periodic-v2", ExistingPeriodicWorkPolicy.UPDATE, request)
            }
        }
        if (key == "catalog.refreshIntervalHours") {
            val scheduler = settings.catalogRefreshScheduler
            val workManager = WorkManager.getInstance(scheduler.context)
            if (value == "manual") {
                workManager.cancelUniqueWork("catalog-sync-periodic")
            } else {
                // Any non-numeric value other than "manual" falls back to 24 hours, and numbers
                // are clamped to 1..48.
                val hours = (value.toLongOrNull() ?: 24L).coerceIn(1L, 48L)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val request = PeriodicWorkRequestBuilder<CatalogSyncWorker>(hours, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build()
                workManager.enqueueUniquePeriodicWork("catalog-sync-periodic", ExistingPeriodicWorkPolicy.UPDATE, request)
            }
        }
        // Only the guide-window key sets previousDays, so every other key stops here.
        val oldDays = previousDays ?: return
        repository.applyGuideWindow()
        // Clamped the same way as the stored value: "9" becomes 7 and "abc" becomes 2.
        val newDays = (value.toLongOrNull() ?: "2".toLong()).coerceIn(1L, 7L)
        // A wider guide window needs a fresh load of the missing days.
        if (newDays > oldDays) {
            // Launched in the repository's scope, so this call returns without waiting for the
            // refresh.
            repository.scope.launch {
                repository.refreshAll(true)
            }
        }
    }
}
