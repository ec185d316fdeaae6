/*
 * Declares an empty public class with no fields or methods.
 */
package com.bytedance.vcloud.networkpredictor;

public class NetworkPredictor {
}
