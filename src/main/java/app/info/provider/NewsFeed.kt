package app.info.provider

import lib.host.FragmentHost
import lib.ui.binding.CheckoutBinding
import presenter.rx.stream.core.Observable

interface NewsFeed {
    fun getItems(): Observable<CheckoutBinding>
    fun setCallback(callback: FragmentHost)
}
