// Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx), not served for the JVM.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** A worker whose work is a suspending doWork, run on the IO dispatcher until it returns. */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {

    abstract suspend fun doWork(): Result

    final override fun runWork(): Result = runBlocking(Dispatchers.IO) { doWork() }
}
