package app.ui.databinding

import android.util.SparseArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ads.nativead.binder.CardBtnImageBinding
import app.common.widget.databinding.DialogWelcomeBinding
import app.ui.core.databinding.CleanupDialogNormalBinding
import app.wallpaper.binding.WallpaperApplyBinding
import app.wallpaper.binding.WallpaperDialogAniBinding
import app.ui.feature.quavilor.databinding.DialogChooseTextScaleBinding
import com.app.ad.databinding.AdBinding
import feature.preview.main.widget.databinding.PreviewViewProgressBtnBinding
import app.ui.R
import app.wallpaper.main.ui.databinding.ChangeBgDialogImageErrorBinding
import app.wallpaper.main.ui.databinding.ChangeBgHandleImageAniDialogBinding
import app.databinding.FingerUpDownBinding
import com.app.module.main.databinding.DazibaoItemGuideFirstBinding
import app.cleanup.binding.databinding.CleanupSortItemBinding
import app.ads.holder.AdContainerBinding
import app.ads.holder.AdViewBinding
import app.magic.view.databinding.ListHolder
import app.camera.cartoon.background.databinding.DrawFeedPage
import com.magicapp.main.home.databinding.MagicFragmentTabBinding
import core.photo.module.main.databinding.PhotoActivityResultPictureBinding
import app.feature.photo.main.databinding.PhotoActivityGalleryBinding
import com.camera.preview.photo.databinding.PhotoFragmentPhotoBinding
import app.photo.databinding.PhotoFragmentModelPictureBinding
import app.news.module.reader.databinding.ActivityWebViewBinding
import core.app.news.main.databinding.SearchActivityBinding
import app.news.databinding.NewsFragmentBinding
import app.news.databinding.NewsPageBinding
import app.main.feature.content.databinding.BindingHolder
import app.magic.camera.ui.databinding.GuideDialogBinding
import app.main.core.magic.databinding.EmptyStateHolder

/**
 * Binds the built layouts whose own mappers in the code are not built yet to their binding classes: the base views
 * and dialogs (app.ui.dialog, ui.titlebar), the ad pages, the cleanup confirm dialog and sort rows, the wallpaper and preview views.
 */
class UiDataBinderMapper : DataBinderMapper() {
    private val binders = SparseArray<(DataBindingComponent?, View) -> ViewDataBinding>().apply {
        put(R.layout.change_bg_dialog_tips, ::ChangeBgDialogTipsBinding)
        put(R.layout.magic_dialog_tips, ::MagicDialogTipsBinding)
        put(R.layout.layout_new_title_bar, ::DialogWelcomeBinding)
        put(R.layout.change_bg_dialog_image_error, ::ChangeBgDialogImageErrorBinding)
        put(R.layout.change_bg_handle_image_ani_dialog, ::ChangeBgHandleImageAniDialogBinding)
        put(R.layout.api_activity_ad, ::AdBinding)
        put(R.layout.ad__tmpl_card_btn_image, ::CardBtnImageBinding)
        put(R.layout.cleanup_dialog_normal, ::CleanupDialogNormalBinding)
        put(R.layout.preview_view_progress_btn, ::PreviewViewProgressBtnBinding)
        put(R.layout.wallpaper_dialog_apply, ::WallpaperApplyBinding)
        put(R.layout.wallpaper_dialog_ani, ::WallpaperDialogAniBinding)
        put(R.layout.view_finger_up_down_component, ::FingerUpDownBinding)
        put(R.layout.quavilor_item_guide_first, ::DazibaoItemGuideFirstBinding)
        put(R.layout.cleanup_sort_item, ::CleanupSortItemBinding)
        put(R.layout.quavilor_dialog_choose_text_scale, ::DialogChooseTextScaleBinding)
        put(R.layout.api_default_native_model, ::AdContainerBinding)
        put(R.layout.api_full_native, ::AdViewBinding)
        put(R.layout.magic_camera_home, ::ListHolder)
        put(R.layout.magic_fragment_tab, ::MagicFragmentTabBinding)
        put(R.layout.change_bg_fragment_bg, ::DrawFeedPage)
        put(R.layout.photo_activity_result_picture, ::PhotoActivityResultPictureBinding)
        put(R.layout.photo_activity_gallery, ::PhotoActivityGalleryBinding)
        put(R.layout.photo_fragment_photo, ::PhotoFragmentPhotoBinding)
        put(R.layout.photo_fragment_model_picture, ::PhotoFragmentModelPictureBinding)
        put(R.layout.news_activity_nd, ::ActivityWebViewBinding)
        put(R.layout.news_activity_hot_input, ::SearchActivityBinding)
        put(R.layout.news_fragment_news_multi, ::NewsFragmentBinding)
        put(R.layout.news_fragment_tt, ::NewsPageBinding)
        put(R.layout.news_fragment_container, ::BindingHolder)
        put(R.layout.magic_new_user_guide_dialog, ::GuideDialogBinding)
        put(R.layout.magic_fragment_toast_dialog, ::EmptyStateHolder)
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        binders[layoutId]?.invoke(bindingComponent, view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    /** A row view inflated plainly is found by its root tag (the sort popup's rows). */
    override fun getLayoutId(tag: String?): Int = if (tag == "layout/cleanup_sort_item_0") R.layout.cleanup_sort_item else 0

    override fun convertBrIdToString(localId: Int): String? = null
}
