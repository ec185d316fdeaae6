/*
 * Subclass of AbsRedPackageCustomFunc whose constructor takes a cat function and an exciting-ad
 * event callback.
 */
package com.bytedance.pangrowthsdk;

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc;

public class RedPackageCustomFuncAdapter extends AbsRedPackageCustomFunc {

    public RedPackageCustomFuncAdapter(AbsRedPackageFunc mCatFunction, AbsExcitingAdEventCallback mIExcitingAdEventCallback) {
    }
}
