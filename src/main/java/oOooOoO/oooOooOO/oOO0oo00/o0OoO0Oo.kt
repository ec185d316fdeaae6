package oOooOoO.oooOooOO.oOO0oo00

/** The fragment pager adapter under the name the recycle bin's tabs extend. */
@Suppress("DEPRECATION")
typealias o0OoO0Oo = androidx.fragment.app.FragmentPagerAdapter
