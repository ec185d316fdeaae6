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

    override fun getTitleText2(): String {
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 109)
    }

    override fun shouldAnimate(): Boolean = true
    
    override fun getBackgroundResId(): Int {
        return R.drawable.ic_smiling
    }
    
    override fun getIconResId(): Int?{
        return R.drawable.vest_scan_nor
    }
    
    override fun getDividerResId(): Int?{
        return R.drawable.vest_scan_nor

    }
    
    override fun getPrimaryColorRes(): Int?{
        return R.color.color_FF3E18
    }
    
    override fun getSecondaryColor(): Int {
        return R.color.white
    }
    
    override fun getStateIconRes(): Int? {
        return R.drawable.vest_scan_nor
    }
    
    override fun getCancelledColorRes(): Int?{
        return R.drawable.shape_scan_normal
    }
    
    override fun getErrorColorRes(): Int?{
        return R.color.white
    }
    
    override fun getRetryColorRes(): Int?{
        return R.drawable.btn_home_whirte
    }

    override fun getIconColorId(): Int {
        return R.color.white
    }

    override fun getButtonBackground(): Int? {
        return R.drawable.btn_home_whirte
    }

    override fun bindSize(size: Long) {
        super.bindSize(size)
        getTitleText()?.apply {
            setTextColor(ResourcesCompat.getColor(getAppResources(), R.color.color_01b9da, null))
        }
    }
}
