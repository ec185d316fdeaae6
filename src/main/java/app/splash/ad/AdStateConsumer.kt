/*
 * Handles splash ad events for one fragment, choosing a branch by the ordinal of the event status.
 * One branch paints the root view white and binds the logo. The others write a result code to the
 * fragment's view model, and the two final statuses also remove the fragment.
 */
package app.splash.ad

import android.graphics.drawable.ColorDrawable
import app.common.util.ext.core.helpers.bindLogo
import app.common.util.ext.core.helpers.isLoggable
import app.core.module.ad.util.log.AdLog
import app.splash.ad.databinding.SplashAdBinding
import app.splash.sdk.ad.event.model.AdEvent
import app.splash.sdk.function.Callback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class AdStateConsumer<T>(
    val fragment: SplashAdFragment
) : Callback {
    override fun accept(value: Any?) {
        val state = value as AdEvent
        if (isLoggable(1)) {
            AdLog.d(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 100) + state.status)
        }
        // Branches are chosen by the ordinal of the event status.
        when (state.status.ordinal) {
            3 -> {
                val binding = fragment.requireBinding() as SplashAdBinding
                // The value -1 is 0xFFFFFFFF, which is opaque white.
                val background = ColorDrawable(-1)
                binding.rootLayout.setBackgroundDrawable(background)
                val logoImage = (fragment.requireBinding() as SplashAdBinding).logoImage
                bindLogo(logoImage)
            }
            4 -> {
                // Ordinal 4 only records result -1, and the fragment stays attached.
                SplashAdFragment.getViewModel(fragment).setResult(-1)
            }
            6 -> {
                SplashAdFragment.getViewModel(fragment).setResult(-3)
                SplashAdFragment.showAdFragment(fragment)
            }
            7 -> {
                if (isLoggable(3)) {
                    AdLog.w(oOooO00O.o0o00o(byteArrayOf(), 253).toString())
                }
                // Ordinal 7 logs a warning when level 3 is loggable and records -2, while ordinal
                // 6 records -3; both then remove the fragment. Any other ordinal is ignored.
                SplashAdFragment.getViewModel(fragment).setResult(-2)
                SplashAdFragment.showAdFragment(fragment)
            }
        }
    }
}
