package app.clean.jobs

import app.junk.executor.scan.ScanCoordinator

class ReloadAction(
    private val owner: CleanFragment
) : () -> Unit {

    override fun invoke() {
        ScanCoordinator.getInstance().queryData(4, owner.itemList)
    }
}
