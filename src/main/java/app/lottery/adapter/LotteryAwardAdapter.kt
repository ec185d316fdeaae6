/*
 * Binds each lottery award item to one list row. The title is the award type, a decoded label,
 * then current/total, and the text after a decoded marker is coloured by whether the progress is
 * complete. The claim button's background, text and enabled state come from the obtained flag and
 * from completion. The row icon depends only on the type. The button is registered for child
 * clicks when the adapter is built, so the host can react to taps on it.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.R
import app.base.adapter.AudioAdapter
import app.lottery.model.LotteryAwardData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as KeyedDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * desc   : 奖励列表
 */
class LotteryAwardAdapter(data: MutableList<LotteryAwardData.Item>) : AudioAdapter<LotteryAwardData.Item>(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Registering this id lets the base adapter pass taps on the button to its item-child
        // click listener; an id that is not registered does not report taps that way.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryAwardData.Item) {
        val num = item.current
        val total = item.total
        val content = item.type.toString() + KeyedDecoder.decode(byteArrayOf(), 192) + num + "/" + total
        val spannable = SpannableString(content)
        val index: Int
        // Completion means exact equality, so current above total takes the grey branch. For
        // example, 3 of 3 uses the item colour and 2 of 3 uses grey.
        if (num == total) {
            // If the marker is not found, indexOf returns -1 and the span starts at 0, so the
            // whole title is coloured.
            index = content.indexOf(KeyedDecoder.decode(byteArrayOf(), 202))
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                context,
                R.color.lottery_item_color
            )), index + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            index = content.indexOf(KeyedDecoder.decode(byteArrayOf(), 32))
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)), index + 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannable)

        // Obtained items get an enabled button. Items that are not obtained get a disabled button:
        // complete ones use the disabled background and their own text, and incomplete ones keep
        // the normal background and text.
        if (item.isObtain) {
            holder.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_bg)
                .setText(R.id.lottery_small_red_packet_btn, StringDecoder.decryptString(byteArrayOf(), 22))
                .setEnabled(R.id.lottery_small_red_packet_btn, true)
        } else {
            if (num == total) {
                holder.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_dis_bg)
                    .setText(R.id.lottery_small_red_packet_btn, KeyedDecoder.decode(byteArrayOf(), 174))
                    .setEnabled(R.id.lottery_small_red_packet_btn, false)
            } else {
                holder.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_bg)
                    .setText(R.id.lottery_small_red_packet_btn, StringDecoder.decryptString(byteArrayOf(), 22))
                    .setEnabled(R.id.lottery_small_red_packet_btn, false)
            }
        }

        // Only type 1 gets the small icon; every other value, including 0 or a negative number,
        // gets the big one.
        if (item.type == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }
        holder.setText(R.id.lottery_small_red_packet_sub_title, KeyedDecoder.decode(byteArrayOf(), 219) + item.total + KeyedDecoder.decode(byteArrayOf(), 174))
    }
}
