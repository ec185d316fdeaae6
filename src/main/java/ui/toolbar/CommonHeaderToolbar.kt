/*
 * Inflates a shared toolbar layout with back and wallet views and styles it from XML attributes.
 * The init block reads a background drawable and a theme number, falling back to white, and uses
 * the theme to show or hide the two views. Clicks on either view go to an optional
 * ToolbarListener.
 */
package ui.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.lib.common.base.R
import app.lib.common.base.databinding.ToolbarBinding
import androidx.databinding.DataBindingUtil as BindingInflater
import app.ui.wallet.UserWalletView

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init with the layout attached to this view, so walletView and setWalletBalance
     * work once construction ends.
     */
    lateinit var binding: ToolbarBinding
    @JvmField
    var background: Drawable? = null
    @JvmField
    var toolbarListener: ToolbarListener? = null
    val walletView: UserWalletView
        get() = binding.walletView
    @JvmField
    var displayMode = 0

    interface ToolbarListener {
        fun onWalletClick()
        fun onBackClick()
    }

    fun setToolbarListener(toolbarListener: ToolbarListener) {
        this.toolbarListener = toolbarListener
    }

    fun setWalletBalance(balance: Float) {
        walletView.setUserGold(balance)
    }
    init {
        val inflater = LayoutInflater.from(getContext())
        binding = BindingInflater.inflate(inflater, R.layout.libcommon_view_toolbar, this, true) as ToolbarBinding
        val kPaints = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonHeaderToolbar
        )
        // A missing attribute yields null, which the next step replaces with plain white.
        background = kPaints
            .getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)
        if (background == null) {
            background = ColorDrawable(Color.WHITE)
        }
        displayMode = kPaints.getInt(
            R.styleable.CommonHeaderToolbar_common_toolbar_theme,
            0
        )
        // Theme 0 hides the wallet, theme 2 hides the back button
        binding.walletView.visibility = if (displayMode != 0) VISIBLE else GONE
        binding.backView.visibility = if (displayMode != 2) VISIBLE else GONE
        binding.container.background = background
        // Recycled only after both attributes are read, since the typed array must not be used
        // afterwards.
        kPaints.recycle()
        // The listener is looked up at click time, so one set after construction still receives
        // clicks, and with none set the click does nothing.
        binding.backView.setOnClickListener { v: View? ->
            if (toolbarListener != null) {
                toolbarListener!!.onBackClick()
            }
        }
        binding.walletView.setOnClickListener { v: View? ->
            if (toolbarListener != null) {
                toolbarListener!!.onWalletClick()
            }
        }
    }
}
