package base.ui.binding

/** The page a scene popup shows, under the name the battery-level popup hands it back by. */
typealias CheckoutBinding = androidx.fragment.app.Fragment
