/*
 * Lets code use EventParams under the name ParamsBuilder.
 */
package app.support.util.collections.params.builder

typealias ParamsBuilder = app.analytics.EventParams
