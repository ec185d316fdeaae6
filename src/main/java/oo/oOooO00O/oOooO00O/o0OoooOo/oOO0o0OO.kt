package oo.oOooO00O.oOooO00O.o0OoooOo

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** The core library's resource lookups (ResourcesCompat) under the name the scan header calls. */
object oOO0o0OO {

    fun oo0oOo0O(resources: Resources, id: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(resources, id, theme)
}
