/*
 * Maps layout resource ids to binding constructors so the data binding runtime can build a binding
 * for a view inflated from one of these layouts. getDataBinder looks the id up in binders and
 * calls the stored constructor with the component and the root view; an id that isn't held gives
 * null. getLayoutId goes the other way, from a root's "layout/<name>_0" tag to its id, and answers
 * 0 for any other tag. Each tag it lists names a layout that binders also holds, but most layouts
 * in binders have no tag entry. The table is filled once per instance, in its initializer.
 */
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
import app.wallpaper.binding.DetailBinding
import app.common.dialog.LoadingDialogBinding
import app.main.wallpaper.component.dialog.WallpaperDetailDialogBinding
import app.wallpaper.binding.WallpaperDialogAniBinding
import app.wallpaper.binding.WallpaperFragmentTabBinding
import app.video.ui.wallpaper.databinding.WallpaperMainBinding
import app.ui.feature.quavilor.databinding.DialogChooseTextScaleBinding
import com.app.ad.databinding.AdBinding
import feature.preview.main.widget.databinding.PreviewViewProgressBtnBinding
import app.ui.R
import app.wallpaper.main.ui.databinding.ChangeBgDialogImageErrorBinding
import app.wallpaper.main.ui.databinding.ChangeBgHandleImageAniDialogBinding
import app.wallpaper.main.ui.databinding.WallpaperAdSettingSuccessDialogBinding
import com.example.wallpaper.setting.databinding.SettingDialogBinding
import app.databinding.FingerUpDownBinding
import app.quavilor.databinding.DrawFeedPage as CutoutBinding
import app.quavilor.databinding.QuavilorLayoutSearchResultBinding
import app.quavilor.databinding.SearchBinding
import app.quavilor.databinding.QuavilorItemSearchKeysBinding
import com.app.module.mine.databinding.MineFragmentMineDetailBinding
import app.mine.databinding.MineDetailBinding
import app.mine.databinding.MineMenuBinding
import com.app.module.mine.databinding.MineItemMenuApkBinding
import app.news.databinding.NewsAdBinding
import app.client.feed.news.databinding.ModelAdBinding
import app.client.feed.news.databinding.VideoAdBinding
import app.news.feed.main.databinding.ImageTextAdBinding
import app.news.feed.main.databinding.onEmptyState as MediaPicAdBinding
import app.client.feed.news.databinding.NewsImageBinding
import app.client.feature.news.databinding.NewsItemNewsBinding
import app.client.feature.news.databinding.NewsItemNewsVideoBinding
import app.news.feature.feed.databinding.NewsItemNewsImage3Binding
import app.databinding.console.ConsoleRecvBinding
import app.databinding.console.ConsoleLayoutFlowBinding
import app.databinding.console.ConsoleTablesBinding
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
import app.databinding.ListBinding
import app.news.databinding.NewsPageBinding
import app.main.feature.content.databinding.BindingHolder
import app.magic.camera.ui.databinding.GuideDialogBinding
import app.main.core.magic.databinding.EmptyStateHolder
import app.cleanup.binding.databinding.CleanupBinding as VideoCleanBinding
import app.cleanup.databinding.HomeBinding
import app.cleanup.views.databinding.CleanupMediaBinding as MediaGridBinding
import app.cleanup.binding.databinding.CleanupBoxBinding
import app.cylelor.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding
import app.cleanup.res.databinding.CleanupBinding as DocumentRowBinding
import app.cleanup.binding.CleanupMediaBinding as MediaCategoryBinding
import app.cleanup.binding.databinding.CleanupItemBinding
import app.cleanup.binding.databinding.JunkClassifyBinding
import app.cleanup.binding.databinding.SectionBinding
import app.cleanup.binding.generated.CleanupFragmentBinding
import app.cylelor.cleaner.databinding.CleanupDocumentBinding
import com.cleaner.module.databinding.CleanupActivityCyleLorBinding
import app.core.module.dazibao.databinding.FragmentVideoBinding
import app.cleanup.binding2.databinding.PointBinding
import app.cleanup.binding2.CleanupItemViews
import app.cleanup.ui.binding.DrarerioItemBucketBinding
import app.cleanup.ui.binding.DrarerioItemGalleryBinding
import app.cleanup.ui2.presenter.MenuItemBinding
import app.cleanup.ui2.databinding.CleanupMenuBinding
import app.databinding.menu.MainMenuBinding
import app.cleanup.ui2.databinding.ScanLayoutBinding
import app.cleanup.ui2.binding.CleanupHeaderBinding
import app.ui.binding.DialogRecycledConfirmBinding
import app.ui.binding.MediaBrowserBinding
import app.cleanup.ui.databinding.CleanupBinding as RecycledPageBinding
import app.cleanup.databinding.DrarerioItemRecycledBinding
import app.download.databinding.PhotoMagicDialogLoadingResultBinding
import app.magic.view.databinding.FragmentMagicResultBinding

