package app.job

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class TaskQueue {

    private var pending: Queue<Job>? = LinkedBlockingDeque()
    private var idle = true

    // Runs the job and every job queued after it, unless a run is already in progress.
    fun enqueue(job: Job) {
        if (pending?.isEmpty() == true && idle) {
            pending?.offer(job)
            idle = false
            while (true) {
                val job1 = pending?.poll()
                if (job1 == null) {
                    break
                } else job1.run()
            }
            idle = true

        } else pending?.offer(job)
    }

    companion object {
        private val shared by lazy { TaskQueue() }

        fun getInstance(): TaskQueue = shared

        // String decoded at class initialization; the result is not used.
        init {
            StringCodec.decode(byteArrayOf(), 196)
        }
    }
}
