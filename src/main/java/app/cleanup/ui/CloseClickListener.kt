package app.cleanup.ui

import android.view.View
import app.search.ui.ListPanel

/**
 * 정리 화면 닫기 클릭 리스너
 */
class CloseClickListener(val activity: ListPanel) : View.OnClickListener {
    override fun onClick(paramView: View?) {
        activity.finish()
    }
}
