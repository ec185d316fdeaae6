package core.host

import androidx.lifecycle.LifecycleOwner

/** The page that an embedded ad's load lives with. */
typealias FragmentHost = LifecycleOwner
