package platform.fragment

import androidx.fragment.app.FragmentActivity

/** The activity that hosts an ad's fragments. */
typealias FragmentHost = FragmentActivity
