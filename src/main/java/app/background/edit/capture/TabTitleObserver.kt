/*
 * Observer that appends one tab per received title to the owner's tab layout, then attaches a
 * TabSelectionListener to that layout.
 */
package app.background.edit.capture

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TabTitleObserver<T>(val owner: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        for (title in t as List<String>) {
            var tab = owner.binding.content.tabLayout.newTab()
            // setText returns the tab it was called on, ready to add.
            tab = tab.setText(title)
            owner.binding.content.tabLayout.addTab(tab)
        }
        TabSelectionListener(owner).also { owner.binding.content.tabLayout.addOnTabSelectedListener(it) }
    }
}
