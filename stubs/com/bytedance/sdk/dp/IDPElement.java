package com.bytedance.sdk.dp;

import android.view.View;

/** Stands for the DP content SDK's element: a loaded card that gives one view. */
public interface IDPElement {
    View getView();

    void destroy();
}
