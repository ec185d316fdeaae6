/*
 * Runs under WorkManager and asks OpenApi for the server time. When no positive time comes back,
 * it enqueues a fresh copy of itself instead of reporting failure.
 */
package app.openapi.time.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.openapi.OpenApi
import java.util.concurrent.TimeUnit

class ServerTimeWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val fetchServerTime = OpenApi.instance.fetchServerTime()
        // Any positive value counts as fetched; zero or a negative value falls through to
        // rescheduling.
        if (fetchServerTime > 0L) {
            return Result.success()
        }
        // Server time not available yet: schedule another attempt once the network is connected
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // The next attempt waits 5 * 60 * 1000 = 300000 ms, which is five minutes.
        val tickerRequest = OneTimeWorkRequest.Builder(ServerTimeWorker::class.java).setConstraints(constraints)
            .setInitialDelay(5 * 60 * 1000, TimeUnit.MILLISECONDS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS).build()
        // REPLACE drops any pending request under this unique name, so repeated misses keep only
        // one scheduled attempt.
        WorkManager.getInstance(OpenApi.CONTEXT).enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.REPLACE, tickerRequest)
        // Success is reported here too, so WorkManager does not retry this run; the new request
        // carries the next attempt.
        return Result.success()
    }
}
