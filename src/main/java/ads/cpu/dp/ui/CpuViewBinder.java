/*
 * Binds ad data to on-screen views each time a ViewSnapshot arrives: the snapshot's anchor,
 * visible and hidden view lists go to the stored IBasicCPUData's registerViewForInteraction, with
 * a new CpuAdLoader.CpuNativeStatus built from the anchor's context, the snapshot key and the
 * stored ShareMessage.
 */
package ads.cpu.dp.ui;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.share.model.ShareMessage;
import app.share.model.ViewSnapshot;
import app.media.model.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public final class CpuViewBinder implements ResultCallback<ViewSnapshot> {
    public final ShareMessage $cpuItem;
    public final IBasicCPUData $cpuData;

    public CpuViewBinder(IBasicCPUData iBasicCPUData, ShareMessage shareMessage) {
        this.$cpuData = iBasicCPUData;
        this.$cpuItem = shareMessage;
    }

    @Override // app.media.model.ResultCallback
    public final void accept(ViewSnapshot o) {
        IBasicCPUData iBasicCPUData = this.$cpuData;
        ShareMessage shareMessage = this.$cpuItem;
        ViewSnapshot viewSnapshot = (ViewSnapshot) o;
        // Both stored fields are checked before the snapshot is read, so a null field throws
        // without registering anything.
        Intrinsics.checkNotNullParameter(iBasicCPUData, oOooO00O.decryptString(new byte[]{}, 33));
        Intrinsics.checkNotNullParameter(shareMessage, oOooO00O.decryptString(new byte[]{}, 128));
        View component1 = viewSnapshot.getAnchor();
        List<View> listComponent2 = viewSnapshot.getVisibleViews();
        List<View> listComponent3 = viewSnapshot.getHiddenViews();
        // The context comes from the anchor view, so a null anchor fails here.
        Context context = component1.getContext();
        Intrinsics.checkNotNullExpressionValue(context, oOooO00O.decrypt(new byte[]{}, 103));
        String key = viewSnapshot.getKey();
        // Every snapshot triggers a fresh registration with its own CpuNativeStatus.
        iBasicCPUData.registerViewForInteraction(component1, listComponent2, listComponent3,
                new CpuAdLoader.CpuNativeStatus(context, key, shareMessage));
    }
}
