/*
 * Builds a full-width PopupWindow listing folders in a vertical RecyclerView, backed by
 * FolderAdapter. Touches outside the popup reach DismissTouchListener, which calls dismiss. The
 * overridden dismiss restores the host activity window's alpha and then notifies the optional
 * callback.
 */
package ui.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tools.android.ui.display.screen.ScreenUtils
import com.android.client.app.R.layout as PhotoIds
import com.android.client.app.R.id as ViewIds
import app.folder.adapter.FolderAdapter
import app.gallery.model.Group2

class FolderPopup(val activity: Activity, val folders: List<Group2>) : PopupWindow() {
    /**
     * Both lateinit fields are assigned in init, so they are ready as soon as the constructor
     * returns.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: FolderAdapter
    /**
     * Optional listener set after construction; while it is null, dismissal notifies no one.
     */
    var callback: DismissCallback? = null

    init {
        val contentView = LayoutInflater.from(activity).inflate(PhotoIds.change_bg_popwindow_folder, null)
        recyclerView = contentView.findViewById<View>(ViewIds.rv_main_imageFolders) as RecyclerView
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(layoutManager)
        adapter = FolderAdapter(activity, folders)
        recyclerView.setAdapter(adapter)
        setContentView(contentView)
        setWidth(ScreenUtils.getScreenWidth())
        // Height is 70% of the screen, truncated, so a 2000 px screen gives 1400 px.
        setHeight((ScreenUtils.getScreenHeight() * 0.7).toInt())
        setBackgroundDrawable(ColorDrawable())
        // Outside-touchable plus the interceptor below lets a touch outside the popup reach
        // DismissTouchListener.
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(DismissTouchListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // The activity window's alpha is reset to 1.0, fully opaque, on every dismissal, whatever
        // value it held before.
        val attrs = activity.getWindow().getAttributes()
        attrs.alpha = 1.0f
        activity.getWindow().setAttributes(attrs)
        // The callback runs last, after the popup is closed and the window alpha has been
        // restored.
        callback?.onDismiss()
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
