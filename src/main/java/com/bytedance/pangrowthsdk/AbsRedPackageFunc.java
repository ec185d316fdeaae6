/*
 * Base class of optional hooks that all do nothing by default. openSchema returns false,
 * pendantClickListenerProvider returns null, and the click and state methods are empty, so a
 * subclass overrides only the hooks it needs.
 */
package com.bytedance.pangrowthsdk;

import android.content.Context;

import com.bytedance.pangrowthsdk.luckycat.api.basic.IPangrowthPendantClickListener;
import com.bytedance.pangrowthsdk.luckycat.api.mode.DpSDKClickType;

public abstract class AbsRedPackageFunc {

  public boolean openSchema(Context context, String schema) {
    return false;
  }

  /**
   * 微应用类型
   *
   * @param appId 微应用ID
   */
  public void clickMicroAppButton(Context context, String appId) {

  }

  public void clickDPButton(Context context, DpSDKClickType type) {

  }

  public void updateRedPackageState(boolean status) {
  }

  public IPangrowthPendantClickListener pendantClickListenerProvider() {
    return null;
  }
}
