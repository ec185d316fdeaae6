package sdk.core.content.ui.widget.view.dislike;

import android.app.Dialog;

import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;

import java.util.List;

/** Stands for the DP SDK's dislike dialog controller: its pages, the page shown, and the dialog that an outside press dismisses. */
public class ItemClickListener implements DataBindingUtil.PageListener {
    public final List<ItemSource> pages;
    public int currentPage;
    public int selectedPage = -1;

    public ItemClickListener(List<ItemSource> pages) {
        this.pages = pages;
    }

    /** The page at [index], or null when there is none. */
    public ItemSource getItemSource(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    public void onPageSelected(int index) {
        selectedPage = index;
    }

    /** The dialog's outside-press listener. */
    public static class DismissListener implements DPDislikeDialogLinear.DislikeListener {
        public Dialog dialog;

        public DismissListener(Dialog dialog) {
            this.dialog = dialog;
        }
    }
}
