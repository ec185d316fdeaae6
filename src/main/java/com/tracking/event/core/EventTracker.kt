/*
 * Lets code use app.bootstrap's EventDispatcher under the name EventTracker.
 */
package com.tracking.event.core

typealias EventTracker = app.bootstrap.EventDispatcher
