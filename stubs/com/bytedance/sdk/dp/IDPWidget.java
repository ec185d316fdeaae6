package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stands for the DP content SDK's widget: the page that a host shows. */
public interface IDPWidget {
    Fragment getFragment();
}
