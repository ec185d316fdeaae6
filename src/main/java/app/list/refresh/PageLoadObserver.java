/*
 * Applies a refresh result to the list. The spinner is stopped first. On a successful non-empty
 * result, the data is converted to share messages and the adapter is attached if needed. The old
 * items' section handlers are closed, and the new items replace them. Failures are logged with
 * their code and message. Every outcome is reported to the page's callback.
 */
package app.list.refresh;

import app.data.ImageIds;
import app.databinding.ListBinding;
import app.api.response.ItemKey;

import app.media.model.Response2;
import app.ui.host.KeyHandler;
import app.logging.LogHelper;
import app.settings2.LogTag;
import app.share.model.ShareCallback;
import app.share.model.ShareMessage;

import androidx.lifecycle.Observer;

import android.view.View;

import java.util.List;

public final class PageLoadObserver implements Observer {
    public final FragmentFactory fragment;

    public PageLoadObserver(FragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Response2 response = (Response2) o;
        ((ListBinding) this.fragment.getBinding()).refreshLayout.setRefreshing(false);
        // Stopping the spinner before the branch clears it on success, empty data and failure
        // alike.
        if (response.isSuccess()) {
            List data = (List) response.data;
            if (data != null && !data.isEmpty()) {
                List<ShareMessage> messages = ImageIds.toShareMessages(data);
                LogHelper.log(LogTag.LIST,
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 56),
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.oOooO00O(new byte[]{}, 214), null, 4, null);
                // The adapter is attached lazily on the first non-empty result, so later refreshes
                // do not call setAdapter again.
                if (((ListBinding) this.fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListBinding) this.fragment.getBinding()).recyclerView.setAdapter(this.fragment.getAdapter());
                }
                // Release the handlers held by the current items before they are replaced.
                for (Object item : this.fragment.getAdapter().ooooOOOo) {
                    // Only ItemKey entries carry a section handler; entries of other types, and
                    // those whose handler is null, are left alone.
                    if (item instanceof ItemKey) {
                        KeyHandler handler = ((ItemKey) item).getSection();
                        if (handler == null) {
                            continue;
                        }
                        handler.close();
                    }
                }
                // Items are built from the converted messages rather than the raw data, with the
                // true flag.
                this.fragment.getAdapter().OooOO0o(((ItemSource) this.fragment.getItemSource()).buildItems(this.fragment.requireContext(), true, messages));
            } else if (this.fragment.getAdapter().ooooOOOo.isEmpty()) {
                ((ListBinding) this.fragment.getBinding()).emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            LogHelper.log(LogTag.LIST,
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 82),
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 162) + response.code
                    + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 2) + response.message,
                    null, 4, null);
            // The empty view is shown only when the adapter holds no items, so a failed refresh
            // leaves an already filled list on screen; nothing in this method hides the empty view
            // again.
            if (this.fragment.getAdapter().ooooOOOo.isEmpty()) {
                ((ListBinding) this.fragment.getBinding()).emptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        // The callback is looked up by this fragment's pageId and runs after every branch, so it
        // receives false on failure and true even when the data was empty.
        ShareCallback callback = ((ItemSource) this.fragment.getItemSource()).findCallback(this.fragment.pageId);
        if (callback != null) {
            callback.onResult(response.isSuccess());
        }
    }
}
