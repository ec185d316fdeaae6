/*
 * When invoked, hands the host fragment's whole itemList to the shared ScanCoordinator with code
 * 2.
 */
package app.clean.jobs

import app.junk.executor.scan.ScanCoordinator
import kotlin.jvm.internal.Lambda

internal class ActionDispatcher(@JvmField val host: TencentCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ScanCoordinator.getInstance().dispatchItem(2, host.itemList)
    }
}
