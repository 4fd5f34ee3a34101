/*
 * A WorkManager job that refreshes channels through the singleton SourceRegistry. The registry is
 * fetched through a Hilt entry point because WorkManager builds this worker without injection.
 */
package com.dordavan.core.data.library

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.SourceRegistry
import java.util.concurrent.CancellationException

class CatalogSyncWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val registry = EntryPointAccessors.fromApplication(
            applicationContext,
            CatalogSyncEntryPoint::class.java,
        ).sourceRegistry()

        return try {
            registry.refreshChannels()
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure reschedules the work under WorkManager's backoff policy.
            Result.retry()
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CatalogSyncEntryPoint {
        fun sourceRegistry(): SourceRegistry
    }

    companion object
}
