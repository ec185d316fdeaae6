/*
 * When invoked, asks the shared ScanCoordinator to query data with argument 4 over the fragment's
 * current itemList.
 */
package app.clean.jobs

import app.junk.executor.scan.ScanCoordinator
import app.clean.jobs.TencentCleanFragment as CleanFragment

class ReloadAction(
    private val owner: CleanFragment
) : () -> Unit {

    override fun invoke() {
        ScanCoordinator.getInstance().queryData(4, owner.itemList)
    }
}
