/*
 * Garbage-clean card task whose screens change with simple mode. In simple mode it shows fixed
 * fragments and picks its top entries from staleIds; otherwise it uses the CleanTask behaviour. It
 * also adds menu ids, supplies a route spec with two ranges, shows a TaskDetailFragment as its
 * confirm step and reports that no permission is needed. Simple mode is read again on every call,
 * so a mode change applies to the next call.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.client.app.R.drawable as AppResources
import app.callbacks.utils.FragmentLogger
import app.clean.landing.LandingFragment
import app.cleaner.CleanTask
import app.cleaner.mode.CleanModeConfig
import app.data.ids.toIdList
import app.items.status.TaskDetailFragment
import app.landing.fragment.OneKeyCleanHeaderFragment
import app.media.model.ResultCallback
import app.message.CleanCallback
import app.message.IntPair
import app.message.Message2
import app.message.RouteSpec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import o000o0oO.oooO000.O00000O0_2

class GarbageCleanFunction : CleanTask() {
    override fun getMenuIds(): List<Int> {
        // The cast requires super.getMenuIds() to return a MutableList. The ids 10, 1, 8 and 16
        // are then added in place after the inherited ones, and duplicates are not removed.
        return super.getMenuIds().apply {
            this as MutableList
            addAll(listOf(10, 1, 8, 16))
        }
    }

    override fun buildRangeConfig(): RouteSpec {
        // The two IntPair ranges are adjacent and meet at 65: the first runs from 0 to 65 and the
        // second from 65 to 92.
        return RouteSpec(
            "",
            StringDecoder.decode(byteArrayOf(), 39),
            null,
            IntPair(0, 65),
            IntPair(65, 92)
        )
    }

    override fun showConfirmDialog(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {
        TaskDetailFragment().apply {
            // The confirm callback is given to the fragment as its back-pressed callback, so the
            // result comes from the fragment and not from this method.
            onBackPressedCallback = callback
        }.also {
            // Puts the fragment into the container whose id is parent.id, with an empty tag.
            FragmentLogger.showFragment(activity.supportFragmentManager, it, parent.id, "")
        }
    }

    override fun showFragmentFor(activity: FragmentActivity, parent: ViewGroup, callback: CleanCallback) {
        // In simple mode the callback is not used, and the one-key header replaces the inherited
        // screen.
        if (CleanModeConfig.getInstance().isSimpleMode()) {
            FragmentLogger.showFragment(activity.supportFragmentManager, OneKeyCleanHeaderFragment(), parent.id, "")
        } else {
            super.showFragmentFor(activity, parent, callback)
        }

    }

    override fun showStatusDialog(activity: FragmentActivity, parent: ViewGroup, callback: CleanCallback) {
        // Same simple-mode switch as showFragmentFor, here with a LandingFragment in place of the
        // inherited status dialog.
        if (CleanModeConfig.getInstance().isSimpleMode()) {
            FragmentLogger.showFragment(activity.supportFragmentManager, LandingFragment(), parent.id, "")
        } else {
            super.showStatusDialog(activity, parent, callback)
        }
    }

    override fun getIconResId(): Int {
        return AppResources.ic_garbagecleaning_function
    }

    override fun pickTopThree(): List<Int> {
        return if (CleanModeConfig.getInstance().isSimpleMode()) {
            // This return leaves the function straight from the if branch. The staleIds are
            // converted to an id list and passed with the argument 1.
            return O00000O0_2.oo0oOOoO(staleIds.toIdList(), 1)
        } else {
            super.pickTopThree()
        }
    }

    override fun createCacheInfo(): Message2 {
        // Id 10 is also one of the ids that getMenuIds adds. Primary and iconKey are empty, and
        // the content is marked light.
        return Message2(
            id = 10,
            type = StringCipher.decryptString(byteArrayOf(), 104),
            name = StringDecoder.decode(byteArrayOf(), 225),
            categoryKey = StringCipher.decryptString(byteArrayOf(), 56),
            primary = "",
            secondary = StringDecoder.decode(byteArrayOf(), 231),
            extra = StringCipher.decryptString(byteArrayOf(), 213),
            iconKey = "",
            route = StringCipher.decryptString(byteArrayOf(), 153),
            isContentLight = true
        )
    }

    /**
     * Reports that no permission is needed, unlike CleanupFunction, whose confirm step requests
     * one before it navigates.
     */
    override fun needsPermission(): Boolean {
        return false
    }
}
