/*
 * Registers an observer on a lifecycle under the shorter name attach.
 */
package com.common.kit.ext.lifecycle.observe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.attach(observer: LifecycleObserver) {
    addObserver(observer)
}
