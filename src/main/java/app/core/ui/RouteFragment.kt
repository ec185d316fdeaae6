package app.core.ui

/** A page that a route gives, under the name the embedded web page adds it by. */
typealias RouteFragment = androidx.fragment.app.Fragment
