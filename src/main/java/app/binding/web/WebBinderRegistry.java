package app.binding.web;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.core.web.databinding.PiActivityToolbarWebBindingImpl;
import app.binding.core.web.databinding.PiLayoutWebBindingImpl;
import app.binding.core.web.databinding.PiLayoutWebEmbedBindingImpl;
import app.binding.core.web.databinding.PiLayoutWebToolbarBindingImpl;
import app.util.format.messages.MessageBuilder;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import oOooOoO.oOO0oo00.ooooOOOo;

public class WebBinderRegistry extends DataBinderMapper {

    // Layout resource id -> local layout index.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(ItemSource.pi__activity_toolbar_web, 1);
        LAYOUT_IDS.put(ItemSource.pi__layout_web, 2);
        LAYOUT_IDS.put(ItemSource.pi__layout_web_embed, 3);
        LAYOUT_IDS.put(ItemSource.pi__layout_web_toolbar, 4);
    }

    public static class WebTagLookup {
        // Layout tag -> layout resource id.
        public static final HashMap<String, Integer> TAG_IDS = new HashMap<>(4);

        static {
            TAG_IDS.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 255), ItemSource.pi__activity_toolbar_web);
            TAG_IDS.put(oOooO00O.decryptString(new byte[]{}, 244), ItemSource.pi__layout_web);
            TAG_IDS.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 117), ItemSource.pi__layout_web_embed);
            TAG_IDS.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 46), ItemSource.pi__layout_web_toolbar);
        }
    }

    // Binding for several root views: only the tag of the first view is checked.
    @Override
    public ViewDataBinding o0OoooOo(DataBindingComponent bindingComponent, View[] views, int resId) {
        if (views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = LAYOUT_IDS.get(resId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(oOooO00O.decryptString(new byte[]{}, 215));
        }
        return null;
    }

    // Layout resource id for a layout tag, 0 if unknown.
    @Override
    public int DataBinderMapper(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = WebTagLookup.TAG_IDS.get(tag);
        return layoutId == null ? 0 : layoutId.intValue();
    }

    // Binding for a single root view, checked against the expected layout tag.
    @Override
    public ViewDataBinding oOoOO000(DataBindingComponent bindingComponent, View view, int resId) {
        int localizedLayoutId = LAYOUT_IDS.get(resId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 16));
            }
            switch (localizedLayoutId) {
                case 1:
                    if (oOooO00O.decryptString(new byte[]{}, 179).equals(tag)) {
                        return new PiActivityToolbarWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeDetail(new byte[]{}, 255, new StringBuilder(), tag));
                case 2:
                    if (oOooO00O.decryptString(new byte[]{}, 251).equals(tag)) {
                        return new PiLayoutWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 190, new StringBuilder(), tag));
                case 3:
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 170).equals(tag)) {
                        return new PiLayoutWebEmbedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 157, new StringBuilder(), tag));
                case 4:
                    if (oOooO00O.decryptString(new byte[]{}, 74).equals(tag)) {
                        return new PiLayoutWebToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 128, new StringBuilder(), tag));
            }
        }
        return null;
    }

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> oOooO00O() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new oOooOoO.oOO0oo00.oooO000.oOoOO000.oOooO00O());
        result.add(new app.common.binding.mapper.shared.SharedBinderMapper());
        result.add(new app.common.binding.mapper.activity.ActivityBinderMapper());
        return result;
    }
}
