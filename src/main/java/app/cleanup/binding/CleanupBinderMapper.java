/*
 * Resolves data-binding classes for the cleanup layouts, keeping two tables keyed by layout
 * resource id: LayoutTagMap turns a root tag string into a layout id for getLayoutId, and
 * layoutIds turns a layout id into a local index from 1 to 21. getDataBinderForView uses that
 * index to pick one case, checks the view's tag against the string expected for that layout, and
 * builds the matching binding class or throws. Layout ids missing from layoutIds give null, so
 * other mappers can handle them. getDataBinderMappers supplies those other mappers as a fresh list
 * of 20 instances.
 */
package app.cleanup.binding;

import app.cleanup.binding.holder.ActivityCyleLorBinding;
import app.cleanup.binding.holder.AppCore;
import app.cleanup.binding.holder.AppContext;
import app.cleanup.binding.holder.DialogNormalBinding;
import app.cleanup.binding.holder.DocumentCleanBinding;
import app.cleanup.binding.holder.ErrorThrower;
import app.cleanup.binding.holder.GuideHolder;
import app.cleanup.binding.holder.JunkClassifyBinding;
import app.cleanup.binding.holder.JunkContainerBinding;
import app.cleanup.binding.holder.MediaCategoryBinding;
import app.cleanup.binding.holder.MediaChildBinding;
import app.cleanup.binding.holder.MinHeap;
import app.cleanup.binding.holder.PrefStore;
import app.cleanup.binding.holder.RecommendBinding;
import app.cleanup.binding.holder.ReconmendBinding;
import app.cleanup.binding.holder.SortBinding;
import app.cleanup.binding.holder.TabsBinding;
import app.cleanup.binding.holder.TencentCleanBinding;
import app.cleanup.binding.holder.TencentHeaderBinding;
import app.cleanup.binding.holder.Toaster;
import app.cleanup.binding.holder.getViewModel;

import app.account.session.ButtonDataBinderMapper;
import app.account.ui.login.LoginBinderMapper;
import app.cleanup.base.BaseBinderMapper;
import app.cleanup.ui.DataBinderMapperImpl;
import app.cleanup.extra.ExtraBinderMapper;
import app.callbacks.LayoutBinderMapper;
import app.binding.BindingMapper;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.cleanup.permission.PermissionDataBinderMapper;
import app.cleanup.search.SearchDataBinderMapper;
import app.media.ui.child.ChildMapperThree;
import app.media.ui.main.activity.ActivityBinderMapper;
import app.media.ui.main.binding.MediaBinderMapper;
import app.resource.binding.ResourceBinderMapper;
import app.binding3.ViewBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.binding.web.WebBinderRegistry;
import app.kits.ui.tabs.TabDataBinderMapper;
import library.databinding.adapters.base.AccountBinderMapper;

import app.util.message.format.MessageDecoder;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import library.databinding.ViewDataBinding;
import library.databinding.BindingComponent;
import library.databinding.DataBinderMapper;

/**
 * Both static tables are filled once, when the class initializes, and only read afterwards. That
 * is why every instance of this mapper resolves the same 21 layouts.
 */
public class CleanupBinderMapper extends DataBinderMapper {

    /**
     * The reverse of layoutIds: it maps a tag string to a layout resource id. Each of the 21
     * layout ids put here also appears in layoutIds, so a layout added to one table must be added
     * to the other or it resolves in only one direction.
     */
    public static class LayoutTagMap {

