/*
 * Maps three lottery layout resources to their generated binding classes for the Android data
 * binding framework. A layout id is first turned into a small type code through layoutIdToType.
 * getDataBinder then checks the root view's tag against an expected tag before it constructs
 * DialFragmentBinder, LotteryLayoutBinder or LotteryFootBinder. getLayoutId runs the reverse path,
 * from a tag string to a layout id, through LayoutIdMap. collectDependencies lists further mappers
 * that cover layouts from other modules.
 */
package app.binding2;

import com.android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.LayoutBinderMapper;
import app.game.lottery.binding2.views.DialFragmentBinder;
import app.game.lottery.binding2.views.LotteryFootBinder;
import app.game.lottery.binding2.views.LotteryLayoutBinder;
import app.layout.binding.LibcommonDataBinderMapper;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryDataBinderMapper extends DataBinderMapper {
    /**
     * Type codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
     * the layout is not handled here.
     */
    private static final int TYPE_DIAL_FRAGMENT = 1;

    private static final int TYPE_LAYOUT_LOTTERY = 2;

    private static final int TYPE_LOTTERY_FOOT = 3;

    /**
     * Filled once in the static block below; a layout id absent from it yields type 0.
     */
    public static final SparseIntArray layoutIdToType = new SparseIntArray(3);

    static {
        layoutIdToType.put(R.layout.game_lottery_fragment_dial,
                TYPE_DIAL_FRAGMENT);
        layoutIdToType.put(R.layout.game_lottery_layout_lottery,
                TYPE_LAYOUT_LOTTERY);
        layoutIdToType.put(R.layout.lottery_layout_lottery_foot,
                TYPE_LOTTERY_FOOT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] arrayViews, int internalId) {
        // check if views length is 0 or views is null
        if (arrayViews == null || arrayViews.length == 0) {
            return null;
        }
        // An unmapped id gives 0 and skips the tag check. A mapped id whose first view has no tag
        // throws. Otherwise this overload returns null.
        int type = layoutIdToType.get(internalId);
        if (type > 0) {
            // the root view of a mapped layout must carry its layout tag
            if (arrayViews[0].getTag() == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 117));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        if (key == null) {
            return 0;
        }
        // Both a null key and an unknown tag end up as 0, the value used for no layout.
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(key);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View targetView, int internalId) {
        int type = layoutIdToType.get(internalId);
        if (type > 0) {
            // the root view of a mapped layout must carry its layout tag
            Object tag = targetView.getTag();
            if (tag == null) {
                throw new RuntimeException(oOooO00O.decodeString(new byte[]{}, 241));
            }
            // Each case accepts only its own expected tag. For a mapped layout whose tag differs,
            // the case throws IllegalArgumentException with the tag appended to the message
            // instead of falling through to null.
            switch (type) {
                case TYPE_DIAL_FRAGMENT: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 124).equals(tag)) {
                        return new DialFragmentBinder(bindingComponent, targetView);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case TYPE_LAYOUT_LOTTERY: {
                    if (oOooO00O.decodeString(new byte[]{}, 80).equals(tag)) {
                        return new LotteryLayoutBinder(bindingComponent, targetView);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case TYPE_LOTTERY_FOOT: {
                    if (oOooO00O.decodeString(new byte[]{}, 156).equals(tag)) {
                        return new LotteryFootBinder(bindingComponent, targetView);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.buildMessage(new byte[]{}, 71, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids not in layoutIdToType, so the caller can try another mapper.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 is only an initial size; five mappers are added, in this order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LibcommonDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no names for binding ids.
        return null;
    }

    public static class LayoutIdMap {
        /**
         * Holds the reverse of layoutIdToType, keyed by tag string, for getLayoutId. Its three
         * entries are filled when the nested class first loads.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            tagToLayoutId.put(oOooO00O.decodeString(new byte[]{}, 18), R.layout.game_lottery_fragment_dial);
            tagToLayoutId.put(oOooO00O.decodeString(new byte[]{}, 54), R.layout.game_lottery_layout_lottery);
            tagToLayoutId.put(oOooO00O.decodeString(new byte[]{}, 151), R.layout.lottery_layout_lottery_foot);
        }
    }
}
