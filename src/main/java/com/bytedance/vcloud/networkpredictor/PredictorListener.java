/*
 * Declares an empty public interface that has no methods to implement.
 */
package com.bytedance.vcloud.networkpredictor;

public interface PredictorListener {
}
