package internal.content.sdk.dp.core.draw;

/** Stands for the DP content SDK's draw page pop-up (not served). */
public interface ItemSource {
    void dismiss();
}
