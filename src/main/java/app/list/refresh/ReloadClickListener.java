/*
 * Makes a click on its view call the fragment's reload, the same method RefreshListener calls on a
 * swipe.
 */
package app.list.refresh;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final FragmentFactory fragment;

    public ReloadClickListener(FragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.reload();
    }
}
