package app.core.data.provider.fragment

import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams

/** Gives the embedded content pages: the content SDK's feed of a category, none while the SDK has no widget factory. */
class FragmentProvider private constructor() {

    /** The page of [category]; [type] 1 is the single feed, any other type the feed with its channel tabs. */
    fun getFragment(type: Int, category: String): Fragment? {
        val factory = DPSdk.factory() ?: return null
        val params = DPWidgetNewsParams.obtain().channelCategory(category)
        val widget = if (type == 1) factory.createNewsOneTab(params) else factory.createNewsTabs(params)
        return widget?.fragment
    }

    companion object {
        private val shared by lazy { FragmentProvider() }

        @JvmStatic
        fun getInstance(): FragmentProvider = shared
    }
}
