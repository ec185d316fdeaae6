/*
 * Exposes an RxJava Observable of Fragment items and accepts a LifecycleOwner as its callback.
 */
package app.info.provider

import androidx.lifecycle.LifecycleOwner as FragmentHost
import androidx.fragment.app.Fragment as CheckoutBinding
import io.reactivex.rxjava3.core.Observable

interface NewsFeed {
    fun getItems(): Observable<CheckoutBinding>
    fun setCallback(callback: FragmentHost)
}
