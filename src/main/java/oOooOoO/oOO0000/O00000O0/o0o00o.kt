package oOooOoO.oOO0000.O00000O0

/** The staggered grid's layout manager under its obfuscated name. */
typealias o0o00o = androidx.recyclerview.widget.StaggeredGridLayoutManager
