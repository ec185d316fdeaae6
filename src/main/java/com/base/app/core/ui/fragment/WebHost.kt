package com.base.app.core.ui.fragment

import androidx.lifecycle.LifecycleOwner

/** An activity that holds a web page and closes it when the page has no history left to go back to. */
interface WebHost : LifecycleOwner {
    fun finishWebPage()
}
