/*
 * Builds each tab's custom view for TabLayoutMediator. It inflates a tab layout, writes the title
 * at that position into its text view and keeps that text view as the view's tag. It then calls
 * the tab's own methods with the same title. Titles must be CharSequence values or the casts
 * throw.
 */
package app.home.tabs

import android.view.View
import android.widget.TextView
import app.magic.view.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator constructor(private val owner: CameraHomeFragment, private val titles: List<*>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The view is inflated with a null parent, so the layout's root layout parameters are not
        // applied here.
        val view: View = owner.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
        val text = view.findViewById<View>(R.id.text) as TextView
        view.tag = text
        text.text = titles[position] as CharSequence?
        tab.customView = view
        tab.oOO0o0OO()
        tab.o0OoooOo(titles[position] as CharSequence?)
    }
}