/**
 * Binds the built layouts whose own mappers in the code are not built yet to their binding classes: the base views
 * and dialogs (app.ui.dialog, ui.titlebar), the ad pages, the cleanup confirm dialog and sort rows, the wallpaper and preview views,
 * the media, document and video clean pages with their rows.
 */
class UiDataBinderMapper : DataBinderMapper() {
    /**
     * Keyed by layout id. Each value is a constructor reference taking (DataBindingComponent?,
     * View), so a binding class whose constructor has another shape won't compile here.
     * SparseArray.put replaces an existing key, so if one layout id were put twice only the later
     * constructor would be used; apart from that, the order of the puts has no effect. A new
     * layout needs a put here, and also a tag entry in getLayoutId if its rows are found by tag.
     */
    private val binders = SparseArray<(DataBindingComponent?, View) -> ViewDataBinding>().apply {
        // The first three entries are bindings from this package that extend LayoutBinding: they
        // look their views up in the constructor and bind no variables.
        put(R.layout.change_bg_dialog_tips, ::ChangeBgDialogTipsBinding)
        put(R.layout.magic_dialog_tips, ::MagicDialogTipsBinding)
        put(R.layout.camera_home_ad_dialog, ::ItemSource)
        put(R.layout.wallpaper_ad_setting_success_dialog, ::WallpaperAdSettingSuccessDialogBinding)
        put(R.layout.wallpaper_setting_with_btn_dialog, ::SettingDialogBinding)
        put(R.layout.layout_new_title_bar, ::DialogWelcomeBinding)
        put(R.layout.change_bg_dialog_image_error, ::ChangeBgDialogImageErrorBinding)
        put(R.layout.change_bg_handle_image_ani_dialog, ::ChangeBgHandleImageAniDialogBinding)
        put(R.layout.api_activity_ad, ::AdBinding)
        put(R.layout.ad__tmpl_card_btn_image, ::CardBtnImageBinding)
        // CleanupDialogNormalBinding looks up tv_title, tv_message, tv_confirm and tv_cancel in
        // its constructor, so the view passed for this id must be that layout's root.
        put(R.layout.cleanup_dialog_normal, ::CleanupDialogNormalBinding)
        put(R.layout.preview_view_progress_btn, ::PreviewViewProgressBtnBinding)
        put(R.layout.wallpaper_dialog_apply, ::WallpaperApplyBinding)
        put(R.layout.wallpaper_dialog_ani, ::WallpaperDialogAniBinding)
        put(R.layout.wallpaper_fragment_main, ::WallpaperMainBinding)
        put(R.layout.wallpaper_fragment_tab, ::WallpaperFragmentTabBinding)
        put(R.layout.wallpaper_fragment_detail, ::DetailBinding)
        put(R.layout.wallpaper_dialog_loading, ::LoadingDialogBinding)
        put(R.layout.wallpaper_dialog_set_done, ::WallpaperDetailDialogBinding)
        put(R.layout.view_finger_up_down_component, ::FingerUpDownBinding)
        put(R.layout.quavilor_item_guide_first, ::DazibaoItemGuideFirstBinding)
        // cleanup_sort_item also has a tag entry, "layout/cleanup_sort_item_0", in getLayoutId,
        // which resolves to this same id and so to this constructor.
        put(R.layout.cleanup_sort_item, ::CleanupSortItemBinding)
        put(R.layout.quavilor_dialog_choose_text_scale, ::DialogChooseTextScaleBinding)
        put(R.layout.api_default_native_model, ::AdContainerBinding)
        put(R.layout.api_full_native, ::AdViewBinding)
        put(R.layout.magic_camera_home, ::ListHolder)
        put(R.layout.magic_fragment_result, ::FragmentMagicResultBinding)
        put(R.layout.magic_fragment_tab, ::MagicFragmentTabBinding)
        // DrawFeedPage here is the app.camera.cartoon.background class. The app.quavilor
        // DrawFeedPage is imported as CutoutBinding for quavilor_fragment_cutout below, so the two
        // same-named classes don't clash.
        put(R.layout.change_bg_fragment_bg, ::DrawFeedPage)
        put(R.layout.photo_activity_result_picture, ::PhotoActivityResultPictureBinding)
        put(R.layout.photo_activity_gallery, ::PhotoActivityGalleryBinding)
        put(R.layout.photo_fragment_photo, ::PhotoFragmentPhotoBinding)
        put(R.layout.photo_fragment_model_picture, ::PhotoFragmentModelPictureBinding)
        put(R.layout.news_activity_nd, ::ActivityWebViewBinding)
        put(R.layout.news_activity_hot_input, ::SearchActivityBinding)
        put(R.layout.news_fragment_news_multi, ::NewsFragmentBinding)
        put(R.layout.news_fragment_list, ::ListBinding)
        put(R.layout.news_fragment_tt, ::NewsPageBinding)
        put(R.layout.news_fragment_container, ::BindingHolder)
        // magic_new_user_guide_dialog maps to GuideDialogBinding and magic_fragment_toast_dialog
        // to EmptyStateHolder; neither has a tag entry, so both resolve only by id.
        put(R.layout.magic_new_user_guide_dialog, ::GuideDialogBinding)
        put(R.layout.magic_fragment_toast_dialog, ::EmptyStateHolder)
        // VideoCleanBinding, DocumentRowBinding and RecycledPageBinding are import aliases of
        // three different CleanupBinding classes from separate packages, and the alias decides
        // which one each layout gets.
        put(R.layout.cleanup_fragment_video_clean, ::VideoCleanBinding)
        put(R.layout.cleanup_fragment_document_clean, ::CleanupDocumentBinding)
        put(R.layout.cleanup_activity_media_clean, ::CleanupActivityCyleLorBinding)
        put(R.layout.cleanup_fragment_img_clean, ::HomeBinding)
        // MediaGridBinding and MediaCategoryBinding are likewise aliases of two distinct
        // CleanupMediaBinding classes, one for the media grid page and one for the media category
        // row.
        put(R.layout.cleanup_fragment_media_clean, ::MediaGridBinding)
        // From here to cleanup_item_point, the item and container rows have tag entries in
        // getLayoutId. The fragment layouts among them don't, so those resolve only by id.
        put(R.layout.cleanup_item_media_child, ::CleanupBoxBinding)
        put(R.layout.cleanup_fragment_document_sort_clean, ::CleanupFragmentDocumentSortCleanBinding)
        put(R.layout.cleanup_item_child_document, ::DocumentRowBinding)
        put(R.layout.cleanup_item_media_catogry, ::MediaCategoryBinding)
        put(R.layout.cleanup_item_menu, ::CleanupItemBinding)
        put(R.layout.cleanup_tx_junk_container, ::SectionBinding)
        put(R.layout.cleanup_fragment_tencent_clean, ::CleanupFragmentBinding)
        put(R.layout.cleanup_item_junk_classify, ::JunkClassifyBinding)
        put(R.layout.quavilor_fragment_video_scale, ::FragmentVideoBinding)
        put(R.layout.cleanup_fragment_point, ::PointBinding)
        put(R.layout.cleanup_item_point, ::CleanupItemViews)
        // The drarerio bucket and gallery rows and the two cleanup menu layouts also have tag
        // entries, so each can be reached by id or by tag.
        put(R.layout.drarerio_item_bucket, ::DrarerioItemBucketBinding)
        put(R.layout.drarerio_item_gallery, ::DrarerioItemGalleryBinding)
        put(R.layout.cleanup_menu_item_style_12, ::MenuItemBinding)
        put(R.layout.cleanup_menu_view, ::CleanupMenuBinding)
        // The recycle-bin confirm dialog and screen use the app.ui.binding classes, which look
        // their views up in the constructor. Of the four drarerio recycle entries, only
        // drarerio_item_recycled has a tag entry.
        put(R.layout.drarerio_dialog_recycled_confirm, ::DialogRecycledConfirmBinding)
        put(R.layout.drarerio_activity_recycled, ::MediaBrowserBinding)
        put(R.layout.drarerio_fragment_recycled, ::RecycledPageBinding)
        put(R.layout.drarerio_item_recycled, ::DrarerioItemRecycledBinding)
        // None of the four quavilor cutout and search layouts has a tag entry. Of the mine layouts
        // that follow, the three mine_item rows do and mine_fragment_mine_detail doesn't.
        put(R.layout.quavilor_fragment_cutout, ::CutoutBinding)
        put(R.layout.quavilor__layout_search_result, ::QuavilorLayoutSearchResultBinding)
        put(R.layout.quavilor__layout_search, ::SearchBinding)
        put(R.layout.quavilor__item_search_keys, ::QuavilorItemSearchKeysBinding)
        put(R.layout.mine_fragment_mine_detail, ::MineFragmentMineDetailBinding)
        put(R.layout.mine_item_menu_detail, ::MineDetailBinding)
        put(R.layout.mine_item_menu, ::MineMenuBinding)
        put(R.layout.mine_item_menu_apk, ::MineItemMenuApkBinding)
        // Of the console layouts only ppp_item_console has a tag entry; nqdt_layout_console and
        // ppp_layout_console_list resolve only by id.
        put(R.layout.nqdt_layout_console, ::ConsoleRecvBinding)
        put(R.layout.ppp_item_console, ::ConsoleLayoutFlowBinding)
        put(R.layout.ppp_layout_console_list, ::ConsoleTablesBinding)
        put(R.layout.photo_magic_dialog_loading_result, ::PhotoMagicDialogLoadingResultBinding)
        // The home vest page and the two clean headers map to menu, scan and header bindings from
        // the cleanup modules, reachable by id only.
        put(R.layout.cleanup_fragment_home_vest, ::MainMenuBinding)
        put(R.layout.vest_clean_header, ::ScanLayoutBinding)
        put(R.layout.clean_img_header_style_05, ::CleanupHeaderBinding)
        // All nine news row and ad template layouts from here to the end have tag entries in
        // getLayoutId, so each can be reached by id or by tag.
        put(R.layout.news_item_news_ad, ::NewsAdBinding)
        put(R.layout.news_ad_tmpl_model, ::ModelAdBinding)
        put(R.layout.news_ad_tmpl_media_video, ::VideoAdBinding)
        put(R.layout.news_ad_tmpl_image_text, ::ImageTextAdBinding)
        // MediaPicAdBinding is the import alias of the class named onEmptyState in
        // app.news.feed.main.databinding.
        put(R.layout.news_ad_tmpl_media_pic, ::MediaPicAdBinding)
        put(R.layout.news_item_news_image, ::NewsImageBinding)
        put(R.layout.news_item_news, ::NewsItemNewsBinding)
        put(R.layout.news_item_news_video, ::NewsItemNewsVideoBinding)
        put(R.layout.news_item_news_image3, ::NewsItemNewsImage3Binding)
    }

