/*
 * Keeps the host's RecyclerView and pager in step. A scroll-state change while isEditing is set
 * clears the flag and moves the list toward host.pageCount. The flag is set again only when the
 * target lies past the last visible position, so a later state change can finish the move. Each
 * scroll after loading sends the pager to every selectionMap key whose range strictly contains the
 * position from oO0Oo000.
 */
package app.background.edit.capture

import androidx.recyclerview.widget.RecyclerView
import app.background.edit.BackgroundEditActivity
import app.camera.image.DownloadConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 继承于 RecyclerView.OnScrollListener 后台编辑滚动同步监听器
 *
 * 用于处理RecyclerView滚动状态变化的监听器，有两个主要功能：
 * 1. 当滚动状态变化时，若正处于编辑状态，则停止编辑并滚动到目标位置
 * 2. 当滚动发生时，找出范围包含最后一个可见位置的选区，并让分页滚动到对应页
 */
class ScrollSyncListener(val host: BackgroundEditActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (host.isEditing) {
            // 停止编辑
            host.isEditing = false

            // 获取布局管理器和目标位置
            val layoutManager = host.layoutManager
            val position = host.pageCount
            val firstVisiblePosition = layoutManager.ooOoOO0O()
            val lastVisiblePosition = layoutManager.oO0Oo000()

            // 目标在可见区域之前则直接跳转，在可见区域内则平滑滚动，否则先跳转并在下次滚动停止时再调整
            if (position <= firstVisiblePosition) {
                recyclerView.scrollToPosition(position)
            } else if (position <= lastVisiblePosition) {
                // The child index counts from the first visible position. With
                // firstVisiblePosition 3 and position 5 it takes child 2, and scrolling by that
                // child's left offset brings it to the left edge.
                val targetView = recyclerView.getChildAt(position - firstVisiblePosition)
                recyclerView.smoothScrollBy(targetView.left, 0)
            } else {
                recyclerView.scrollToPosition(position)
                host.pageCount = position
                host.isEditing = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        host.takeIf { it.isLoaded }?.apply {
            // 获取当前可见的最后一个元素位置
            val lastVisiblePosition = layoutManagerLazy.value.oO0Oo000()
            host.layoutManager.ooOoOO0O()

            // 只处理范围严格包含该位置的选区
            selectionMap.filter { it.value[0] < lastVisiblePosition && it.value[1] > lastVisiblePosition }
                    .forEach {
                        // Matching is strict at both ends, so the range [2, 8] matches positions 3
                        // to 7 only. Overlapping selections can each trigger their own pager
                        // scroll.
                        DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 167) + it.key)
                        binding.pager.scroller.scrollToPage(it.key, 0f, true, true)
                    }
        }
    }
}
