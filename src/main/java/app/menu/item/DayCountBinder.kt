/*
 * Menu row that shows which day the app has been in use. The holder's framework must call
 * createView before bind, because bind reads the binding that createView sets. createView inflates
 * the layout without a parent and stores both the binding and its root view. bind then fills the
 * text.
 */
package app.menu.item

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cleanup.common.context.getAppResources
import app.cleanup.common.text.styleKeywords
import app.cleanup.ui2.R
import app.cleanup.ui2.databinding.CountItemBinding
import app.ui.menu.holder.BaseItemHolder

class DayCountBinder(context: Context) : BaseItemHolder<Int>(context) {

    lateinit var binding: CountItemBinding

    override fun createView(context: Context): View {
        // Inflating with no parent and attach set to false leaves the caller to add the root to a
        // container.
        binding = DataBindingUtil.inflate<CountItemBinding>(LayoutInflater.from(context), R.layout.cleanup_day_used, null, false)
        view = binding.root
        return view
    }

    override fun bind(context: Context, item: Int) {
        // Day numbers are shown 1-based and highlighted in the message.
        val day = (item + 1).toString()
        // The format gets the app name first and the day second; the day string is then styled in
        // a colour, and Color.parseColor throws if the helper's text is not a colour it accepts.
        binding.dayText.text = styleKeywords(String.format(getAppResources().getString(R.string.scenes_x_day_partner_with_you), getAppResources().getText(R.string.app_name), day), arrayOf(day), Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 145)))
    }
}
