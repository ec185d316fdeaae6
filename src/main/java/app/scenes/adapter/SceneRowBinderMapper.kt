/*
 * Maps a view's root tag and a layout id to a binding constructor for eight list and page layouts.
 * getDataBinder looks up the tag, checks that the layout id matches the stored one and calls the
 * constructor. getLayoutId answers the reverse lookup from tag to id.
 */
package app.scenes.adapter

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.binding.impl.DialogBinding
import app.ui.binding.impl.EditBinding
import app.ui.binding.impl.TextBinding
import app.modules.binding.databinding.Layout7Binding
import app.modules.binding.databinding.Layout4Binding
import app.modules.binding.databinding.Layout5Binding
import app.junk.databinding.CleanupFragmentJunkDetailBinding
import app.phrase.databinding.GamePhraseFragmentPhraseBinding
import com.android.client.app.R

/**
 * Binds the scene list rows that the scene delegates ([TaskDelegate], [LandingGuideAdapter], [WifiDeviceDelegate],
 * [CleanupJunkAdapter], [JunkDetailDelegate])
 * inflate plainly: such a row is found by its root tag. The app's mapper knows these layouts only under their
 * hidden (empty) tag, which all its layouts share.
 */
class SceneRowBinderMapper : DataBinderMapper() {
    /**
     * Keys are root tags in the form "layout/<name>_0"; each value pairs the layout's id with the
     * constructor that binds a view inflated from it.
     */
    private val rows: Map<String, Pair<Int, (DataBindingComponent?, View) -> ViewDataBinding>> = mapOf(
        "layout/scenes_item_task_0" to (R.layout.scenes_item_task to ::EditBinding),
        "layout/scenes_item_landing_guide_0" to (R.layout.scenes_item_landing_guide to ::DialogBinding),
        "layout/scenes_item_wifi_device_0" to (R.layout.scenes_item_wifi_device to ::TextBinding),
        "layout/drarerio_item_gallery_preview_0" to (R.layout.drarerio_item_gallery_preview to ::Layout7Binding),
        "layout/cleanup_item_junk_detail_child_0" to (R.layout.cleanup_item_junk_detail_child to ::Layout4Binding),
        "layout/cleanup_item_junk_detail_parent_0" to (R.layout.cleanup_item_junk_detail_parent to ::Layout5Binding),
        "layout/cleanup_fragment_junk_detail_0" to (R.layout.cleanup_fragment_junk_detail to ::CleanupFragmentJunkDetailBinding),
        "layout/game_phrase_fragment_phrase_0" to (R.layout.game_phrase_fragment_phrase to ::GamePhraseFragmentPhraseBinding),
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        // A view without a String tag, or with a tag not listed, yields null. For example, tag
        // "layout/scenes_item_task_0" with R.layout.scenes_item_task builds an EditBinding, while
        // the same tag with any other layout id yields null.
        val row = rows[view.tag as? String ?: return null] ?: return null
        return if (row.first == layoutId) row.second(bindingComponent, view) else null
    }

    /**
     * Only the first root view is checked; a null or empty array yields null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    /**
     * A null or unknown tag answers 0.
     */
    override fun getLayoutId(tag: String?): Int = tag?.let { rows[it]?.first } ?: 0

    override fun convertBrIdToString(localId: Int): String? = null
}
