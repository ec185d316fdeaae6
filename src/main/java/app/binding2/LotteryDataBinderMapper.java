package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.LayoutBinderMapper;
import app.ads.nativead.binder.NativeAdDataBinderMapper;
import app.ads.ui.NativeViewFactory;
import app.common.binding.CommonDataBinderMapper;
import app.game.lottery.binding2.views.DialFragmentBinder;
import app.game.lottery.binding2.views.LotteryFootBinder;
import app.game.lottery.binding2.views.LotteryLayoutBinder;
import app.game.lottery.dialog.MagicDialogController;
import app.layout.binding.LibcommonDataBinderMapper;
import app.game.lottery.mapper.LotteryBinderMapper;
import app.account.session.ButtonDataBinderMapper;
import app.bootstrap.ConsoleBindingMapper;
import app.kits.ui.tabs.TabDataBinderMapper;
import app.binding.web.WebBinderRegistry;
import app.binding3.ViewBinderMapper;
import app.media.camera.child.ChildMapperThree;
import app.media.camera.preview.activity.ActivityBinderMapper;
import app.media.camera.preview.handler.CameraXPreviewHandler;
import app.support.format.message.MessageFormatter;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryDataBinderMapper extends DataBinderMapper {
    private static final int TYPE_DIAL_FRAGMENT = 1;

    private static final int TYPE_LAYOUT_LOTTERY = 2;

    private static final int TYPE_LOTTERY_FOOT = 3;

    public static final SparseIntArray layoutIdToType = new SparseIntArray(3);

    static {
        layoutIdToType.put(PhotoIds.game_lottery_fragment_dial,
                TYPE_DIAL_FRAGMENT);
        layoutIdToType.put(PhotoIds.game_lottery_layout_lottery,
                TYPE_LAYOUT_LOTTERY);
        layoutIdToType.put(PhotoIds.lottery_layout_lottery_foot,
                TYPE_LOTTERY_FOOT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] arrayViews, int internalId) {
        // check if views length is 0 or views is null
        if (arrayViews == null || arrayViews.length == 0) {
            return null;
        }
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
            switch (type) {
                case TYPE_DIAL_FRAGMENT: {
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 124).equals(tag)) {
                        return new DialFragmentBinder(bindingComponent, targetView);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case TYPE_LAYOUT_LOTTERY: {
                    if (oOooO00O.decodeString(new byte[]{}, 80).equals(tag)) {
                        return new LotteryLayoutBinder(bindingComponent, targetView);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 45, new StringBuilder(), tag));
                }
                case TYPE_LOTTERY_FOOT: {
                    if (oOooO00O.decodeString(new byte[]{}, 156).equals(tag)) {
                        return new LotteryFootBinder(bindingComponent, targetView);
                    }
                    throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 71, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new oOooOoO.oOO0oo00.oooO000.oOoOO000.oOooO00O());
        result.add(new CommonDataBinderMapper());
        result.add(new CameraXPreviewHandler());
        result.add(new ActivityBinderMapper());
        result.add(new ChildMapperThree());
        result.add(new LibcommonDataBinderMapper());
        result.add(new LotteryBinderMapper());
        result.add(new MagicDialogController());
        result.add(new ButtonDataBinderMapper());
        result.add(new NativeAdDataBinderMapper());
        result.add(new NativeViewFactory());
        result.add(new LayoutBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new ConsoleBindingMapper());
        result.add(new TabDataBinderMapper());
        result.add(new WebBinderRegistry());
        return result;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

        static {
            tagToLayoutId.put(oOooO00O.decodeString(new byte[]{}, 18), PhotoIds.game_lottery_fragment_dial);
            tagToLayoutId.put(oOooO00O.decodeString(new byte[]{}, 54), PhotoIds.game_lottery_layout_lottery);
            tagToLayoutId.put(oOooO00O.decodeString(new byte[]{}, 151), PhotoIds.lottery_layout_lottery_foot);
        }
    }
}
