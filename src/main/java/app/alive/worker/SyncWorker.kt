package app.alive.worker

/** The keep-alive worker under the name its scheduler gives it: each run schedules the next one of itself. */
typealias SyncWorker = AliveWorker
