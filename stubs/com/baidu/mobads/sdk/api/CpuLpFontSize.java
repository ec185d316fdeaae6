// Stand-in for the Baidu Mobads landing page font sizes (CpuLpFontSize), which Maven Central does not serve.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE
}
