/*
 * Empty marker type, returned by AppEnvironment.getConfig.
 */
package app.base

interface ServiceMarker
