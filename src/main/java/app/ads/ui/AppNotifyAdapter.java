/*
 * Runs the initializer's initialize method whenever a Boolean value arrives and the isTrue check
 * on it passes.
 */
package app.ads.ui;

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O;
import app.base.startup.AppInitializer;
import androidx.lifecycle.Observer;

/**
 * 应用程序初始化观察者
 */
public final class AppNotifyAdapter implements Observer {
    public final AppInitializer initializer;
    public AppNotifyAdapter(AppInitializer initializer) {
        this.initializer=initializer;
    }
    @Override
    public final void onChanged(Object value) {//是否初始化
        AppInitializer appInitializer=this.initializer;
        // Each emitted value must be a Boolean. Any other type throws ClassCastException here,
        // while null passes the cast.
        Boolean flag=(Boolean) value;
        if(oOooO00O.isTrue(new byte[]{}, 0x98, flag)) {//判断初始化
            appInitializer.initialize();
        }
    }
}
