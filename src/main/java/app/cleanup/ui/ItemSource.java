/*
 * Resolves this module's thirteen layout resource ids to their data-binding classes, and lists
 * other binding mappers. A static SparseIntArray turns a layout resource id into a small internal
 * index. getDataBinder switches on that index, checks the root view's tag against an expected
 * string and constructs the matching binding class. BrLookup maps the other way, from a string key
 * to a layout resource id, and getLayoutId reads it. Both tables are filled in static
 * initializers, so they are complete before any method can read them.
 */
package app.cleanup.ui;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.base.BaseBinderMapper;
import app.callbacks.LayoutBinderMapper;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.cleanup.permission.PermissionDataBinderMapper;
import app.cleanup.search.SearchDataBinderMapper;
import app.ui.binding.ActivityGalleryBinding;
import app.ui.binding.ActivityPreviewBinding;
import app.ui.binding.DialogAlbumBinding;
import app.ui.binding.DialogAlbumGuideBinding;
import app.ui.binding.DialogRecycledConfirmBinding;
import app.ui.binding.DialogVideoBinding;
import app.ui.binding.FragmentRecycledBinding;
import app.ui.binding.GalleryNativeRenderBinding;
import app.ui.binding.ItemBucketBinding;
import app.ui.binding.ItemGalleryBinding;
import app.ui.binding.ItemGalleryPreviewBinding;
import app.ui.binding.ItemRecycledBinding;
import app.ui.binding.MediaBrowserBindingImpl;
import app.account.session.ButtonDataBinderMapper;
import app.dialog.core.common.DialogDataBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.binding3.ViewBinderMapper;
import app.media.camera.extra.ChildMapperThree;
import app.media.camera.preview.activity.ActivityBinderMapper;
import app.media.camera.preview.binding.CameraXPreviewHandler;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import app.toolbar.mapper.ToolbarBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.binding.BindingComponent;
import support.binding.DataBinderMapper;
import support.binding.ViewDataBinding;
import support.binding.library.adapters.LibraryBinderMapper;

public class ItemSource extends DataBinderMapper {
    /**
     * Internal indices 1 to 13 are the switch cases in getDataBinder. They must stay above zero
     * and distinct, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
     * 0 as not one of these layouts.
     */
    private static final int LAYOUT_ACTIVITYGALLERY = 1;

    private static final int LAYOUT_ACTIVITYPREVIEW = 2;

    private static final int LAYOUT_ACTIVITYRECYCLED = 3;

    private static final int LAYOUT_DIALOGALBUM = 4;

    private static final int LAYOUT_DIALOGALBUMGUIDE = 5;

    private static final int LAYOUT_DIALOGRECYCLEDCONFIRM = 6;

    private static final int LAYOUT_DIALOGVIDEO = 7;

    private static final int LAYOUT_FRAGMENTRECYCLED = 8;

    private static final int LAYOUT_GALLERYNATIVERENDER = 9;

    private static final int LAYOUT_ITEMBUCKET = 10;

    private static final int LAYOUT_ITEMGALLERY = 11;

    private static final int LAYOUT_ITEMGALLERYPREVIEW = 12;

    private static final int LAYOUT_ITEMRECYCLED = 13;

