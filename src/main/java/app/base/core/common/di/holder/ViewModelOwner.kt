package app.base.core.common.di.holder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs work for [host] while it is started: at once when it is, else as it next starts; what waits is dropped when the host is destroyed. */
class ViewModelOwner(private val host: LifecycleOwner) {
    private val pending = ArrayList<Runnable>()

    init {
        host.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val ready = ArrayList(pending)
                pending.clear()
                ready.forEach { it.run() }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                pending.clear()
            }
        })
    }

    fun dispatch(task: Runnable) {
        if (host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) task.run() else pending.add(task)
    }
}
