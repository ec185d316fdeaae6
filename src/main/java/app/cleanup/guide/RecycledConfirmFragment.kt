/*
 * Shows a dialog that asks the user to confirm deleting a list of records and reports the choice
 * through a Listener. The caller sets a listener and calls updateItems before the view is built,
 * because createBinding reads mode and items only once. createBinding inflates the layout and
 * shows one of the two tip layouts according to mode. It builds the title, subtitle and two
 * colored text columns from the item count and the first record's url, then loads an ad into
 * adContainer.
 */
package app.cleanup.guide

import app.common.dialog.BaseDialogFragment
import app.base.ui.dialog.view.background.shape.BackgroundDrawable as ColorDrawableStub
import app.ads.host.HostFactory as AdContainer
import ads.loader.AdLoader as AdManager
import com.android.client.app.R
import app.ads.tip.SimpleNativeAdHolder as AdConfig
import app.data.model.Record
import app.ui.binding.DialogRecycledConfirmBinding as RecycledConfirmBinding
import app.text.ColoredText
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** 最近删除操作二次确认弹窗 */
class RecycledConfirmFragment : BaseDialogFragment() {

    companion object {
        init {
            // 类加载时解码, 结果不使用
            StringDecoder.decode(byteArrayOf(), 124)
            oOooO00O.o0o00o(byteArrayOf(), 89)
        }
    }

    /**
     * Assigned only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecycledConfirmBinding
    /**
     * When mode matches neither decoded value, createBinding changes neither tip layout's
     * visibility, so the layout's defaults stay.
     */
    private var mode: String = ""
    internal var listener: Listener? = null
    /**
     * Holds its own copy of the records, so later changes to the caller's list do not reach the
     * dialog.
     */
    private val items = mutableListOf<Record>()

    interface Listener {
        fun onConfirm()
        fun delete()
    }

    override fun initData() {
    }

    /**
     * Transparent, so only the inflated layout's own background shows.
     */
    override fun getBackgroundDrawable(): Drawable? =
        ColorDrawableStub(context, Color.TRANSPARENT)

    /**
     * Must run before createBinding, because views are not rebuilt when it is called later.
     */
    fun updateItems(list: List<Record>, mode: String) {
        this.mode = mode
        items.clear()
        items.addAll(list)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.drarerio_dialog_recycled_confirm, container, false, null)

        // 按模式切换显示的提示区域
        if (mode == StringDecoder.decode(byteArrayOf(), 40)) {
            // The two branches mirror each other, so exactly one tip layout is shown whenever mode
            // matches.
            binding.firstTipLayout.visibility = View.VISIBLE
            binding.secondTipLayout.visibility = View.GONE
        }
        else if (mode == StringDecoder.decode(byteArrayOf(), 244)) {
            binding.secondTipLayout.visibility = View.VISIBLE
            binding.firstTipLayout.visibility = View.GONE
        }

        binding.closeButton.setOnClickListener { dismiss() }
        // Calls onConfirm before delete, then dismisses. With no listener set, the dialog just
        // closes.
        binding.deleteButton.setOnClickListener {
            listener?.onConfirm()
            listener?.delete()
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        // The count uses every item, but username and tool depend only on the first record. An
        // empty list gives a count of 0 and an empty url.
        val total = items.size
        val first = items.firstOrNull()
        val url = first?.url.orEmpty()
        val username = if (url.contains(StringDecoder.decode(byteArrayOf(), 94)))
            oOooO00O.o0o00o(byteArrayOf(), 60)
        else
            oOooO00O.o0o00o(byteArrayOf(), 92)
        val tool = when {
            url.contains(
                StringDecoder.decode(
                    byteArrayOf(), 100
                )
            ) -> StringDecoder.decode(byteArrayOf(), 227)
            else -> StringDecoder.decode(
                byteArrayOf(), 202
            )
        }

        // 标题
        binding.titleText.text = "$tool" + oOooO00O.o0o00o(byteArrayOf(), 10)

        binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), 74) + tool

        // 富文本
        val coloredText = ColoredText()
        // For example, three records give the text "3" followed by username. Both columns reuse
        // this span.
        val actionHighlight = coloredText.colorize(
            "$total$username",
            Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 31))
        )
        val enabledHighlight = coloredText.colorize(
            oOooO00O.o0o00o(byteArrayOf(), 152), Color.parseColor(StringDecoder.decode(byteArrayOf(), 35))
        )
        val normalHighlight = coloredText.colorize(
            oOooO00O.o0o00o(
                byteArrayOf(), 195
            ), Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 227))
        )

        // Only the clean column starts with a decoded prefix and ends with enabledHighlight. The
        // recycled column ends with normalHighlight instead.
        val cleanColumn = SpannableStringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 95))
        }.append(actionHighlight)
            .append(enabledHighlight)

        val recycledColumn = SpannableStringBuilder()
            .append(actionHighlight)
            .append(normalHighlight)

        binding.cleanColumnText.text = cleanColumn
        binding.recycledColumnText.text = recycledColumn

        // Passes this fragment and an empty callback, so the load result is ignored.
        AdManager.getInstance().loadAd(
            StringDecoder.decode(byteArrayOf(), 146),
            AdContainer.from(binding.adContainer),
            this,
            AdConfig()
        ) { }

        return binding
    }

    /**
     * Does the same as assigning the internal listener field directly.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
