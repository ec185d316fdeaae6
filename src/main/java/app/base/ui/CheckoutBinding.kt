package app.base.ui

/** The page a scene handler gives, under the name the animation page's handler hands it back by. */
typealias CheckoutBinding = androidx.fragment.app.Fragment
