/*
 * Resolves news-module layouts to data-binding objects for the androidx data binding runtime. A
 * static SparseIntArray turns each of eighteen layout resource ids into a small local code.
 * getDataBinder switches on that code, checks the root view's tag against the string expected for
 * that layout, and constructs the matching binding class. getLayoutId works the other way, looking
 * up a tag string in TagLayoutIds to get a resource id. collectDependencies lists two further
 * mappers, and both static tables are filled in static initializers before any of these methods
 * can run.
 */
package app.news.databinding;

import app.module.news.databinding.binding.AppContext;
import app.module.news.databinding.binding.AppCore;
import app.module.news.databinding.binding.BaseBinderMapper;
import app.module.news.databinding.binding.ErrorThrower;
import app.module.news.databinding.binding.GuideHolder;
import app.module.news.databinding.binding.MinHeap;
import app.module.news.databinding.binding.NewsActivityHotInputBindingImpl;
import app.module.news.databinding.binding.NewsActivityNdBindingImpl;
import app.module.news.databinding.binding.NewsAdTmplImageTextBindingImpl;
import app.module.news.databinding.binding.NewsFragmentNewsMultiBindingImpl;
import app.module.news.databinding.binding.NewsFragmentNewsSingleBindingImpl;
import app.module.news.databinding.binding.NewsFragmentTtBindingImpl;
import app.module.news.databinding.binding.NewsItemNewsAdBindingImpl;
import app.module.news.databinding.binding.NewsItemNewsImage3BindingImpl;
import app.module.news.databinding.binding.NewsItemNewsImageBindingImpl;
import app.module.news.databinding.binding.NewsLayoutErrorBindingImpl;
import app.module.news.databinding.binding.Toaster;
import app.module.news.databinding.binding.getViewModel;

