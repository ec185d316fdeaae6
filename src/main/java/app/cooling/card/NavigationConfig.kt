package app.cooling.card

import com.alibaba.android.arouter.facade.Postcard

/** The postcard settings that the speed cards open their page with. */
object NavigationConfig {

    /** Adds nothing to the postcard. */
    val DEFAULT: (Postcard) -> Unit = {}
}
