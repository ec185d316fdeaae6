package app.ads.ui;

import app.util.text.format.MessageFormatter;
import app.base.startup.AppInitializer;
import oOooOoO.oo0ooOoo.oo00oo00;

/**
 * 应用程序初始化观察者
 */
public final class AppNotifyAdapter implements oo00oo00 {
    public final AppInitializer initializer;
    public AppNotifyAdapter(AppInitializer initializer) {
        this.initializer=initializer;
    }
    @Override
    public final void onChanged(Object value) {//是否初始化
        AppInitializer appInitializer=this.initializer;
        Boolean flag=(Boolean) value;
        if(MessageFormatter.isTrue(new byte[]{}, 0x98, flag)) {//判断初始化
            appInitializer.initialize();
        }
    }
}
