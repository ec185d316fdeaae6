/*
 * Tests three dislike-dialog views. The page flipper adds each page's view the first time that
 * page is shown and reports later page changes to its listener. The linear root dismisses its
 * dialog on a press outside a chosen child. The relative layout clips its drawing to one side of
 * an offset, but only once clipping is turned on. Views are measured and laid out by hand, and
 * presses go straight to onTouchEvent instead of through dispatch.
 */
package app.vendoredtest4

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.core.content.ui.widget.view.dislike.GuideView
import sdk.core.content.ui.widget.view.dislike.ItemClickListener

@RunWith(RobolectricTestRunner::class)
class DislikeViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Gives the view an exact size and lays it out at the origin, so hit tests and clips use known
     * bounds.
     */
    private fun View.layoutAt(width: Int, height: Int) {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        layout(0, 0, width, height)
    }

    private fun press(view: View, x: Float, y: Float): Boolean {
        val t = SystemClock.uptimeMillis()
        val ev = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)
        val handled = view.onTouchEvent(ev)
        ev.recycle()
        return handled
    }

    @Test
    fun theFlipperInflatesEachPageOnceAndTellsTheDialogOfTheNewPage() {
        val flipper = DPPageFlipper(context)
        flipper.layoutAt(720, 600)
        val pages = listOf(GuideView(context), GuideView(context))
        val dialog = ItemClickListener(pages)
        // With lazy inflation, -1 in childIndices marks a page whose view has not been added yet.
        // The width and height arrays hold one slot per page, so all three arrays must match the
        // page count.
        flipper.lazyInflate = true
        flipper.childIndices = intArrayOf(-1, -1)
        flipper.itemWidths = IntArray(2)
        flipper.itemHeights = IntArray(2)
        flipper.pageListener = dialog

        flipper.showPage(0)
        // Only the shown page is added. Its divider is hidden, and its no-dislike item gets a
        // click handler.
        assertEquals(1, flipper.childCount)
        assertSame(pages[0].itemGroup, flipper.getChildAt(0))
        assertEquals(View.INVISIBLE, pages[0].itemGroup.findViewWithTag<View>("divider").visibility)
        assertTrue(pages[0].noDislikeItem.hasOnClickListeners())
        // The first page shown is not reported to the listener, which still holds -1.
        assertEquals(-1, dialog.selectedPage)

        flipper.showPage(1)
        assertEquals(2, flipper.childCount)
        assertEquals(1, flipper.displayedChild)
        assertEquals(1, dialog.selectedPage)
        // The earlier page stays as child 0 but is hidden, and the new page's measured height is
        // stored in its slot.
        assertEquals(View.GONE, flipper.getChildAt(0).visibility)
        assertTrue(flipper.itemHeights[1] > 0)

        flipper.showPage(0)
        // Going back to page 0 reuses its view: the child count stays at two, and this change is
        // reported.
        assertEquals(2, flipper.childCount)
        assertEquals(0, flipper.displayedChild)
        assertEquals(0, dialog.selectedPage)

        // An index past the two pages gives null.
        assertNull(flipper.getPageView(2))
    }

    @Test
    fun aPressOutsideTheDialogContentDismissesTheDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = Dialog(activity)
        dialog.show()
        val root = DPDislikeDialogLinear(activity)
        val content = View(activity)
        // The content child fills 0..100 on both axes of the 400 by 400 root, so (50, 50) lands
        // inside it and (300, 300) lands outside.
        root.addView(content, 100, 100)
        root.layoutAt(400, 400)
        root.setListenerView(content)
        root.setListener(ItemClickListener.DismissListener(dialog))

        press(root, 50f, 50f)
        assertTrue(dialog.isShowing)
        // The outside press is consumed and closes the dialog.
        assertTrue(press(root, 300f, 300f))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theClippedLayoutDrawsOnlyThePartOnItsSideOfTheOffset() {
        val layout = DPNewDPDislikeRelativeLayout(context)
        layout.layoutAt(200, 400)
        val clips = mutableListOf<List<Int>>()
        // This canvas records every clipRect call made with int bounds before passing it on, so
        // the test can see which region the layout keeps.
        val canvas = object : Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)) {
            override fun clipRect(left: Int, top: Int, right: Int, bottom: Int): Boolean {
                clips += listOf(left, top, right, bottom)
                return super.clipRect(left, top, right, bottom)
            }
        }
        layout.draw(canvas)
        // With clipping not enabled, drawing sets no clip at all.
        assertTrue(clips.isEmpty())

        layout.setClipAnimationEnable(true)
        layout.setDrawingClip(100)
        layout.setFromBottomToTop(true)
        layout.draw(canvas)
        // From bottom to top with offset 100, the kept part runs from y 100 to the 400 bottom.
        assertEquals(listOf(0, 100, 200, 400), clips.first())

        clips.clear()
        layout.setFromBottomToTop(false)
        layout.draw(canvas)
        // From top to bottom, the kept part runs from the top down to y 100.
        assertEquals(listOf(0, 0, 200, 100), clips.first())
    }
}
