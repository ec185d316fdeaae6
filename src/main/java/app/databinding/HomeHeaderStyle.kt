/*
 * Supplies the home screen's look for a CleanupResultHeader by overriding its text, drawable and
 * colour hooks. Each getter returns a fixed resource id on every read, and bindSize lets the base
 * class bind the size before it changes the title's colour.
 */
package app.databinding

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.ui.callback.PlaybackControl
import app.cleanup.scan.ui.anim.CleanupResultHeader
import app.cleanup.util.context.getAppResources

/**
 * 首页头部样式
 */
class HomeHeaderStyle(context: Context, control: PlaybackControl) : CleanupResultHeader(context, control) {

    override val subtitleText2: String get() {
        // Recomputed by the helper call on every read; no result is kept.
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 109)
    }

    override fun shouldAnimate(): Boolean = true
    
    override fun getBackgroundResId(): Int {
        return R.drawable.ic_smiling
    }
    
    /**
     * The ready, running and state icon getters all return the same vest_scan_nor drawable.
     */
    override val readyIconRes: Int? get() {
        return R.drawable.vest_scan_nor
    }
    
    override val runningIconRes: Int? get() {
        return R.drawable.vest_scan_nor

    }
    
    override val primaryColorRes: Int? get() {
        return R.color.color_FF3E18
    }
    
    override val secondaryColor: Int get() {
        return R.color.white
    }
    
    override val stateIconRes: Int? get() {
        return R.drawable.vest_scan_nor
    }
    
    override val cancelledColorRes: Int? get() {
        return R.drawable.shape_scan_normal
    }
    
    override val errorColorRes: Int? get() {
        return R.color.white
    }
    
    override val retryColorRes: Int? get() {
        return R.drawable.btn_home_whirte
    }

    override fun getIconColorId(): Int {
        return R.color.white
    }

    override val buttonBackground: Int? get() {
        return R.drawable.btn_home_whirte
    }

    override fun bindSize(size: Long) {
        // super runs first, so the colour set below replaces any title colour the base binding
        // applied; when titleText is null, no colour is set.
        super.bindSize(size)
        titleText?.apply {
            setTextColor(ResourcesCompat.getColor(getAppResources(), R.color.color_01b9da, null))
        }
    }
}
