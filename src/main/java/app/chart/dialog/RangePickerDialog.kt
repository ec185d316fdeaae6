/*
 * Shows one of two dialog fragments through a RequestLauncher, chosen by mode, and reports the
 * passed value to the listener once the launch succeeds. It also builds a weighted set of integer
 * ranges. The launcher is created from the activity on the first show call and reused on later
 * calls, even when a later call passes a different activity.
 */
package app.chart.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardDialogFragment
import app.award.dialog.PhraseWrongTipsDialogFragment
import app.award.dialog.PickerMode
import app.award.dialog.RequestLauncher
import app.bootstrap.WeightedPicker
import app.model.slider.BaseAction
import app.model.slider.SliderListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.lang.ref.WeakReference

class RangePickerDialog : BaseAction() {

    /**
     * Only filled in by show when still null, so assigning it beforehand supplies a different
     * launcher.
     */
    var presenter: RequestLauncher? = null
    var listener: RangeChangeListener? = null
    /**
     * Only CUSTOM_RANGE and PHRASE_TIPS display anything; with any other mode, show does nothing.
     */
    var mode: PickerMode = PickerMode.DEFAULT

    interface RangeChangeListener : SliderListener {
        fun onValueChanged(value: Float)
    }

    fun show(value: Float, activity: FragmentActivity) {
        WeakReference(activity).get()?.let { act ->
            if (presenter == null) {
                presenter = RequestLauncher(act)
            }

            when (mode) {
                PickerMode.CUSTOM_RANGE -> {
                    presenter?.let { launcher ->
                        val dialog = AwardDialogFragment.factory.create(value)
                        // On success the listener gets the same value the dialog was created with;
                        // with no listener set, success goes unreported.
                        launcher.launchTask(
                            fragment = dialog,
                            fragmentManager = act.supportFragmentManager,
                            tag = StringDecoder.decrypt(byteArrayOf(), 202),
                            onSuccess = {
                                listener?.onValueChanged(value)
                            }
                        )
                    }
                }
                PickerMode.PHRASE_TIPS -> {
                    presenter?.let { launcher ->
                        val dialog = PhraseWrongTipsDialogFragment().apply {
                            // This dialog gets an empty Bundle and never sees value, yet value is
                            // still reported to the listener on success.
                            arguments = Bundle()
                        }
                        launcher.launchTask(
                            fragment = dialog,
                            fragmentManager = act.supportFragmentManager,
                            tag = StringCipher.decode(byteArrayOf(), 121),
                            onSuccess = {
                                listener?.onValueChanged(value)
                            }
                        )
                    }
                }
                else -> {}
            }
        }
    }


    // Picks one of the value ranges according to its weight.
    fun createWeightedRanges(): WeightedPicker.WeightedEntry<IntRange> {
        val picker = WeightedPicker<IntRange>()

        // The weights 80, 20 and 25 add up to 125. The first two ranges overlap, both ends
        // included, so a value such as 40 falls in either.
        picker.add(WeightedPicker.WeightedEntry(IntRange(20, 50)), 80)
        picker.add(WeightedPicker.WeightedEntry(IntRange(30, 70)), 20)
        picker.add(WeightedPicker.WeightedEntry(IntRange(150, 200)), 25)

        // Returns the chosen entry wrapping its whole range, not a number drawn from it.
        return picker.pickEntry()
    }


}
