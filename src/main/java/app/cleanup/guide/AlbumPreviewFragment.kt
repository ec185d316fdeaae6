/*
 * Shows a fixed-size dialog that lists albums in a two-column grid. onCreateView inflates the
 * binding and wires the close button to DismissClickListener. It also attaches a lazily built
 * MultiTypeAdapter, in which a BucketAdapter renders each Album and reports clicks through
 * AlbumItemClickListener. The dialog's width and height are fixed dp values, converted to pixels
 * with the current screen density.
 */
package app.cleanup.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.core.di.AppComponentHolder
import com.base.ui.core.common.widget.drawable.SpaceDrawable
import app.common.dialog.BaseDialogFragment
import ui.base.ItemAdapter
import app.cleanup.adapter2.BucketAdapter
import com.cleanup.ui.databinding.DrarerioDialogAlbumBinding
import app.selection.model.Album
import com.drakeet.multitype.MultiTypeAdapter
import app.feed.request.CoroutineUtils.createLazy as lazyCoroutine

/**
 * [AlbumPreviewFragment] 用于展示相册列表预览的对话框
 *
 */
class AlbumPreviewFragment : BaseDialogFragment() {
    /**
     * Assigned only inside onCreateView, so reading it before the view is created throws because
     * it is lateinit.
     */
    private lateinit var binding: DrarerioDialogAlbumBinding

    // 相册列表点击事件
    var itemHolder: ItemAdapter.OnItemClickListener<Album>? = null

    var items = mutableListOf<Album>()

    /**
     * Built on first access, which happens when onCreateView assigns it to the RecyclerView. Only
     * Album is registered, so any other item type in its list has no binder.
     */
    val adapter: MultiTypeAdapter by lazyCoroutine {
        return@lazyCoroutine MultiTypeAdapter().apply {
            register(
                Album::class.java,
                BucketAdapter().apply {
                    this.itemClickListener = AlbumItemClickListener(this@AlbumPreviewFragment)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val coverageViewBinding =  DrarerioDialogAlbumBinding.inflate(inflater, container, false).also {
            binding = it
        }

        // 设置关闭对话框
        coverageViewBinding.dismissView.setOnClickListener(DismissClickListener(this))

        // 设置布局管理器 + 分割线 + 适配器
        coverageViewBinding.recyclerView.let { rv ->
            rv.layoutManager = GridLayoutManager(context, 2)
            // The spacing is 7dp rounded to the nearest pixel: at density 2.75, 7 × 2.75 + 0.5 =
            // 19.75, which truncates to 19 px.
            rv.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                // 7dp 间距
                setDrawable(
                    SpaceDrawable(
                        (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 7.0f + 0.5f).toInt()
                    )
                )
            })
            rv.adapter = adapter
        }

        return coverageViewBinding
    }


    /**
     * Uses the same rounding as the grid spacing: at density 2.75, 473 × 2.75 + 0.5 = 1301.25,
     * which gives 1301 px.
     */
    override fun getDialogWidth(): Int {
        // 473dp
        return (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 473.0f + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        // 312dp
        return (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 312.0f + 0.5f).toInt()
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
