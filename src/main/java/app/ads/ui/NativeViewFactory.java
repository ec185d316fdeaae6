package app.ads.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.holder.ActivityAdHolder;
import app.ads.holder.AdContainerBinding;
import app.ads.holder.AdViewBinding;
import app.ads.holder.DefaultNativeHolder;
import app.util.codec.strings.impl.StringCodec;
import app.util.text.format.MessageFormatter;
import oOooOoO.oOO0oo00.oOO0o0OO;
import oOooOoO.oOO0oo00.oOO0oo00_2;
import oOooOoO.oOO0oo00.ooooOOOo;
import support.strings.crypt.runtime.StringDecoder;

public class NativeViewFactory extends oOO0o0OO {
    /**
     * id映射
     */
    public static class TagIdMap {
        /**
         * tag映射（String→int）
         */
        public static final HashMap<String, Integer> idsByTag=new HashMap<>(4);
        static {//初始化tag映射
            idsByTag.put(StringDecoder.decryptString(new byte[]{}, 0x5d), ItemSource.api_activity_ad);
            idsByTag.put(StringDecoder.decryptString(new byte[]{}, 0x1f), ItemSource.api_default_native);
            idsByTag.put(StringDecoder.decryptString(new byte[]{}, 0xf4), ItemSource.api_default_native_model);
            idsByTag.put(StringDecoder.decryptString(new byte[]{}, 0x46), ItemSource.api_full_native);
        }
    }
    /**
     * 布局id到绑定类型的映射
     */
    public static final SparseIntArray loaderStrategy=new SparseIntArray(4);
    static {//初始化布局id映射
        loaderStrategy.put(ItemSource.api_activity_ad, 1);
        loaderStrategy.put(ItemSource.api_default_native, 2);
        loaderStrategy.put(ItemSource.api_default_native_model, 3);
        loaderStrategy.put(ItemSource.api_full_native, 4);
    }
    @Override
    public oOO0oo00_2 o0OoooOo(ooooOOOo holder, View[] view, int flag) {
        if(view != null&&view.length != 0&&loaderStrategy.get(flag)>0&&view[0].getTag()==null) {
            throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 0xae));
        }
        return null;
    }
    @Override
    public int oOO0o0OO(String str) {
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
    public oOO0oo00_2 oOoOO000(ooooOOOo component, View view, int id) {
        int flag=loaderStrategy.get(id);
        if(flag>0) {//如果有
            Object tag=view.getTag();
            if(tag==null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 0x70));
            }
            switch(flag) {
                case 1:{
                    if(StringDecoder.decryptString(new byte[]{}, 0xad).equals(tag)) {
                        return new ActivityAdHolder(component, view);
                    }throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 0x8e, new StringBuilder(), tag));
                }
                case 2:{
                    if (StringDecoder.decryptString(new byte[]{}, 0x6d).equals(tag)) {
                        return new DefaultNativeHolder(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 0x38, new StringBuilder(), tag));
                }
                case 3:{
                    if (StringDecoder.decryptString(new byte[]{}, 0xce).equals(tag)) {
                        return new AdContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concatDecoded(new byte[]{}, 0xb7, new StringBuilder(), tag));
                }
                case 4:{
                    if (StringCodec.decode(new byte[]{}, 0x74).equals(tag)) {
                        return new AdViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 0x7e, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }
    /**
     * 依赖的映射器列表
     */
    @Override
    public List<oOO0o0OO> oOooO00O() {
        ArrayList<oOO0o0OO> result = new ArrayList<>(1);
        result.add(new oOooOoO.oOO0oo00.oooO000.oOoOO000.oOooO00O());
        return result;
    }
}
