// Stand-in for androidx.work's PeriodicWorkRequestBuilder and OneTimeWorkRequestBuilder (work-runtime-ktx).
@file:JvmName("PeriodicWorkRequestKt")
package androidx.work

import java.util.concurrent.TimeUnit

/** A builder of periodic work for the worker class W. */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(
    repeatInterval: Long,
    repeatIntervalTimeUnit: TimeUnit,
): PeriodicWorkRequest.Builder = PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)

/** A builder of one-time work for the worker class W. */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