    /**
     * SparseArray.get yields null for an id not put above, so the call returns null and the
     * runtime treats the layout as one this mapper doesn't handle. For example,
     * R.layout.cleanup_dialog_normal with its root view returns a new
     * CleanupDialogNormalBinding(bindingComponent, view).
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        binders[layoutId]?.invoke(bindingComponent, view)

    /**
     * Only the first view of the array is passed on to the single-view lookup. A null or empty
     * array gives null, and with two or more root views the rest are not passed to the
     * constructor.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    /** A row view inflated plainly is found by its root tag (the sort popup's, media, document, menu and news rows). */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/cleanup_sort_item_0" -> R.layout.cleanup_sort_item
        "layout/cleanup_item_media_child_0" -> R.layout.cleanup_item_media_child
        "layout/cleanup_item_child_document_0" -> R.layout.cleanup_item_child_document
        "layout/cleanup_item_media_catogry_0" -> R.layout.cleanup_item_media_catogry
        "layout/cleanup_item_menu_0" -> R.layout.cleanup_item_menu
        "layout/cleanup_tx_junk_container_0" -> R.layout.cleanup_tx_junk_container
        "layout/cleanup_item_junk_classify_0" -> R.layout.cleanup_item_junk_classify
        "layout/cleanup_item_point_0" -> R.layout.cleanup_item_point
        "layout/mine_item_menu_detail_0" -> R.layout.mine_item_menu_detail
        "layout/mine_item_menu_0" -> R.layout.mine_item_menu
        "layout/mine_item_menu_apk_0" -> R.layout.mine_item_menu_apk
        "layout/ppp_item_console_0" -> R.layout.ppp_item_console
        "layout/drarerio_item_bucket_0" -> R.layout.drarerio_item_bucket
        "layout/drarerio_item_gallery_0" -> R.layout.drarerio_item_gallery
        "layout/cleanup_menu_item_style_12_0" -> R.layout.cleanup_menu_item_style_12
        "layout/cleanup_menu_view_0" -> R.layout.cleanup_menu_view
        "layout/drarerio_item_recycled_0" -> R.layout.drarerio_item_recycled
        "layout/news_item_news_ad_0" -> R.layout.news_item_news_ad
        "layout/news_ad_tmpl_model_0" -> R.layout.news_ad_tmpl_model
        "layout/news_ad_tmpl_media_video_0" -> R.layout.news_ad_tmpl_media_video
        "layout/news_ad_tmpl_image_text_0" -> R.layout.news_ad_tmpl_image_text
        "layout/news_ad_tmpl_media_pic_0" -> R.layout.news_ad_tmpl_media_pic
        "layout/news_item_news_image_0" -> R.layout.news_item_news_image
        "layout/news_item_news_0" -> R.layout.news_item_news
        "layout/news_item_news_video_0" -> R.layout.news_item_news_video
        "layout/news_item_news_image3_0" -> R.layout.news_item_news_image3
        else -> 0
    }

    /**
     * Returns null for every id, since this mapper names no BR variables; LayoutBinding's
     * setVariable likewise accepts none.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
