/*
 * Maps data-binding layout ids and tag strings to binding classes. getLayoutId turns a tag into a
 * layout id through TagIdMap. The single-view getDataBinder looks the layout id up in
 * loaderStrategy to get a case number from 1 to 4, checks the root view's tag against an expected
 * string, and then builds the matching binding. collectDependencies lists the base adapters mapper
 * as the one dependency.
 */
package app.ads.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.ad.databinding.AdBinding;
import app.ads.holder.AdContainerBinding;
import app.ads.holder.AdViewBinding;
import app.ads.holder.DefaultNativeHolder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NativeViewFactory extends DataBinderMapper {
    /**
     * id映射
     */
    public static class TagIdMap {
        /**
         * tag映射（String→int）
         */
        public static final HashMap<String, Integer> idsByTag=new HashMap<>(4);
        static {//初始化tag映射
            idsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0x5d), R.layout.api_activity_ad);
            idsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0x1f), R.layout.api_default_native);
            idsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0xf4), R.layout.api_default_native_model);
            idsByTag.put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0x46), R.layout.api_full_native);
        }
    }
    /**
     * 布局id到绑定类型的映射
     */
    public static final SparseIntArray loaderStrategy=new SparseIntArray(4);
    static {//初始化布局id映射
        loaderStrategy.put(R.layout.api_activity_ad, 1);
        loaderStrategy.put(R.layout.api_default_native, 2);
        loaderStrategy.put(R.layout.api_default_native_model, 3);
        loaderStrategy.put(R.layout.api_full_native, 4);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent holder, View[] view, int flag) {
        // Throws only when the array holds views, the layout is known and the first view has no
        // tag. A null array, an empty array or an unknown layout returns null.
        if(view != null&&view.length != 0&&loaderStrategy.get(flag)>0&&view[0].getTag()==null) {
            throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0xae));
        }
        return null;
    }
    @Override
    public int getLayoutId(String str) {
        // A null tag returns 0, the same result as a tag absent from the map.
        if(str==null) {
            return 0;
        }
        Integer tagId=TagIdMap.idsByTag.get(str);
        return tagId!=null ? tagId.intValue() : 0;
    }
    /**
     * 创建数据绑定
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
        // For example, R.layout.api_default_native gives 2 and leads to DefaultNativeHolder, while
        // an unlisted id gives 0 and reaches the final return null.
        int flag=loaderStrategy.get(id);
        if(flag>0) {//如果有
            Object tag=view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so it
            // fails here before the switch runs.
            if(tag==null) {
                throw new RuntimeException(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0x70));
            }
            switch(flag) {
                case 1:{
                    // The expected tag string is compared with equals. A different tag throws
                    // IllegalArgumentException, whose message is built by concatDecoded and
                    // includes the actual tag.
                    if(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0xad).equals(tag)) {
                        return new AdBinding(component, view);
                    }throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.concatDecoded(new byte[]{}, 0x8e, new StringBuilder(), tag));
                }
                case 2:{
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0x6d).equals(tag)) {
                        return new DefaultNativeHolder(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.concatDecoded(new byte[]{}, 0x38, new StringBuilder(), tag));
                }
                case 3:{
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString(new byte[]{}, 0xce).equals(tag)) {
                        return new AdContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.concatDecoded(new byte[]{}, 0xb7, new StringBuilder(), tag));
                }
                case 4:{
                    // Unlike the other cases, this one gets its expected tag from decode rather
                    // than decryptString.
                    if (oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decode(new byte[]{}, 0x74).equals(tag)) {
                        return new AdViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.concatDecoded(new byte[]{}, 0x7e, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids that have no entry in loaderStrategy.
        return null;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every BR id.
        return null;
    }
    /**
     * 依赖的映射器列表
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
