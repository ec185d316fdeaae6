/*
 * Holds one search keyword for a list row; it is mutable and empty by default.
 */
package app.quavilor.search

class SearchKey(var keyword: String = "")