        /**
         * The 21 is a starting capacity, not a limit. HashMap rounds it up to 32 buckets, which
         * with the default 0.75 load factor gives a resize threshold of 24, so the 21 entries fit
         * without rehashing.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

        static {




            // Each key is the string returned by oOooO00O for these arguments. If two calls
            // returned equal strings, the later put would replace the earlier entry and the map
            // would hold fewer than 21 layouts.
            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 184), PhotoIds.cleanup_activity_media_clean);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 159), PhotoIds.cleanup_dialog_normal);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 89), PhotoIds.cleanup_fragment_document_clean);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 59), PhotoIds.cleanup_fragment_document_sort_clean);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 177), PhotoIds.cleanup_fragment_img_clean);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 26), PhotoIds.cleanup_fragment_media_clean);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 185), PhotoIds.cleanup_fragment_tencent_clean);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 206), PhotoIds.cleanup_fragment_video_clean);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 83), PhotoIds.cleanup_item_child_document);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 124), PhotoIds.cleanup_item_junk_classify);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 241), PhotoIds.cleanup_item_media_catogry);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 164), PhotoIds.cleanup_item_media_child);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 219), PhotoIds.cleanup_item_media_clean);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 40), PhotoIds.cleanup_item_menu);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 45), PhotoIds.cleanup_recommend_item);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 75), PhotoIds.cleanup_sort_item);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 77), PhotoIds.cleanup_sort_pop_window);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 115), PhotoIds.cleanup_tabs);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 139), PhotoIds.cleanup_tencent_clean_header);

            tagToLayoutId.put(oOooO00O.decryptText(new byte[]{}, 211), PhotoIds.cleanup_tx_junk_container);

            tagToLayoutId.put(oOooO00O.decryptString(new byte[]{}, 189), PhotoIds.cleanup_tx_reconmend);
        }
    }

    /**
     * The local indexes run from 1 to 21 and must stay distinct and above zero. SparseIntArray.get
     * returns 0 for an absent key, and both getDataBinderForView and getDataBinderForViews treat
     * any result not above zero as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYMEDIACLEAN = 1;

    private static final int LAYOUT_DIALOGNORMAL = 2;

    private static final int LAYOUT_FRAGMENTDOCUMENTCLEAN = 3;

    private static final int LAYOUT_FRAGMENTDOCUMENTSORTCLEAN = 4;

    private static final int LAYOUT_FRAGMENTIMGCLEAN = 5;

    private static final int LAYOUT_FRAGMENTMEDIACLEAN = 6;

    private static final int LAYOUT_FRAGMENTTENCENTCLEAN = 7;

    private static final int LAYOUT_FRAGMENTVIDEOCLEAN = 8;

    private static final int LAYOUT_ITEMCHILDDOCUMENT = 9;

    private static final int LAYOUT_ITEMJUNKCLASSIFY = 10;

    private static final int LAYOUT_ITEMMEDIACATOGRY = 11;

    private static final int LAYOUT_ITEMMEDIACHILD = 12;

    private static final int LAYOUT_ITEMMEDIACLEAN = 13;

    private static final int LAYOUT_ITEMMENU = 14;

    private static final int LAYOUT_RECOMMENDITEM = 15;

    private static final int LAYOUT_SORTITEM = 16;

    private static final int LAYOUT_SORTPOPWINDOW = 17;

    private static final int LAYOUT_TABS = 18;

    private static final int LAYOUT_TENCENTCLEANHEADER = 19;

    private static final int LAYOUT_TXJUNKCONTAINER = 20;

    private static final int LAYOUT_TXRECONMEND = 21;
    /**
     * Sized for exactly the 21 entries put below, so filling it needs no internal growth.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    // Maps layout resource ids to the local index used by the switch in getDataBinderForView
    static {
        layoutIds.put(PhotoIds.cleanup_activity_media_clean, LAYOUT_ACTIVITYMEDIACLEAN);
        layoutIds.put(PhotoIds.cleanup_dialog_normal, LAYOUT_DIALOGNORMAL);
        layoutIds.put(PhotoIds.cleanup_fragment_document_clean, LAYOUT_FRAGMENTDOCUMENTCLEAN);
        layoutIds.put(PhotoIds.cleanup_fragment_document_sort_clean, LAYOUT_FRAGMENTDOCUMENTSORTCLEAN);
        layoutIds.put(PhotoIds.cleanup_fragment_img_clean, LAYOUT_FRAGMENTIMGCLEAN);
        layoutIds.put(PhotoIds.cleanup_fragment_media_clean, LAYOUT_FRAGMENTMEDIACLEAN);
        layoutIds.put(PhotoIds.cleanup_fragment_tencent_clean, LAYOUT_FRAGMENTTENCENTCLEAN);
        layoutIds.put(PhotoIds.cleanup_fragment_video_clean, LAYOUT_FRAGMENTVIDEOCLEAN);
        layoutIds.put(PhotoIds.cleanup_item_child_document, LAYOUT_ITEMCHILDDOCUMENT);
        layoutIds.put(PhotoIds.cleanup_item_junk_classify, LAYOUT_ITEMJUNKCLASSIFY);
        layoutIds.put(PhotoIds.cleanup_item_media_catogry, LAYOUT_ITEMMEDIACATOGRY);
        layoutIds.put(PhotoIds.cleanup_item_media_child, LAYOUT_ITEMMEDIACHILD);
        layoutIds.put(PhotoIds.cleanup_item_media_clean, LAYOUT_ITEMMEDIACLEAN);
        layoutIds.put(PhotoIds.cleanup_item_menu, LAYOUT_ITEMMENU);
        layoutIds.put(PhotoIds.cleanup_recommend_item, LAYOUT_RECOMMENDITEM);
        layoutIds.put(PhotoIds.cleanup_sort_item, LAYOUT_SORTITEM);
        layoutIds.put(PhotoIds.cleanup_sort_pop_window, LAYOUT_SORTPOPWINDOW);
        layoutIds.put(PhotoIds.cleanup_tabs, LAYOUT_TABS);
        layoutIds.put(PhotoIds.cleanup_tencent_clean_header, LAYOUT_TENCENTCLEANHEADER);
        layoutIds.put(PhotoIds.cleanup_tx_junk_container, LAYOUT_TXJUNKCONTAINER);
        layoutIds.put(PhotoIds.cleanup_tx_reconmend, LAYOUT_TXRECONMEND);
    }

    /**
     * Handles layouts whose root is split over several views. It only checks the first view's tag.
     * Every path ends either in null or in the RuntimeException below, so no binding object is
     * created here.
     */
    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        // An unknown layoutId reads as 0 from the SparseIntArray, skips the tag check and reaches
        // the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected, and its tag must be non-null for a known layout. The
            // remaining views are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // The exception text comes from oOooO00O with these arguments rather than a
                // literal.
                String message = oOooO00O.decryptText(new byte[]{}, 201);
                throw new RuntimeException(message);
            }
        }
        return null;
    }

    /**
     * Returns 0 for a null tag and for any tag not in LayoutTagMap, so callers must read 0 as "no
     * layout" and not as a resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unboxing a missing entry would throw a NullPointerException, so the null result is
        // checked before intValue is called.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * The single-root counterpart of getDataBinderForViews. For example, layoutId
     * PhotoIds.cleanup_tabs looks up local index 18, reaches case LAYOUT_TABS and returns a
     * TabsBinding if the view's tag equals that case's expected string. If the tag differs, it
     * throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinderForView(BindingComponent bindingComponent, View view, int layoutId) {
        // An id outside this module's 21 layouts gives 0, and the method returns null without
        // touching view. That is why a null view only throws, as a NullPointerException, for a
        // known layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and reused both for the null check and for the comparison
            // inside the chosen case.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to a binding, so the
            // method fails here rather than returning null.
            if(tag == null) {
                String message = oOooO00O.decryptString(new byte[]{}, 124);
                throw new RuntimeException(message);
            }
            // Every index from 1 to 21 has its own case. Each case either returns one binding
            // built from bindingComponent and view or throws, so a non-null tag never falls
            // through to the final null.
            switch(localizedLayoutId) {
                // The expected string is the receiver of equals, so a tag that is not a String, or
                // a different string, simply fails the test and leads to the exception.
                case  LAYOUT_ACTIVITYMEDIACLEAN: {
                    if (oOooO00O.decryptString(new byte[]{}, 195).equals(tag)) {
                        return new ActivityCyleLorBinding(bindingComponent, view);
                    }
                    // MessageDecoder receives the StringBuilder together with the offending tag,
                    // so the exception message is built from this case's arguments plus that tag.
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 224, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGNORMAL: {
                    if (oOooO00O.decryptText(new byte[]{}, 251).equals(tag)) {
                        return new DialogNormalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 17, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTDOCUMENTCLEAN: {
                    if (oOooO00O.decryptText(new byte[]{}, 36).equals(tag)) {
                        return new DocumentCleanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 31, new StringBuilder(), tag));
                }
                // The binding class chosen per case is only known from this switch. Here
                // LAYOUT_FRAGMENTDOCUMENTSORTCLEAN yields AppCore, and a layout's binding is
                // changed only by editing its case.
                case  LAYOUT_FRAGMENTDOCUMENTSORTCLEAN: {
                    if (oOooO00O.decryptText(new byte[]{}, 82).equals(tag)) {
                        return new AppCore(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTIMGCLEAN: {
                    if (oOooO00O.decryptString(new byte[]{}, 33).equals(tag)) {
                        return new ErrorThrower(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 252, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTMEDIACLEAN: {
                    if (oOooO00O.decryptString(new byte[]{}, 173).equals(tag)) {
                        return new AppContext(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 105, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTTENCENTCLEAN: {
                    if (oOooO00O.decryptText(new byte[]{}, 165).equals(tag)) {
                        return new TencentCleanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 103, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTVIDEOCLEAN: {
                    if (oOooO00O.decryptString(new byte[]{}, 244).equals(tag)) {
                        return new Toaster(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 150, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMCHILDDOCUMENT: {
                    if (oOooO00O.decryptString(new byte[]{}, 151).equals(tag)) {
                        return new MinHeap(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 18, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMJUNKCLASSIFY: {
                    if (oOooO00O.decryptText(new byte[]{}, 193).equals(tag)) {
                        return new JunkClassifyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 204, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMMEDIACATOGRY: {
                    if (oOooO00O.decryptString(new byte[]{}, 171).equals(tag)) {
                        return new MediaCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 47, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMMEDIACHILD: {
                    if (oOooO00O.decryptString(new byte[]{}, 83).equals(tag)) {
                        return new MediaChildBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 199, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMMEDIACLEAN: {
                    if (oOooO00O.decryptText(new byte[]{}, 62).equals(tag)) {
                        return new PrefStore(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 73, new StringBuilder(), tag));
                }
                // LAYOUT_ITEMMENU constructs the class named getViewModel, used as it stands, with
                // the same two constructor arguments as every other case.
                case  LAYOUT_ITEMMENU: {
                    if (oOooO00O.decryptText(new byte[]{}, 118).equals(tag)) {
                        return new getViewModel(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 94, new StringBuilder(), tag));
                }
                case  LAYOUT_RECOMMENDITEM: {
                    if (oOooO00O.decryptText(new byte[]{}, 103).equals(tag)) {
                        return new RecommendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 178, new StringBuilder(), tag));
                }
                case  LAYOUT_SORTITEM: {
                    if (oOooO00O.decryptText(new byte[]{}, 228).equals(tag)) {
                        return new SortBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 155, new StringBuilder(), tag));
                }
                case  LAYOUT_SORTPOPWINDOW: {
                    if (oOooO00O.decryptText(new byte[]{}, 207).equals(tag)) {
                        return new GuideHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 233, new StringBuilder(), tag));
                }
                case  LAYOUT_TABS: {
                    if (oOooO00O.decryptString(new byte[]{}, 113).equals(tag)) {
                        return new TabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 3, new StringBuilder(), tag));
                }
                case  LAYOUT_TENCENTCLEANHEADER: {
                    if (oOooO00O.decryptString(new byte[]{}, 178).equals(tag)) {
                        return new TencentHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case  LAYOUT_TXJUNKCONTAINER: {
                    if (oOooO00O.decryptText(new byte[]{}, 115).equals(tag)) {
                        return new JunkContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 31, new StringBuilder(), tag));
                }
                // Last of the 21 cases. A layout added to the tables needs a new constant and a
                // case here, or a matching tag would fall out of the switch and return null.
                case  LAYOUT_TXRECONMEND: {
                    if (oOooO00O.decryptString(new byte[]{}, 134).equals(tag)) {
                        return new ReconmendBinding(bindingComponent, view);
                    }
                    // As in every case, the message varies only by the integer and the method
                    // chosen on MessageDecoder, either buildMessage or composeMessage, while the
                    // tag is always appended as the final argument.
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 251, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every known index returns
        // or throws inside the switch.
        return null;
    }

    /**
     * Supplies the other binder mappers this module is combined with. Each call allocates a new
     * list and 20 new mapper instances, so no state is shared between calls through this method.
     */
    @Override
    public List<DataBinderMapper> getDataBinderMappers() {
        // The capacity of 20 matches the number of add calls below, so the list never grows while
        // being filled.
        List<DataBinderMapper> arrayList = new ArrayList<>(20);
        // Entries are added in a fixed order, and the returned list keeps that order for whoever
        // walks it.
        arrayList.add(new AccountBinderMapper());
        arrayList.add(new ResourceBinderMapper());
        arrayList.add(new MediaBinderMapper());
        arrayList.add(new ActivityBinderMapper());
        arrayList.add(new ChildMapperThree());
        arrayList.add(new LoginBinderMapper());
        arrayList.add(new ButtonDataBinderMapper());
        arrayList.add(new NativeAdDataBinderMapper());
        arrayList.add(new NativeViewFactory());
        arrayList.add(new BaseBinderMapper());
        arrayList.add(new SearchDataBinderMapper());
        arrayList.add(new ExtraBinderMapper());
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new LayoutBinderMapper());
        arrayList.add(new PermissionDataBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new ViewBinderMapper());
        arrayList.add(new ConsoleBindingMapper());
        arrayList.add(new TabDataBinderMapper());
        arrayList.add(new WebBinderRegistry());
        // The caller gets a mutable ArrayList. Changes made to it do not affect later calls, which
        // build a fresh list.
        return arrayList;
    }
}
