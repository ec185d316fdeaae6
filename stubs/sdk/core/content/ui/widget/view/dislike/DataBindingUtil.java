package sdk.core.content.ui.widget.view.dislike;

/** Stands for the DP SDK's dislike page holder: the pager of the dislike dialog and the listener of its pages. */
public interface DataBindingUtil {

    /** Hears of the dislike dialog's pages. */
    interface PageListener {
    }
}
