/*
 * Routes share events to an optional ShareCallback: each value given to accept is cast to a
 * StateEntry, and its type's ordinal picks the error, finish or start hook, which gets the stored
 * activity and the entry's request cast to Request2.
 */
package ads.cpu.dp.ui;

import androidx.fragment.app.FragmentActivity;

import app.share.model.ShareCallback;
import app.ui.tile.StateEntry;
import app.http.request.model.Request2;
import app.media.model.ResultCallback;
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventConsumer implements ResultCallback {
    public final ShareCallback $listener;
    public final FragmentActivity $activity;

    public ActionEventConsumer(ShareCallback shareCallback, FragmentActivity fragmentActivity) {
        this.$listener = shareCallback;
        this.$activity = fragmentActivity;
    }

    // Forwards the event to the listener method matching the event type's ordinal.
    @Override // app.media.model.ResultCallback
    public final void accept(Object o) {
        ShareCallback shareCallback = this.$listener;
        FragmentActivity fragmentActivity = this.$activity;
        // A value that is not a StateEntry fails this cast with a ClassCastException before
        // anything is sent on.
        StateEntry<?> clickEvent = (StateEntry<?>) o;
        // The activity is checked first, so a null activity throws even when the listener is null
        // or the ordinal matches no hook.
        Intrinsics.checkNotNullParameter(fragmentActivity, oOooO00O.decrypt(new byte[]{}, 58));
        // Example: ordinal 3 calls onShareError, 4 calls onShareFinish and 7 calls onShareStart;
        // any other ordinal, or a null listener, does nothing.
        int ordinal = clickEvent.getType().ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && shareCallback != null) {
                    shareCallback.onShareStart(fragmentActivity, (Request2) clickEvent.getRequest());
                }
            } else if (shareCallback != null) {
                shareCallback.onShareFinish(fragmentActivity, (Request2) clickEvent.getRequest());
            }
        } else if (shareCallback != null) {
            shareCallback.onShareError(fragmentActivity, (Request2) clickEvent.getRequest());
        }
    }
}
