/*
 * Supplies the two ViewPager2 pages from a position-to-factory map. Position 0 is a
 * PhotoListFragment and position 1 is a PhotoModelFragment. getItemCount and createFragment both
 * read the same map, so adding a page means adding a map entry and a factory case.
 */
package photo.list.adapter

import androidx.fragment.app.FragmentActivity
import app.camera.preview.start.PhotoListFragment
import app.camera.preview.start.PhotoModelFragment
import androidx.viewpager2.adapter.FragmentStateAdapter as PagerFragmentAdapter
import androidx.fragment.app.Fragment as BaseFragment

class PhotoProviderAdapter(activity: FragmentActivity) :
    PagerFragmentAdapter(activity.supportFragmentManager, activity.lifecycle) {
    /**
     * Keys are page positions and values build a new fragment on each call.
     */
    val providers: Map<Int, () -> BaseFragment>

    init {
        val providerFactories: MutableList<Pair<Int, ProviderFactory>> = mutableListOf()
        providerFactories += 0 to ProviderFactory.ITEM_PROVIDER
        providerFactories += 1 to ProviderFactory.PHOTO_PROVIDER
        providers = providerFactories.toMap()
    }

    override fun getItemCount(): Int = providers.size

    override fun createFragment(position: Int): BaseFragment {
        // A position with no entry, for example 2, looks up null and throws
        // IndexOutOfBoundsException.
        return providers[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    /**
     * The private constructor means only the two companion instances exist, with indexes 0 and 1,
     * so the else branch below never runs.
     */
    private class ProviderFactory private constructor(private val index: Int) : () -> BaseFragment {
        override fun invoke(): BaseFragment = when (index) {
            0 -> PhotoListFragment()
            1 -> PhotoModelFragment()
            else -> throw NullPointerException()
        }

        companion object {
            val ITEM_PROVIDER = ProviderFactory(0)
            val PHOTO_PROVIDER = ProviderFactory(1)
        }
    }
}
