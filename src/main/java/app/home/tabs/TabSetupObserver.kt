/*
 * Rebuilds the tab pager whenever a new list of titles arrives. It refills owner.items with one
 * TabPageFragment per title, with the title and index in its arguments. It then installs a new
 * PageAdapter on the view pager and links the tab layout through a TabLayoutMediator that uses
 * TabConfigurator. Finally it adds a TabSelectedListener and styles the first tab as selected.
 */
package app.home.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.magic.view.databinding.ListHolder
import com.google.android.material.tabs.TabLayoutMediator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class TabSetupObserver<T> constructor(private val owner: CameraHomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val titles = value as List<*>
        // The list is cleared first because PageAdapter counts titles but reads pages from this
        // list, so leftover pages would shift positions.
        owner.items.clear()
        // One page per title, carrying the title and its position as arguments
        for ((index, title) in titles.withIndex()) {
            val items = owner.items
            val titleKey = StringDecoder.decryptString(byteArrayOf(), 188)
            val indexKey = StringDecoder.decryptString(byteArrayOf(), 133)
            val page: Fragment = TabPageFragment()
            val bundle = Bundle()
            // Each title must be a String, or the cast throws.
            bundle.putString(titleKey, title as String)
            bundle.putInt(indexKey, index)
            page.arguments = bundle
            items.add(page)
        }
        // The adapter is built only after the loop, so createFragment finds a page for every
        // title. The mediator's two true flags turn on auto refresh on adapter changes and smooth
        // scrolling on tab clicks.
        owner.dialogHelper = (PageAdapter(owner, titles, owner))
        (owner.binding as ListHolder).viewPager.offscreenPageLimit = 1
        (owner.binding as ListHolder).viewPager.isSaveEnabled = false
        (owner.binding as ListHolder).viewPager.adapter = owner.dialogHelper
        (TabLayoutMediator((owner.binding as ListHolder).tabLayout, (owner.binding as ListHolder).viewPager, true, true, TabConfigurator(owner, titles))).attach()
        (owner.binding as ListHolder).tabLayout.addOnTabSelectedListener(TabSelectedListener(owner))
        // With an empty titles list, getTabAt(0) returns null and that null is passed on.
        owner.updateTabStyle((owner.binding as ListHolder).tabLayout.getTabAt(0), true)
    }
}