import app.ads.ui.NativeViewFactory;
import app.util.format.message.MessageBuilder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public class NewsDataBinderMapper extends DataBinderMapper {
    /**
     * The local codes run from 1 to 18 with no gaps. They stay above zero because
     * SparseIntArray.get returns 0 for an id that was never put, so 0 means this class does not
     * handle the layout.
     */
    private static final int LAYOUT_NEWSACTIVITYHOTINPUT = 1;

    private static final int LAYOUT_NEWSACTIVITYND = 2;

    private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 3;

    private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 4;

    private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 5;

    private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 6;

    private static final int LAYOUT_NEWSADTMPLMODEL = 7;

    private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 8;

    private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 9;

    private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 10;

    private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 11;

    private static final int LAYOUT_NEWSFRAGMENTTT = 12;

    private static final int LAYOUT_NEWSITEMNEWS = 13;

    private static final int LAYOUT_NEWSITEMNEWSAD = 14;

    private static final int LAYOUT_NEWSITEMNEWSIMAGE = 15;

    private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 16;

    private static final int LAYOUT_NEWSITEMNEWSVIDEO = 17;

    private static final int LAYOUT_NEWSLAYOUTERROR = 18;

    // Maps layout resource ids to the local codes used by the switch in getDataBinder.
    public static final SparseIntArray layoutCodes;

    static {
        // The initial capacity of 18 matches the eighteen put calls below, so the array needs no
        // growth during class initialization.
        layoutCodes = new SparseIntArray(18);
        // Keys are layout resource ids taken from PhotoIds, and values are the local codes
        // declared above, one per layout.
        layoutCodes.put(PhotoIds.news_activity_hot_input, LAYOUT_NEWSACTIVITYHOTINPUT);
        layoutCodes.put(PhotoIds.news_activity_nd, LAYOUT_NEWSACTIVITYND);
        layoutCodes.put(PhotoIds.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
        layoutCodes.put(PhotoIds.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
        layoutCodes.put(PhotoIds.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
        layoutCodes.put(PhotoIds.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
        layoutCodes.put(PhotoIds.news_ad_tmpl_model, LAYOUT_NEWSADTMPLMODEL);
        layoutCodes.put(PhotoIds.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
        layoutCodes.put(PhotoIds.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
        layoutCodes.put(PhotoIds.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
        layoutCodes.put(PhotoIds.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
        layoutCodes.put(PhotoIds.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
        layoutCodes.put(PhotoIds.news_item_news, LAYOUT_NEWSITEMNEWS);
        layoutCodes.put(PhotoIds.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
        layoutCodes.put(PhotoIds.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
        layoutCodes.put(PhotoIds.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
        layoutCodes.put(PhotoIds.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
        layoutCodes.put(PhotoIds.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
    }

    /**
     * This variant serves layouts whose root is made of several views and inspects only the first
     * one. When the array is non-empty and layoutId maps to a local code, a null tag on views[0]
     * raises a RuntimeException. In every other case, including a null or empty array or an
     * unmapped id, it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so views[0] is never read from a missing or empty
        // array. An id absent from layoutCodes gives get == 0, which skips the tag check entirely.
        if((views != null) && (views.length != 0) && (layoutCodes.get(layoutId) > 0)){
            if(views[0].getTag() == null) {
                throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 235));
            }
        }
        return null;
    }

    /**
     * This reverse lookup finds a layout from a tag string. A null tag returns 0 before the map is
     * touched, and a tag absent from layoutIdsByTag also returns 0. That is why the Integer result
     * is null-checked instead of being unboxed directly.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutIds.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This single-root variant translates layoutId into a local code, then requires the view's tag
     * to equal the expected string before it constructs a binding. An id not in layoutCodes yields
     * code 0, and the method then returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, an id put with LAYOUT_NEWSFRAGMENTTT yields 12 and reaches case 12, while
        // an id never put yields 0.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view is dereferenced only after the code is known to be positive, so an unmapped
            // id never reads the view at all.
            Object tag = view.getTag();
            // A missing tag is reported as a RuntimeException. A tag that is present but does not
            // match throws IllegalArgumentException in its case below, so the two failures arrive
            // as different exception types.
            if(tag == null) {
                throw new RuntimeException(oOooO00O.o0o00o(new byte[]{}, 45));
            }
            // The view's tag must name the expected layout before a binding is created for it.
            switch(localizedLayoutId) {
                // Every case has the same shape: compare the tag with one fixed string, return a
                // new binding on a match, and otherwise throw IllegalArgumentException. Adding a
                // layout needs four changes together: a new constant, a layoutCodes entry, a
                // TagLayoutIds entry and a case here.
                case  LAYOUT_NEWSACTIVITYHOTINPUT: {
                    if (oOooO00O.o0o00o(new byte[]{}, 173).equals(tag)) {
                        return new NewsActivityHotInputBindingImpl(component, view);
                    }
                    // The rejected tag is handed to MessageBuilder.buildMessage along with a byte
                    // array, a number and a fresh StringBuilder to form the exception text.
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 27, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSACTIVITYND: {
                    if (oOooO00O.o0o00o(new byte[]{}, 149).equals(tag)) {
                        return new NewsActivityNdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 128, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLIMAGETEXT: {
                    if (oOooO00O.o0o00o(new byte[]{}, 224).equals(tag)) {
                        return new NewsAdTmplImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 203, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMEDIAPIC: {
                    if (oOooO00O.decryptString(new byte[]{}, 211).equals(tag)) {
                        // The binding classes are named by their imports, not by the layout they
                        // serve. AppCore is what this mapper returns for the media-pic ad template
                        // code.
                        return new AppCore(component, view);
                    }
                    // This case and several below form the message with buildMessageAlt instead of
                    // buildMessage, passing the same kinds of arguments.
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 223, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMEDIASIMPLE: {
                    if (oOooO00O.decryptString(new byte[]{}, 180).equals(tag)) {
                        return new ErrorThrower(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 180, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMEDIAVIDEO: {
                    if (oOooO00O.o0o00o(new byte[]{}, 31).equals(tag)) {
                        return new AppContext(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 20, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSADTMPLMODEL: {
                    if (oOooO00O.o0o00o(new byte[]{}, 131).equals(tag)) {
                        return new BaseBinderMapper(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 24, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTCONTAINER: {
                    if (oOooO00O.decryptString(new byte[]{}, 58).equals(tag)) {
                        return new Toaster(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 16, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTHOTNEWS: {
                    if (oOooO00O.decryptString(new byte[]{}, 231).equals(tag)) {
                        return new MinHeap(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 240, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTNEWSMULTI: {
                    if (oOooO00O.o0o00o(new byte[]{}, 79).equals(tag)) {
                        return new NewsFragmentNewsMultiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 245, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTNEWSSINGLE: {
                    if (oOooO00O.decryptString(new byte[]{}, 162).equals(tag)) {
                        return new NewsFragmentNewsSingleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSFRAGMENTTT: {
                    if (oOooO00O.decryptString(new byte[]{}, 181).equals(tag)) {
                        return new NewsFragmentTtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 160, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWS: {
                    if (oOooO00O.decryptString(new byte[]{}, 61).equals(tag)) {
                        // getViewModel is a class in this mapper. It is constructed with the
                        // component and the root view, like the other bindings.
                        return new getViewModel(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 52, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSAD: {
                    if (oOooO00O.o0o00o(new byte[]{}, 29).equals(tag)) {
                        return new NewsItemNewsAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 79, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSIMAGE: {
                    if (oOooO00O.decryptString(new byte[]{}, 83).equals(tag)) {
                        return new NewsItemNewsImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 43, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSIMAGE3: {
                    if (oOooO00O.decryptString(new byte[]{}, 215).equals(tag)) {
                        return new NewsItemNewsImage3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 220, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSITEMNEWSVIDEO: {
                    if (oOooO00O.decryptString(new byte[]{}, 158).equals(tag)) {
                        return new GuideHolder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 222, new StringBuilder(), tag));
                }
                case  LAYOUT_NEWSLAYOUTERROR: {
                    if (oOooO00O.decryptString(new byte[]{}, 235).equals(tag)) {
                        return new NewsLayoutErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessageAlt(new byte[]{}, 76, new StringBuilder(), tag));
                }
            }
        }
        // This is reached only when layoutId has no local code, because every code from 1 to 18
        // either returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Each call returns a new list holding two mappers: the androidx base-adapters
     * DataBinderMapperImpl and NativeViewFactory. The data binding runtime consults the mappers
     * listed here as well, so layouts they resolve need no entries in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two add calls that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new NativeViewFactory());
        return result;
    }

    /**
     * This nested holder keeps the tag-to-resource-id table read by getLayoutId. Because it is a
     * separate static class, its map is filled the first time getLayoutId reads layoutIdsByTag,
     * not when the outer class loads.
     */
    public static class TagLayoutIds {
        // Maps layout tags to layout resource ids.
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(18);

        static {
            // Keys are strings returned by oOooO00O.decryptString or oOooO00O.o0o00o while the
            // class initializes. As with any HashMap, a later put with an equal key replaces the
            // earlier value, so each distinct tag maps to exactly one resource id.
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 233), PhotoIds.news_activity_hot_input);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 88), PhotoIds.news_activity_nd);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 211), PhotoIds.news_ad_tmpl_image_text);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 79), PhotoIds.news_ad_tmpl_media_pic);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 106), PhotoIds.news_ad_tmpl_media_simple);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 147), PhotoIds.news_ad_tmpl_media_video);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 219), PhotoIds.news_ad_tmpl_model);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 127), PhotoIds.news_fragment_container);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 178), PhotoIds.news_fragment_hot_news);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 98), PhotoIds.news_fragment_news_multi);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 63), PhotoIds.news_fragment_news_single);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 130), PhotoIds.news_fragment_tt);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 104), PhotoIds.news_item_news);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 11), PhotoIds.news_item_news_ad);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 133), PhotoIds.news_item_news_image);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 10), PhotoIds.news_item_news_image3);
            layoutIdsByTag.put(oOooO00O.decryptString(new byte[]{}, 186), PhotoIds.news_item_news_video);
            layoutIdsByTag.put(oOooO00O.o0o00o(new byte[]{}, 133), PhotoIds.news_layout_error);
        }
    }
}
