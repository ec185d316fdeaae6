package app.tabs.content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.media.model.Response2
import com.android.client.app.R
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives a content tab its page: the content SDK's feed of the tab's category, or why there is none. */
class TabContainerViewModel : ViewModel() {

    suspend fun loadTabs(activity: FragmentActivity, category: String): Response2<Fragment> = withContext(Dispatchers.Main) {
        val factory = DPSdk.factory()
            ?: return@withContext Response2(1, activity.getString(R.string.tab_content_unavailable))
        val page = factory.createNewsTabs(DPWidgetNewsParams.obtain().channelCategory(category))?.fragment
        if (page == null) Response2(1, activity.getString(R.string.tab_content_empty)) else Response2(0, "", page)
    }
}
