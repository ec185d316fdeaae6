package app.cleanup.appmanager.size

import android.view.View
import app.analytics2.EventTracker
import lqd.p.di.AppManagerActivity
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class TabClickListener(
    val owner: AppManagerActivity
) : View.OnClickListener {

    /**
     * Logic to run whenever the view is clicked.
     *
     * Tracks the click, then lets the adapter that belongs to the page currently shown act on
     * its selected apps.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        EventTracker.trackEvent(oOooO00O.o0o00o(byteArrayOf(), 86))

        val stateHolder = owner.pagerAdapter?.selectedItem
        if (stateHolder is CleanupPresenter)
        {
            owner.viewModel.adapters[1]?.openSelectedApps()
        }else if (stateHolder is EmptyStateHolder)
        {
            owner.viewModel.adapters[2]?.openSelectedApps()
        }else
        {
            owner.viewModel.adapters[3]?.openSelectedApps()
        }

    }

}
