package core.ui.binding

/** The page a scene popup shows, under the name the coloured-text popup hands it back by. */
typealias CheckoutBinding = androidx.fragment.app.Fragment
