package app.api

/** Watches the lock-screen receiver that the sense settings hand out; its callers use no member of it. */
interface LockReceiverWatcher
