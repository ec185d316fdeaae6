/*
 * Shows a user wallet panel whose container gets a rounded, tinted background built at
 * construction time, and animates the displayed gold balance. The init block inflates and attaches
 * the binding, hides the view when AppBootstrap.checkSdkState() returns true, reads a color
 * attribute, and copies a DrawableBuilder's shape, color and radius into a GradientDrawable. The
 * corner radius needs an Application, taken from ContextHolder or found by reflection and then
 * stored there. setUserGold reads the number currently shown in goldText and animates from it to
 * the new balance.
 */
package app.ui.wallet

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.bootstrap.AppBootstrap
import app.storage.AppContextHolder as ContextHolder
import app.common.drawable.DrawableBuilder
import app.core.text.NumberParser
import com.android.client.app.R.layout as PhotoIds
import com.android.client.app.R.styleable as StyleableIds
import app.libcommon.databinding.UserWalletBinding
import app.ui.widgets.ValueTextUpdater
import androidx.databinding.DataBindingUtil as ItemStyles
import androidx.databinding.ViewDataBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class UserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: UserWalletBinding

    @JvmField
    var colorString: String

    init {
        val inflated: ViewDataBinding =
            ItemStyles.inflate(LayoutInflater.from(context), PhotoIds.libcommon_view_user_wallet, this, true)
        // The cast holds because the inflated layout's generated binding is UserWalletBinding;
        // passing true attaches the layout to this view.
        binding = inflated as UserWalletBinding
        visibility = if (AppBootstrap.checkSdkState()) GONE else VISIBLE

        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, StyleableIds.CommonUserWalletView)
        // When the attribute is absent, the decoded fallback string is used instead.
        colorString = obtainStyledAttributes.getString(StyleableIds.CommonUserWalletView_common_wallet_color)
            ?: StringDecoder.decryptString(byteArrayOf(), 20)

        val walletContainer = binding.walletContainer
        val drawableBuilder = DrawableBuilder()
        // Shape 0 is GradientDrawable's rectangle; it is copied to the drawable further down.
        drawableBuilder.shape = 0
        val color = colorString
        // An empty or unparseable color string yields 0, a fully transparent color; parse errors
        // are printed, not rethrown.
        drawableBuilder.color = if (color.isNotEmpty()) {
            try {
                Color.parseColor(color.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }

        var application: Application? = ContextHolder.application
        // Tries ActivityThread.currentApplication first, then AppGlobals.getInitialApplication; if
        // both fail, construction throws IllegalStateException.
        if (application == null) {
            Log.w("DrawableBuilder", "reflectContext called")
            // No application was stored yet, so look it up through hidden framework classes
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            // Storing the result lets later views skip the reflective lookup.
            ContextHolder.application = application
        }
        val appResources = application.resources
        // Converts 16 dp to pixels; at density 2.0 the corners get a 32 px radius.
        drawableBuilder.radius = 16f * appResources.displayMetrics.density

        val drawable = GradientDrawable()
        drawable.setColor(drawableBuilder.color)
        val radius = drawableBuilder.radius
        if (radius != 0f) {
            drawable.cornerRadius = radius
        }
        drawable.shape = drawableBuilder.shape
        walletContainer.background = drawable

        // Recycling hands the typed array back to the framework, so it must not be read after this
        // point.
        obtainStyledAttributes.recycle()
    }

    fun setUserGold(balance: Float) {
        // Empty or non-numeric text starts the animation at 0; with "12.5" shown and a balance of
        // 20, values run from 12.5 to 20 over 1000 ms, each passed to ValueTextUpdater.
        val startValue = NumberParser.parseFloatOrNull(binding.goldText.text.toString()) ?: 0f
        val animator = ValueAnimator.ofFloat(startValue, balance).apply {
            duration = 1000
            addUpdateListener(ValueTextUpdater(this@UserWalletView))
        }
        animator.start()
    }
}
