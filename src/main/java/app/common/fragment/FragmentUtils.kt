package app.common.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /** Puts [fragment] in [containerId] in place of what it shows. */
    @JvmStatic
    fun replaceFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag.ifEmpty { null }).commit()
    }
}
