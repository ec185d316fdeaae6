/*
 * Holds the phrase screen's LiveData state and reacts to range picker callbacks. On creation it
 * launches initPhrase and loadPage in separate coroutines. findPageEntry reads the loaded
 * pageItems. onValueChanged sets modeState and, in edit mode, reloads the page and bumps
 * clickCount.
 */
package app.phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import app.chart.dialog.PhraseStore
import app.chart.dialog.RangePickerDialog
import app.chart.model.Pair
import app.chart.model.RangeLabel
import app.chart.model.RangeSection
import app.chart.model.Setting
import app.text.append.StringAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.award.AwardDialogItem
import app.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class PhraseViewModel : BaseViewModel(), RangePickerDialog.RangeChangeListener {
    val pageItems = MutableLiveData<RangeSection>()
    val phraseItems = MutableLiveData<Pair>()
    val sectionItems = MutableLiveData<RangeLabel>()
    val modeState = MutableLiveData<Int>()
    /**
     * Decides both which mode value onValueChanged hands to modeState and whether a reload
     * happens.
     */
    @Volatile
    var isEditMode = false
    var finished = false
    val stateHolder by lazy { PhraseStore() }
    /**
     * A Lazy object rather than a delegate. The dialog is built on the first .value and registers
     * this view model as its listener.
     */
    val cacheHolder = lazy { RangePickerDialog().also { it.listener = this } }
    val clickCount = MutableLiveData(DEFAULT_MODE)

    companion object {
        private const val DEFAULT_MODE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 222)
        }
    }

    init {
        launch { initPhrase() }
        launch { loadPage() }
    }

    /**
     * Returns the first subgroup whose label equals the section title. Returns null when pageItems
     * is still unset or when nothing matches.
     */
    fun findPageEntry(): Setting? {
        val parent = pageItems.value
        if (parent == null) {
            Log.i(oOooO00O.o0o00o(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 84))
            return null
        }

        return parent.subgroups.firstOrNull { it.label == parent.title }
    }

    override fun onChanged(progress: Float, offset: Int, item: AwardDialogItem) {
        val tag = oOooO00O.o0o00o(byteArrayOf(), 50)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 69))
        builder.append(progress)
        StringAppender.appendDecoded(byteArrayOf(), 42, builder, offset)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 252)).append(item).toString())
    }

    /**
     * Positive progress first hands modeState 1 in edit mode or 2 otherwise, then waits 300 ms.
     * Only in edit mode does it reload the page and increment clickCount, so an unset count
     * becomes 1.
     */
    override fun onValueChanged(progress: Float) {
        Log.i(
            oOooO00O.o0o00o(byteArrayOf(), 26),
            StringDecoder.decode(byteArrayOf(), 208) + isEditMode + oOooO00O.o0o00o(byteArrayOf(), 93) + progress
        )
        launch {
            if (progress > 0) {
                modeState.o0o0000o(if (isEditMode) 1 else 2)
                delay(300)
            }
            if (isEditMode) {
                launch { loadPage() }
                clickCount.o0o0000o((clickCount.value ?: 0) + 1)
            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }
}
