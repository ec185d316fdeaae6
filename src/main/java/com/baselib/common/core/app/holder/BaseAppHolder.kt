/*
 * Gives the app component holder, whose baseAppComponent supplies the app's context, a name in
 * this package.
 */
package com.baselib.common.core.app.holder

typealias BaseAppHolder = app.core.di.AppComponentHolder
