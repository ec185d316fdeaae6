package com.bytedance.pangrowthsdk.luckycat.api.basic;

/** Stands for the red-package SDK's host sign-in service (not served). */
public abstract class AbsLoginService {
}
