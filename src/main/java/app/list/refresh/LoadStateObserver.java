/*
 * Updates the refresh layout's load state from each list result. A non-null, non-empty data list
 * sets the state to NORMAL and is turned into items by the item source for the adapter; anything
 * else sets NO_MORE.
 */
package app.list.refresh;

import app.databinding.ListBinding;

import app.media.model.Response2;
import app.logging.LogHelper;
import app.settings2.LogTag;

import oOooOoO.oOoOO000.oooOooOO.o0OoOoO.oOO0o0OO.oOoOO000;
import androidx.lifecycle.Observer;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

public final class LoadStateObserver implements Observer {
    public final FragmentFactory fragment;

    public LoadStateObserver(FragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Response2 response = (Response2) o;
        List list = (List) response.data;
        LogHelper.log(LogTag.LIST,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 215),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 21), null, 4, null);

        // isSuccess is never checked here, so a failed response with null data is treated the same
        // as an empty list and ends as NO_MORE.
        if (list != null) {
            if (!list.isEmpty()) {
                ((ListBinding) this.fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
                oOoOO000 adapter = this.fragment.getAdapter();
                ItemSource itemSource = (ItemSource) this.fragment.getItemSource();
                // Items are built with the false flag and passed to o0O0o0, whereas
                // PageLoadObserver builds with true and calls OooOO0o.
                adapter.o0O0o0(itemSource.buildItems(this.fragment.requireContext(), false, list));
                return;
            }
        }
        ((ListBinding) this.fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
    }
}