    // Maps layout resource ids to the index used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Each layout id gets its own index. For example, drarerio_item_bucket maps to 10, which
        // getDataBinder later turns into an ItemBucketBinding. Putting the same layout id twice
        // would overwrite the earlier index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_activity_gallery, LAYOUT_ACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_activity_recycled, LAYOUT_ACTIVITYRECYCLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_dialog_album, LAYOUT_DIALOGALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_dialog_album_guide, LAYOUT_DIALOGALBUMGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_dialog_recycled_confirm, LAYOUT_DIALOGRECYCLEDCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_dialog_video, LAYOUT_DIALOGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_fragment_recycled, LAYOUT_FRAGMENTRECYCLED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_gallery_native_render, LAYOUT_GALLERYNATIVERENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_item_bucket, LAYOUT_ITEMBUCKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_item_gallery, LAYOUT_ITEMGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_item_gallery_preview, LAYOUT_ITEMGALLERYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.drarerio_item_recycled, LAYOUT_ITEMRECYCLED);
    }

    // None of these layouts binds multiple root views, so only the missing-tag check applies.
    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View[] views, int internalId) {
        // A null or empty array skips the check and falls through to null, and only views[0] is
        // inspected. An id absent from the table reads as 0 and is skipped as well.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(internalId) > 0) {
            if (views[0].getTag() == null) {
                // A mapped layout whose first root view has no tag is an error, with its message
                // taken from oOooO00O.decode.
                throw new RuntimeException(oOooO00O.decode(new byte[]{}, 185));
            }
        }
        // Whenever no exception is thrown, this overload returns null, so no layout here yields a
        // binding from an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        // A null key returns 0 before the map is consulted.
        if (key == null) {
            return 0;
        }
        // A key missing from BrLookup.keyToId also yields 0, so callers cannot tell a null key
        // from an unknown one.
        Integer id = BrLookup.keyToId.get(key);
        if (id != null) {
            // The Integer is unboxed here, and the null check above keeps that from throwing.
            return id;
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int index) {
        // The index argument is used as a layout resource id. For example,
        // LayoutIds.drarerio_dialog_video gives 7 and the LAYOUT_DIALOGVIDEO case. Any id not in
        // the table gives 0, and the method returns null without touching view.
        int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(index);
        if (layoutId > 0) {
            // view is dereferenced only for mapped layouts, so a null view throws only when the
            // layout id is known.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag on a recognised layout fails with a RuntimeException instead of
                // returning null, which keeps it distinct from the unknown-layout result.
                throw new RuntimeException(oOooO00O.decode(new byte[]{}, 22));
            }
            // Every case follows the same pattern. It compares the tag with a fixed string from
            // oOooO00O.decode using String.equals, constructs that layout's binding from component
            // and view on a match, and otherwise throws.
            switch(layoutId) {
                case  LAYOUT_ACTIVITYGALLERY: {
                    // equals is called on the expected string, so a tag that is not a String
                    // simply fails the match and reaches the throw rather than raising
                    // ClassCastException.
                    if (oOooO00O.decode(new byte[]{}, 161).equals(tag)) {
                        return new ActivityGalleryBinding(component, view);
                    }
                    // The message is built by formatError here, or formatErrorAlt in other cases,
                    // from a fresh StringBuilder and the tag that was actually found.
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatError(new byte[]{}, 41, new StringBuilder(), tag)));
                }
                case  LAYOUT_ACTIVITYPREVIEW: {
                    if (oOooO00O.decode(new byte[]{}, 114).equals(tag)) {
                        return new ActivityPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 17, new StringBuilder(), tag)));
                }
                case  LAYOUT_ACTIVITYRECYCLED: {
                    if (oOooO00O.decode(new byte[]{}, 64).equals(tag)) {
                        // This case constructs MediaBrowserBindingImpl rather than a class named
                        // after the recycled activity layout, so a change to that layout must be
                        // matched in this class.
                        return new MediaBrowserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 28, new StringBuilder(), tag)));
                }
                case  LAYOUT_DIALOGALBUM: {
                    if (oOooO00O.decode(new byte[]{}, 13).equals(tag)) {
                        return new DialogAlbumBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatError(new byte[]{}, 155, new StringBuilder(), tag)));
                }
                case  LAYOUT_DIALOGALBUMGUIDE: {
                    if (oOooO00O.decode(new byte[]{}, 39).equals(tag)) {
                        return new DialogAlbumGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatError(new byte[]{}, 253, new StringBuilder(), tag)));
                }
                case  LAYOUT_DIALOGRECYCLEDCONFIRM: {
                    if (oOooO00O.decode(new byte[]{}, 208).equals(tag)) {
                        return new DialogRecycledConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatError(new byte[]{}, 212, new StringBuilder(), tag)));
                }
                case  LAYOUT_DIALOGVIDEO: {
                    if (oOooO00O.decode(new byte[]{}, 184).equals(tag)) {
                        return new DialogVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatError(new byte[]{}, 67, new StringBuilder(), tag)));
                }
                case  LAYOUT_FRAGMENTRECYCLED: {
                    if (oOooO00O.decode(new byte[]{}, 17).equals(tag)) {
                        return new FragmentRecycledBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 255, new StringBuilder(), tag)));
                }
                case  LAYOUT_GALLERYNATIVERENDER: {
                    if (oOooO00O.decode(new byte[]{}, 34).equals(tag)) {
                        return new GalleryNativeRenderBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 88, new StringBuilder(), tag)));
                }
                case  LAYOUT_ITEMBUCKET: {
                    if (oOooO00O.decode(new byte[]{}, 9).equals(tag)) {
                        return new ItemBucketBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 117, new StringBuilder(), tag)));
                }
                case  LAYOUT_ITEMGALLERY: {
                    if (oOooO00O.decode(new byte[]{}, 188).equals(tag)) {
                        return new ItemGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 100, new StringBuilder(), tag)));
                }
                case  LAYOUT_ITEMGALLERYPREVIEW: {
                    if (oOooO00O.decode(new byte[]{}, 44).equals(tag)) {
                        return new ItemGalleryPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatErrorAlt(new byte[]{}, 159, new StringBuilder(), tag)));
                }
                case  LAYOUT_ITEMRECYCLED: {
                    if (oOooO00O.decode(new byte[]{}, 255).equals(tag)) {
                        return new ItemRecycledBinding(component, view);
                    }
                    throw new IllegalArgumentException((O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatError(new byte[]{}, 26, new StringBuilder(), tag)));
                }
            }
        }
        // Reached only when the layout id is not in the table. Each of the thirteen cases either
        // returns or throws, and every index from 1 to 13 has a case, so the switch needs no
        // default.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 17 matches the seventeen mappers added below, so the list does not grow.
        // Each call builds new instances and returns a new ArrayList.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        // The list keeps insertion order, so iterating it meets LibraryBinderMapper first and
        // WebBinderRegistry last.
        result.add(new LibraryBinderMapper());
        result.add(new ToolbarBinderMapper());
        result.add(new CameraXPreviewHandler());
        result.add(new ActivityBinderMapper());
        result.add(new ChildMapperThree());
        result.add(new DialogDataBinderMapper());
        result.add(new ButtonDataBinderMapper());
        result.add(new NativeAdDataBinderMapper());
        result.add(new NativeViewFactory());
        result.add(new BaseBinderMapper());
        result.add(new SearchDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new PermissionDataBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new ConsoleBindingMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        return result;
    }

    // Maps view tag keys to layout resource ids.
    public static class BrLookup {
        /**
         * A capacity of 13 matches the thirteen keys put below. Each entry targets one of the same
         * layouts listed in INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId is the reader.
         */
        public static final HashMap<String, Integer> keyToId = new HashMap<String, Integer>(13);

        static {
            // Each key comes from oOooO00O.decode with its own number. If two keys compared equal,
            // put would keep only the later layout id and the earlier layout could no longer be
            // found through getLayoutId.
            keyToId.put(oOooO00O.decode(new byte[]{}, 124), LayoutIds.drarerio_activity_gallery);
            keyToId.put(oOooO00O.decode(new byte[]{}, 152), LayoutIds.drarerio_activity_preview);
            keyToId.put(oOooO00O.decode(new byte[]{}, 33), LayoutIds.drarerio_activity_recycled);
            keyToId.put(oOooO00O.decode(new byte[]{}, 193), LayoutIds.drarerio_dialog_album);
            keyToId.put(oOooO00O.decode(new byte[]{}, 188), LayoutIds.drarerio_dialog_album_guide);
            keyToId.put(oOooO00O.decode(new byte[]{}, 232), LayoutIds.drarerio_dialog_recycled_confirm);
            keyToId.put(oOooO00O.decode(new byte[]{}, 171), LayoutIds.drarerio_dialog_video);
            keyToId.put(oOooO00O.decode(new byte[]{}, 39), LayoutIds.drarerio_fragment_recycled);
            keyToId.put(oOooO00O.decode(new byte[]{}, 220), LayoutIds.drarerio_gallery_native_render);
            keyToId.put(oOooO00O.decode(new byte[]{}, 174), LayoutIds.drarerio_item_bucket);
            keyToId.put(oOooO00O.decode(new byte[]{}, 101), LayoutIds.drarerio_item_gallery);
            keyToId.put(oOooO00O.decode(new byte[]{}, 41), LayoutIds.drarerio_item_gallery_preview);
            keyToId.put(oOooO00O.decode(new byte[]{}, 9), LayoutIds.drarerio_item_recycled);
        }
    }
}
