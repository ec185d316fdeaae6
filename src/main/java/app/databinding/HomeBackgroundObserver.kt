/*
 * Sets the home header's background to img_home_top_bg when the observed value is 1, 2 or 3,
 * reaching the header through HomeFragment.bindingOf.
 */
package app.databinding

import androidx.lifecycle.Observer as oo00oo00

/**
 * 首页背景观察器
 */
class HomeBackgroundObserver(val fragment: HomeFragment) : oo00oo00<Any?> {
    override fun onChanged(t: Any?) {
        // A non-null value that is not an Int throws here; null or any other number leaves the
        // background as it is.
        when (t as Int?) {
            1 -> HomeFragment.bindingOf(fragment).headerLayout.setBackgroundResource(R.drawable.img_home_top_bg)
            2 -> HomeFragment.bindingOf(fragment).headerLayout.setBackgroundResource(R.drawable.img_home_top_bg)
            3 -> HomeFragment.bindingOf(fragment).headerLayout.setBackgroundResource(R.drawable.img_home_top_bg)
        }
    }
}
