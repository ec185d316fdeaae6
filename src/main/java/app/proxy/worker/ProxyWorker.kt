package app.proxy.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.storage.AppContextHolder
import java.util.concurrent.TimeUnit

/**
 * The WorkManager worker that runs a [BaseRetryable] job named by its class: after each run it
 * queues the job again while the job says it is retriable, after the delay the job asks for.
 * Each job class is one unique work, named after the class.
 */
class ProxyWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        const val KEY_JOB = "job"
        const val KEY_TRYS = "trys"

        /** Queues [job] to run after [delayMillis], in place of a queued run of the same job. */
        @JvmStatic
        fun schedule(job: Class<out BaseRetryable>, delayMillis: Long) {
            enqueue(job, delayMillis, 0, ExistingWorkPolicy.REPLACE)
        }

        @JvmStatic
        fun enqueueWithDelay(job: Class<out BaseRetryable>, delayMillis: Long) {
            schedule(job, delayMillis)
        }

        /** Queues [job] to run now. */
        @JvmStatic
        fun runAsync(job: Class<out BaseRetryable>) {
            schedule(job, 0L)
        }

        private fun enqueue(job: Class<out BaseRetryable>, delayMillis: Long, trys: Int, policy: ExistingWorkPolicy) {
            val request = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder().putString(KEY_JOB, job.name).putInt(KEY_TRYS, trys).build())
                .addTag(job.name)
                .build()
            WorkManager.getInstance(AppContextHolder.context).enqueueUniqueWork(job.name, policy, request)
        }
    }

    override suspend fun doWork(): Result {
        val name = inputData.getString(KEY_JOB) ?: return Result.failure()
        val jobClass = Class.forName(name).asSubclass(BaseRetryable::class.java)
        val job = jobClass.getDeclaredConstructor().newInstance()
        val trys = inputData.getInt(KEY_TRYS, 0) + 1
        val done = job.doWork()
        val again = job.isRetriable()
        if (again) {
            // Runs after this one ends, as the same unique work; a failed run would fail it too,
            // so this run reports success.
            enqueue(jobClass, job.nextDelayMillis(trys), trys, ExistingWorkPolicy.APPEND_OR_REPLACE)
        }
        return if (done || again) Result.success() else Result.failure()
    }
}
