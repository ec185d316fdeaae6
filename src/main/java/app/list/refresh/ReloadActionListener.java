package app.list.refresh;

import oOooOoO.oOoOO000.oooOooOO.o0OoOoO.o0OoooOo;

public final class ReloadActionListener implements o0OoooOo {
    public final FragmentFactory fragment;

    public ReloadActionListener(FragmentFactory fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void oOooO00O() {
        ItemSource itemSource = (ItemSource) this.fragment.getItemSource();
        itemSource.launch(new ReloadRequest(false, itemSource, this.fragment.query, null));
    }
}
