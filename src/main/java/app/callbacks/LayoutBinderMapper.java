/*
 * Resolves Android data-binding objects for twelve layouts. getDataBinder turns a layout resource
 * id into a small index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against an
 * expected value for that index, and constructs the matching binding class. getLayoutId goes the
 * other way, turning a tag string into a layout resource id through the nested TagLayoutMap. Both
 * tables are filled in static initializers, so they are complete before any method reads them.
 * When a layout is added, both tables and the switch cases have to be updated together.
 */
package app.callbacks;

import com.android.client.app.R;
import app.callbacks.layout.ActivityAdBinding;
import feature.open.main.databinding.OpenActivityContainerTitleBinding;
import app.main.ads.databinding.DialogAdBinding;
import app.callbacks.layout.DialogWebBinding;
import app.callbacks.layout.FragmentAboutBinding;
import app.callbacks.layout.IncludeHeaderBinding;
import app.callbacks.layout.ItemAboutOpt2Binding;
import app.callbacks.layout.ItemPermissionsBinding;
import app.splash.ad.databinding.SplashAdBinding;
import app.callbacks.layout.TabContainerBinding;
import app.callbacks.layout.Welcome1Binding;
import app.callbacks.layout.Welcome1ConfirmBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings. Instances carry no
 * fields of their own, so everything they consult lives in the static tables.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, which leaves 0 to
     * mean "not one of these layouts". Each value must stay unique and match exactly one switch
     * case in getDataBinder.
     */
    private static final int LAYOUT_OPEN_ITEM_PERMISSIONS = 1;
    private static final int LAYOUT_OPEN_LAYOUT_SPLASH_AD = 2;
    private static final int LAYOUT_OPEN_LAYOUT_WELCOME1 = 3;
    private static final int LAYOUT_OPEN_LAYOUT_WELCOME1_CONFIRM = 4;
    private static final int LAYOUT_OPEN_ACTIVITY_AD = 5;
    private static final int LAYOUT_OPEN_ACTIVITY_CONTAINER_TITLE = 6;
    private static final int LAYOUT_OPEN_DIALOG_AD = 7;
    private static final int LAYOUT_OPEN_DIALOG_WEB = 8;
    private static final int LAYOUT_OPEN_FRAGMENT_ABOUT = 9;
    private static final int LAYOUT_OPEN_FRAGMENT_TAB_CONTAINER = 10;
    private static final int LAYOUT_OPEN_INCLUDE_HEADER = 11;
    private static final int LAYOUT_OPEN_ITEM_ABOUT_OPT2 = 12;

    // Maps each layout resource id to its binding index.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Twelve entries, one per index constant, so the initial capacity of 12 holds them all. A
        // layout left out of this block is never bound by this mapper, even if it keeps a case in
        // the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__item_permissions, LAYOUT_OPEN_ITEM_PERMISSIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_splash_ad, LAYOUT_OPEN_LAYOUT_SPLASH_AD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_welcome1, LAYOUT_OPEN_LAYOUT_WELCOME1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_welcome1_confirm, LAYOUT_OPEN_LAYOUT_WELCOME1_CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_ad, LAYOUT_OPEN_ACTIVITY_AD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_container_title, LAYOUT_OPEN_ACTIVITY_CONTAINER_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_ad, LAYOUT_OPEN_DIALOG_AD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_web, LAYOUT_OPEN_DIALOG_WEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_about, LAYOUT_OPEN_FRAGMENT_ABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_tab_container, LAYOUT_OPEN_FRAGMENT_TAB_CONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_include_header, LAYOUT_OPEN_INCLUDE_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_item_about_opt2, LAYOUT_OPEN_ITEM_ABOUT_OPT2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id absent from the table this yields 0, so the > 0 test sends unknown
        // layouts straight to the null return at the end. For example, the id of a layout from
        // another module gives 0, and the method returns null without reading the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag is read only for known layouts. A null tag ends the call with a
            // RuntimeException instead of a null return.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 50));
            }
            // Every case follows the same pattern: the tag must equal the string produced by that
            // case's helper call. Otherwise an IllegalArgumentException is thrown, with a message
            // built by a second helper call that receives the tag. Only a matching tag yields a
            // new binding constructed from the component and the view.
            switch(localizedLayoutId) {
                case  LAYOUT_OPEN_ITEM_PERMISSIONS: {
                    // equals is called on the expected string rather than on the tag, so a tag of
                    // any type can be compared. A tag that is not an equal string fails the match
                    // and reaches the throw.
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 57).equals(tag)) {
                        return new ItemPermissionsBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 125, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_LAYOUT_SPLASH_AD: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 56).equals(tag)) {
                        return new SplashAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 220, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_LAYOUT_WELCOME1: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 54).equals(tag)) {
                        return new Welcome1Binding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.compose(new byte[] {}, 81, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_LAYOUT_WELCOME1_CONFIRM: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 78).equals(tag)) {
                        return new Welcome1ConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.compose(new byte[] {}, 37, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_ACTIVITY_AD: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 224).equals(tag)) {
                        return new ActivityAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.compose(new byte[] {}, 123, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_ACTIVITY_CONTAINER_TITLE: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 60).equals(tag)) {
                        return new OpenActivityContainerTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 146, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_DIALOG_AD: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 225).equals(tag)) {
                        return new DialogAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.compose(new byte[] {}, 60, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_DIALOG_WEB: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 220).equals(tag)) {
                        return new DialogWebBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 133, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_FRAGMENT_ABOUT: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 108).equals(tag)) {
                        return new FragmentAboutBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 203, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_FRAGMENT_TAB_CONTAINER: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 136).equals(tag)) {
                        return new TabContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 132, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_INCLUDE_HEADER: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 126).equals(tag)) {
                        return new IncludeHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.compose(new byte[] {}, 212, new StringBuilder(), tag));
                }
                case  LAYOUT_OPEN_ITEM_ABOUT_OPT2: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 203).equals(tag)) {
                        return new ItemAboutOpt2Binding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.format(new byte[] {}, 31, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id was missing from the lookup table, because each of the
        // twelve indices either returns or throws inside its own case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so the read of views[0] below
        // never goes out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for null, which raises a
            // RuntimeException. A non-null tag falls through to the null return, since no case
            // here builds a binding from several views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 242));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 up front, the same result callers get for any tag that has no entry
        // in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutMap.tagToLayout.get(tag);
        // The null check keeps a missing entry from being unboxed into a NullPointerException. For
        // example, a tag that is not among the twelve keys gives null from get and therefore 0
        // here.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned list holds a single mapper, the library's base adapter mapper, which the
        // framework can consult alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no names for BR ids.
        return null;
    }

    /**
     * Holds the reverse table used by getLayoutId. Its keys are strings built by helper calls on
     * empty byte arrays with differing numeric arguments, and each key maps to one of the twelve
     * layout resource ids.
     */
    public static class TagLayoutMap {

        /**
         * Filled once in the static block below, and read directly by getLayoutId on each lookup.
         */
        public static final HashMap<String, Integer> tagToLayout;

        static {
            tagToLayout = new HashMap<String, Integer>(12);

            // One put per layout, twelve in all. If two helper calls returned equal strings, the
            // later put would replace the earlier entry, and that layout could no longer be found
            // by tag.
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 154), R.layout.open__item_permissions);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 185), R.layout.open__layout_splash_ad);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 251), R.layout.open__layout_welcome1);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 148), R.layout.open__layout_welcome1_confirm);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 116), R.layout.open_activity_ad);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 154), R.layout.open_activity_container_title);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 182), R.layout.open_dialog_ad);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 239), R.layout.open_dialog_web);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 225), R.layout.open_fragment_about);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[] {}, 80), R.layout.open_fragment_tab_container);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 205), R.layout.open_include_header);
            tagToLayout.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[] {}, 222), R.layout.open_item_about_opt2);
        }
    }
}
