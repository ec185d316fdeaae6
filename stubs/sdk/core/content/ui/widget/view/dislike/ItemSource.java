package sdk.core.content.ui.widget.view.dislike;

/** Stands for the DP SDK's dislike dialog page. */
public interface ItemSource {
}
