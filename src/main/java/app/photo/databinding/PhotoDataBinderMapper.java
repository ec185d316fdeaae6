/*
 * Resolves the photo module's data-binding layouts to their generated binding classes, and back
 * from a root-view tag string to a layout id. Each layout resource id is first turned into a small
 * case number through layoutIds. The switch in getDataBinder then checks the view's tag against
 * the expected string for that case before building the binding. getLayoutId does the reverse
 * through the nested LayoutIdLookup map. collectDependencies hands the data-binding framework the
 * other modules' mappers, so layouts this class does not know can still be resolved.
 */
package app.photo.databinding;

import app.feature.modules.photo.databinding.ActivityCameraPreviewBinding;
import app.feature.modules.photo.databinding.ActivityGalleryBinding;
import app.feature.modules.photo.databinding.ActivityResultPictureBinding;
import app.feature.modules.photo.databinding.FragmentCameraPreviewBinding;
import app.feature.modules.photo.databinding.FragmentModelPictureBinding;
import app.feature.modules.photo.databinding.FragmentPhotoBinding;
import app.feature.modules.photo.databinding.MagicDialogLoadingResultBinding;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinderMapper for photo module
 */
public class PhotoDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are PhotoIds layout resource ids and values are the dense case numbers 1 to 7 used by
     * the switch below; the capacity of 7 matches the seven entries, and SparseIntArray.get yields
     * 0 for a layout that was never put.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(7);
        layoutIds.put(PhotoIds.photo_activity_camera_preview, 1);
        layoutIds.put(PhotoIds.photo_activity_gallery, 2);
        layoutIds.put(PhotoIds.photo_activity_result_picture, 3);
        layoutIds.put(PhotoIds.photo_fragment_camera_preview, 4);
        layoutIds.put(PhotoIds.photo_fragment_model_picture, 5);
        layoutIds.put(PhotoIds.photo_fragment_photo, 6);
        layoutIds.put(PhotoIds.photo_magic_dialog_loading_result, 7);
    }

    /**
     * Only the first view of the array is inspected; a null or empty array skips every check. A
     * known layout whose first view has no tag throws a RuntimeException, and every path that does
     * not throw ends by returning null without constructing a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            // A result of 0 means the layout is not one of this module's seven, so the tag check
            // is skipped.
            int incrementId = layoutIds.get(layoutId);
            if (incrementId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                   throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 157));
                }
            }
        }
        return null;
    }

    /**
     * Builds a fresh list on every call; its initial capacity of 17 equals the number of mappers
     * added, so the list never grows, and mappers appear in the list in the order they are added
     * here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(17);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new app.common.binding.CommonDataBinderMapper());
        dependencies.add(new app.camera.core.preview.camerax.CameraXPreviewHandler());
        dependencies.add(new app.camera.core.preview.activity.ActivityBinderMapper());
        dependencies.add(new app.camera.core.child.ChildMapperThree());
        dependencies.add(new app.feature.modules.layout.LayoutBinderMapper());
        dependencies.add(new app.layout.binding.LibcommonDataBinderMapper());
        dependencies.add(new app.feature.modules.R2.MagicDialogController());
        dependencies.add(new app.time.remote.PhotoShareLauncher());
        dependencies.add(new app.account.session.ButtonDataBinderMapper());
        dependencies.add(new app.ads.nativead.binder.NativeAdDataBinderMapper());
        dependencies.add(new app.ads.ui.NativeViewFactory());
        dependencies.add(new app.ads.layout.LayoutBinderMapper());
        dependencies.add(new app.binding3.ViewBinderMapper());
        dependencies.add(new app.bootstrap.ConsoleBindingMapper());
        dependencies.add(new app.kits.ui.tabs.TabDataBinderMapper());
        dependencies.add(new app.binding.web.WebBinderRegistry());
        return dependencies;
    }

    /**
     * The layout id selects a case number, the view's tag must match that case's expected string,
     * and only then is the matching binding class constructed around the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, PhotoIds.photo_activity_gallery gives 2, which leads to case 2 and an
        // ActivityGalleryBinding if the tag matches; an unknown id gives 0 and falls through to
        // return null.
        int incrementId = layoutIds.get(layoutId);
        if (incrementId > 0) {
            // The view must be non-null here, and a missing tag throws before the switch, so every
            // case can compare against a non-null tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 68));
            }
            // There is no default branch, because layoutIds only ever yields 1 to 7 and each
            // positive value has a case; within a case, a tag that does not match throws
            // IllegalArgumentException with the actual tag passed into the message builder.
            switch (incrementId) {
                case 1: {
                    if (oOooO00O.decryptString(new byte[]{}, 131).equals(tag)) {
                        return new ActivityCameraPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 253, new StringBuilder(), tag));
                }
                case 2: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 31).equals(tag)) {
                        return new ActivityGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTagMessage(new byte[]{}, 24, new StringBuilder(), tag));
                }
                case 3: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 82).equals(tag)) {
                        return new ActivityResultPictureBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 174, new StringBuilder(), tag));
                }
                case 4: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 252).equals(tag)) {
                        return new FragmentCameraPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case 5: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 135).equals(tag)) {
                        return new FragmentModelPictureBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTagMessage(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case 6: {
                    if (oOooO00O.decryptString(new byte[]{}, 10).equals(tag)) {
                        return new FragmentPhotoBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatTagMessage(new byte[]{}, 49, new StringBuilder(), tag));
                }
                case 7: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 254).equals(tag)) {
                        return new MagicDialogLoadingResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.formatMessage(new byte[]{}, 173, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids absent from layoutIds, so callers must treat null as "not
        // handled by this mapper".
        return null;
    }

    /**
     * Both a null tag and a tag missing from the map return 0; any non-zero result is one of the
     * seven PhotoIds values, which are exactly the keys of layoutIds.
     */
    @Override
    public int getLayoutId(String tag) {
        // n is the fallback result used when the map has no entry for the tag.
        final int n=0;
        if (tag == null) {
            return 0;
        }
        final Integer integer = LayoutIdLookup.tagToLayoutId.get(tag);
        int intValue = n;
        if (integer != null) {
            intValue = integer;
        }
        return intValue;
    }

    /**
     * The map sits in its own nested class, so its static initializer runs only when the class is
     * first used, here on the first getLayoutId call that has a non-null tag.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // Seven entries map tag strings to the same seven PhotoIds layouts registered in
            // layoutIds, keeping the two lookups symmetric; if two keys were equal, the later put
            // would replace the earlier one.
            tagToLayoutId = new HashMap<>(7);
            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 69), PhotoIds.photo_activity_camera_preview);
            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 105), PhotoIds.photo_activity_gallery);
            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 51), PhotoIds.photo_activity_result_picture);
            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 233), PhotoIds.photo_fragment_camera_preview);
            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 10), PhotoIds.photo_fragment_model_picture);
            tagToLayoutId.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 207), PhotoIds.photo_fragment_photo);
            tagToLayoutId.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 22), PhotoIds.photo_magic_dialog_loading_result);
        }
    }
}
